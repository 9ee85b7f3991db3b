package app.cards.query;

import java.util.List;

import app.bucketlist.ItemClickAction;

import r2.i_2;

import x8.q0_2;

import app.onboarding.model.SpecialDayType;

import xyz.ixretra.data.db.AppDatabase_Impl;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.MilestoneText;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.bucket_list.data.BucketListEntity;

/**
 * Holds the update SQL and value mapping for the same three entity types as InsertAdapter, chosen
 * by kind. owner needs the same types as there.
 */
public final class UpdateAdapter extends m2.k_2 {
    public final Object owner;
    // 0 = BucketListEntity, 1 = Card, anything else = TimelineEvent
    public final int kind;

    public UpdateAdapter(Object obj, AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl, 0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public String c() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes a constraint violation fail the statement. id is both set and
                // matched in WHERE with the entity's own id, so a row keeps its key. If no row has
                // that id, nothing changes. Unlike insert, an id of 0 is sent as 0.
                return "UPDATE OR ABORT `BucketListEntity` SET `id` = ?,`resId` = ?,`imageUri` = ?,`title` = ?,`imageId` = ?,`status` = ?,`dateAdded` = ?,`dateFinished` = ?,`needsDateMigration` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `Card` SET `id` = ?,`themeId` = ?,`specialDayId` = ?,`showCustomTitle` = ?,`customTitle` = ?,`image` = ?,`primaryColorType` = ?,`primaryColor` = ?,`gradientStartColor` = ?,`gradientEndColor` = ?,`textColorType` = ?,`textColor` = ?,`textGradientStartColor` = ?,`textGradientEndColor` = ?,`displayOrder` = ?,`displayFormatIndex` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `TimelineEvent` SET `id` = ?,`title` = ?,`description` = ?,`isSpecialDay` = ?,`date` = ?,`useCustomTime` = ?,`specialDayType` = ?,`showMilestones` = ?,`showMilestoneDescription` = ?,`showCustomMilestoneText` = ?,`milestoneText` = ?,`color` = ?,`images` = ?,`coverImage` = ?,`needsDateMigration` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void f(i_2 supportStatement, Object obj) {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                BucketListEntity bucketListEntity = (BucketListEntity) obj;
                supportStatement.j(bucketListEntity.id, 1);
                if (bucketListEntity.resId == null) {
                    supportStatement.h(2);
                } else {
                    supportStatement.j(bucketListEntity.resId.intValue(), 2);
                }
                if (bucketListEntity.imageUri == null) {
                    supportStatement.h(3);
                } else {
                    supportStatement.p(bucketListEntity.imageUri, 3);
                }
                if (bucketListEntity.title == null) {
                    supportStatement.h(4);
                } else {
                    supportStatement.p(bucketListEntity.title, 4);
                }
                if (bucketListEntity.imageId == null) {
                    supportStatement.h(5);
                } else {
                    supportStatement.j(bucketListEntity.imageId.intValue(), 5);
                }
                Object converters = ((BindingHost) this.owner).converters;
                ItemClickAction status = bucketListEntity.status;
                K6.k_2.f(status, "status");
                // Written as an ordinal, as on insert, so reads through ItemClickAction.VALUES
                // stay consistent.
                supportStatement.j((long) status.ordinal(), 6);
                if (bucketListEntity.dateAdded == null) {
                    supportStatement.h(7);
                } else {
                    supportStatement.j(bucketListEntity.dateAdded.longValue(), 7);
                }
                if (bucketListEntity.dateFinished == null) {
                    supportStatement.h(8);
                } else {
                    supportStatement.j(bucketListEntity.dateFinished.longValue(), 8);
                }
                supportStatement.j(bucketListEntity.needsDateMigration ? 1 : 0, 9);
                // This trailing index is the WHERE `id` = ? placeholder and must stay last.
                supportStatement.j(bucketListEntity.id, 10);
                return;
            case 1:
                Card card = (Card) obj;
                supportStatement.j(card.cardId, 1);
                supportStatement.j(card.themeId, 2);
                supportStatement.j(card.specialDayId, 3);
                supportStatement.j(card.showCustomTitle ? 1 : 0, 4);
                supportStatement.p(card.customTitle, 5);
                if (card.image == null) {
                    supportStatement.h(6);
                } else {
                    supportStatement.p(card.image, 6);
                }
                CardDao_Impl cardDao_Impl = (CardDao_Impl) this.owner;
                supportStatement.p(CardDao_Impl.convertEnum(cardDao_Impl, card.primaryColorType), 7);
                if (card.primaryColor == null) {
                    supportStatement.h(8);
                } else {
                    supportStatement.j(card.primaryColor.intValue(), 8);
                }
                if (card.gradientStartColor == null) {
                    supportStatement.h(9);
                } else {
                    supportStatement.j(card.gradientStartColor.intValue(), 9);
                }
                if (card.gradientEndColor == null) {
                    supportStatement.h(10);
                } else {
                    supportStatement.j(card.gradientEndColor.intValue(), 10);
                }
                // Same convertEnum mapping as on insert, so inserted and updated rows hold the
                // same form.
                supportStatement.p(CardDao_Impl.convertEnum(cardDao_Impl, card.textColorType), 11);
                if (card.textColor == null) {
                    supportStatement.h(12);
                } else {
                    supportStatement.j(card.textColor.intValue(), 12);
                }
                if (card.textGradientStartColor == null) {
                    supportStatement.h(13);
                } else {
                    supportStatement.j(card.textGradientStartColor.intValue(), 13);
                }
                if (card.textGradientEndColor == null) {
                    supportStatement.h(14);
                } else {
                    supportStatement.j(card.textGradientEndColor.intValue(), 14);
                }
                supportStatement.j((long) card.displayOrder, 15);
                supportStatement.j((long) card.displayFormatIndex, 16);
                // Trailing WHERE placeholder. It is cardId, the same value set into `id` at index
                // 1.
                supportStatement.j(card.cardId, 17);
                return;
            default:
                TimelineEvent timelineEvent = (TimelineEvent) obj;
                supportStatement.j(timelineEvent.id, 1);
                if (timelineEvent.title == null) {
                    supportStatement.h(2);
                } else {
                    supportStatement.p(timelineEvent.title, 2);
                }
                if (timelineEvent.description == null) {
                    supportStatement.h(3);
                } else {
                    supportStatement.p(timelineEvent.description, 3);
                }
                supportStatement.j(timelineEvent.isSpecialDay ? 1 : 0, 4);
                supportStatement.j(timelineEvent.date, 5);
                supportStatement.j(timelineEvent.useCustomTime ? 1 : 0, 6);
                Object second = ((ComponentHost) this.owner).second;
                SpecialDayType specialDayType = timelineEvent.specialDayType;
                K6.k_2.f(specialDayType, "specialDayType");
                // Ordinal again, so SpecialDayType order matters exactly as it does on insert.
                supportStatement.j((long) specialDayType.ordinal(), 7);
                supportStatement.j(timelineEvent.showMilestones ? 1 : 0, 8);
                supportStatement.j(timelineEvent.showMilestoneDescription ? 1 : 0, 9);
                supportStatement.j(timelineEvent.showCustomMilestoneText ? 1 : 0, 10);
                MilestoneText milestoneText = timelineEvent.milestoneText;
                K6.k_2.f(milestoneText, "milestoneText");
                y8.d_2 json = y8.d_2.d;
                json.getClass();
                // Serialized the same way as on insert, so rows written by either path read back
                // alike.
                supportStatement.p(json.b(MilestoneText.Companion.serializer(), milestoneText), 11);
                supportStatement.j((long) timelineEvent.color, 12);
                List list = timelineEvent.images;
                K6.k_2.f(list, "value");
                json.getClass();
                supportStatement.p(json.b(new x8.d_2(q0_2.a, 0), list), 13);
                String str2 = timelineEvent.coverImage;
                if (str2 != null) {
                    str = str2;
                }
                if (str == null) {
                    supportStatement.h(14);
                } else {
                    supportStatement.p(str2, 14);
                }
                supportStatement.j(timelineEvent.needsDateMigration ? 1 : 0, 15);
                // Trailing WHERE placeholder, the 16th, after the 15 SET columns.
                supportStatement.j(timelineEvent.id, 16);
                return;
        }
    }
}
