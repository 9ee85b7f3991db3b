/*
 * Renders the couple-tests overview: a title, two tabs and a two-page pager whose pages are drawn
 * by ObneNorPagerContent. renderTestList draws one page, either an empty message or a lazy list
 * that GroupedListBuilder fills using the type headers defined here. collect draws a group header
 * and renderObneNorItem draws one test row. The JvmName lets Java call these functions on
 * StateCollector.
 */
@file:JvmName("StateCollector")

package app.testlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.ColorVariant
import app.couple.UIColor
import app.couple.tests.GroupedListBuilder
import app.couple.tests.ObneNorPagerContent
import app.couple.tests.collectSlot
import app.quiz.TestType
import kotlinx.coroutines.launch
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// The couple-tests overview's composables that exist nowhere in the tree; the pages, groups and
// rows are the first commit's ObneNorPagerContent, GroupedListBuilder and TestListItemContent.

/** The header text of each test type in the list (GroupedListBuilder skips a type without one). */
private val TYPE_HEADERS = listOf(
    TestType.COMPATIBILITY to R.string.couple_test_type_compatibility,
    TestType.PARTNER_KNOWLEDGE to R.string.couple_test_type_partner_knowledge,
    TestType.WHO_IS_MORE_LIKELY to R.string.couple_test_type_who_is_more_likely,
    TestType.RELATIONSHIP_ANALYSIS to R.string.couple_test_type_relationship_analysis,
)

/** The overview (ScreenContentLambda kind 0): title, to-do / finished tabs, and their pages. */
@Composable
fun CoupleTestsScreen(colors: UIColor, testsWithResult: Map<*, *>, testsWithoutResult: Map<*, *>, premium: Boolean, onTestClick: (Any?) -> Any?) {
    // The page count is fixed at 2: page 0 is the open tab and page 1 the finished tab, in the
    // order of the titles below.
    val pagerState = rememberPagerState { 2 }
    // Tab clicks don't run in a coroutine, so collectSlot is launched in this scope, which is tied
    // to the composition.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.couple_test_title), Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The selected tab follows currentPage, so swiping the pager moves the indicator too.
        TabRow(pagerState.currentPage, contentColor = Color(colors.resolveColor(ColorVariant.PRIMARY))) {
            listOf(R.string.couple_tests_tab_open, R.string.couple_tests_tab_finished).forEachIndexed { page, title ->
                Tab(pagerState.currentPage == page, { scope.launch { collectSlot(pagerState, page) } }, text = { Text(stringResource(title)) })
            }
        }
        // Watch the argument order: tests without a result are passed before the tests with one.
        val pageContent = ObneNorPagerContent(testsWithoutResult, testsWithResult, premium, colors, onTestClick)
        // The page content is called directly with the page index (0 or 1) and the current
        // composer.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> pageContent.invoke(this, page, currentComposer, 0) }
    }
}

/** One page: the tests grouped by type, or [emptyText] when there are none. */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderTestList(tests: Map<*, *>, emptyText: String, premium: Boolean, colors: UIColor, onTestClick: (Any?) -> Any?) {
    // Every map value must be a List, or the cast throws. all is also true for an empty map, so
    // {COMPATIBILITY: [], WHO_IS_MORE_LIKELY: []} and {} both show the empty text.
    if (tests.values.all { (it as List<*>).isEmpty() }) {
        Text(emptyText, Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
    } else {
        // The builder is cast to the LazyListScope receiver lambda that LazyColumn expects. It
        // gets the header table, the premium flag, the click handler and the colours.
        LazyColumn(Modifier.fillMaxSize(), content = GroupedListBuilder(tests, TYPE_HEADERS, premium, onTestClick, colors) as LazyListScope.() -> Unit)
    }
}

/** A group header (ItemContentRenderer kind 0). */
@Composable
fun collect(modifier: Modifier, text: String) {
    // The larger space above than below ties each header to the rows under it.
    Text(text, modifier.padding(top = 8.dp, bottom = 4.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
}

/** One test row: title, question count; the lock while [unpaid] and the test is a purchase ([iap]). */
@Composable
fun renderObneNorItem(test: ObneNor, questionCount: Int, onClick: (Any?) -> Any?, unpaid: Boolean, iap: Boolean, colors: UIColor) {
    // The whole row is the click target and hands the test itself to onClick. Its padding is 16 dp
    // horizontal and 8 dp vertical.
    Row(Modifier.fillMaxWidth().clickable { onClick(test) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(test.title, fontWeight = FontWeight.SemiBold)
            // questionCount both picks the plural form and fills in the number, so 1 takes the
            // singular form and 5 the plural.
            Text(pluralStringResource(R.plurals.couple_test_questions, questionCount, questionCount), fontSize = 13.sp)
        }
        // Both conditions must hold: a premium user (unpaid false), or a test that is not a
        // purchase, shows no lock.
        if (unpaid && iap) {
            Icon(Icons.Filled.Lock, stringResource(R.string.couple_test_locked), tint = Color(colors.resolveColor(ColorVariant.PRIMARY)))
        }
    }
}
