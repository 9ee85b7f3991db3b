/*
 * Holds one answer as three non-null strings, label, text and letter, which equals compares field
 * by field and which hashCode and toString combine in that same order.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class ComparisonAnswer {
    public final String label;
    public final String letter;
    public final String text;

    /**
     * The parameters come as label, text, letter, which differs from the field declaration order.
     * A null in any of them throws from the Intrinsics check before any field is set.
     */
    public ComparisonAnswer(String label, String text, String letter) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(letter, "letter");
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
        return Intrinsics.areEqual(this.label, comparisonAnswer.label) && Intrinsics.areEqual(this.text, comparisonAnswer.text) && Intrinsics.areEqual(this.letter, comparisonAnswer.letter);
    }

    public final int hashCode() {
        // Equal to (label.hashCode() * 31 + text.hashCode()) * 31 + letter.hashCode(), using the
        // same label, text, letter order as equals.
        return this.letter.hashCode() + ((this.label.hashCode() * 31) + this.text.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ComparisonAnswer(label=");
        builder.append(this.label);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", letter=");
        return builder.append(this.letter).append(")").toString();
    }
}
