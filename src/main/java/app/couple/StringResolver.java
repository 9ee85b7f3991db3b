/*
 * Resolves a string resource by id and formats it with the given arguments through the held
 * Context, which must be non-null.
 */
package app.couple;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.Arrays;

public final class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String formatString(int i, Object... objArr) {
        // The argument array is copied before formatting.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        String string = this.context.getString(i, copyOf);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
