/*
 * Builds and binds Room update statements that overwrite every column of one row, found by its id,
 * in one of three tables chosen by an integer kind fixed at construction. createQuery returns the
 * UPDATE OR ABORT text, and bind fills the SET placeholders in column order and then the WHERE id
 * placeholder last. Values are encoded as on insert: booleans as 1 or 0, status and special day
 * types as ordinals, card color types through CardDao_Impl.convertEnum, and MilestoneText and
 * images as JSON strings, so rows read back the same whichever path wrote them.
 * EntityDeletionOrUpdateAdapter.handle calls bind once for each entity and runs the statement.
 */
package app.cards.query;

import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import app.onboarding.model.SpecialDayType;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;
import xyz.ixretra.ui.bucket_list.data.BucketListStatus;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Cast in bind according to kind; an owner of the wrong type for its kind throws
     * ClassCastException there.
     */
    public final Object owner;
    // 0 = BucketListEntity, 1 = Card, anything else = TimelineEvent
    public final int kind;

    /**
     * The database goes to EntityDeletionOrUpdateAdapter, which prepares the statement from
     * createQuery; i picks the table.
     */
    public UpdateAdapter(Object obj, AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                // UPDATE OR ABORT stops this statement on a constraint violation, undoes its own
                // changes and raises an error. Index 10 is the WHERE id, and an id that matches no
                // row updates nothing.
                return "UPDATE OR ABORT `BucketListEntity` SET `id` = ?,`resId` = ?,`imageUri` = ?,`title` = ?,`imageId` = ?,`status` = ?,`dateAdded` = ?,`dateFinished` = ?,`needsDateMigration` = ? WHERE `id` = ?";
            case 1:
                // 17 placeholders: 16 SET values, then the WHERE id.
                return "UPDATE OR ABORT `Card` SET `id` = ?,`themeId` = ?,`specialDayId` = ?,`showCustomTitle` = ?,`customTitle` = ?,`image` = ?,`primaryColorType` = ?,`primaryColor` = ?,`gradientStartColor` = ?,`gradientEndColor` = ?,`textColorType` = ?,`textColor` = ?,`textGradientStartColor` = ?,`textGradientEndColor` = ?,`displayOrder` = ?,`displayFormatIndex` = ? WHERE `id` = ?";
            default:
                // 16 placeholders: 15 SET values, then the WHERE id.
                return "UPDATE OR ABORT `TimelineEvent` SET `id` = ?,`title` = ?,`description` = ?,`isSpecialDay` = ?,`date` = ?,`useCustomTime` = ?,`specialDayType` = ?,`showMilestones` = ?,`showMilestoneDescription` = ?,`showCustomMilestoneText` = ?,`milestoneText` = ?,`color` = ?,`images` = ?,`coverImage` = ?,`needsDateMigration` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // obj must be the entity type for kind, and owner the matching host type, or the casts
        // below throw.
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                BucketListEntity bucketListEntity = (BucketListEntity) obj;
                // `id` is set to the same value that index 10 matches, so this statement never
                // moves a row to a new id.
                supportStatement.bindLong(1, bucketListEntity.id);
                // An absent optional field binds NULL, which clears the stored value instead of
                // keeping it.
                if (bucketListEntity.resId == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindLong(2, bucketListEntity.resId.intValue());
                }
                if (bucketListEntity.imageUri == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, bucketListEntity.imageUri);
                }
                if (bucketListEntity.title == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, bucketListEntity.title);
                }
                if (bucketListEntity.imageId == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindLong(5, bucketListEntity.imageId.intValue());
                }
                Object converters = ((BindingHost) this.owner).converters;
                BucketListStatus status = bucketListEntity.status;
                Intrinsics.checkNotNullParameter(status, "status");
                // Written as an ordinal, as on insert, so reads through BucketListStatus
                // stay consistent.
                supportStatement.bindLong(6, (long) status.ordinal());
                if (bucketListEntity.dateAdded == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindLong(7, bucketListEntity.dateAdded.longValue());
                }
                if (bucketListEntity.dateFinished == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindLong(8, bucketListEntity.dateFinished.longValue());
                }
                // Flag stored as 1 or 0.
                supportStatement.bindLong(9, bucketListEntity.needsDateMigration ? 1 : 0);
                // WHERE placeholder: for an entity with id 12, only the row whose id is 12 is
                // updated.
                supportStatement.bindLong(10, bucketListEntity.id);
                return;
            case 1:
                Card card = (Card) obj;
                supportStatement.bindLong(1, card.id);
                supportStatement.bindLong(2, card.themeId);
                supportStatement.bindLong(3, card.specialDayId);
                supportStatement.bindLong(4, card.showCustomTitle ? 1 : 0);
                // customTitle is bound through bindString with no null branch, as on insert.
                supportStatement.bindString(5, card.customTitle);
                if (card.image == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, card.image);
                }
                CardDao_Impl cardDao_Impl = (CardDao_Impl) this.owner;
                // Color type enums are turned into the same strings the insert path writes, here
                // and at index 11.
                supportStatement.bindString(7, CardDao_Impl.convertEnum(cardDao_Impl, card.primaryColorType));
                if (card.primaryColor == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindLong(8, card.primaryColor.intValue());
                }
                if (card.gradientStartColor == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindLong(9, card.gradientStartColor.intValue());
                }
                if (card.gradientEndColor == null) {
                    supportStatement.bindNull(10);
                } else {
                    supportStatement.bindLong(10, card.gradientEndColor.intValue());
                }
                supportStatement.bindString(11, CardDao_Impl.convertEnum(cardDao_Impl, card.textColorType));
                if (card.textColor == null) {
                    supportStatement.bindNull(12);
                } else {
                    supportStatement.bindLong(12, card.textColor.intValue());
                }
                if (card.textGradientStartColor == null) {
                    supportStatement.bindNull(13);
                } else {
                    supportStatement.bindLong(13, card.textGradientStartColor.intValue());
                }
                if (card.textGradientEndColor == null) {
                    supportStatement.bindNull(14);
                } else {
                    supportStatement.bindLong(14, card.textGradientEndColor.intValue());
                }
                // ints widened to long for the last two SET columns.
                supportStatement.bindLong(15, (long) card.displayOrder);
                supportStatement.bindLong(16, (long) card.displayFormatIndex);
                // Trailing WHERE placeholder. It is the card id, the same value set into `id` at index
                // 1.
                supportStatement.bindLong(17, card.id);
                return;
            default:
                TimelineEvent timelineEvent = (TimelineEvent) obj;
                supportStatement.bindLong(1, timelineEvent.id);
                if (timelineEvent.title == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, timelineEvent.title);
                }
                if (timelineEvent.description == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, timelineEvent.description);
                }
                supportStatement.bindLong(4, timelineEvent.isSpecialDay ? 1 : 0);
                // date is bound as a plain long with no null handling.
                supportStatement.bindLong(5, timelineEvent.date);
                supportStatement.bindLong(6, timelineEvent.useCustomTime ? 1 : 0);
                Object second = ((ComponentHost) this.owner).second;
                SpecialDayType specialDayType = timelineEvent.specialDayType;
                Intrinsics.checkNotNullParameter(specialDayType, "specialDayType");
                // Stored as the SpecialDayType ordinal, as on insert, so reordering that enum
                // changes the meaning of rows already stored.
                supportStatement.bindLong(7, (long) specialDayType.ordinal());
                supportStatement.bindLong(8, timelineEvent.showMilestones ? 1 : 0);
                supportStatement.bindLong(9, timelineEvent.showMilestoneDescription ? 1 : 0);
                supportStatement.bindLong(10, timelineEvent.showCustomMilestoneText ? 1 : 0);
                MilestoneText milestoneText = timelineEvent.milestoneText;
                Intrinsics.checkNotNullParameter(milestoneText, "milestoneText");
                Json json = Json.Default;
                json.getClass();
                // The whole MilestoneText object is encoded as one JSON string by its generated
                // serializer, replacing the previous value in full.
                supportStatement.bindString(11, json.encodeToString(MilestoneText.Companion.serializer(), milestoneText));
                supportStatement.bindLong(12, (long) timelineEvent.color);
                List<String> list = timelineEvent.images;
                Intrinsics.checkNotNullParameter(list, "value");
                json.getClass();
                // images become a JSON array string, for example [] for an empty list.
                supportStatement.bindString(13, json.encodeToString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), list));
                String str2 = timelineEvent.coverImage;
                if (str2 != null) {
                    str = str2;
                }
                // A missing cover binds NULL, which clears any cover stored before.
                if (str == null) {
                    supportStatement.bindNull(14);
                } else {
                    supportStatement.bindString(14, str2);
                }
                supportStatement.bindLong(15, timelineEvent.needsDateMigration ? 1 : 0);
                // WHERE placeholder, the event id, after the 15 SET values.
                supportStatement.bindLong(16, timelineEvent.id);
                return;
        }
    }
}
