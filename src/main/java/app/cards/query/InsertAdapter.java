/*
 * Builds and binds Room insert statements for three entity tables, chosen by an integer kind fixed
 * at construction. createQuery returns the INSERT OR IGNORE text for that kind, and bind fills its
 * placeholders in the same column order from a BucketListEntity, Card or TimelineEvent passed in
 * as Object. Room prepares the statement from createQuery and calls bind once for each inserted
 * row, so the SQL column list and the bind indexes must change together. The owner is cast
 * according to kind, and the Card path passes it to CardDao_Impl.convertEnum to turn color type
 * enums into strings.
 */
package app.cards.query;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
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

/**
 * One instance serves one table for its whole life, since kind and owner are final and set only in
 * the constructor.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Cast in bind to BindingHost, CardDao_Impl or ComponentHost depending on kind; an owner of
     * the wrong type for its kind makes bind throw ClassCastException.
     */
    public final Object owner;
    // 0 = BucketListEntity, 1 = Card, anything else = TimelineEvent
    public final int kind;

    /**
     * The database goes to EntityInsertionAdapter, which prepares the statement from createQuery;
     * i picks the table, for example 1 for Card.
     */
    public InsertAdapter(Object obj, AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public String createQuery() {
        // Placeholder counts must match bind: 9 for BucketListEntity, 16 for Card and 15 for
        // TimelineEvent. INSERT OR IGNORE skips a row that breaks a constraint, such as a
        // duplicate id, without raising an error.
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores NULL when the bound id is 0, so an entity with id 0 inserts
                // NULL into `id` while id 7 inserts 7; the other two queries treat id the same
                // way.
                return "INSERT OR IGNORE INTO `BucketListEntity` (`id`,`resId`,`imageUri`,`title`,`imageId`,`status`,`dateAdded`,`dateFinished`,`needsDateMigration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `Card` (`id`,`themeId`,`specialDayId`,`showCustomTitle`,`customTitle`,`image`,`primaryColorType`,`primaryColor`,`gradientStartColor`,`gradientEndColor`,`textColorType`,`textColor`,`textGradientStartColor`,`textGradientEndColor`,`displayOrder`,`displayFormatIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `TimelineEvent` (`id`,`title`,`description`,`isSpecialDay`,`date`,`useCustomTime`,`specialDayType`,`showMilestones`,`showMilestoneDescription`,`showCustomMilestoneText`,`milestoneText`,`color`,`images`,`coverImage`,`needsDateMigration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Fills the 1-based placeholders in exactly the order of the column list from createQuery; obj
     * is cast to the entity type of kind, so passing the wrong type throws ClassCastException.
     */
    @Override
    public void bind(SupportSQLiteStatement supportStatement, Object obj) {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                BucketListEntity bucketListEntity = (BucketListEntity) obj;
                // Bound as is; an id of 0 becomes NULL through nullif in the query.
                supportStatement.bindLong(1, bucketListEntity.id);
                // Each boxed optional field binds NULL when absent and its number or text
                // otherwise; the same pattern repeats for every nullable column below.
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
                // status is stored as its ordinal, the same number QueryCallable reads back
                // through BucketListStatus. BucketListStatus constants must keep their order.
                Intrinsics.checkNotNullParameter(status, "status");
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
                // Booleans are stored as 1 for true and 0 for false, and reads treat any nonzero
                // value as true.
                supportStatement.bindLong(9, bucketListEntity.needsDateMigration ? 1 : 0);
                return;
            case 1:
                Card card = (Card) obj;
                supportStatement.bindLong(1, card.id);
                // themeId and specialDayId are plain numeric fields bound with no null branch.
                supportStatement.bindLong(2, card.themeId);
                supportStatement.bindLong(3, card.specialDayId);
                supportStatement.bindLong(4, card.showCustomTitle ? 1 : 0);
                // customTitle is bound through bindString with no null branch, unlike image just
                // below.
                supportStatement.bindString(5, card.customTitle);
                if (card.image == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, card.image);
                }
                CardDao_Impl cardDao_Impl = (CardDao_Impl) this.owner;
                // convertEnum turns primaryColorType into the String bound at index 7;
                // textColorType at index 11 goes through the same conversion, so both columns hold
                // text, not ordinals.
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
                // displayOrder and displayFormatIndex are ints widened to long; they are the last
                // two of the 16 Card placeholders.
                supportStatement.bindLong(15, (long) card.displayOrder);
                supportStatement.bindLong(16, (long) card.displayFormatIndex);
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
                // checkNotNullParameter throws at once if specialDayType is null, before anything
                // is bound at index 7.
                Intrinsics.checkNotNullParameter(specialDayType, "specialDayType");
                // Stored as the enum ordinal, so reordering the SpecialDayType constants changes
                // what numbers already in the table mean.
                supportStatement.bindLong(7, (long) specialDayType.ordinal());
                supportStatement.bindLong(8, timelineEvent.showMilestones ? 1 : 0);
                supportStatement.bindLong(9, timelineEvent.showMilestoneDescription ? 1 : 0);
                supportStatement.bindLong(10, timelineEvent.showCustomMilestoneText ? 1 : 0);
                MilestoneText milestoneText = timelineEvent.milestoneText;
                Intrinsics.checkNotNullParameter(milestoneText, "milestoneText");
                // milestoneText and images each go into one column as a JSON string.
                // Whatever reads these columns must decode that same form.
                Json json = Json.Default;
                json.getClass();
                supportStatement.bindString(11, json.encodeToString(MilestoneText.Companion.serializer(), milestoneText));
                supportStatement.bindLong(12, (long) timelineEvent.color);
                List<String> list = timelineEvent.images;
                Intrinsics.checkNotNullParameter(list, "value");
                json.getClass();
                // The List<String> serializer writes a JSON array, so images holding "a" and "b"
                // are stored as ["a","b"] and an empty list as [].
                supportStatement.bindString(13, json.encodeToString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), list));
                String str2 = timelineEvent.coverImage;
                if (str2 != null) {
                    str = str2;
                }
                // str is non-null only when coverImage is, so a missing cover binds NULL and any
                // other value binds its text.
                if (str == null) {
                    supportStatement.bindNull(14);
                } else {
                    supportStatement.bindString(14, str2);
                }
                // Last of the 15 TimelineEvent placeholders, stored as 1 or 0.
                supportStatement.bindLong(15, timelineEvent.needsDateMigration ? 1 : 0);
                return;
        }
    }
}
