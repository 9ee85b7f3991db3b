/*
 * Zero-argument function tied to one TogetherForWidgetConfigurationActivity, fixed at
 * construction. invoke returns that activity's h() when kind is 0 and its e() for every other
 * kind, forwarding on every call and returning the result as is.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.widgets.widget_configuration.TogetherForWidgetConfigurationActivity;

public final class TogetherForWidgetConfigLambda extends Lambda implements Function0 {
    public final int kind;
    public final TogetherForWidgetConfigurationActivity activity;

    public TogetherForWidgetConfigLambda(TogetherForWidgetConfigurationActivity togetherForWidgetConfigurationActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = togetherForWidgetConfigurationActivity;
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
