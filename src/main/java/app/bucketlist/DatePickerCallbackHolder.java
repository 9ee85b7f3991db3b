package app.bucketlist;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

/**
 * Holds what to run when the date picker's positive button is pressed: the picked date becomes the
 * item's date (MultiActionLambda kind 6, whose class is not in the build).
 */
public final class DatePickerCallbackHolder implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final BucketListItemDetailsFragment fragment;
    public final BucketListEntity entity;

    public DatePickerCallbackHolder(BucketListItemDetailsFragment fragment, BucketListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onPositiveButtonClick(Long date) {
        fragment.getViewModel().updateItem(BucketListEntity.copyWith(entity, null, null, date, 383));
    }
}
