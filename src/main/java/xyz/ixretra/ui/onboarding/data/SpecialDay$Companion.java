package xyz.ixretra.ui.onboarding.data;

import app.onboarding.model.SpecialDay;

/**
 * The companion of app.onboarding.model.SpecialDay under its serial name's class; the factories
 * live as statics on SpecialDay.
 */
public final class SpecialDay$Companion {
    public static SpecialDay now(boolean startMidnight) {
        return SpecialDay.now(startMidnight);
    }

    // fromEpochMillis with customTime false
    public static SpecialDay fromEpochMillis(SpecialDay$Companion companion, Long epochMillis) {
        return SpecialDay.fromEpochMillis(epochMillis, false);
    }
}
