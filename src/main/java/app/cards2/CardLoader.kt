/*
 * Loads the card being edited into CardViewModel's shared state, or prepares a new one. When
 * cardId is positive, load reads that Card row through a Room query and replaces the whole state
 * from the entity, keeping only the current imageUri. Otherwise it takes the first special day's
 * ID from savedState and writes just that field. Any failure other than cancellation is logged,
 * and the state is only marked initialized, so every path ends with initialization set. load must
 * run before CardViewModel.addCard relies on cardId, specialDayId or displayOrder.
 */
package app.cards2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cards.query.CardDao_Impl
import app.cards.query.CardQueryCallable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import themes.CardTheme
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.TimelineEvent

/**
 * CardViewModelの初期化処理を担う
 * - cardIdがあればDBからCardを取得し、状態に反映する
 * - なければイベントのIDを特別な日IDとして設定する
 */
internal class CardLoader (
    private val cardId: Int,
    private val viewModel: CardViewModel
) {

    suspend fun load() {
        // The same MutableStateFlow is passed to applyCard and updated below, so both paths write
        // into the view model's state.
        val currentState = viewModel.state
        try {
            // cardIdがある場合はDBから取得、なければイベントのIDを使う
            val specialDayId = if (cardId > 0) {
                val cardDao = viewModel.database.cardDao as CardDao_Impl
                // The query declares one argument, and bindLong fills placeholder 1, because
                // Room's bind indexes start at 1.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE id = ?", 1)
                query.bindLong(1, cardId.toLong())
                // The result is cast to non-null Card, so if the callable yields null the cast
                // throws and the generic catch below handles it.
                val card = CoroutinesRoom.execute(
                    cardDao.db,
                    false,
                    CancellationSignal(),
                    CardQueryCallable(cardDao, query, 2)
                ) as Card

                // エンティティから状態へ反映
                applyCard(currentState, card)
                // Returning here skips the specialDayId update below, so the state set by
                // applyCard is final for an existing card.
                return
            }
            else {
                // The first special day; this is null when no timeline event is stored, and
                // addCard refuses to save a null ID.
                (viewModel.savedState.getSpecialDay() as TimelineEvent?)?.id
            }

            // This can log ID=null when no special day is stored.
            Timber.d("SpecialDayを特定: ID=$specialDayId")

            // 最後に特定したIDをセット
            // Mask 131066 keeps every field but specialDayId; bit 1 clear sets isInitialized.
            currentState.update {
                CardState.`copy$default`(
                    it, 0, specialDayId, false, null, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0,
                    131066
                )
            }

        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it must be rethrown before the generic
            // catch, or cancelling load would be swallowed and logged as an error.
            throw e
        } catch (e: Exception) {
            // Errors are only logged; nothing is rethrown to the caller of load.
            Timber.e("CardViewModel初期化エラー: ${
                e.message ?: "Unknown error"
            }")
            // Mask 131070 keeps every field; bit 1 clear sets isInitialized.
            currentState.update {
                CardState.`copy$default`(it, 0, null, false, null, 0, null, null, null, 0, 0, 0, null, 0, 0, 0, 0, 131070)
            }
        }
    }
    
    /**
     * 取得したCardエンティティの内容を現在のStateに反映する。
     * 画像Uriは現在の値を維持する。
     */
    private fun applyCard(
        currentState: MutableStateFlow<CardState>,
        card: Card
    ) {
        // The lambda reads the current state only for imageUri; every other field comes from the
        // card. A stored specialDayId of 0 or less becomes null, so addCard will refuse to save
        // until a day is chosen. Null colors fall back to the same default used in CardViewModel's
        // initial state.
        currentState.update { state ->
            CardState(
                /* isInitialized = */ true,
                /* cardId = */ card.id,
                /* specialDayId = */ card.specialDayId.takeIf { it > 0 },
                /* showCustomTitle = */ card.showCustomTitle,
                /* customTitle = */ card.customTitle,
                // DBのテーマIDからUIのインデックスを逆引き (見つからなければ0)
                /* themeIndex = */ CardTheme.entries.firstOrNull { it.id == card.themeId }?.position ?: 0,
                /* imageUri = */ state.imageUri,
                /* imagePath = */ card.image,
                /* primaryColorType = */ card.primaryColorType,
                /* primaryColor = */ card.primaryColor ?: -639390,
                /* gradientStartColor = */ card.gradientStartColor ?: -639390,
                /* gradientEndColor = */ card.gradientEndColor ?: -639390,
                /* textColorType = */ card.textColorType,
                /* textColor = */ card.textColor ?: -639390,
                /* textGradientStartColor = */ card.textGradientStartColor ?: -639390,
                /* textGradientEndColor = */ card.textGradientEndColor ?: -639390,
                /* displayOrder = */ card.displayOrder
            )
        }
    }
}
