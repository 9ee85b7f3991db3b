package app.couple.tests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

/**
 * The couple-tests overview: a title, two tabs (tests still to take, finished tests) and per tab
 * the tests grouped by type; tapping a test calls [onTestClick]. [language] only keys the
 * recomposition when the catalogue language changes.
 */
@Composable
fun CoupleTestsScreen(
    colors: UIColor,
    testsWithResult: Map<*, *>,
    testsWithoutResult: Map<*, *>,
    language: String,
    onTestClick: (ObneNor) -> Unit,
) {
    var page by remember { mutableIntStateOf(0) }
    val primary = Color(colors.resolveColor(ColorVariant.PRIMARY))
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.couple_test_title),
            Modifier.padding(16.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        TabRow(selectedTabIndex = page, contentColor = primary) {
            Tab(page == 0, { page = 0 }, text = { Text(stringResource(R.string.couple_tests_tab_open)) })
            Tab(page == 1, { page = 1 }, text = { Text(stringResource(R.string.couple_tests_tab_finished)) })
        }
        val groups = if (page == 0) testsWithoutResult else testsWithResult
        val tests = groups.values.flatMap { it as List<*> }
        if (tests.isEmpty()) {
            Text(
                stringResource(if (page == 0) R.string.couple_test_no_new_tests else R.string.couple_test_no_tests_completed),
                Modifier.padding(16.dp),
            )
        }
        LazyColumn(Modifier.fillMaxSize()) {
            for ((type, list) in groups) {
                if ((list as List<*>).isEmpty()) continue
                item(key = "header-$type-$language", contentType = ResultWrapper.HEADER) {
                    Text(type.toString(), Modifier.padding(16.dp), color = primary, fontWeight = FontWeight.Bold)
                }
                items(list.map { it as ObneNor }, key = { it.id }, contentType = { ResultWrapper.TEST_ITEM }) { test ->
                    Column(Modifier.fillMaxWidth().clickable { onTestClick(test) }.padding(16.dp, 8.dp)) {
                        Text(test.title, fontWeight = FontWeight.SemiBold)
                        Text(test.description, fontSize = 13.sp)
                    }
                }
            }
        }
    }
}
