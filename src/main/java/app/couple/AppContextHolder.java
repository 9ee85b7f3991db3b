/*
 * Holds an application Context, rejected when null, and an AppStore, stored without a null check,
 * in two public final fields.
 */
package app.couple;

import kotlin.jvm.internal.Intrinsics;

import app.couple.tests2.AppStore;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;
    public final AppStore preferences;

    public AppContextHolder(AppStore preferences, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = preferences;
        this.context = context;
    }
}
