package app.couple.tests

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import xyz.ixretra.R

/** The fixed button labels of the test details (ObneNorContent). */
object ObneNorLambdas {
    /** The single button of a locked test. */
    @JvmField val startButtonContent: @Composable RowScope.() -> Unit =
        { Text(stringResource(R.string.couple_test_details_premium), fontWeight = FontWeight.SemiBold) }

    /** Shows the result. */
    @JvmField val submitButtonContent: @Composable RowScope.() -> Unit =
        { Text(stringResource(R.string.couple_test_details_show_result)) }
}
