/*
 * A Groupie row that shows one BucketListEntity. For the diff, rows count as the same row when
 * their ids match and as unchanged when their entities are equal. bind fills the title from a
 * preset string or the custom title. It ticks the checkbox only for finished items and loads the
 * entity's image, or a bundled drawable, with Glide. Binding also stores this row's listener in a
 * static field and attaches a click handler built from this item.
 */
package app.bucketlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.timeline.ClickDispatcher;
import xyz.ixretra.R;
import xyz.ixretra.databinding.BucketListItemBinding;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.bucket_list.data.BucketListStatus;

public final class BucketListItemAdapterItem extends BindableItem<BucketListItemBinding> {
    /**
     * Static and overwritten on every bind, so it holds the listener of whichever row was bound
     * last, shared by all rows.
     */
    public static BucketListItemListener sharedListener;
    public final Context context;
    public final BucketListEntity entity;
    public final BucketListItemListener listener;

    public BucketListItemAdapterItem(Context context, BucketListEntity entity, BucketListItemListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        if (!(other instanceof BucketListItemAdapterItem)) {
            return false;
        }

        return Intrinsics.areEqual(((BucketListItemAdapterItem) other).entity, entity);
    }

    @Override
    public final boolean isSameAs(Item other) {
        if (!(other instanceof BucketListItemAdapterItem)) {
            return false;
        }

        return ((BucketListItemAdapterItem) other).entity.id == entity.id;
    }

    @Override
    public final void bind(BucketListItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        BucketListEntity entity = this.entity;
        Integer itemIndex = entity.resId;
        Context context = this.context;
        String label;
        // Preset items take their title from bucket_list_items at resId, and that index must
        // be within the array. Custom items use title, or an empty string when it is null.
        if (itemIndex != null) {
            String[] stringArray = context.getResources().getStringArray(R.array.bucket_list_items);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            label = stringArray[itemIndex.intValue()];
            Intrinsics.checkNotNull(label);
        } else {
            label = entity.title;
            if (label == null) {
                label = "";
            }
        }
        binding.title.setText(label);

        CompoundButton checkBox = binding.checkbox;
        // Views are reused between rows, so the box is cleared first and ticked again below only
        // for FINISHED items.
        checkBox.setChecked(false);

        RequestManager requestManager = Glide.with(context);

        Object drawableSource = entity.imageUri;
        // Without an own image, fall back to a bundled bl_item_N drawable
        if (drawableSource == null) {
            int index;
            // The index comes from resId, then imageId, otherwise 12. Drawable names are
            // one-based: index 0 gives bl_item_1, and the fallback 12 gives bl_item_13.
            if (itemIndex == null && (itemIndex = entity.imageId) == null) {
                index = 12;
            } else {
                index = itemIndex;
            }
            // For example, imageId 4 with no resId formats to "bl_item_5".
            String drawableName = String.format(Locale.ROOT, "bl_item_%1d", Arrays.copyOf(new Object[]{index + 1}, 1));
            // getIdentifier returns 0 when no drawable has that name, and that 0 becomes the Glide
            // source.
            drawableSource = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        }
        // The source is either the entity's imageUri object or the resolved drawable resource id,
        // both loaded as a Drawable.
        RequestBuilder builder = requestManager.as(Drawable.class).load(drawableSource);
        RequestBuilder transitionOptions = (RequestBuilder) builder.transition(DrawableTransitionOptions.withCrossFade()).centerCrop();
        transitionOptions.into(binding.image);

        if (entity.status == BucketListStatus.FINISHED) {
            checkBox.setChecked(true);
        }
        // This must be set before any click reaches the dispatcher created next.
        sharedListener = listener;
        ClickDispatcher clickDispatcher = new ClickDispatcher(11, this);
        binding.container.setOnClickListener(clickDispatcher);
    }

    @Override
    public final BucketListItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return BucketListItemBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.bucket_list_item;
    }
}
