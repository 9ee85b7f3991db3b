/*
 * Reads a MutableState when invoked and passes its value, converted per variant, to one Function1
 * callback. Variant 0 passes the text of a TextFieldValue. Any other variant passes the cards
 * taken from a list of CardWithTimelineEvent.
 */
package app.couple.tests;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import xyz.ixretra.data.db.entity.CardWithTimelineEvent;

public final class TimelineCardsCallback implements Function0 {
    // Selects which value is passed to the callback.
    public final int variant;
    public final Function1 callback;
    public final MutableState source;

    /**
     * For variant 0, source must hold a TextFieldValue. For any other variant it must hold a List
     * of CardWithTimelineEvent.
     */
    public TimelineCardsCallback(Function1 callback, MutableState source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 passes the text of the TextFieldValue.
                    String text = ((TextFieldValue) this.source.getValue()).getText();
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Each call builds a new list sized to the source and holding getCard() of
                    // each event in source order. An empty source gives an empty list.
                    Iterable value = (List) this.source.getValue();
                    ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (CardWithTimelineEvent event : (Iterable<CardWithTimelineEvent>) value) {
                        cards.add(event.getCard());
                    }
                    callback.invoke(cards);
                    return Unit.INSTANCE;
                }
        }
    }
}
