package app.quiz;

/** A one-shot effect of the answer screen (NavigateAction, NavigateBack), sent by AnswerViewModel. */
public abstract class TestScreenUiAction {
}
