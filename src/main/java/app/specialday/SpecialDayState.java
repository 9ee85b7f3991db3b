/*
 * Holds one immutable snapshot of special-day state: id, title, SpecialDay value, chosen color,
 * palette, type and two milestone flags. Changes go through copy$default, which builds a new
 * instance from a bit mask that decides which fields keep their current values. equals, hashCode
 * and toString cover all eight fields in the same order.
 */
package app.specialday;

import java.util.ArrayList;
import java.util.List;

import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialDayState {
    /**
     * The palette list is stored as passed, not copied.
     */
    public final List colors;
    public final int color;
    public final Integer id;
    public final boolean showMilestoneDescription;
    public final boolean showMilestones;
    public final SpecialDay specialDay;
    public final SpecialDayType specialDayType;
    public final String title;

    /**
     * Each set bit of i2 keeps the current field, and each clear bit takes the argument: 1 id, 2
     * title, 4 specialDay, 8 color, 16 colors, 32 specialDayType, 64 showMilestones, 128
     * showMilestoneDescription. To change only the title, pass mask 253, the sum of every bit
     * except 2.
     */
    public static SpecialDayState copy$default(SpecialDayState specialDayState, Integer num, String str, SpecialDay specialDay, int i, ArrayList arrayList, SpecialDayType specialDayType, boolean z, boolean z2, int i2) {
        Integer num2 = (i2 & 1) != 0 ? specialDayState.id : num;
        String str2 = (i2 & 2) != 0 ? specialDayState.title : str;
        SpecialDay specialDay2 = (i2 & 4) != 0 ? specialDayState.specialDay : specialDay;
        int i3 = (i2 & 8) != 0 ? specialDayState.color : i;
        List list = (i2 & 16) != 0 ? specialDayState.colors : arrayList;
        SpecialDayType specialDayType2 = (i2 & 32) != 0 ? specialDayState.specialDayType : specialDayType;
        boolean z3 = (i2 & 64) != 0 ? specialDayState.showMilestones : z;
        boolean z4 = (i2 & 128) != 0 ? specialDayState.showMilestoneDescription : z2;
        specialDayState.getClass();
        // The non-null checks apply to the resolved values, so a null title, specialDay, colors or
        // type throws whether it came from the argument or from the old state. A null id is
        // allowed.
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(specialDay2, "specialDay");
        Intrinsics.checkNotNullParameter(list, "colors");
        Intrinsics.checkNotNullParameter(specialDayType2, "specialDayType");
        return new SpecialDayState(num2, str2, specialDay2, i3, list, specialDayType2, z3, z4);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialDayState)) {
            return false;
        }
        SpecialDayState specialDayState = (SpecialDayState) obj;
        Integer num = specialDayState.id;
        Integer num2 = this.id;
        if (!Intrinsics.areEqual(num2, num)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, specialDayState.title)) {
            return false;
        }
        SpecialDay specialDay = this.specialDay;
        SpecialDay specialDay2 = specialDayState.specialDay;
        if (!Intrinsics.areEqual(specialDay, specialDay2)) {
            return false;
        }
        if (this.color != specialDayState.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colors, specialDayState.colors)) {
            return false;
        }
        SpecialDayType specialDayType = this.specialDayType;
        SpecialDayType specialDayType2 = specialDayState.specialDayType;
        // specialDayType is compared by identity, which is exact for enum constants.
        if (specialDayType != specialDayType2 || this.showMilestones != specialDayState.showMilestones) {
            return false;
        }
        return this.showMilestoneDescription == specialDayState.showMilestoneDescription;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.id;
        // Builds a rolling 31-multiplier hash in field order. A null id contributes 0, and each
        // boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int titleHash = combineHash((num == null ? 0 : num.hashCode()) * 31, 31, this.title);
        int colorsHash = combineHash(((this.specialDay.hashCode() + titleHash) * 31 + this.color) * 31, 31, this.colors);
        return ((this.specialDayType.hashCode() + colorsHash) * 31 + (this.showMilestones ? 1231 : 1237)) * 31 + (this.showMilestoneDescription ? 1231 : 1237);
    }

    // One step of the 31-multiplier chain: (hash + value.hashCode()) * multiplier.
    private static int combineHash(int hash, int multiplier, Object value) {
        // value must be non-null. This helper is called only with title and colors.
        return (hash + value.hashCode()) * multiplier;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SpecialDayState(id=" + this.id + ", title=" + this.title + ", specialDay=" + this.specialDay + ", color=" + this.color + ", colors=" + this.colors + ", specialDayType=" + this.specialDayType + ", showMilestones=" + this.showMilestones + ", showMilestoneDescription=" + this.showMilestoneDescription + ")";
    }

    /**
     * Stores the arguments without checks. The null checks in this class happen only in
     * copy$default.
     */
    public SpecialDayState(Integer num, String str, SpecialDay specialDay, int i, List list, SpecialDayType specialDayType, boolean z, boolean z2) {
        this.id = num;
        this.title = str;
        this.specialDay = specialDay;
        this.color = i;
        this.colors = list;
        this.specialDayType = specialDayType;
        this.showMilestones = z;
        this.showMilestoneDescription = z2;
    }

    // Default state; the colors are ARGB values of the selectable palette
    public SpecialDayState() {
        // Starts with no id, an empty title, SpecialDay.now(true), the fifth palette entry as the
        // chosen color, TOGETHER_SINCE and both milestone flags off.
        this(null, "", SpecialDay.now(true), -639390,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(-202147), Integer.valueOf(-11800879), Integer.valueOf(-15477765),
                Integer.valueOf(-4805121), Integer.valueOf(-639390), Integer.valueOf(-687780)}), SpecialDayType.TOGETHER_SINCE,
                false, false);
    }
}
