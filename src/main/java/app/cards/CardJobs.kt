package app.cards

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cards.query.CardQueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import xyz.ixretra.data.db.entity.CardWithTimelineEvent

/**
 * Card viewer job (launched by BaseCardFragment outside timeline mode): follows the card with its
 * special day in the Card and TimelineEvent tables and binds it, then fades the card in. Null
 * emissions and cards without a timeline event are ignored.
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
        flow.collect { event ->
            val timelineEvent = event?.timelineEvent
            if (timelineEvent != null) {
                owner.bindCard(event.card, timelineEvent)
                owner.animateCardIn()
            }
        }
    }
}

/**
 * Card viewer job (both modes): follows the card's display-format index and hands it to
 * onItemChanged. The flag passed is the view model's previous `loaded` value; it becomes true
 * only for -1, so the first real index after the initial -1 is applied without animation.
 */
class CardFormatJob(private val owner: BaseCardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.cardViewModel.index.collect { value ->
            val position = (value as Number).toInt()
            owner.onItemChanged(position, owner.cardViewModel.loaded)
            owner.cardViewModel.loaded = position == -1
        }
    }
}
