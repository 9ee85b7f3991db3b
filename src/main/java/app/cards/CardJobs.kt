package app.cards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cards.query.CardQueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import xyz.ixretra.data.db.entity.CardWithTimelineEvent

/**
 * Card viewer job (launched by BaseCardFragment outside timeline mode): follows the card with its
 * special day in the Card and TimelineEvent tables into CardEventCollector 0 (bind, fade in) while
 * the page's view is started (a page the pager drops before its view is created never collects).
 */
class CardBindingJob(private val owner: BaseCardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = owner.cardViewModel.container.cardDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE id = ?", 1)
        query.bindLong(1, owner.cardId.toLong())
        @Suppress("UNCHECKED_CAST")
        val flow = CoroutinesRoom.createFlow(
            dao.db, true, arrayOf("TimelineEvent", "Card"), CardQueryCallable(dao, query, 3)
        ) as Flow<CardWithTimelineEvent?>
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(CardEventCollector(owner, 0)) }
    }
}

/**
 * Card viewer job (both modes): follows the card's display-format index into CardEventCollector 1
 * (onItemChanged), likewise while the view is started.
 */
class CardFormatJob(private val owner: BaseCardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { owner.cardViewModel.index.collect(CardEventCollector(owner, 1)) }
    }
}
