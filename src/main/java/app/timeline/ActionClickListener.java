/*
 * Handles clicks for several screens in one listener: kind picks a branch, and each branch casts
 * target and data to the types it needs. A branch either navigates from a timeline item to event
 * or bucket-list details, writes a picked hour and minute into a MutableStateFlow-held state with
 * a compare-and-set retry loop, toggles a bucket-list selection and its checkbox, or checks and
 * sends the contact form by mail chooser or background coroutine. The instance holds only its
 * three constructor values, so each click repeats the same action on the same objects.
 */
package app.timeline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Collection;
import java.util.List;

import app.bucketlist.BucketListItemBinder;
import app.contactform.ContactSendJob;
import app.onboarding.OnboardingState;
import app.onboarding.OnboardingViewModel;
import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;
import app.specialday.SpecialDayState;
import app.timeline2.TimelineEventState;
import app.timeline2.model.TextSource;
import app.timeline2.model.TimelineItem;
import xyz.ixretra.databinding.FragmentContactBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.databinding.BucketListSelectionItemBinding;
import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.onboarding.OnboardingDateSelectionFragment;
import xyz.ixretra.ui.settings.contact_form.ContactFragment;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;
import xyz.ixretra.ui.timeline.data.TimelineEventType;

/**
 * As in the other dispatcher, kind selects the action, and target and data must match that
 * branch's casts. Unknown kinds fall to the special-day time-picker branch. Kind 2 was
 * FastAdapter's click-event hook merged in; the library does that work.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to choose the branch, so one listener instance
     * only ever performs one action.
     */
    public final int kind;
    /**
     * The object the branch acts on: an adapter, time picker, binder or contact fragment,
     * depending on kind. A type that does not match kind fails with ClassCastException at click
     * time, not at construction.
     */
    public final Object target;
    /**
     * Second input for the branch: the clicked item, the owning fragment or sheet, or a view
     * binding. Kind 0 reads a TimelineItem, kind 3 a row binding and kind 5 the contact form
     * binding.
     */
    public final Object data;

    public ActionClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final TimelineAdapter adapter = (TimelineAdapter) target;
                final TimelineItem item = (TimelineItem) data;
                // The adapter's fragment is the navigation host; calling getClass on it throws at
                // once if the adapter has no fragment, before any other work.
                final Fragment host = adapter.getFragment();
                host.getClass();
                final TimelineEventType type = item.type;
                Intrinsics.checkNotNullParameter(type, "type");

                // The type name is logged at debug level; Timber discards it unless a tree is
                // planted.
                Timber.Forest logger = Timber.Forest;
                final String message = type.toString();
                logger.getClass();
                logger.d(message, new Object[0]);

                final NavDirections directions;
                // Only CUSTOM items open event details; any other type is treated as a bucket-list
                // entry and navigates by id alone. For example, a non-CUSTOM item with id 7 opens
                // bucket-list details for id 7.
                if (type == TimelineEventType.CUSTOM) {
                    final Context context = host.requireContext();
                    // Title and description are TextSource values resolved against the host
                    // context, so they are stored in the event as plain strings.
                    final String title = item.title.resolve(context);

                    final TextSource descSource = item.description;
                    final String description;
                    // A missing description stays null rather than becoming an empty string.
                    if (descSource != null) {
                        description = descSource.resolve(context);
                    } else {
                        description = null;
                    }

                    final String coverImage = item.coverImage;
                    final boolean needsDateMigration = item.needsDateMigration;
                    final int id = item.id;
                    final long date = item.date;
                    final int color = item.color;
                    final List images = item.images;

                    // Only the id, text, date, color, images, cover image and migration flag come
                    // from the item; the other fields get their default values.
                    final TimelineEvent event = new TimelineEvent(id, title, description, false, date, false, SpecialDayType.TOGETHER_SINCE, false, false, false, new MilestoneText(), color, images, coverImage, needsDateMigration);
                    directions = new ActionToEventDetails(event);
                } else {
                    final int bucketItemId = item.id;
                    directions = new ActionToBucketListDetails(bucketItemId);
                }
                // findNavController throws if the fragment is not hosted in a navigation graph.
                FragmentKt.findNavController(host).navigate(directions);
                break;
            }
            // Writes the picker's hour and minute into the add/edit screen's UI state.
            case 1: {
                final MaterialTimePicker picker = (MaterialTimePicker) target;
                final int newHour = picker.getHour();
                final int newMinute = picker.getMinute();

                final TimelineAddEditItemFragment fragment = (TimelineAddEditItemFragment) data;
                final MutableStateFlow state = fragment.getAddEditViewModel().getUiState();

                Object previous;
                TimelineEventState current;
                Object result;
                // Read-modify-write loop: compareAndSet succeeds only if the flow still holds the
                // value read at the top. If another update lands in between, the loop rebuilds
                // from the newer state instead of overwriting it.
                do {
                    previous = state.getValue();
                    current = (TimelineEventState) previous;

                    final SpecialDay originalDay = current.specialDay;
                    // The day is rebuilt from the snapshot's own day on each pass, so a retry
                    // never reuses a stale day.
                    final SpecialDay updatedDay = SpecialDay.copy$default(originalDay, 0, 0, 0, newHour, newMinute, false, 103);
                    result = TimelineEventState.copy$default(current, null, null, updatedDay, 0, null, false, null, null, null, false, false, false, null, 16375);
                } while (!state.compareAndSet(previous, result));
                break;
            }
            // Toggles one bucket-list entity in the selection fragment's selected items and
            // mirrors the toggle on the row checkbox.
            case 3: {
                final BucketListItemBinder binder = (BucketListItemBinder) target;
                // The selection fragment comes from a static field on the binder. When none is
                // stored, the selection is left alone and only the checkbox flips.
                final BucketListSelectionFragment fragment = BucketListItemBinder.selectedFragment;
                if (fragment != null) {
                    final BucketListEntity entity = binder.entity;
                    Intrinsics.checkNotNullParameter(entity, "entity");
                    // Membership is tested on a copied list, then the live collection is changed.
                    // A present entity is removed and an absent one added, so two clicks restore
                    // the original selection.
                    final Collection list = CollectionsKt.toList(fragment.getViewModel().selectedItems);
                    final boolean isSelected = list.contains(entity);
                    if (isSelected) {
                        fragment.getViewModel().selectedItems.remove(entity);
                    } else {
                        fragment.getViewModel().selectedItems.add(entity);
                    }
                    // Both refreshes run after the change, so the select-all icon and action
                    // button reflect the new selection.
                    fragment.updateSelectAllIcon();
                    fragment.updateActionButton();
                }

                final BucketListSelectionItemBinding bucketItemBinding = (BucketListSelectionItemBinding) data;
                final CompoundButton checkBox = bucketItemBinding.checkbox;
                // The checkbox is flipped by hand from its current state. binder.checked is then
                // read back from the view, so the binder and the checkbox agree.
                final boolean newChecked = !checkBox.isChecked();
                checkBox.setChecked(newChecked);

                binder.checked = checkBox.isChecked();
                break;
            }
            // Same time update as kind 1, but for onboarding. The view model comes from the
            // activity's ViewModelProvider, so it is the instance shared with other fragments of
            // that activity.
            case 4: {
                final MaterialTimePicker picker = (MaterialTimePicker) target;
                final int newHour = picker.getHour();
                final int newMinute = picker.getMinute();

                final OnboardingDateSelectionFragment fragment = (OnboardingDateSelectionFragment) data;
                final OnboardingViewModel vm = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(OnboardingViewModel.class);
                final MutableStateFlow stateFlow = vm.get_state();
                Object previous;
                OnboardingState current;
                Object result;
                do {
                    previous = stateFlow.getValue();
                    current = (OnboardingState) previous;

                    final OnboardingState stateValue = (OnboardingState) vm.getState().getValue();
                    final SpecialDay originalDay = stateValue.getSpecialDay();
                    final SpecialDay updatedDay = SpecialDay.copy$default(originalDay, 0, 0, 0, newHour, newMinute, true, 39);

                    // The new state keeps first name, second name, type and custom title from the
                    // snapshot and swaps in only the updated day.
                    result = current.copy(current.getFirstName(), current.getSecondName(), current.getType(), current.getCustomTitle(), updatedDay);
                } while (!stateFlow.compareAndSet(previous, result));
                break;
            }
            // Contact form submit: a blank message only shows an error. Otherwise the keyboard is
            // hidden and the form goes out either through a mail app or in the background.
            case 5: {
                final ContactFragment fragment = (ContactFragment) target;
                final FragmentContactBinding binding = fragment.getBinding();
                // getBinding is null once the fragment's view is gone; checkNotNull turns that
                // into an immediate exception.
                Intrinsics.checkNotNull(binding);
                final Editable messageText = binding.message.getText();
                final String messageString = String.valueOf(messageText);
                // Trimming makes whitespace-only text count as empty. For example, "   " trims to
                // length 0 and sets the error instead of sending.
                final String trimmed = StringsKt.trim((CharSequence) messageString).toString();
                if (trimmed.length() == 0) {
                    final FragmentContactBinding binding2 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    final EditText messageError = binding2.message;
                    final String error = fragment.getString(R.string.contact_requires_description);
                    messageError.setError(error);
                } else {
                    ((android.view.inputmethod.InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fragment.requireView().getWindowToken(), 0);
                    // Field values are read from data, the form binding given at construction, not
                    // from the fragment's current binding.
                    final FragmentContactBinding formBinding = (FragmentContactBinding) data;
                    final Editable emailText = formBinding.email.getText();
                    final String email = String.valueOf(emailText);

                    final Editable subjectText = formBinding.subject.getText();
                    final String subject = subjectText.toString();

                    final Editable descText = formBinding.message.getText();
                    final String description = String.valueOf(descText);

                    final int selectedTopic = fragment.getTopicIndex();
                    // The topic index picks the route: 2 or higher opens an email chooser, so
                    // index 3 hands off to a mail app, while 0 or 1 sends through ContactSendJob.
                    if (selectedTopic >= 2) {
                        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps.
                        // Recipient, prefixed subject and message body travel as the standard
                        // extras.
                        final Intent intent = new Intent("android.intent.action.SENDTO");
                        final Uri uri = Uri.parse("mailto:");
                        intent.setData(uri);
                        final String[] recipients = {"support@mail.example"};
                        intent.putExtra("android.intent.extra.EMAIL", recipients);
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Luvy - ");
                        sb.append(subject);
                        final String emailSubject = sb.toString();
                        intent.putExtra("android.intent.extra.SUBJECT", emailSubject);
                        intent.putExtra("android.intent.extra.TEXT", description);
                        final String chooserTitle = "Send mail...";
                        final Intent chooser = Intent.createChooser(intent, chooserTitle);
                        fragment.startActivity(chooser);
                    } else {
                        final FragmentContactBinding binding3 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        final View progress = binding3.loader;
                        // Visibility 0 is View.VISIBLE, so the loader shows while the job runs.
                        progress.setVisibility(0);
                        // The job runs in the fragment's lifecycle scope, so it is cancelled when
                        // that lifecycle is destroyed. Default start with an empty context makes
                        // it start at once on the scope's dispatcher.
                        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                        Object contactJob = new ContactSendJob(fragment, email, subject, description, null);
                        BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) contactJob);
                    }
                }
                break;
            }
            default: {
                final MaterialTimePicker picker = (MaterialTimePicker) target;
                final int newHour = picker.getHour();
                final int newMinute = picker.getMinute();

                final AddEditSpecialDaySheet sheet = (AddEditSpecialDaySheet) data;
                // Same compare-and-set retry as kind 1, applied to the special-day sheet's mutable
                // state.
                final MutableStateFlow stateFlow = sheet.getEditViewModel().getMutableState();

                Object previous;
                Object result;
                do {
                    previous = stateFlow.getValue();
                    final SpecialDayState current = (SpecialDayState) previous;
                    final SpecialDay originalDay = current.specialDay;
                    final SpecialDay updatedDay = SpecialDay.copy$default(originalDay, 0, 0, 0, newHour, newMinute, false, 103);
                    result = SpecialDayState.copy$default(current, null, null, updatedDay, 0, null, null, false, false, 251);
                } while (!stateFlow.compareAndSet(previous, result));
                break;
            }
        }
    }
}
