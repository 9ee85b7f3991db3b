package app.bucketlist;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ListIterator;

import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import l9.BucketListStatus;

public final class CreateBucketListItemClickListener implements View.OnClickListener {
    public final int type;
    public final BucketListAddEditItemFragment fragment;

    public CreateBucketListItemClickListener(BucketListAddEditItemFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Type 0 calls F2.G_2.v(fragment).o(). Any other type saves the item.
        switch(type) {
            case 0: {
                F2.G_2.v(fragment).o();
                break;
            }

            default: {
                BucketListAddEditItemFragment fragment = this.fragment;
                CharSequence title = ((TextInputEditText) fragment.binding.titleInput).getText();
                // An empty title shows the error and returns, so nothing is saved and the screen
                // stays open.
                if(title == null || title.length() == 0) {
                    ((TextInputEditText) fragment.binding.titleInput).setError(fragment.getString(R.string.create_bucket_list_item_fragment_error_enter_title));

                    return;
                }

                // Template entry matching the selected default item, if any.
                BucketListEntity defaultEntity = null;
                ListIterator iterator = fragment.getItemViewModel().entities.listIterator();
                // The first template whose itemIndex equals the selected id wins. selectedId is
                // read again on every step.
                while(iterator.hasNext()) {
                    BucketListEntity candidate = (BucketListEntity) iterator.next();
                    Integer id = candidate.itemIndex;
                    int selectedId = fragment.getItemViewModel().selectedId.current();
                    if(id != null && id == selectedId) {
                        defaultEntity = candidate;
                        break;
                    }
                }

                BucketListEntity entity = fragment.getEntityViewModel().getBucketListEntity();
                // An id of 0 marks a new entry. Editing keeps the existing id.
                int entityId = entity != null ? entity.id : 0;

                String defaultLabel = null;
                if(defaultEntity != null) {
                    defaultLabel = defaultEntity.label;
                }

                // Label and icon come from the matched template, otherwise null. Status defaults
                // to ACTIVE. When editing, createdAt and finishedAt are carried over; a new
                // entry's createdAt is built from now.
                BucketListEntity newEntity = new BucketListEntity(entityId, null, defaultLabel, String.valueOf(((TextInputEditText) fragment.binding.titleInput).getText()), defaultEntity != null ? defaultEntity.iconIndex : null, (entity == null || entity.status == null) ? BucketListStatus.ACTIVE : entity.status, entity != null && entity.createdAt != null ? entity.createdAt : Long.valueOf(M9.DateTimeExtensionsKt.withCurrentTimeOfDay(System.currentTimeMillis())), entity != null ? entity.finishedAt : null, false);

                // With no current entity the item is created through CreateEntityAction. Otherwise
                // the existing entity is updated.
                if(fragment.getEntityViewModel().getBucketListEntity() == null) {
                    m9.EntityViewModel viewModel = (m9.EntityViewModel) fragment.sharedViewModel.getValue();
                    d8.A_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new m9.CreateEntityAction(viewModel, newEntity, null), 3);
                } else {
                    m9.EntityViewModel viewModel = (m9.EntityViewModel) fragment.sharedViewModel.getValue();
                    viewModel.updateEntity(newEntity);
                }

                // Runs after either the create or the update call.
                F2.G_2.v(fragment).n();
                break;
            }
        }
    }
}
