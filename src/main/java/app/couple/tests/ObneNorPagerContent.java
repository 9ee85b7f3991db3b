package app.couple.tests;

import java.util.Map;

import app.couple.UIColor;
import core.Unit;
import functions.FourArgAction;
import functions.OneArgAction;
import runtime.Composer;
import strings.StringResources;
import testlist.StateCollector;
import xyz.ixretra.R;

/**
 * Renders one page of the tests pager. Page 0 shows the to-do tests with the no-new-tests text.
 * Every other page shows the finished tests with the no-tests-completed text.
 */
public final class ObneNorPagerContent implements FourArgAction {
    public final Map $displayedTestsToDo;
    public final Map $displayedTestsFinished;
    public final boolean $showEmptyState;
    public final UIColor $theme;
    public final OneArgAction $onTestClick;

    public ObneNorPagerContent(Map $displayedTestsToDo, Map $displayedTestsFinished, boolean $showEmptyState,
            UIColor $theme, OneArgAction $onTestClick) {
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
        Map tests = page == 0 ? $displayedTestsToDo : $displayedTestsFinished;
        String laxStringResource;
        // Each page's empty-state text is read in its own replaceable group, so switching pages
        // swaps groups instead of reusing one slot.
        if (page == 0) {
            composer.startReplaceableGroup(535478932);
            laxStringResource = StringResources.stringResource(R.string.couple_test_no_new_tests, composer);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(535581294);
            laxStringResource = StringResources.stringResource(R.string.couple_test_no_tests_completed, composer);
            composer.endReplaceableGroup(false);
        }
        UIColor theme = this.$theme;
        StateCollector.renderTestList(tests, laxStringResource, $showEmptyState, theme, $onTestClick, composer, 0);
        return Unit.INSTANCE;
    }
}
