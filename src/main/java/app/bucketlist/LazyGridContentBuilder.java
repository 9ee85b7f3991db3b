/*
 * Receives the grid scope as its only argument and registers two groups of entries with it. The
 * first is a single entry built from the content function. The second is one entry per element of
 * items, each drawn by a new BucketListItemGridCell that shares context, columns and itemContent.
 */
package app.bucketlist;

import android.content.Context;

import java.util.List;

// Adds the full-width header item and one grid cell per bucket list entry.
public final class LazyGridContentBuilder implements J6.Function1 {
    public final Object items;
    public final J6.Function0 content;
    public final Context context;
    public final int columns;
    public final J6.Function1 itemContent;

    public LazyGridContentBuilder(int columns, J6.Function0 content, J6.Function1 itemContent, Context context, List items) {
        this.items = items;
        this.content = content;
        this.context = context;
        this.columns = columns;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        F.i_2 $this$LazyVerticalGrid = (F.i_2) obj;

        F.i_2 itemScope = $this$LazyVerticalGrid;
        g0.b_2 emptyKey = new g0.b_2(-1135215982, new M9.ComposeLambda(1, content), true);
        F.g_2 span = F.g_2.o;
        F.p_2 sp = new F.p_2(1, 3);
        E.i_2 contentType = new E.i_2(emptyKey, 1);
        itemScope.b.a(1, new F.f_2(null, span, sp, new g0.b_2(-34608120, contentType, true)));

        // This local shadows the field with the same reference, and the content variable below
        // likewise shadows the content field that the first entry already used.
        Object items = this.items;
        // The count is fixed at the list's size when invoke runs.
        int count = ((List) items).size();
        E.h_2 key = new E.h_2(2, items);
        span = F.g_2.o;
        Object itemContentType = null;
        // Each cell function indexes into the same list by the position it is given, so entries
        // line up with list order.
        g0.b_2 content = new g0.b_2(1229287273, new BucketListItemGridCell((List) items, context, columns, itemContent), true);
        F.i_2 itemsScope = $this$LazyVerticalGrid;
        itemsScope.b.a(count, new F.f_2(itemContentType, span, key, content));

        return w6.Unit.INSTANCE;
    }
}
