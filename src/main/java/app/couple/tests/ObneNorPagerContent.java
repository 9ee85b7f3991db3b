/*
 * Draws one page of a two-page test list inside a pager. Page 0 shows the tests still to do, and
 * every other page shows the finished tests. The chosen map, an empty-state text picked by page,
 * the empty-state flag, the theme and the click callback all go to StateCollector.renderTestList.
 */
package app.couple.tests;

import java.util.Map;

import app.couple.UIColor;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.testlist.StateCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import xyz.ixretra.R;

public final class ObneNorPagerContent implements Function4 {
    /**
     * Shown on page 0 only.
     */
    public final Map $displayedTestsToDo;
    /**
     * Shown for page 1 and for any page index other than 0.
     */
    public final Map $displayedTestsFinished;
    public final boolean $showEmptyState;
    public final UIColor $theme;
    public final Function1 $onTestClick;

    public ObneNorPagerContent(Map $displayedTestsToDo, Map $displayedTestsFinished, boolean $showEmptyState,
            UIColor $theme, Function1 $onTestClick) {
        this.$displayedTestsToDo = $displayedTestsToDo;
        this.$displayedTestsFinished = $displayedTestsFinished;
        this.$showEmptyState = $showEmptyState;
        this.$theme = $theme;
        this.$onTestClick = $onTestClick;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        // The same test on page as the branch below, so the list and its empty-state text always
        // belong to the same page.
        Map tests = page == 0 ? $displayedTestsToDo : $displayedTestsFinished;
        String laxStringResource;
        // Each branch wraps its stringResource call in its own replace group with a distinct key,
        // so switching pages swaps the group instead of reusing the other page's slots.
        if (page == 0) {
            composer.startReplaceGroup(535478932);
            laxStringResource = StringResources_androidKt.stringResource(R.string.couple_test_no_new_tests, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(535581294);
            laxStringResource = StringResources_androidKt.stringResource(R.string.couple_test_no_tests_completed, composer, 0);
            composer.endReplaceGroup();
        }
        UIColor theme = this.$theme;
        // Passing 0 as the changed bits reports every argument as uncertain, so renderTestList
        // makes its own change checks.
        StateCollector.renderTestList(tests, laxStringResource, $showEmptyState, theme, $onTestClick, composer, 0);
        return Unit.INSTANCE;
    }
}
