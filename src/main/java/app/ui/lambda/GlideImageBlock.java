/*
 * Keeps the nine arguments of one TimelineEditorParts.TextArea call so the composition can replay
 * it with a Composer and an Integer. invoke copies each field into a local and passes them in
 * constructor order, then the composer and the flag value.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.TimelineEditorParts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls TimelineEditorParts.TextArea again with the captured arguments. The trailing constructor int
 * is not stored.
 */
public final class GlideImageBlock implements Function2 {
    public final String url;
    public final Function1 onLoaded;
    public final Modifier modifier;
    public final String placeholder;
    public final int width;
    public final int height;
    public final int placeholderRes;
    public final int errorRes;
    public final int flags;

    /**
     * Five of these parameters are ints, and they reach TextArea by position only, so swapping two
     * of them here or in invoke still compiles.
     */
    public GlideImageBlock(String url, Function1 onLoaded, Modifier modifier, String placeholder, int width, int height, int placeholderRes, int errorRes, int flags, int i) {
        this.url = url;
        this.onLoaded = onLoaded;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String url = this.url;
        Function1 onLoaded = this.onLoaded;
        Modifier modifier = this.modifier;
        String placeholder = this.placeholder;
        int width = this.width;
        int height = this.height;
        int placeholderRes = this.placeholderRes;
        int errorRes = this.errorRes;
        int flags = this.flags;
        // Only the Composer is used. The Integer's value never reaches TextArea, and getClass on
        // it throws NullPointerException only when it is null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed 1 is passed through RecomposeScopeImplKt.updateChangedFlags; the stored flags go through unchanged as their own
        // argument.
        TimelineEditorParts.TextArea(url, onLoaded, modifier, placeholder, width, height, placeholderRes, errorRes, flags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Function2 must return an Object, so Unit.INSTANCE comes back after every call.
        return Unit.INSTANCE;
    }
}
