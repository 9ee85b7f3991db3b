/*
 * Two row-scope composables kept in static fields through @JvmField, so Java passes the same
 * instances each time as button contents. The first shows the cancel string resource and the
 * second shows the confirm one.
 */
package app.couple.tests

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import xyz.ixretra.R

/** Button contents of the partner-code entry form (CompatibilityTestContent kind 0). */
object CodeEntryLambdas {
    @JvmField val firstButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.couple_test_details_enter_code_cancel))
    }

    @JvmField val secondButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.couple_test_details_enter_code_confirm))
    }
}
