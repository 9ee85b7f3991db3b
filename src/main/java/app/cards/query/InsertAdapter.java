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
 * Holds the insert SQL and value mapping for one of three entity types, chosen by kind. owner must
 * be the matching DAO: BindingHost for 0, CardDao_Impl for 1, ComponentHost otherwise. Otherwise
 * the casts in f throw.
 */
public final class InsertAdapter extends m2.k_2 {
    public final Object owner;
    // 0 = BucketListEntity, 1 = Card, anything else = TimelineEvent
    public final int kind;

    public InsertAdapter(Object obj, AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl, 0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public String c() {
        switch (this.kind) {
            case 0:
                // OR IGNORE makes a row that breaks a constraint, such as a duplicate id, be
                // skipped without an error. nullif turns an id of 0 into NULL, so an entity not
                // yet saved does not claim key 0.
                return "INSERT OR IGNORE INTO `BucketListEntity` (`id`,`resId`,`imageUri`,`title`,`imageId`,`status`,`dateAdded`,`dateFinished`,`needsDateMigration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `Card` (`id`,`themeId`,`specialDayId`,`showCustomTitle`,`customTitle`,`image`,`primaryColorType`,`primaryColor`,`gradientStartColor`,`gradientEndColor`,`textColorType`,`textColor`,`textGradientStartColor`,`textGradientEndColor`,`displayOrder`,`displayFormatIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `TimelineEvent` (`id`,`title`,`description`,`isSpecialDay`,`date`,`useCustomTime`,`specialDayType`,`showMilestones`,`showMilestoneDescription`,`showCustomMilestoneText`,`milestoneText`,`color`,`images`,`coverImage`,`needsDateMigration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void f(i_2 supportStatement, Object obj) {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                BucketListEntity bucketListEntity = (BucketListEntity) obj;
                // id always goes to placeholder 1, the one wrapped in nullif in c().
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
                // status is stored as its ordinal, the same number QueryCallable reads back
                // through ItemClickAction.VALUES. ItemClickAction constants must keep their order.
                K6.k_2.f(status, "status");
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
                // Booleans are stored as 1 or 0.
                supportStatement.j(bucketListEntity.needsDateMigration ? 1 : 0, 9);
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
                // Color types are stored as the value CardDao_Impl.convertEnum returns, not as an
                // ordinal, so their column holds that value rather than a position.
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
                // specialDayType is stored as its ordinal, so SpecialDayType constants must keep
                // their order for old rows to read back correctly.
                supportStatement.j((long) specialDayType.ordinal(), 7);
                supportStatement.j(timelineEvent.showMilestones ? 1 : 0, 8);
                supportStatement.j(timelineEvent.showMilestoneDescription ? 1 : 0, 9);
                supportStatement.j(timelineEvent.showCustomMilestoneText ? 1 : 0, 10);
                MilestoneText milestoneText = timelineEvent.milestoneText;
                K6.k_2.f(milestoneText, "milestoneText");
                // milestoneText and images each go into one column as the string json.b returns.
                // Whatever reads these columns must decode that same form.
                y8.d_2 json = y8.d_2.d;
                json.getClass();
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
                // Placeholder 15 is the last one, matching the 15 columns listed in c() for
                // TimelineEvent.
                supportStatement.j(timelineEvent.needsDateMigration ? 1 : 0, 15);
                return;
        }
    }
}
