/*
 * Fills a LazyColumn from a map of test groups. For each entry, in the map's iteration order, it
 * looks up a header string resource in a list of (type, resource) pairs. When one is found, it
 * emits a header item, one item per test drawn by TestListItemContent, and a spacer item.
 */
package app.couple.tests;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.quiz.TestType;
import app.couple.UIColor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedListBuilder implements Function1 {
    public final Map groups;
    public final List headers;
    public final boolean showDividers;
    public final Function1 onItemClick;
    public final UIColor colors;

    public GroupedListBuilder(Map groups, List headers, boolean showDividers,
            Function1 onItemClick, UIColor colors) {
        this.groups = groups;
        this.headers = headers;
        this.showDividers = showDividers;
        this.onItemClick = onItemClick;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope $this$LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // A group whose type has no header pair is left out entirely, with no header, no rows and
        // no spacer.
        for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
            TestType type = (TestType) entry.getKey();
            List tests = (List) entry.getValue();
            Iterator it = this.headers.iterator();
            Integer headerRes;
            Object next;
            // Find the header pair whose first element is this group's type.
            do {
                boolean hasNext = it.hasNext();
                // headerRes is reset on each pass, so it stays null when the list runs out without
                // a match.
                headerRes = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((Pair) next).getFirst() != type);
            Pair pair = (Pair) next;
            if (pair != null) {
                headerRes = (Integer) pair.getSecond();
            }
            if (headerRes != null) {
                // Keys built from the type stay unique because a map's keys cannot repeat.
                $this$LazyColumn.item("header_" + type, ResultWrapper.HEADER,
                    (Function3) new ComposableLambdaImpl(-1936578081, true, new ItemContentRenderer(0, headerRes)));
                CompatibilityLambda key = new CompatibilityLambda(1);
                CompatibilityLambda contentType = new CompatibilityLambda(2);
                int size = tests.size();
                ListItemLambda keyItem = new ListItemLambda(5, key, tests);
                ListItemLambda contentTypeItem = new ListItemLambda(6, contentType, tests);
                // showDividers is passed as TestListItemContent's isLocked, so true draws every
                // row of the group with enabled set to false.
                TestListItemContent content = new TestListItemContent(tests, this.showDividers, this.onItemClick, this.colors);
                $this$LazyColumn.items(size, keyItem, contentTypeItem,
                    (Function4) new ComposableLambdaImpl(-632812321, true, content));
                // For each group the order is header, then rows, then spacer.
                $this$LazyColumn.item("spacer_after_" + type, ResultWrapper.SPACER, SpacerContent.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
