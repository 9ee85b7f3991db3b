/*
 * Immutable value holding everything shown for one timeline event: text, special-day data, colors,
 * images and milestone display switches. Instances come from the constructor or from copy.
 * copy$default builds an altered copy from an existing state and a bit mask, and it always takes
 * id from the source. equals, hashCode and toString cover all fourteen fields, so two states with
 * equal field values are interchangeable.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;

import java.util.ArrayList;
import java.util.List;

import xyz.ixretra.data.db.entity.MilestoneText;

public final class TimelineEventState {
    /**
     * The only reference field that may be null: the constructor does not check it, and equals,
     * hashCode and toString all tolerate null here.
     */
    public final String coverImage;
    public final MilestoneText customMilestoneText;
    public final String description;
    public final int id;
    /**
     * Stored as the caller's list reference, not a copy, so later changes to that list show up in
     * equals and hashCode.
     */
    public final List images;
    public final boolean isSpecialDay;
    public final boolean showCustomMilestoneText;
    public final boolean showMilestoneDescription;
    public final boolean showMilestones;
    public final SpecialDay specialDay;
    public final SpecialDayType specialDayType;
    public final String title;
    public final int color;
    public final List colors;

    /**
     * Every reference parameter except coverImage passes a not-null check, so a null there throws
     * before any field is assigned.
     */
    public TimelineEventState(int id, String title, String description, SpecialDay specialDay, int color, List colors, boolean isSpecialDay, SpecialDayType specialDayType, List images, String coverImage, boolean showMilestones, boolean showMilestoneDescription, boolean showCustomMilestoneText, MilestoneText customMilestoneText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(specialDay, "specialDay");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(specialDayType, "specialDayType");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(customMilestoneText, "customMilestoneText");
        this.id = id;
        this.title = title;
        this.description = description;
        this.specialDay = specialDay;
        this.color = color;
        this.colors = colors;
        this.isSpecialDay = isSpecialDay;
        this.specialDayType = specialDayType;
        this.images = images;
        this.coverImage = coverImage;
        this.showMilestones = showMilestones;
        this.showMilestoneDescription = showMilestoneDescription;
        this.showCustomMilestoneText = showCustomMilestoneText;
        this.customMilestoneText = customMilestoneText;
    }

    /**
     * Repeats the constructor's null checks and then delegates to it. Being static, it takes every
     * value explicitly and keeps nothing from an existing instance.
     */
    public static TimelineEventState copy(int id, String title, String description, SpecialDay specialDay, int color, List colors, boolean isSpecialDay, SpecialDayType specialDayType, List images, String coverImage, boolean showMilestones, boolean showMilestoneDescription, boolean showCustomMilestoneText, MilestoneText customMilestoneText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(specialDay, "specialDay");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(specialDayType, "specialDayType");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(customMilestoneText, "customMilestoneText");
        return new TimelineEventState(id, title, description, specialDay, color, colors, isSpecialDay, specialDayType, images, coverImage, showMilestones, showMilestoneDescription, showCustomMilestoneText, customMilestoneText);
    }

    // Each set bit in mask keeps the matching value of timelineEventState.
    public static TimelineEventState copy$default(TimelineEventState timelineEventState, String newTitle, String newDescription, SpecialDay newSpecialDay, int newColor, ArrayList newColors, boolean newIsSpecialDay, SpecialDayType newSpecialDayType, ArrayList newImages, String newCoverImage, boolean newShowMilestones, boolean newShowMilestoneDescription, boolean newShowCustomMilestoneText, MilestoneText newCustomMilestoneText, int mask) {
        // Bit 1 of the mask is never read: id always comes from the source state.
        int id = timelineEventState.id;
        // Bit values double per field, from 2 for title up to 8192 for customMilestoneText. For
        // example, mask 6 keeps title and description and takes every other value from the new
        // arguments.
        String title = (mask & 2) != 0 ? timelineEventState.title : newTitle;
        String description = (mask & 4) != 0 ? timelineEventState.description : newDescription;
        SpecialDay specialDay = (mask & 8) != 0 ? timelineEventState.specialDay : newSpecialDay;
        int color = (mask & 16) != 0 ? timelineEventState.color : newColor;
        List colors = (mask & 32) != 0 ? timelineEventState.colors : newColors;
        boolean isSpecialDay = (mask & 64) != 0 ? timelineEventState.isSpecialDay : newIsSpecialDay;
        SpecialDayType specialDayType = (mask & 128) != 0 ? timelineEventState.specialDayType : newSpecialDayType;
        List images = (mask & 256) != 0 ? timelineEventState.images : newImages;
        String coverImage = (mask & 512) != 0 ? timelineEventState.coverImage : newCoverImage;
        boolean showMilestones = (mask & 1024) != 0 ? timelineEventState.showMilestones : newShowMilestones;
        boolean showMilestoneDescription = (mask & 2048) != 0 ? timelineEventState.showMilestoneDescription : newShowMilestoneDescription;
        boolean showCustomMilestoneText = (mask & 4096) != 0 ? timelineEventState.showCustomMilestoneText : newShowCustomMilestoneText;
        // A clear bit with a null new argument reaches copy and fails its not-null check, except
        // for coverImage.
        MilestoneText customMilestoneText = (mask & 8192) != 0 ? timelineEventState.customMilestoneText : newCustomMilestoneText;
        return copy(id, title, description, specialDay, color, colors, isSpecialDay, specialDayType, images, coverImage, showMilestones, showMilestoneDescription, showCustomMilestoneText, customMilestoneText);
    }

    /**
     * Primitives and specialDayType are compared with ==, so specialDayType must be the same
     * instance. References go through Intrinsics.areEqual, which calls equals and treats two nulls
     * as equal, so lists match by content.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineEventState)) {
            return false;
        }
        TimelineEventState timelineEventState = (TimelineEventState) obj;
        return this.id == timelineEventState.id && Intrinsics.areEqual(this.title, timelineEventState.title) && Intrinsics.areEqual(this.description, timelineEventState.description) && Intrinsics.areEqual(this.specialDay, timelineEventState.specialDay) && this.color == timelineEventState.color && Intrinsics.areEqual(this.colors, timelineEventState.colors) && this.isSpecialDay == timelineEventState.isSpecialDay && this.specialDayType == timelineEventState.specialDayType && Intrinsics.areEqual(this.images, timelineEventState.images) && Intrinsics.areEqual(this.coverImage, timelineEventState.coverImage) && this.showMilestones == timelineEventState.showMilestones && this.showMilestoneDescription == timelineEventState.showMilestoneDescription && this.showCustomMilestoneText == timelineEventState.showCustomMilestoneText && Intrinsics.areEqual(this.customMilestoneText, timelineEventState.customMilestoneText);
    }

    public final int hashCode() {
        // The hash folds fields in constructor order, multiplying by 31 before each next addition.
        // Example: with id 2 and title hash h, the first step gives (62 + h) * 31, and
        // description's hash is added to that before the next * 31.
        int result = combineHash(combineHash(this.id * 31, 31, this.title), 31, this.description);
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode gives for true and
        // false.
        result = (combineHash(((this.specialDay.hashCode() + result) * 31 + this.color) * 31, 31, this.colors) + (this.isSpecialDay ? 1231 : 1237)) * 31;
        result = combineHash((this.specialDayType.hashCode() + result) * 31, 31, this.images);
        // A null coverImage adds 0, so the hash still works without it.
        String coverImage = this.coverImage;
        result = ((((result + (coverImage == null ? 0 : coverImage.hashCode())) * 31 + (this.showMilestones ? 1231 : 1237)) * 31 + (this.showMilestoneDescription ? 1231 : 1237)) * 31 + (this.showCustomMilestoneText ? 1231 : 1237)) * 31;
        // The last field is added without a trailing * 31, which ends the chain.
        return this.customMilestoneText.hashCode() + result;
    }

    // One step of the 31-multiplier chain: (hash + value.hashCode()) * multiplier.
    private static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public final String toString() {
        // Lists every field in constructor parameter order; a null coverImage prints as null.
        return "TimelineEventState(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", specialDay=" + this.specialDay + ", color=" + this.color + ", colors=" + this.colors + ", isSpecialDay=" + this.isSpecialDay + ", specialDayType=" + this.specialDayType + ", images=" + this.images + ", coverImage=" + this.coverImage + ", showMilestones=" + this.showMilestones + ", showMilestoneDescription=" + this.showMilestoneDescription + ", showCustomMilestoneText=" + this.showCustomMilestoneText + ", customMilestoneText=" + this.customMilestoneText + ")";
    }
}
