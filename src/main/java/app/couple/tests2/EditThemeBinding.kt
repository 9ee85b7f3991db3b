package app.couple.tests2

import android.content.Context
import android.net.Uri
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cards.query.CardDao_Impl
import app.cards.query.CardQueryCallable
import java.io.File
import kotlinx.coroutines.flow.Flow
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.CardWithTimelineEvent

/**
 * The card repository (AppComponent2.createRepository builds one per view model): the Card DAO,
 * the cards as flows (plain, and with their special days for the reorder list), inserts, and
 * copying a picked image into app storage.
 */
class EditThemeBinding(val context: Context, val cardDao: CardDao_Impl) {
    // The AppDatabase the DAO runs on.
    val database get() = cardDao.db

    val cards: Flow<List<Card>> = cardDao.getAll()

    // Re-queried whenever Card or TimelineEvent change; CardQueryCallable kind 1 joins each card's
    // special day.
    val dataFlow: Flow<List<CardWithTimelineEvent>> = CoroutinesRoom.createFlow(
        cardDao.db, true, arrayOf("TimelineEvent", "Card"),
        CardQueryCallable(cardDao, RoomSQLiteQuery.acquire("SELECT * FROM Card ORDER BY displayOrder", 0), 1)
    ) as Flow<List<CardWithTimelineEvent>>

    suspend fun insert(card: Card): Long = cardDao.insert(card)

    suspend fun insertCard(card: Card): Long = cardDao.insert(card)

    /**
     * Copies the image behind uri into files/card_images and returns the copy's file Uri, or null
     * when the uri cannot be read.
     */
    fun copyImage(uri: Uri): Uri? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val folder = File(context.filesDir, "card_images").apply { mkdirs() }
        val target = File(folder, "card_" + System.currentTimeMillis() + ".jpg")
        input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
        return Uri.fromFile(target)
    }
}
