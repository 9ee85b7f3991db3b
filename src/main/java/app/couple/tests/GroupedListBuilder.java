package app.couple.tests;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.quiz.TestType;
import app.couple.UIColor;

/**
 * Adds one section per map entry to a lazy column: a header, one row per test, then a spacer.
 * Sections follow the map's iteration order, not the order of headers.
 */
public final class GroupedListBuilder implements J6.k_2 {
    public final Map groups;
    public final List headers;
    public final boolean showDividers;
    public final J6.k_2 onItemClick;
    public final UIColor colors;

    public GroupedListBuilder(Map groups, List headers, boolean showDividers,
            J6.k_2 onItemClick, UIColor colors) {
        this.groups = groups;
        this.headers = headers;
        this.showDividers = showDividers;
        this.onItemClick = onItemClick;
        this.colors = colors;
    }

    @Override
    public final Object o(Object obj) {
        E.j $this$LazyColumn = (E.j) obj;
        K6.k_2.f($this$LazyColumn, "$this$LazyColumn");
        for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
            TestType type = (TestType) entry.getKey();
            List tests = (List) entry.getValue();
            Iterator it = this.headers.iterator();
            Integer headerRes;
            Object next;
            // Find the header pair whose first element is this group's type.
            do {
                boolean hasNext = it.hasNext();
                // headerRes is reset on each step, so a search that runs out of pairs leaves it
                // null.
                headerRes = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((w6.l_2) next).m != type);
            w6.l_2 pair = (w6.l_2) next;
            if (pair != null) {
                headerRes = (Integer) pair.n;
            }
            // A group whose type has no header pair, or whose pair holds a null value, is skipped
            // entirely, tests included.
            if (headerRes != null) {
                // Header and spacer keys embed the type's string form, so they stay distinct only
                // while the types print differently.
                $this$LazyColumn.e("header_" + type, ResultWrapper.HEADER,
                    new g0.b_2(-1936578081, new ItemContentRenderer(0, headerRes), true));
                CompatibilityLambda key = new CompatibilityLambda(1);
                CompatibilityLambda contentType = new CompatibilityLambda(2);
                // The row count is fixed here. The key, content-type and content lambdas then read
                // tests by index, so the list must not shrink while the column uses it.
                int size = tests.size();
                A.b_2 keyItem = new A.b_2(5, key, tests);
                A.b_2 contentTypeItem = new A.b_2(6, contentType, tests);
                TestListItemContent content = new TestListItemContent(tests, this.showDividers, this.onItemClick, this.colors);
                $this$LazyColumn.f(size, keyItem, contentTypeItem,
                    new g0.b_2(-632812321, content, true));
                $this$LazyColumn.e("spacer_after_" + type, ResultWrapper.SPACER, SpacerContent.INSTANCE);
            }
        }
        return w6.C_2.a;
    }
}
