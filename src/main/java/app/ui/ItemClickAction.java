package app.ui;

/**
 * A user event of the answer screen (OnAnswerClick, OnBackClick, OnNavigate), handed to
 * AnswerViewModel.onResult.
 */
public abstract class ItemClickAction {
}
