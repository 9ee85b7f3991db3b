/*
 * Colors a TextView's text with a horizontal gradient from startColor at x = 0 to endColor at the
 * measured width of the current text; ViewUtils.applyGradientText posts run.
 */
package app.couple;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public final class GradientTextRunnable implements Runnable {
    public final int endColor;
    public final int startColor;
    public final TextView textView;

    public GradientTextRunnable(TextView textView, int startColor, int endColor) {
        this.textView = textView;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void run() {
        // For text 120 px wide the gradient spans 0 to 120, and CLAMP keeps endColor past that
        // point.
        Shader linearGradient = new LinearGradient(0.0f, 0.0f, this.textView.getPaint().measureText(this.textView.getText().toString()), 0.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP);
        this.textView.getPaint().setShader(linearGradient);
        this.textView.setTextColor(this.startColor);
        this.textView.invalidate();
    }
}
