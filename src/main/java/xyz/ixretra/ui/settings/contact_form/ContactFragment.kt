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
import androidx.fragment.app.Fragment
import bindings.ContactFormBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import delegates.ViewModelDelegate
import app.di.AppComponents
import app.couple.tests.CompatibilityLambda
import app.timeline.ActionClickListener
import state.StateCollector
import app.couple.ColorRole2
import app.couple.UIColor
import touch.TouchDispatcher
import viewutil.ViewFinder
import xyz.ixretra.MainActivity
import xyz.ixretra.R

/**
 * Contact screen with a topic dropdown, email and description fields, and loading and submitted
 * views. Sending is handed to ActionClickListener.
 */
class ContactFragment : Fragment() {
    var binding: ContactFormBinding? = null
    val viewModel = ViewModelDelegate(20, StateCollector.create(CompatibilityLambda(20)))
    var topicIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact, container, false)
        // Binds the layout by hand; the id of the first missing child ends up in the exception
        var missingId = R.id.button_back
        run bind@{
            val backButtonView = ViewFinder.findChildViewById(view, missingId) as Button? ?: return@bind
            val rootLayout = view as ConstraintLayout
            missingId = R.id.contact_description_edit_text
            val descriptionEditText =
                ViewFinder.findChildViewById(view, missingId) as TextInputEditText? ?: return@bind
            missingId = R.id.contact_dropdown_tv
            val dropdownView = ViewFinder.findChildViewById(view, missingId) as AutoCompleteTextView? ?: return@bind
            missingId = R.id.contact_email_label
            // Some lookups only check that the view exists. Their results are not kept in the
            // binding, but a missing one still fails the whole bind.
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.contact_form
            val contactForm = ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.contact_send_button
            val sendButtonView = ViewFinder.findChildViewById(view, missingId) as Button? ?: return@bind
            missingId = R.id.contact_submitted_text
            val submittedText = ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.contact_text_view
            val contactTextView = ViewFinder.findChildViewById(view, missingId) as TextInputLayout? ?: return@bind
            missingId = R.id.edit_text_contact_email
            val emailEditTextView =
                ViewFinder.findChildViewById(view, missingId) as TextInputEditText? ?: return@bind
            missingId = R.id.edit_text_contact_email_box
            val emailBox = ViewFinder.findChildViewById(view, missingId) as TextInputLayout? ?: return@bind
            missingId = R.id.info_header_background
            ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.loading_indicator
            ViewFinder.findChildViewById(view, missingId) as CircularProgressIndicator? ?: return@bind
            missingId = R.id.loading_view
            val loadingLayout = ViewFinder.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.menu
            val menu = ViewFinder.findChildViewById(view, missingId) as TextInputLayout? ?: return@bind
            missingId = R.id.note_description
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.note_icon
            val noteIconView = ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@bind
            missingId = R.id.note_title
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.scroll_view
            ViewFinder.findChildViewById(view, missingId) as ScrollView? ?: return@bind
            missingId = R.id.submission_success_text
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.textView
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.textView11
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.textView14
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.text_view_subtitle
            val subtitle = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.text_view_title
            val title = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind
            // The same root layout fills two positions of the binding.
            val viewBinding = ContactFormBinding(rootLayout, backButtonView, rootLayout, descriptionEditText,
                dropdownView, contactForm, sendButtonView, submittedText,
                contactTextView, emailEditTextView, emailBox, loadingLayout,
                menu, noteIconView, subtitle, title)
            binding = viewBinding
            (activity as MainActivity).hideBottomNav()

            val uiColor = UIColor(
                AppComponents.getComponents().themeColor(),
                AppComponents.getComponents().themeMode())
            viewBinding.run {
                sendButton.run {
                    setBackgroundTintList(
                        ColorStateList.valueOf(uiColor.resolveColor(ColorRole2.PRIMARY)))
                    setTextColor(uiColor.resolveColor(ColorRole2.OPPOSITE))
                }
                titleView.setTextColor(uiColor.resolveColor(ColorRole2.PRIMARY))
                subtitleView.setLinkTextColor(uiColor.resolveColor(ColorRole2.PRIMARY))

                // One primary-color tint list is shared by the note icon, the three input layouts
                // and the back button, so they always match.
                val tintList =
                    ColorStateList.valueOf(uiColor.resolveColor(ColorRole2.PRIMARY))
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

                // R.array.contact_dropdown must have at least one entry, because the first one is
                // shown before the user picks anything.
                val dropdownItems = resources.getStringArray(R.array.contact_dropdown)
                val adapter = ArrayAdapter(requireContext(), R.layout.contact_topic_list_item, dropdownItems)

                // Touches on the container are handled by a TouchDispatcher bound to this
                // fragment.
                viewBinding.container.setOnTouchListener(TouchDispatcher(3, this@ContactFragment))
                backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
                // Without LinkMovementMethod, links in the subtitle are colored but not clickable.
                subtitleView.movementMethod = LinkMovementMethod.getInstance()

                // Preselects the first topic as the dropdown's shown value.
                dropdown.setText(dropdownItems[0])
                dropdown.setAdapter(adapter)
                // The listener gets both the fragment and the binding, so it can reach the form
                // views when sending.
                sendButton.setOnClickListener(ActionClickListener(5, this@ContactFragment, viewBinding))

                return root
            }
        }
        // missingId still holds the id of the lookup that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment holds no views after they are destroyed.
        binding = null
    }
}
