package app.cards2

import androidx.room.CoroutinesRoom
import app.cards.query.CardDao_Impl
import dao.CardDeleteCallable

/**
 * CardIndexViewModelのCard削除処理
 * - 指定IDのCardをデータベースから削除する
 */
class CardDeleter (
    private val repository: CardIndexViewModel,
    private val cardId: Int
) {

    /**
     * データベースの削除処理
     */
    suspend fun delete() {
        val cardDao = repository.database.cardDao as CardDao_Impl
        // true runs the delete inside a database transaction.
        CoroutinesRoom.execute(cardDao.db, true, CardDeleteCallable(cardDao, cardId, 0))
    }
}
