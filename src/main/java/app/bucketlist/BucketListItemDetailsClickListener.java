/*
 * Click handling for the item details screen, with kind picking the action. Kind 0 navigates up.
 * Kind 1 moves the shown entity one status forward and saves a copy through the view model. Any
 * other kind opens a date picker preset to the finished date, and the picked date is saved through
 * DatePickerCallbackHolder. Kinds 1 and above do nothing while the fragment has no entity.
 */
package app.bucketlist;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.navigation.fragment.NavHostFragment;
import app.couple.ViewUtils;
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.bucket_list.data.BucketListStatus;

public final class BucketListItemDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final BucketListItemDetailsFragment fragment;

    public BucketListItemDetailsClickListener(BucketListItemDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BucketListItemDetailsFragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 1: {
                BucketListItemDetailsFragment fragment = this.fragment;
                BucketListEntity entity = fragment.entity;
                if (entity != null) {
                    // Items not started yet become active, all others finished
                    BucketListStatus status;
                    switch (entity.status) {
                        case NOT_STARTED:
                            status = BucketListStatus.ACTIVE;
                            break;
                        default:
                            status = BucketListStatus.FINISHED;
                    }
                    // Only a FINISHED result gets a finish timestamp, taken from the current time
                    // through ViewUtils.withCurrentTimeOfDay. An item that becomes ACTIVE gets
                    // null.
                    Long timestamp;
                    switch (status) {
                        case FINISHED:
                            timestamp = ViewUtils.withCurrentTimeOfDay(System.currentTimeMillis());
                            break;
                        default:
                            timestamp = null;
                            break;
                    }
                    // The new status and timestamp go into a copy, and that copy, not the original
                    // entity, is passed to updateItem.
                    BucketListEntity copy = BucketListEntity.copyWith(entity, status, null, timestamp, 351);
                    fragment.getViewModel().updateItem(copy);
                    break;
                }
                break;
            }
            default: {
                BucketListItemDetailsFragment fragment = this.fragment;
                BucketListEntity entity = fragment.entity;
                if (entity != null) {
                    MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                    // The picker opens with the item's current dateFinished selected.
                    builder.setSelection(entity.dateFinished);
                    MaterialDatePicker<Long> picker = builder.build();
                    // The callback captures the entity as it is now, so the saved copy is based on
                    // this snapshot.
                    picker.addOnPositiveButtonClickListener(new DatePickerCallbackHolder(fragment, entity));
                    picker.show(fragment.getChildFragmentManager(), "DatePicker");
                }
                break;
            }
        }
    }
}
