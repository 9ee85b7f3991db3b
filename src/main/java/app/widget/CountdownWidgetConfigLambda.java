/*
 * Zero-argument function bound to one countdown configuration activity. Kind 0 returns the
 * activity's h() and any other kind its e(); the call is forwarded anew on each invoke and the
 * result is passed back unchanged.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.widgets.widget_configuration.CountdownWidgetConfigurationActivity;

public final class CountdownWidgetConfigLambda extends Lambda implements Function0 {
    public final int kind;
    public final CountdownWidgetConfigurationActivity activity;

    public CountdownWidgetConfigLambda(CountdownWidgetConfigurationActivity countdownWidgetConfigurationActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = countdownWidgetConfigurationActivity;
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
