/*
 * Serves two roles, chosen by kind. Kind 0 builds and returns a Glide drawable request for the
 * fragment, sized to 300 by 300 with a cross-fade. Any other kind wraps the fragment's screen
 * content in ProvideAppCompatTheme, passing it the collected selecting-cover state through
 * ScreenLambda.
 */
package app.timeline;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screens.ScreenLambda;

import app.cards.reorder.ThemeScreenHelpers;

import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

public final class TimelinePhotoContent implements Function2 {
    public final int kind;
    public final TimelineEventDetailsFragment detailsFragment;

    public TimelinePhotoContent(TimelineEventDetailsFragment timelineEventDetailsFragment, int i) {
        this.kind = i;
        this.detailsFragment = timelineEventDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                composer.startReplaceGroup(-651183858);
                // The request manager comes from the fragment, so loads follow the fragment's
                // lifecycle. override(300, 300) fixes the target size to 300 by 300 pixels.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.get(this.detailsFragment.requireContext()).getRequestManagerRetriever().get(this.detailsFragment).as(Drawable.class).override(300, 300);
                RequestBuilder transitioned = requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                Intrinsics.checkNotNullExpressionValue(transitioned, "transition(...)");
                composer.endReplaceGroup();
                // Unlike the default case, this case returns the RequestBuilder and not Unit.
                // Callers must therefore use the Object result.
                return transitioned;
            default:
                // When the low two bits of the flags equal 2 and the composer is skipping, only
                // skipToGroupEnd runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TimelineEventDetailsFragment timelineEventDetailsFragment = this.detailsFragment;
                    // collectAsState subscribes to getSelectingCover, so a new emission recomposes
                    // this content with the new value. The state and the fragment go to
                    // ScreenLambda with selector 8.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, ComposableLambdaKt.rememberComposableLambda(1135316099, true, new ScreenLambda(8, timelineEventDetailsFragment, SnapshotStateKt.collectAsState(timelineEventDetailsFragment.getViewModel().getSelectingCover(), null, composer, 0, 1)), composer, 54), composer, 24576);
                }
                return Unit.INSTANCE;
        }
    }
}
