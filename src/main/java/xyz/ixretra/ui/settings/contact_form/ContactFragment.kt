/*
 * Builds the contact screen by binding its views by hand and failing with the id of the first one
 * that is missing. It then calls hideBottomNav on the host MainActivity and tints the form with
 * colors derived from the app's primary color and dark-mode flag. It also fills the topic dropdown
 * from a string array. Sending is handed to ActionClickListener, which receives both this fragment
 * and the binding. The binding stays set until onDestroyView.
 */
package xyz.ixretra.ui.settings.contact_form

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.di.AppComponents
import app.timeline.ActionClickListener
import app.couple.ColorVariant
import app.couple.UIColor
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentContactBinding

class ContactFragment : Fragment() {
    /**
     * Set once every view is found and cleared in onDestroyView, so it is null whenever no view
     * exists.
     */
    var binding: FragmentContactBinding? = null
    /**
     * Scoped to this fragment and created lazily on first access by viewModels().
     */
    val viewModel: ContactViewModel by viewModels()
    var topicIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact, container, false)
        // Binds the layout by hand; the id of the first missing child ends up in the exception
        var missingId = R.id.button_back
        // run is inline: return@bind only exits this block and falls through to the throw, whereas
        // return root inside returns from onCreateView.
        run bind@{
            val backButtonView = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            // The inflated root must be a ConstraintLayout, or this cast throws.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.contact_description_edit_text
            val descriptionEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind
            missingId = R.id.contact_dropdown_tv
            val dropdownView = ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@bind
            missingId = R.id.contact_email_label
            // Looked up only to prove the view exists; the result is not kept, but its absence
            // still aborts the binding. The same holds for the other unassigned lookups below.
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.contact_form
            val contactForm = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = R.id.contact_send_button
            val sendButtonView = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = R.id.contact_submitted_text
            val submittedText = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = R.id.contact_text_view
            val contactTextView = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind
            missingId = R.id.edit_text_contact_email
            val emailEditTextView =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind
            missingId = R.id.edit_text_contact_email_box
            val emailBox = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind
            missingId = R.id.info_header_background
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = R.id.loading_indicator
            ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId) ?: return@bind
            missingId = R.id.loading_view
            val loadingLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = R.id.menu
            val menu = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind
            missingId = R.id.note_description
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.note_icon
            val noteIconView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.note_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.scroll_view
            ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@bind
            missingId = R.id.submission_success_text
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView11
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView14
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.text_view_subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.text_view_title
            val title = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            // rootLayout fills both the root and the container slots, so container below refers to
            // the whole screen.
            val viewBinding = FragmentContactBinding(rootLayout, backButtonView, rootLayout, descriptionEditText,
                dropdownView, contactForm, sendButtonView, submittedText,
                contactTextView, emailEditTextView, emailBox, loadingLayout,
                menu, noteIconView, subtitle, title)
            binding = viewBinding
            (activity as MainActivity).hideBottomNav()

            // The primary color and dark-mode flag are read once per view creation, so a change
            // shows only after the view is rebuilt.
            val uiColor = UIColor(
                AppComponents.getComponents().getPrimaryColor(),
                AppComponents.getComponents().isDarkMode())
            // Inside this block this is the binding, which is why the send listener below names
            // this@ContactFragment.
            viewBinding.run {
                sendButton.run {
                    setBackgroundTintList(
                        ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.PRIMARY)))
                    setTextColor(uiColor.resolveColor(ColorVariant.OPPOSITE))
                }
                titleView.setTextColor(uiColor.resolveColor(ColorVariant.PRIMARY))
                subtitleView.setLinkTextColor(uiColor.resolveColor(ColorVariant.PRIMARY))

                // One PRIMARY tint list is shared by the note icon, the stroke and hint of all
                // three input layouts, and the back button.
                val tintList =
                    ColorStateList.valueOf(uiColor.resolveColor(ColorVariant.PRIMARY))
                noteIcon.setImageTintList(tintList)
                emailLayout.run {
                    setBoxStrokeColorStateList(tintList)
                    setHintTextColor(tintList)
                }
                contactTextLayout.run {
                    setBoxStrokeColorStateList(tintList)
                    setHintTextColor(tintList)
                }
                menuLayout.run {
                    setBoxStrokeColorStateList(tintList)
                    setHintTextColor(tintList)
                }
                backButton.setBackgroundTintList(tintList)

                // The array must not be empty, because its first entry is read as the default
                // subject below.
                val dropdownItems = resources.getStringArray(R.array.contact_dropdown)
                val adapter = ArrayAdapter(requireContext(), R.layout.contact_topic_list_item, dropdownItems)

                // A touch on the container closes the keyboard; the touch itself goes on.
                viewBinding.container.setOnTouchListener { v, _ ->
                    requireContext().getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(v.windowToken, 0)
                    false
                }
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back navigation.
                backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
                // Makes links in the subtitle respond to taps; their color was set to PRIMARY
                // above.
                subtitleView.movementMethod = LinkMovementMethod.getInstance()

                // The subject starts at the first topic instead of being blank.
                subject.setText(dropdownItems[0])
                subject.setAdapter(adapter)
                // The listener gets the fragment and the whole binding rather than single views.
                sendButton.setOnClickListener(ActionClickListener(5, this@ContactFragment, viewBinding))

                return root
            }
        }
        // Reached only after a failed lookup; getResourceName turns missingId into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed, since the fragment instance may live on in
        // the back stack.
        binding = null
    }
}
