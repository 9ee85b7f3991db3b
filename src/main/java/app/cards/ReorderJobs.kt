package app.cards

import kotlinx.coroutines.CoroutineScope
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet
import kotlin.coroutines.Continuation

/**
 * Saves the order the reorder sheet returns: each card gets its list position as displayOrder.
 * While it runs the view model reports saving (the sheet's buttons wait); when done it emits an
 * event, on which the sheet closes (ReorderCoroutine).
 */
class ReorderCardsJob(
    private val viewModel: CardListViewModel,
    private val orderedCards: List<CardWithTimelineEvent>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the launching code calls (the continuation is unused). */
    constructor(viewModel: CardListViewModel, orderedCards: List<CardWithTimelineEvent>, continuation: Continuation<*>?) :
        this(viewModel, orderedCards)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        try {
            val dao = viewModel.repository.cardDao
            orderedCards.forEachIndexed { index, item ->
                if (item.card.displayOrder != index) {
                    dao.update(item.card.copy(displayOrder = index))
                }
            }
            viewModel.events.emit(Unit)
        } finally {
            viewModel.loading.value = false
        }
    }
}

/**
 * Reorder sheet effect (remembered in its content, ScreenContentLambda 6): closes the sheet on
 * every event of the card list view model, that is once the new order is saved.
 */
class ReorderCoroutine(private val sheet: ReorderCardsBottomSheet) : suspend (CoroutineScope) -> Unit {
    /** The form the composable calls (the continuation is unused). */
    constructor(sheet: ReorderCardsBottomSheet, continuation: Continuation<*>?) : this(sheet)

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.viewModel.eventFlow.collect { sheet.dismiss() }
    }
}
