package app.specialday.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import xyz.ixretra.R

/** The composable singletons of the manage-special-days header (ManageSpecialDaysScreen). */
object SpecialDayNavComposables {
    /** Content of the header's back button. */
    @JvmField val buttonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = colorResource(R.color.blackRealWhite)) }
}
