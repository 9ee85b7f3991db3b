/*
 * DiffUtil item callback for timeline lists. areItemsTheSame matches rows by id and type, then
 * areContentsTheSame compares what the row shows to decide whether a matched row must be rebound.
 * Text is compared after resolving TextSource values with the stored context, so two sources that
 * resolve to the same string count as equal.
 */
package app.timeline;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.timeline2.model.TextSource;
import app.timeline2.model.TimelineItem;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineEventDiffCallback extends DiffUtil.ItemCallback<TimelineItem> {
    /**
     * Used only to resolve titles and descriptions into strings for comparison.
     */
    public final Context context;

    public TimelineEventDiffCallback(final Context context) {
        this.context = context;
    }

    @Override
    public final boolean areContentsTheSame(final TimelineItem oldItem, final TimelineItem newItem) {
        final TimelineItem a = (TimelineItem) oldItem;
        final TimelineItem b = (TimelineItem) newItem;
        final Context context = this.context;

        final String titleA = a.title.resolve(context);
        final String titleB = b.title.resolve(context);
        final TextSource descSourceA = a.description;
        final String descA = descSourceA != null ? descSourceA.resolve(context) : null;
        final TextSource descSourceB = b.description;
        final String descB = descSourceB != null ? descSourceB.resolve(context) : null;

        boolean contentsTheSame;
        if (!Intrinsics.areEqual(titleA, titleB) || !Intrinsics.areEqual(descA, descB)) {
            contentsTheSame = false;
        } else if (a.date != b.date || a.color != b.color) {
            contentsTheSame = false;
        } else {
            final List listA = a.images;
            final List listB = b.images;
            // The same list reference, including both being null, counts as equal without
            // iterating.
            if (listA == listB) {
                contentsTheSame = true;
            } else if (listB == null || listA.size() != listB.size()) {
                contentsTheSame = false;
            } else {
                // Sizes are equal here, so zip pairs every element. The first unequal pair stops
                // the loop; [a, b] against [a, c] fails on the second pair.
                final List pairs = CollectionsKt.zip(listA, listB);
                contentsTheSame = true;
                if (!pairs.isEmpty()) {
                    final Iterator iter = pairs.iterator();
                    while (iter.hasNext()) {
                        final Pair pair = (Pair) iter.next();
                        final boolean same = Intrinsics.areEqual(pair.getFirst(), pair.getSecond());
                        if (!same) {
                            contentsTheSame = false;
                            break;
                        }
                    }
                }
            }
        }
        return contentsTheSame;
    }

    @Override
    public final boolean areItemsTheSame(final TimelineItem oldItem, final TimelineItem newItem) {
        final TimelineItem a = (TimelineItem) oldItem;
        final TimelineItem b = (TimelineItem) newItem;
        // Id alone is not enough: a CUSTOM item and a bucket-list item that both have id 3 are
        // different rows.
        return a.id == b.id && a.type == b.type;
    }
}
