package xyz.ixretra.ui.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.couple.UIColor
import app.ui2.PageScaffold
import xyz.ixretra.R

/** The FAQ page: back returns to the screen that opened it, the contact button opens the contact form. */
@Composable
fun FAQScreen(pairs: List<Pair<String, String>>, fragment: Fragment, colors: UIColor) =
    PageScaffold(ArrayList(pairs), { fragment.findNavController().popBackStack() }, { fragment.findNavController().navigate(R.id.contactFragment) }, colors)
