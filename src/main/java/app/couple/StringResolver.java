package app.couple;

import android.content.Context;

import java.util.Arrays;

public final class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        K6.k_2.f(context, "context");
        this.context = context;
    }

    public final String formatString(int i, Object... objArr) {
        // The arguments are copied before formatting. getString throws Resources.NotFoundException
        // for an unknown id.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        String string = this.context.getString(i, copyOf);
        K6.k_2.e(string, "getString(...)");
        return string;
    }
}
