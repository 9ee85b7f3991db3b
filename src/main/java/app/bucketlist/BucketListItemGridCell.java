/*
 * Four-argument function called once per grid position to draw one bucket-list entry. It takes the
 * position from its second argument and reads the entry at that position. It resolves the entry's
 * drawable by name and passes the result, the label, the template index, the column count and
 * itemContent to a shared drawing function, together with a value built from SemanticsConfigurator
 * and the string bl_item_ plus the position.
 */
package app.bucketlist;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

public final class BucketListItemGridCell extends K6.Lambda implements J6.Function4 {
    public final Object items;
    public final Context context;
    public final int columns;
    public final J6.Function1 itemContent;

    public BucketListItemGridCell(List items, Context context, int columns, J6.Function1 itemContent) {
        super(4);
        this.items = items;
        this.context = context;
        this.columns = columns;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        F.k_2 $this$items = (F.k_2) obj;
        int index = ((Number) obj2).intValue();
        Y.p_2 $composer = (Y.p_2) obj3;
        int $changed = ((Number) obj4).intValue();

        int $dirty = $changed;
        // For each argument whose bits in $changed are clear (mask 6 for the receiver, 48 for
        // index), $dirty gains 4 or 32 when the composer check returns true, and 2 or 16
        // otherwise.
        if (($changed & 6) == 0) {
            $dirty |= $composer.f($this$items) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so this branch needs bits 2, 16 and 128 set and
        // bit 1 clear. For example, $changed 128 with both checks false gives $dirty 146, which
        // takes this branch when x() is true; $changed 0 never does.
        if (($dirty & 147) == 146 && $composer.x()) {
            $composer.L();
        } else {
            // index must lie within items, or List.get throws IndexOutOfBoundsException.
            BucketListEntity entity = (BucketListEntity) ((List) items).get(index);
            $xyz.ixretra.R(-2027564721);
            l0.n_2 emptyModifier = l0.n_2.a;

            $xyz.ixretra.R(1735712488);
            Object semantics = $composer.G();
            // When the slot read returns Y.l_2.a, SemanticsConfigurator.instance is stored with b0
            // and used; otherwise the stored value is reused.
            if (semantics == Y.l_2.a) {
                semantics = SemanticsConfigurator.instance;
                $composer.b0(semantics);
            }
            $composer.p(false);
            l0.q_2 modifier = androidx.compose.ui.platform.a_2.a(R0.k_2.a(emptyModifier, false, (J6.Function1) semantics), "bl_item_" + index);

            Resources resources = context.getResources();
            Integer iconIndex = entity.iconIndex;
            // The drawable is looked up by a reference string. iconIndex 0 asks for
            // @drawable/bl_item_1, while a null iconIndex turns into the text null and asks for
            // bl_item_null, which yields 0.
            Integer imageId = resources.getIdentifier("@drawable/bl_item_" + String.valueOf(iconIndex != null ? Integer.valueOf(iconIndex.intValue() + 1) : null), null, context.getPackageName());
            Integer itemIndex = entity.itemIndex;
            // A null itemIndex is passed on as template 0.
            int templateIndex = itemIndex != null ? itemIndex.intValue() : 0;
            android.support.v4.media.session.a_2.a(modifier, imageId, entity.label, templateIndex, columns, itemContent, $composer, 0);
            $composer.p(false);
        }
        return w6.Unit.INSTANCE;
    }
}
