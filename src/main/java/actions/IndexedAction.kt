package actions

/** Hands its index to action when invoked (the colour rows of ScreenLambda kind 7; kind is always 3 there). */
class IndexedAction(private val index: Int, private val kind: Int, private val action: (Int) -> Unit) : () -> Unit {
    override fun invoke() = action(index)
}
