package xyz.ixretra.viewmodels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import app.couple.tests2.AppStore
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

/**
 * State of the add/edit bucket-list item screen (Hilt key m9.f). Built by ProviderFactory with the
 * bucket-list store and the preferences repository, like BucketListViewModel.
 */
class BucketListItemViewModel(
    private val repository: AppStore,
    private val preferencesRepository: AppStore
) : ViewModel() {

    /**
     * The images the screen offers: the preset items, and a picked image in front of them.
     */
    val items: MutableList<BucketListEntity> = mutableStateListOf()

    /** The picture chosen in the pager, by the id of its item. */
    val pager = ItemPager()

    class ItemPager {
        private val selected = mutableIntStateOf(0)
        fun moveTo(id: Int) { selected.intValue = id }
        fun currentPosition() = selected.intValue
    }
}
