package xyz.ixretra.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.cards.query.BindingHost
import app.cards.query.WriteCallable
import app.couple.tests2.AppStore
import app.di.AppComponents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import xyz.ixretra.ui.bucket_list.data.BucketListEntity

/**
 * The bucket list, shared by the activity's bucket-list screens (Hilt key m9.j). Built by
 * ProviderFactory with the bucket-list store (AppStore over the bucket DAO and the preferences) and
 * the preferences repository.
 */
class BucketListViewModel(
    private val repository: AppStore,
    @JvmField val subscription: AppStore
) : ViewModel() {

    /**
     * Every item of table bucketlistentity, updated whenever the table changes.
     */
    @Suppress("UNCHECKED_CAST")
    val bucketList: LiveData<List<BucketListEntity>> =
        (repository.second as Flow<List<BucketListEntity>>).asLiveData()

    val state: LiveData<BucketListState> = bucketList.map { BucketListState.Data(it) }

    /**
     * The tab the list screen shows; kept here so it survives the fragment's view.
     */
    var currentPage = 0

    /** Presets picked on the selection screen (BucketListSelectionFragment). */
    @JvmField val selectedItems: MutableList<BucketListEntity> = mutableListOf()

    /** The presets the selection screen offers: those the list does not hold yet. */
    @JvmField val availableItems: MutableList<BucketListEntity> = mutableListOf()

    /** Writes through WriteCallable: 0 inserts, 1 deletes, 2 updates. */
    fun write(entity: BucketListEntity, kind: Int) = viewModelScope.launch {
        CoroutinesRoom.execute((repository.first as BindingHost).source, true, WriteCallable(repository.first as BindingHost, entity, kind))
    }

    fun updateItem(entity: BucketListEntity) = write(entity, 2)

    val accentColor: Int
        get() = AppComponents.getComponents().primaryColor

    val isDarkMode: Boolean
        get() = subscription.isDarkMode()

    sealed class BucketListState {
        object Started : BucketListState()
        class Data(val data: List<BucketListEntity>) : BucketListState()
        class Error(val error: Throwable) : BucketListState()
    }
}
