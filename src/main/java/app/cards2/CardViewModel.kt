/*
 * Holds the editing state of one card and saves it to the database. state is the single
 * MutableStateFlow: CardLoader fills it from a stored Card or a special day, and the UI reads it
 * through uiState. addCard takes one snapshot of that state and validates the special day. It then
 * copies a picked image, chooses the display order, and builds the entity. Finally it updates the
 * existing row or inserts a new one. cards shares savedState.second as a StateFlow tied to
 * viewModelScope.
 */
package app.cards2

import android.os.CancellationSignal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cards.query.CardDao_Impl
import app.cards.query.CardQueryCallable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.couple.tests2.AppStore
import app.couple.tests2.EditThemeBinding
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.ColorType

/**
 * database and savedState are internal so CardLoader can read the DAO and the stored special day
 * through this view model.
 */
class CardViewModel(
    internal val database: EditThemeBinding,
    internal val savedState: AppStore
) : ViewModel() {

    // --- UI State ---
    val state = MutableStateFlow (
        CardState (
            /* isInitialized = */ false,
            /* cardId = */ 0,
            /* specialDayId = */ null,
            /* showCustomTitle = */ false,
            /* customTitle = */ "",
            /* themeIndex = */ 0,
            /* imageUri = */ null,
            /* imagePath = */ null,
            /* primaryColorType = */ ColorType.DEFAULT,
            /* primaryColor = */ -639390,
            /* gradientStartColor = */ -639390,
            /* gradientEndColor = */ -639390,
            /* textColorType = */ ColorType.DEFAULT,
            /* textColor = */ -639390,
            /* textGradientStartColor = */ -639390,
            /* textGradientEndColor = */ -639390,
            /* displayOrder = */ 0
        )
    )
    // MutableStateFlowをStateFlowとして公開
    val uiState: StateFlow<CardState> = state.asStateFlow()

    /**
     * The upstream stays active for 5000 ms after the last collector leaves. Until the first
     * emission the value is an empty list.
     */
    // The timeline repository's flow of special days (AppStore kind 13 holds it in second).
    @Suppress("UNCHECKED_CAST")
    val cards = (savedState.second as Flow<List<Any?>>).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /**
     * 現在の状態からCardを作成し、DBに新規登録または更新する。
     */
    suspend fun addCard () {
        // The state is read once, so changes made while this call is suspended are not saved by
        // it.
        val currentState = state.value

        // 1. バリデーション
        if (currentState.specialDayId == null || currentState.specialDayId <= 0) {
            // A missing or non-positive specialDayId ends the call here with only a log line, and
            // nothing is written.
            Timber.i("有効な特別な日が選択されていません")
            return
        }

        try {
            // 2. 画像のコピー (Uriがない、またはコピーできない場合は既存パスを維持)
            val newImagePath = currentState.imageUri?.let { uri ->
                Timber.d("画像コピー: $uri")
                // The copy runs on Dispatchers.IO. If it returns null, the code falls through to
                // the run block below.
                withContext (Dispatchers.IO) {
                    database.copyImage (
                        uri                        // 取得した画像のUri
                    )
                }?.toString()?.also { newPath ->
                    Timber.d("画像コピー完了: $newPath")
                } ?: run {
                    // A failed copy keeps the previously stored imagePath rather than clearing the
                    // image.
                    Timber.w("画像をコピーできませんでした: $uri")
                    currentState.imagePath
                }
            } ?: currentState.imagePath

            // 3. 表示順の決定 (新規はMAX(displayOrder)+1)
            val nextOrder = if (currentState.cardId > 0) {
                // An edited card keeps the display order it was loaded with.
                currentState.displayOrder
            }
            else {
                val cardDao = database.cardDao as CardDao_Impl
                // MAX over an empty table yields null, so the first card gets (-1)+1 = 0. If the
                // current maximum is 4, the new card gets 5.
                val query = RoomSQLiteQuery.acquire("SELECT MAX(displayOrder) FROM Card", 0)
                val maxOrder = CoroutinesRoom.execute(
                    cardDao.db,
                    false,
                    CancellationSignal(),
                    CardQueryCallable(cardDao, query, 4)
                ) as Int?
                (maxOrder ?: -1) + 1
            }

            // 4. Entityへの変換
            val newCard = currentState
                .toCard(
                    /* useImageUri = */ false
                )
                .copy(
                    image = newImagePath,
                    displayOrder = nextOrder
                )

            // 5. DB操作
            // newCard.id : 新規(0), 編集(読み込んだCard Id)
            if (newCard.id > 0) {
                // --- 編集時 (UPDATE) ---
                // cardIdをキーに既存データを上書き
                Timber.d("既存Cardを更新: $newCard")
                // The DAO runs the update inside a transaction. The state holds no display
                // format, so the stored one is kept.
                val cardDao = database.cardDao as CardDao_Impl
                // The stored row is read again only for its displayFormatIndex. If the row is
                // gone, the update uses 0.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE id = ?", 1)
                query.bindLong(1, newCard.id.toLong())
                val stored = CoroutinesRoom.execute(cardDao.db, false, CancellationSignal(), CardQueryCallable(cardDao, query, 2)) as Card?
                cardDao.update(newCard.copy(displayFormatIndex = stored?.displayFormatIndex ?: 0))
            }
            else {
                // --- 新規時 (INSERT) ---
                Timber.d("新規Cardとして登録: $newCard")
                // Only a cardId of 0 or less reaches this branch, so the new row's ID comes from
                // the insert.
                database.insertCard(newCard)
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so cancelling the caller's coroutine is not
            // reported as a save failure.
            throw e
        } catch (e: Exception) {
            // Other failures are only logged. The caller gets no result, and the state is left as
            // it was.
            Timber.e(e, "Card保存失敗")
        }
    }
}
