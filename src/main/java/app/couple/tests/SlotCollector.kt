package app.couple.tests

/**
 * The slot is forwarded to repository.f together with x.e_2.p(7, null).
 */
suspend fun collectSlot(repository: H.d_2, slot: Int) {
    repository.f(slot, x.e_2.p(7, null))
}
