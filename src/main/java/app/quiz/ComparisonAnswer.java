package app.quiz;

import app.text.TextStyler;
import app.util.StringFormatter;

public final class ComparisonAnswer {
    public final String label;
    public final String letter;
    public final String text;

    /**
     * The argument order is label, text, letter, which differs from the field order. All three
     * must be non-null.
     */
    public ComparisonAnswer(String label, String text, String letter) {
        K6.k_2.f(label, "label");
        K6.k_2.f(text, "text");
        K6.k_2.f(letter, "letter");
        this.label = label;
        this.text = text;
        this.letter = letter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparisonAnswer)) {
            return false;
        }
        ComparisonAnswer comparisonAnswer = (ComparisonAnswer) obj;
        return K6.k_2.a(this.label, comparisonAnswer.label) && K6.k_2.a(this.text, comparisonAnswer.text) && K6.k_2.a(this.letter, comparisonAnswer.letter);
    }

    public final int hashCode() {
        // The hash covers the same three fields that equals compares, so equal answers hash alike.
        return this.letter.hashCode() + StringFormatter.g(this.label.hashCode() * 31, 31, this.text);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ComparisonAnswer(label=");
        builder.append(this.label);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", letter=");
        return TextStyler.D(builder, this.letter, ")");
    }
}
