package ui.pager

public suspend fun PagerState.scrollToPage(page: Int) {
    layoutWaiter.await()
    // The offset fraction is always zero here, so this check never fails.
    val pageOffsetFraction = 0.0
    require(pageOffsetFraction in -0.5..0.5) {
        "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5"
    }
    // The page is coerced before any scroll state is written.
    val targetPage = coercePage(page)
    val position = scrollPosition
    position.currentPage.intValue = targetPage
    position.nearestRange.update(targetPage)
    position.offsetFraction.floatValue = 0.0F
    position.pendingKey = null
    // Nothing is remeasured while no remeasurement is set.
    remeasurement.value?.remeasure()
}
