package app.bucketlist;

import app.ui.lambda.MultiActionLambda;

/**
 * Holds the lambda to run when the date picker's positive button is pressed.
 */
public final class DatePickerCallbackHolder {
    public final MultiActionLambda callback;

    public DatePickerCallbackHolder(MultiActionLambda callback) {
        this.callback = callback;
    }
}
