package app.cards2

import app.cards.query.CardDao_Impl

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
        val cardDao = repository.container.cardDao as CardDao_Impl
        // The DAO runs the delete inside a database transaction.
        cardDao.deleteById(cardId)
    }
}
