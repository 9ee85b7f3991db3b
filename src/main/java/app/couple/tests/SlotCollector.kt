package app.couple.tests

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the page of a tapped tab, with a spring animation.
 */
suspend fun collectSlot(repository: PagerState, slot: Int) {
    repository.animateScrollToPage(slot, 0f, spring())
}
