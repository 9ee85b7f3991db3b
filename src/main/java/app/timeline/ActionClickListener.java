package app.timeline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Collection;
import java.util.List;

import applog.AppLogging;
import bindings.BucketItemBinding;
import bindings.ContactFormBinding;
import app.bucketlist.BucketListItemBinder;
import collection.ValueCollection;
import collection.ValueIterator;
import app.contactform.ContactSendJob;
import coroutines.Coroutines;
import flow.MutableStateFlow;
import fragments.Fragment;
import listadapter.EventHook;
import listadapter.FastAdapter;
import listentries.ItemEntry;
import listhooks.ClickEventHook;
import listitems.Item;
import listops.ListCopies;
import logging.Logger;
import navigation.NavDirections;
import onboarding.OnboardingState;
import app.onboarding.OnboardingViewModel;
import recycler.ViewHolder;
import runtime.Intrinsics;
import app.onboarding.model.SpecialDay;
import app.specialday.SpecialDayState;
import strings.CharsetIndex;
import app.timeline2.TimelineEventState;
import timelineitems.TextSource;
import timelineitems.TimelineItem;
import timelineitems.TimelineItemType;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.onboarding.OnboardingDateSelectionFragment;
import xyz.ixretra.ui.settings.contact_form.ContactFragment;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * As in the other dispatcher, kind selects the action, and target and data must match that
 * branch's casts. Unknown kinds fall to the special-day time-picker branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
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
                final Fragment host = adapter.fragment;
                host.getClass();
                final TimelineItemType type = item.type;
                Intrinsics.checkNotNullParameter(type, "type");

                Logger logger = AppLogging.logger;
                type.toString();
                logger.getClass();
                Logger.log(new Object[0]);

                final NavDirections directions;
                // Custom items open event details with an event rebuilt from the item. Every other
                // type opens bucket list details, so for those types item.id must be a bucket list
                // item id.
                if (type == TimelineItemType.CUSTOM) {
                    final Context context = host.requireContext();
                    // Text is resolved with the host's context. The description stays null when
                    // the item has none.
                    final String title = item.title.resolve(context);

                    final TextSource descSource = item.description;
                    final String description;
                    if (descSource != null) {
                        description = descSource.resolve(context);
                    } else {
                        description = null;
                    }

                    final String coverImage = item.coverImage;
                    final boolean showMilestones = item.showMilestones;
                    final int id = item.id;
                    final long date = item.date;
                    final int color = item.color;
                    final List images = item.images;

                    // Only the id, text, date, color, images, cover image and milestone flag come
                    // from the item; the other fields get fixed values.
                    final TimelineEvent event = new TimelineEvent(id, title, description, false, date, false, null, false, false, false, null, color, images, coverImage, showMilestones, 2016);
                    directions = new ActionToEventDetails(event);
                } else {
                    final int bucketItemId = item.id;
                    directions = new ActionToBucketListDetails(bucketItemId);
                }
                android.support.v4.media.session.a_2.P(host, directions);
                break;
            }
            case 1: {
                final MaterialTimePicker picker = (MaterialTimePicker) target;
                final int newHour = picker.getHour();
                final int newMinute = picker.getMinute();

                final TimelineAddEditItemFragment fragment = (TimelineAddEditItemFragment) data;
                final MutableStateFlow state = fragment.getAddEditViewModel().state;

                Object previous;
                TimelineEventState current;
                Object result;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the newer value, so neither update is lost.
                // Hour and minute are read only once, before the loop.
                do {
                    previous = state.getValue();
                    current = (TimelineEventState) previous;

                    final SpecialDay originalDay = current.specialDay;
                    final SpecialDay updatedDay = SpecialDay.copy(originalDay, 0, 0, 0, newHour, newMinute, false, 103);
                    result = TimelineEventState.copy(current, null, null, updatedDay, 0, null, false, null, null, null, false, false, false, null, 16375);
                } while (!state.compareAndSet(previous, result));
                break;
            }
            case 2: {
                final ViewHolder holder = (ViewHolder) target;
                final ClickEventHook hook = (ClickEventHook) data;
                Intrinsics.checkNotNullParameter(hook, "$this_attachToView");
                final View itemView = holder.itemView;
                // The adapter and item come from view tags. If either tag is missing or has
                // another type, or the holder has no position (-1), the click does nothing.
                final Object adapterTag = itemView.getTag(R.id.fastadapter_item_adapter);
                ItemEntry itemEntry = null;

                final FastAdapter adapter;
                if (adapterTag instanceof FastAdapter) {
                    adapter = (FastAdapter) adapterTag;
                } else {
                    adapter = null;
                }

                if (adapter != null) {
                    final int bindingPos = holder.getBindingAdapterPosition();
                    if (bindingPos != -1) {
                        final Object itemTag = itemView.getTag(R.id.fastadapter_item);
                        Item item = null;
                        if (itemTag instanceof Item) {
                            item = (Item) itemTag;
                        }

                        if (item != null) {
                            final EventHook eventHook = (EventHook) hook;
                            Intrinsics.checkNotNullExpressionValue(v, "v");

                            // Positions outside 0 to itemCount-1 leave itemEntry null.
                            if (bindingPos >= 0 && bindingPos < adapter.itemCount) {
                                adapter.logger.getClass();
                                final SparseArray adapterSizes = adapter.adapterSizes;
                                // With sizes keyed at 0 and 5, position 3 is absent, so indexOfKey
                                // returns ~1 = -2. ~(-2) - 1 = 0 then selects the entry starting
                                // at 0.
                                final int indexOfKey = adapterSizes.indexOfKey(bindingPos);
                                // Entry whose start offset is the nearest one at or below the position
                                itemEntry = (ItemEntry) adapterSizes.valueAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
                            }

                            if (itemEntry != null) {
                                final ValueIterator extIt = (ValueIterator) ((ValueCollection) adapter.extensions.values()).iterator();
                                if (extIt.hasNext()) {
                                    extIt.next().getClass();
                                    throw new ClassCastException();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                final BucketListItemBinder binder = (BucketListItemBinder) target;
                final BucketListSelectionFragment fragment = BucketListItemBinder.selectedFragment;
                if (fragment != null) {
                    final BucketListEntity entity = binder.entity;
                    Intrinsics.checkNotNullParameter(entity, "entity");
                    // Membership is checked on a copy, but the add or remove goes to the live
                    // selection. The icon and button are refreshed afterwards.
                    final Collection list = ListCopies.copy(fragment.getViewModel().selected);
                    final boolean isSelected = list.contains(entity);
                    if (isSelected) {
                        fragment.getViewModel().selected.remove(entity);
                    } else {
                        fragment.getViewModel().selected.add(entity);
                    }
                    fragment.updateSelectAllIcon();
                    fragment.updateActionButton();
                }

                // The checkbox toggles even when no selection fragment is set, and binder.checked
                // always mirrors the box's final state.
                final BucketItemBinding bucketItemBinding = (BucketItemBinding) data;
                final CompoundButton checkBox = bucketItemBinding.checkBox;
                final boolean newChecked = !checkBox.isChecked();
                checkBox.setChecked(newChecked);

                binder.checked = checkBox.isChecked();
                break;
            }
            case 4: {
                final MaterialTimePicker picker = (MaterialTimePicker) target;
                final int newHour = picker.getHour();
                final int newMinute = picker.getMinute();

                final OnboardingDateSelectionFragment fragment = (OnboardingDateSelectionFragment) data;
                final OnboardingViewModel vm = fragment.getViewModel();
                final MutableStateFlow stateFlow = vm.state;
                Object previous;
                OnboardingState current;
                Object result;
                do {
                    previous = stateFlow.getValue();
                    current = (OnboardingState) previous;

                    final MutableStateFlow sourceFlow = (MutableStateFlow) vm.stateFlow.source;
                    final OnboardingState stateValue = (OnboardingState) sourceFlow.getValue();
                    final SpecialDay originalDay = stateValue.specialDay;
                    final SpecialDay updatedDay = SpecialDay.copy(originalDay, 0, 0, 0, newHour, newMinute, true, 39);

                    result = OnboardingState.copy(current, null, null, null, null, updatedDay, 15);
                } while (!stateFlow.compareAndSet(previous, result));
                break;
            }
            case 5: {
                final ContactFragment fragment = (ContactFragment) target;
                final ContactFormBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                final Editable messageText = binding.message.getText();
                final String messageString = String.valueOf(messageText);
                // A message that is empty after trimming puts an error on the message field and
                // sends nothing.
                final String trimmed = CharsetIndex.trim(messageString).toString();
                if (trimmed.length() == 0) {
                    final ContactFormBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    final EditText messageError = binding2.message;
                    final String error = fragment.getString(R.string.contact_requires_description);
                    messageError.setError(error);
                } else {
                    com.bumptech.glide.d_2.R(fragment);
                    final ContactFormBinding formBinding = (ContactFormBinding) data;
                    final Editable emailText = formBinding.email.getText();
                    final String email = String.valueOf(emailText);

                    final Editable subjectText = formBinding.subject.getText();
                    final String subject = subjectText.toString();

                    final Editable descText = formBinding.message.getText();
                    final String description = String.valueOf(descText);

                    // Topics at index 2 and above open a mail app through a mailto chooser. Lower
                    // indexes show the progress view and send through ContactSendJob.
                    final int selectedTopic = fragment.topicIndex;
                    if (selectedTopic >= 2) {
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
                        final ContactFormBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        final View progress = binding3.progress;
                        // 0 is View.VISIBLE.
                        progress.setVisibility(0);
                        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                        Object contactJob = new ContactSendJob(fragment, email, subject, description, null);
                        // The job runs in the fragment's lifecycle scope, so it is cancelled when
                        // that lifecycle is destroyed.
                        Coroutines.launch(lifecycleScope, null, null, contactJob, 3);
                    }
                }
                break;
            }
            default: {
                final MaterialTimePicker picker = (MaterialTimePicker) target;
                final int newHour = picker.getHour();
                final int newMinute = picker.getMinute();

                final AddEditSpecialDaySheet sheet = (AddEditSpecialDaySheet) data;
                final MutableStateFlow stateFlow = sheet.getEditViewModel().state;

                Object previous;
                Object result;
                // Same compare-and-set retry as above, applied to the special-day sheet's state.
                do {
                    previous = stateFlow.getValue();
                    final SpecialDayState current = (SpecialDayState) previous;
                    final SpecialDay originalDay = current.specialDay;
                    final SpecialDay updatedDay = SpecialDay.copy(originalDay, 0, 0, 0, newHour, newMinute, false, 103);
                    result = SpecialDayState.copy(current, null, null, updatedDay, 0, null, null, false, false, 251);
                } while (!stateFlow.compareAndSet(previous, result));
                break;
            }
        }
    }
}
