/*
 * Zero-argument function holding one TogetherSinceWidgetConfigurationActivity from construction.
 * Each invoke calls that activity again: h() when kind is 0, e() for any other kind, and whatever
 * the call returns is handed back untouched.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.widgets.widget_configuration.TogetherSinceWidgetConfigurationActivity;

public final class TogetherSinceWidgetConfigLambda extends Lambda implements Function0 {
    public final int kind;
    public final TogetherSinceWidgetConfigurationActivity activity;

    public TogetherSinceWidgetConfigLambda(TogetherSinceWidgetConfigurationActivity togetherSinceWidgetConfigurationActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = togetherSinceWidgetConfigurationActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.h();
            default:
                return this.activity.e();
        }
    }
}
