package app.transport

import actions.DialogButtonListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.di.OnboardingImporter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import listeners.FragmentClickListener
import navigation.EditBucketListItemDirections
import timber.log.Timber
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment
import xyz.ixretra.ui.cards.ThemeSelectionFragment
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment

/**
 * Callback shared by several components; [kind] selects the behaviour where
 * one callback method serves more than one of them: fragment results (5 picked images of the
 * timeline editor, others the special-day selection), the backup-import activity result (8),
 * window insets (14 theme selection, others a top margin) and the bucket-item menu.
 * The library bodies R8 merged in (datatransport store and upload, SQLite open-helper factory,
 * InputConnectionCompat, snapshot observers, a cancel listener) are not part of this build.
 */
class DispatchingCallback(
    val kind: Int,
    val target: Any,
) : FragmentResultListener, ActivityResultCallback<Intent?>, OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            5 -> {
                // Results from any other picker identifier are ignored, and a missing or empty URI
                // list leaves the state unchanged.
                if (bundle.getString("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER") == "card_image_picker") {
                    val uriStrings = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS")
                    if (!uriStrings.isNullOrEmpty()) {
                        val selectedImageUris = uriStrings.map { Uri.parse(it) }
                        val f = target as TimelineAddEditItemFragment
                        val stateFlow = f.viewModel.uiState
                        // Retry until compareAndSet wins, so images added by another writer
                        // between the read and the write are kept rather than overwritten. Only
                        // URIs not already in selectedImages are appended, in picked order.
                        while (true) {
                            val currentState = stateFlow.value
                            if (stateFlow.compareAndSet(
                                    currentState,
                                    currentState.copy(
                                        selectedImages = currentState.selectedImages +
                                                selectedImageUris.map { it.toString() }
                                                    .filter { it !in currentState.selectedImages },
                                    ),
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
            }

            else -> {
                // Bundle.getInt yields 0 when "new_day_key" is absent, so a result without the key
                // selects day 0.
                val newDay = bundle.getInt("new_day_key")
                val f = target as SpecialDaySelectionSheet
                f.viewModel.selectDay(newDay)
            }
        }
    }

    override fun onActivityResult(result: Intent?) {
        // A null Intent, such as from a result with no data, takes the else branch and launches no
        // job.
        val data = result as Intent?
        if (data != null) {
            val activity = target as OnboardingActivity
            activity.lifecycleScope.launch { OnboardingImporter(activity, data).run() }
        } else {
            Timber.w("No backup picked")
        }
    }

    override fun onApplyWindowInsets(view: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        // 7 = status bars, navigation bars and caption bar
        val insets = inset.getInsets(7)
        when (kind) {
            14 -> {
                val f = target as ThemeSelectionFragment
                f.binding!!.toolbar.setPadding(
                    f.binding!!.toolbar.paddingLeft,
                    insets.top,
                    f.binding!!.toolbar.paddingRight,
                    f.binding!!.toolbar.paddingBottom,
                )
                val params = f.binding!!.button.layoutParams as ViewGroup.MarginLayoutParams
                // Worked example: if 12dp is 36 px and the bottom inset is 48, the margin
                // becomes 84. Assigning rather than adding keeps repeated inset passes from
                // stacking.
                params.bottomMargin = (12 * view.resources.displayMetrics.density).toInt() + insets.bottom
                f.binding!!.button.layoutParams = params
                // The insets are returned unconsumed, so child views still receive them.
                return inset
            }

            else -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is recomputed from the dimension each time, so repeated inset
                // dispatches do not accumulate.
                params.topMargin =
                    (target as Fragment).resources.getDimensionPixelSize(R.dimen._32sdp) + insets.top
                view.setLayoutParams(params)
                return inset
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as BucketListItemDetailsFragment
        return when (item.itemId) {
            R.id.edit -> {
                // Users without premium are sent to the premium screen instead of the editor. Both
                // paths report the click as handled.
                if (!fragment.viewModel.premiumRepository.isPremium()) {
                    fragment.findNavController().navigate(
                        ActionOnlyNavDirections(
                            R.id.action_navigation_bucket_list_item_details_to_premiumFragment,
                        ),
                    )
                    true
                } else {
                    fragment.findNavController().navigate(
                        EditBucketListItemDirections(fragment.bucketListItem),
                    )
                    true
                }
            }

            R.id.delete -> {
                val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                val title = fragment.getString(R.string.bucket_list_item_details_fragment_delete_dialog_title)
                builder.setTitle(title)
                builder.setMessage(fragment.getString(R.string.bucket_list_item_details_fragment_delete_dialog_message))
                builder.setPositiveButton(
                    fragment.getString(R.string.bucket_list_item_details_fragment_delete_dialog_positive),
                    FragmentClickListener(2, fragment),
                )
                builder.setNegativeButton(
                    fragment.getString(R.string.bucket_list_item_details_fragment_delete_dialog_negative),
                    DialogButtonListener(3),
                )
                // Showing the dialog deletes nothing. Any action on confirm belongs to the
                // positive-button listener.
                builder.show()
                true
            }

            else -> false
        }
    }
}
