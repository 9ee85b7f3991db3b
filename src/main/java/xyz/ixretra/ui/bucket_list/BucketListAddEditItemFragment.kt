/*
 * Builds the screen for adding or editing a bucket list item. It tints the controls, fills a pager
 * of preset pictures (plus a picked picture when there is one), and keeps a preview title and
 * image in step with the text field and the pager. The navigation arguments in entityViewModel
 * decide the mode: a bucketListEntity switches the texts to edit mode and selects that item's
 * picture. The keyboard mode is switched to pan in onCreateView and put back in onDestroy.
 * updatePreviewImage finds the item whose id equals the pager's current position and loads its
 * picture through Glide.
 */
package xyz.ixretra.ui.bucket_list

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import app.bucketlist.AddEditItemImageListener
import app.bucketlist.BucketListAddEditItemFragmentArgs
import app.bucketlist.BucketListAddEditItemViewModelLambda
import app.bucketlist.CreateBucketListItemClickListener
import app.couple.tests.MultiLambda
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.couple.ColorVariant
import app.couple.UIColor
import app.di.AppComponents
import xyz.ixretra.viewmodels.BucketListItemViewModel
import xyz.ixretra.viewmodels.BucketListViewModel
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.FragmentBucketListAddEditBinding
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

class BucketListAddEditItemFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws on access outside that
     * window.
     */
    private var _binding: FragmentBucketListAddEditBinding? = null
    val binding get() = _binding!!
    /**
     * Navigation arguments of type BucketListAddEditItemFragmentArgs, read from the Bundle that
     * BucketListAddEditItemViewModelLambda(this, 3) returns; bucketListEntity here is null when
     * adding.
     */
    @Suppress("UNCHECKED_CAST")
    val entityViewModel by NavArgsLazy(BucketListAddEditItemFragmentArgs::class, BucketListAddEditItemViewModelLambda(this, 3) as () -> Bundle)
    /**
     * BucketListViewModel built from the store, extras and factory that lambdas 0, 1 and 2 return.
     */
    @Suppress("UNCHECKED_CAST")
    val sharedViewModel by createViewModelLazy(
        BucketListViewModel::class, BucketListAddEditItemViewModelLambda(this, 0) as () -> ViewModelStore,
        BucketListAddEditItemViewModelLambda(this, 1) as () -> CreationExtras,
        BucketListAddEditItemViewModelLambda(this, 2) as () -> ViewModelProvider.Factory
    )
    /**
     * Holds the pager items and the pager position; it uses the owner from lambda 4 and the same
     * factory producer (index 2) as sharedViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    val itemViewModel by viewModels<BucketListItemViewModel>(
        BucketListAddEditItemViewModelLambda(this, 4) as () -> ViewModelStoreOwner,
        factoryProducer = BucketListAddEditItemViewModelLambda(this, 2) as () -> ViewModelProvider.Factory
    )

    /**
     * Null until onCreateView captures it, so onDestroy restores the mode only if it was saved.
     */
    private var originalSoftInputMode: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBucketListAddEditBinding.inflate(inflater, container, false)
        val root: View = binding.root
        (activity as MainActivity).hideBottomNav()
        // Read before the mode is overwritten on the next line, otherwise the pan mode would be
        // saved and then "restored".
        originalSoftInputMode = (activity as MainActivity).window.attributes.softInputMode
        (activity as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val colors = UIColor(AppComponents.getComponents().primaryColor, AppComponents.getComponents().isDarkMode)

        binding.createBlItemAddButton.backgroundTintList =
            ColorStateList.valueOf(colors.resolveColor(ColorVariant.PRIMARY))
        binding.createBlItemAddButton.setTextColor(colors.resolveColor(ColorVariant.OPPOSITE))
        val stateList = ColorStateList.valueOf(colors.resolveColor(ColorVariant.PRIMARY))
        binding.createBlItemEditTextBox.setBoxStrokeColorStateList(stateList)
        binding.createBlItemEditTextBox.setHintTextColor(stateList)

        // Pads the toolbar by the status bar and cutout insets; the insets are returned unconsumed
        // so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.createBlItemToolbar) { view, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            )
            view.updatePadding(top = bars.top, left = bars.left, right = bars.right)
            insets
        }
        // The button's bottom padding follows the keyboard height and drops back to 0 when the
        // keyboard hides.
        ViewCompat.setOnApplyWindowInsetsListener(binding.createBlItemAddButton) { view, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            view.updatePadding(bottom = ime.bottom, left = ime.left, right = ime.right)
            insets
        }
        binding.createBlItemToolbar.setNavigationOnClickListener(CreateBucketListItemClickListener(this, 0))
        // A null or empty text counts as empty: the preview shows its placeholder.
        binding.createBlItemEditText.addTextChangedListener { it ->
            if (it?.isNotEmpty() == true) {
                binding.createBlItemPreviewTitle.text = it
            } else {
                binding.createBlItemPreviewTitle.text = getString(R.string.create_bucket_list_item_fragment_preview_placeholder)
            }
        }
        // The picture opens the image picker for one picture (MultiLambda 16).
        binding.createBlItemImageView.setOnClickListener { MultiLambda(16, this).invoke() }


        // Done on the keyboard runs the same click listener as tapping the add button; the
        // listener returns true for every action, so other actions are consumed as well.
        binding.createBlItemEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.createBlItemAddButton.performClick()
                }
            }
            true
        }


        // Disposes the composition with the view's lifecycle, so Compose content does not outlive
        // the binding.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        val stringArray = resources.getStringArray(R.array.bucket_list_items)
        // Preset items use their array index as both id and imageId, so five strings give ids
        // 0..4.
        // The view model keeps the items when only the view is recreated, so they are filled once.
        val fillItems = itemViewModel.items.isEmpty()
        if (fillItems) for (drawableIdIndex in stringArray.indices) {
            val current = BucketListEntity(id = drawableIdIndex, imageUri = null, imageId = drawableIdIndex)
            itemViewModel.items.add(drawableIdIndex, current)
        }
        // fillItems also guards this step, so a recreated view does not add the picked picture a
        // second time. With five strings pickedImageId is 6, and the list becomes ids 6, 0, 1, 2,
        // 3, 4.
        if (fillItems && entityViewModel.bucketListEntity?.imageUri != null) {
            // A picked image goes in front of the preset items, with an id past all of them
            val pickedImageId = stringArray.size + 1
            val current = BucketListEntity(
                id = pickedImageId,
                imageUri = entityViewModel.bucketListEntity?.imageUri,
                imageId = null
            )
            itemViewModel.items.add(0, current)
            itemViewModel.pager.moveTo(pickedImageId)
        }
        // The trailing lambda refreshes the preview whenever HorizontalPagerScreen calls it.
        binding.composeView.setContent {
            BocchiTheme {
                HorizontalPagerScreen(
                    listOfItems = itemViewModel.items

                ) {
                    updatePreviewImage()
                }

            }
        }
        // setText below fires the text listener registered earlier, so the preview title is set
        // again from the text; an empty title shows the placeholder.
        entityViewModel.bucketListEntity?.let { BLEntity ->
            if (entityViewModel.bucketListEntity != null) {
                binding.createBlItemToolbar.title =
                    getString(R.string.create_bucket_list_item_fragment_edit_toolbar_title)
                binding.createBlItemPreviewTitle.text = BLEntity.title
                binding.createBlItemEditText.setText(BLEntity.title)
                binding.createBlItemAddButton.text =
                    getString(R.string.create_bucket_list_item_fragment_edit_save_item)
            }
            // An item with a picked picture keeps the pager where the picked-picture step above
            // left it.
            if(BLEntity.imageUri == null){

                // The item's picture is the preset item whose id is its imageId, else 0.
                itemViewModel.pager.moveTo(BLEntity.imageId ?: 0)
            }
        }
        binding.createBlItemAddButton.setOnClickListener(CreateBucketListItemClickListener(this, 1))
        // Runs after any pager move above, so the first preview matches the selected item.
        updatePreviewImage()
        return root
    }

    /**
     * Restored here rather than in onDestroyView, so the pan mode stays in effect until the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        originalSoftInputMode?.let { mode ->
            (activity as MainActivity).window.setSoftInputMode(mode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Registered here because viewLifecycleOwner exists only once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed. The
        // picked picture goes in front of the items (AddEditItemImageListener).
        parentFragmentManager.setFragmentResultListener("PICK_IMAGE_RESULT_REQUEST_KEY", viewLifecycleOwner, AddEditItemImageListener(this))
    }

    // 1: picked image uri, 2: default drawable, 3: drawable of the preset item
    fun updatePreviewImage() {
        // Picks a source code from the item whose id equals the current pager position. For
        // example, position 3 with item id 3, no uri and imageId 3 gives code 3. An item with a
        // uri gives code 1. No matching id, or a missing imageId, gives code 2.
        when (itemViewModel.items.find { it.id == itemViewModel.pager.currentPosition() }) {
            null -> {
                2
            }
            else -> {
                when (itemViewModel.items.find { it.id == itemViewModel.pager.currentPosition() }!!.imageUri) {
                    null -> {
                        when (itemViewModel.items.find { it.id == itemViewModel.pager.currentPosition() }!!.imageId) {
                            null -> {
                                2
                            }
                            else -> {
                                3
                            }
                        }
                    }
                    else -> {
                        1
                    }
                }
            }
        }.apply {
            // Code 3 loads bl_item_{imageId + 1}, so imageId 0 maps to bl_item_1. Code 2 always
            // shows bl_item_1.
            val image = when (this) {
                1 -> itemViewModel.items.find { it.id == itemViewModel.pager.currentPosition() }!!.imageUri
                2 -> this@BucketListAddEditItemFragment.resources.getIdentifier("@drawable/bl_item_1", null,
                    requireContext().packageName)
                else -> this@BucketListAddEditItemFragment.resources.getIdentifier(
                    "@drawable/bl_item_${itemViewModel.items.find { it.id == itemViewModel.pager.currentPosition() }!!.imageId!! + 1}",
                    null,
                    requireContext().packageName
                )
            }
            // Glide ties the request to this fragment's lifecycle; the image is either a Uri or a
            // drawable resource id, shown with a cross-fade and a centre crop.
            Glide.with(this@BucketListAddEditItemFragment)
                .asDrawable()
                .load(image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.createBlItemImageView)
        }
    }

}
