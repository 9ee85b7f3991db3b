/*
 * Groupie list row for one bucket-list entry on the selection screen. bind fills the row's title,
 * icon and checkbox and attaches a click handler to the container. A template entry takes its
 * title from a string array by index, while a custom entry uses its own title. isSameAs matches
 * rows by entity id and hasSameContentAs by full entity equality, which lets the adapter tell
 * moved rows from changed ones.
 */
package app.bucketlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;
import xyz.ixretra.R;
import xyz.ixretra.databinding.BucketListSelectionItemBinding;
import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.bucket_list.data.BucketListStatus;
import app.timeline.ActionClickListener;

import java.util.Locale;

public final class BucketListItemBinder extends BindableItem<BucketListSelectionItemBinding> {
    /**
     * Static and overwritten on every bind, so it holds the fragment of the most recently bound
     * row for all instances.
     */
    public static BucketListSelectionFragment selectedFragment;
    /**
     * Per-row state that bind shows on the checkbox, except for a finished entry, which forces the
     * box on.
     */
    public boolean checked;
    public final Context context;
    public final BucketListEntity entity;
    public final BucketListSelectionFragment fragment;

    public BucketListItemBinder(Context context, BucketListEntity entity, BucketListSelectionFragment fragment) {
        this.context = context;
        this.entity = entity;
        this.fragment = fragment;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        if(!(other instanceof BucketListItemBinder)) {
            return false;
        }
        // Intrinsics.areEqual handles null and otherwise falls back to BucketListEntity.equals.
        return Intrinsics.areEqual(((BucketListItemBinder)other).entity, entity);
    }

    @Override
    public boolean isSameAs(Item other) {
        if(!(other instanceof BucketListItemBinder)) {
            return false;
        }
        // Row identity is the entity id alone, so an entry whose other fields change keeps its row
        // and is only rebound.
        return ((BucketListItemBinder)other).entity.id == entity.id;
    }

    @Override
    public void bind(BucketListSelectionItemBinding binding, int position) {
        String title;

        Integer itemIndex = entity.resId;
        if(itemIndex != null) {
            // resId indexes into the bundled default titles, and an index past the array's end
            // throws ArrayIndexOutOfBoundsException.
            String[] defaults = context.getResources().getStringArray(R.array.bucket_list_items);
            title = defaults[itemIndex];
            Intrinsics.checkNotNull(title);
        } else {
            title = entity.title;
            if(title == null) {
                // A custom entry without a title shows an empty string instead of null.
                title = "";
            }
        }

        binding.title.setText(title);

        // Template index, else icon index, else 1; drawable names are one-based.
        int imageIndex;
        if(itemIndex == null && (itemIndex = entity.imageId) == null) {
            imageIndex = 1;
        } else {
            imageIndex = itemIndex;
        }
        // Example: resId 4 gives bl_item_5. With no resId and imageId 0 it gives bl_item_1, and
        // with neither it gives bl_item_2.
        String fileName = String.format(Locale.ROOT, "bl_item_%1d", imageIndex + 1);

        Resources res = context.getResources();
        // getIdentifier finds the drawable by name at run time and returns 0 when no drawable of
        // that name exists.
        int resourceId = res.getIdentifier(fileName, "drawable", context.getPackageName());

        if(resourceId == 0) {
            // Fallback for an index that has no matching drawable, so the icon is never left
            // unset.
            resourceId = R.drawable.bl_item_1;
        }

        binding.icon.setImageResource(resourceId);
        binding.checkbox.setChecked(checked);

        if(entity.status == BucketListStatus.FINISHED) {
            // This runs after the checked flag is applied, so a finished entry shows checked
            // whatever checked holds.
            binding.checkbox.setChecked(true);
        }

        selectedFragment = fragment;

        // A new listener is built on each bind, so it refers to this item and the current binding
        // rather than to an earlier item shown in a recycled view.
        binding.container.setOnClickListener(new ActionClickListener(3, this, binding));
    }

    @Override
    public BucketListSelectionItemBinding initializeViewBinding(View view) {
        BucketListSelectionItemBinding viewHolder = BucketListSelectionItemBinding.bind(view);

        return viewHolder;
    }

    @Override
    public int getLayout() {
        // Groupie inflates this layout for the row, and initializeViewBinding binds the same
        // layout.
        return R.layout.bucket_list_selection_item;
    }
}
