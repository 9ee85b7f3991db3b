package app.cards2

import app.cards.query.CardDao_Impl

/**
 * CardIndexViewModelの並び替え処理
 * - データベースへの順序保存処理をここに集約
 */
class CardReorderer (
    private val repository: CardIndexViewModel,
    private val cardId: Int
) {

    suspend fun reorder() {
        // Read at call time, so index must already hold the value to save (the card's display
        // format index).
        val fromPosition = repository.index.value as Int
        val cardDao = repository.container.cardDao as CardDao_Impl
        cardDao.updateDisplayFormatIndex(cardId, fromPosition)
    }
}
