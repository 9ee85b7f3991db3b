/*
 * Immutable, parcelable record of one timeline event: id, title, description, date in
 * milliseconds, color, image list, cover image and a migration flag. Equality and hashing cover
 * all eight fields, and writeToParcel writes them in declaration order for the IndexedCreator in
 * CREATOR to read back.
 */
package xyz.ixretra.ui.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.IndexedCreator;

import util.StdLib;

public final class TimelineEvent implements Parcelable {

    public static final Parcelable.Creator<TimelineEvent> CREATOR = new IndexedCreator(14);

    public final int eventId;
    public final String title;
    public final String description;
    public final long dateMillis;
    public final int colorArgb;
    /**
     * Written with writeStringList, so its elements are expected to be strings.
     */
    public final List images;
    public final String coverImage;
    public final boolean needsDateMigration;

    public TimelineEvent(int eventId, String title, String description, long dateMillis, int colorArgb, List images, String coverImage, boolean needsDateMigration) {
        // Only images is checked; title, description and coverImage may be null, which equals,
        // hashCode and toString all tolerate.
        StdLib.checkParameter("images", images);
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.dateMillis = dateMillis;
        this.colorArgb = colorArgb;
        this.images = images;
        this.coverImage = coverImage;
        this.needsDateMigration = needsDateMigration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineEvent)) return false;
        TimelineEvent that = (TimelineEvent) other;
        if (this.eventId != that.eventId) return false;
        if (!StdLib.areEqual(this.title, that.title)) return false;
        if (!StdLib.areEqual(this.description, that.description)) return false;
        if (this.dateMillis != that.dateMillis) return false;
        if (this.colorArgb != that.colorArgb) return false;
        if (!StdLib.areEqual(this.images, that.images)) return false;
        if (!StdLib.areEqual(this.coverImage, that.coverImage)) return false;
        return this.needsDateMigration == that.needsDateMigration;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, with null strings counting as 0.
        int result = this.eventId * 31;
        String titleValue = this.title;
        result = (result + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String descriptionValue = this.description;
        result = (result + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        long date = this.dateMillis;
        // The long date is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does; for example 4294967297 (high 1, low 1) gives 0.
        result = (((result + ((int) (date ^ (date >>> 32)))) * 31) + this.colorArgb) * 31;
        // No null check is needed here because the constructor rejects a null images list.
        result = (this.images.hashCode() + result) * 31;
        String cover = this.coverImage;
        result = (result + (cover != null ? cover.hashCode() : 0)) * 31;
        return result + (this.needsDateMigration ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TimelineEvent(id=" + this.eventId + ", title=" + this.title + ", description=" + this.description + ", date=" + this.dateMillis + ", color=" + this.colorArgb + ", images=" + this.images + ", coverImage=" + this.coverImage + ", needsDateMigration=" + this.needsDateMigration + ")";
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        StdLib.checkParameter("out", out);
        // This write order must match the order the creator reads fields in, or values land in the
        // wrong fields.
        out.writeInt(this.eventId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeLong(this.dateMillis);
        out.writeInt(this.colorArgb);
        out.writeStringList(this.images);
        out.writeString(this.coverImage);
        // The boolean travels as an int, 1 for true and 0 for false.
        out.writeInt(this.needsDateMigration ? 1 : 0);
    }
}
