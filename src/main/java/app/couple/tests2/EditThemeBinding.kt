package app.couple.tests2

import android.content.Context
import android.net.Uri
import app.cards.query.CardDao_Impl
import java.io.File
import kotlinx.coroutines.flow.Flow
import xyz.ixretra.data.db.entity.Card

/**
 * The card repository (AppComponent2.createRepository builds one per view model): the Card DAO,
 * the card list as a flow, inserts, and copying a picked image into app storage.
 */
class EditThemeBinding(val context: Context, val cardDao: CardDao_Impl) {
    // The AppDatabase the DAO runs on.
    val database get() = cardDao.db

    val dataFlow: Flow<List<Card>> = cardDao.getAll()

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
