package xyz.ixretra.data.db

import kotlinx.coroutines.flow.Flow
import xyz.ixretra.data.db.entity.Card

/** The Card DAO as Kotlin callers see it; app.cards.query.CardDao_Impl implements it. */
interface CardDao {
    suspend fun insert(card: Card): Long

    fun getAll(): Flow<List<Card>>

    suspend fun update(card: Card)

    suspend fun deleteById(id: Int)

    suspend fun updateDisplayFormatIndex(id: Int, index: Int)
}
