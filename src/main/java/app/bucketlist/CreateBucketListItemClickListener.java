/*
 * Handles clicks on the add/edit bucket-list item screen, picked by type. The save path first
 * validates the title field. It then looks up the template entry whose id equals the pager's
 * current position and builds a new BucketListEntity from the field text, that template and any
 * entity being edited. A new entry is created by launching CreateEntityAction on the shared view
 * model's scope, an existing one is passed to updateItem, and then the back stack is popped.
 */
package app.bucketlist;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ListIterator;

import app.couple.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.bucket_list.data.BucketListStatus;
import xyz.ixretra.viewmodels.BucketListViewModel;
import xyz.ixretra.viewmodels.CreateEntityAction;

public final class CreateBucketListItemClickListener implements View.OnClickListener {
    /**
     * 0 navigates up; any other value saves.
     */
    public final int type;
    public final BucketListAddEditItemFragment fragment;

    public CreateBucketListItemClickListener(BucketListAddEditItemFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Type 0 navigates up. Any other type saves the item.
        switch(type) {
            case 0: {
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }

            default: {
                BucketListAddEditItemFragment fragment = this.fragment;
                CharSequence title = ((TextInputEditText) fragment.getBinding().createBlItemEditText).getText();
                // Null or empty text stops the save: the error is shown on the field and nothing
                // is stored or navigated.
                if(title == null || title.length() == 0) {
                    ((TextInputEditText) fragment.getBinding().createBlItemEditText).setError(fragment.getString(R.string.create_bucket_list_item_fragment_error_enter_title));

                    return;
                }

                // Template entry matching the selected default item, if any.
                BucketListEntity defaultEntity = null;
                // Templates come from the item view model's list. An empty list leaves
                // defaultEntity null, so the new entity gets no picture uri or image id.
                ListIterator iterator = fragment.getItemViewModel().getItems().listIterator();
                // The first template whose id equals the selected id wins. selectedId is
                // read again on every step.
                while(iterator.hasNext()) {
                    BucketListEntity candidate = (BucketListEntity) iterator.next();
                    Integer id = candidate.id;
                    int selectedId = fragment.getItemViewModel().getPager().currentPosition();
                    // id is unboxed before the comparison; for example, pager position 3 matches
                    // the first template whose id is 3, and a null id never matches.
                    if(id != null && id == selectedId) {
                        defaultEntity = candidate;
                        break;
                    }
                }

                BucketListEntity entity = fragment.getEntityViewModel().getBucketListEntity();
                // 0 marks a new entity, while an edited entity passes its own id on to the saved
                // one.
                int entityId = entity != null ? entity.id : 0;

                String defaultLabel = null;
                if(defaultEntity != null) {
                    defaultLabel = defaultEntity.imageUri;
                }

                // Picture uri and image id come from the matched template, otherwise null. Status defaults
                // to ACTIVE. When editing, dateAdded and dateFinished are carried over; a new
                // entry's dateAdded is built from now.
                BucketListEntity newEntity = new BucketListEntity(entityId, null, defaultLabel, String.valueOf(((TextInputEditText) fragment.getBinding().createBlItemEditText).getText()), defaultEntity != null ? defaultEntity.imageId : null, (entity == null || entity.status == null) ? BucketListStatus.ACTIVE : entity.status, entity != null && entity.dateAdded != null ? entity.dateAdded : Long.valueOf(ViewUtils.withCurrentTimeOfDay(System.currentTimeMillis())), entity != null ? entity.dateFinished : null, false);

                // Decided by a fresh read of the getter: null launches creation as a coroutine,
                // and non-null calls updateItem without launching anything here.
                if(fragment.getEntityViewModel().getBucketListEntity() == null) {
                    BucketListViewModel viewModel = (BucketListViewModel) fragment.getSharedViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEntityAction(viewModel, newEntity, null));
                } else {
                    BucketListViewModel viewModel = (BucketListViewModel) fragment.getSharedViewModel();
                    viewModel.updateItem(newEntity);
                }

                // The pop happens right after the save starts, without waiting for the launched
                // creation to finish.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
        }
    }
}
