package app.cards2

import androidx.room.CoroutinesRoom
import app.cards.query.CardDao_Impl
import dao.CardReorderCallable

/**
 * CardIndexViewModelの並び替え処理
 * - データベースへの順序保存処理をここに集約
 */
class CardReorderer (
    private val repository: CardIndexViewModel,
    private val cardId: Int
) {

    suspend fun reorder() {
        // Read at call time, so relatedIndex must already hold the source position.
        val fromPosition = repository.relatedIndex.value
        val cardDao = repository.database.cardDao as CardDao_Impl
        CoroutinesRoom.execute(
            cardDao.db,
            true,
            CardReorderCallable(cardDao, fromPosition, cardId, 1)
        )
    }
}
