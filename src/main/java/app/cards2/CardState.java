/*
 * Holds every editable property of one card as an immutable value: copy$default derives a changed
 * copy field by field under a bit mask, toCard turns the state into a Card entity, and equals,
 * hashCode and toString cover all seventeen fields, so two states compare equal only when each
 * field matches.
 */
package app.cards2;

import android.net.Uri;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.entity.ColorType;

import themes.CardTheme;

import xyz.ixretra.data.db.entity.Card;

public final class CardState {
    /**
     * Not carried into the Card built by toCard; it only affects equality, hashing and copies.
     */
    public final boolean isInitialized;
    public final int cardId;
    /**
     * Nullable; toCard stores 0 in its place when it is null, and equals and hashCode treat null
     * as a distinct value hashed to 0.
     */
    public final Integer specialDayId;
    public final boolean showCustomTitle;
    public final String customTitle;
    /**
     * Matched against each CardTheme's position, not its id, when toCard resolves the theme.
     */
    public final int themeIndex;
    /**
     * When set and toCard is asked to use it, its string form replaces imagePath as the card's
     * image.
     */
    public final Uri imageUri;
    public final String imagePath;
    public final ColorType primaryColorType;
    public final int primaryColor;
    public final int gradientStartColor;
    public final int gradientEndColor;
    public final ColorType textColorType;
    public final int textColor;
    public final int textGradientStartColor;
    public final int textGradientEndColor;
    public final int displayOrder;

    /**
     * Only primaryColorType is checked for null here; customTitle and textColorType are not
     * checked, yet hashCode dereferences both, so a state that will be hashed needs them non-null.
     */
    public CardState(boolean isInitialized, int cardId, Integer specialDayId, boolean showCustomTitle, String customTitle, int themeIndex, Uri imageUri, String imagePath, ColorType primaryColorType, int primaryColor, int gradientStartColor, int gradientEndColor, ColorType textColorType, int textColor, int textGradientStartColor, int textGradientEndColor, int displayOrder) {
        Intrinsics.checkNotNullParameter(primaryColorType, "primaryColorType");
        this.isInitialized = isInitialized;
        this.cardId = cardId;
        this.specialDayId = specialDayId;
        this.showCustomTitle = showCustomTitle;
        this.customTitle = customTitle;
        this.themeIndex = themeIndex;
        this.imageUri = imageUri;
        this.imagePath = imagePath;
        this.primaryColorType = primaryColorType;
        this.primaryColor = primaryColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        this.textColorType = textColorType;
        this.textColor = textColor;
        this.textGradientStartColor = textGradientStartColor;
        this.textGradientEndColor = textGradientEndColor;
        this.displayOrder = displayOrder;
    }

    // Bit 1 of the mask has no matching argument: a copy is always initialized unless the bit is set.
    public static CardState copy$default(CardState state, int cardId, Integer specialDayId, boolean showCustomTitle, String customTitle, int themeIndex, Uri imageUri, String imagePath, ColorType primaryColorType, int primaryColor, int gradientStartColor, int gradientEndColor, ColorType textColorType, int textColor, int textGradientStartColor, int textGradientEndColor, int displayOrder, int mask) {
        // Each mask bit from 1 to 65536 stands for one field in declaration order: a set bit keeps
        // the source value, a clear bit takes the argument. For example, mask 131039 (all
        // seventeen bits except 32) copies everything from state except themeIndex, which comes
        // from the argument.
        boolean newIsInitialized = (mask & 1) != 0 ? state.isInitialized : true;
        int newCardId = (mask & 2) != 0 ? state.cardId : cardId;
        Integer newSpecialDayId = (mask & 4) != 0 ? state.specialDayId : specialDayId;
        boolean newShowCustomTitle = (mask & 8) != 0 ? state.showCustomTitle : showCustomTitle;
        String newCustomTitle = (mask & 16) != 0 ? state.customTitle : customTitle;
        int newThemeIndex = (mask & 32) != 0 ? state.themeIndex : themeIndex;
        Uri newImageUri = (mask & 64) != 0 ? state.imageUri : imageUri;
        String newImagePath = (mask & 128) != 0 ? state.imagePath : imagePath;
        ColorType newPrimaryColorType = (mask & 256) != 0 ? state.primaryColorType : primaryColorType;
        int newPrimaryColor = (mask & 512) != 0 ? state.primaryColor : primaryColor;
        int newGradientStartColor = (mask & 1024) != 0 ? state.gradientStartColor : gradientStartColor;
        int newGradientEndColor = (mask & 2048) != 0 ? state.gradientEndColor : gradientEndColor;
        ColorType newTextColorType = (mask & 4096) != 0 ? state.textColorType : textColorType;
        int newTextColor = (mask & 8192) != 0 ? state.textColor : textColor;
        int newTextGradientStartColor = (mask & 16384) != 0 ? state.textGradientStartColor : textGradientStartColor;
        int newTextGradientEndColor = (mask & 32768) != 0 ? state.textGradientEndColor : textGradientEndColor;
        int newDisplayOrder = (mask & 65536) != 0 ? state.displayOrder : displayOrder;
        state.getClass();
        // The null checks run on the merged values, so a null customTitle or color type argument
        // is accepted when its mask bit keeps the existing non-null value, but throws when the bit
        // is clear.
        Intrinsics.checkNotNullParameter(newCustomTitle, "customTitle");
        Intrinsics.checkNotNullParameter(newPrimaryColorType, "primaryColorType");
        Intrinsics.checkNotNullParameter(newTextColorType, "textColorType");
        return new CardState(newIsInitialized, newCardId, newSpecialDayId, newShowCustomTitle, newCustomTitle, newThemeIndex, newImageUri, newImagePath, newPrimaryColorType, newPrimaryColor, newGradientStartColor, newGradientEndColor, newTextColorType, newTextColor, newTextGradientStartColor, newTextGradientEndColor, newDisplayOrder);
    }

    public final Card toCard(boolean useImageUri) {
        Object match;
        // imagePath, possibly null, is the default image; the URI overrides it only when
        // useImageUri is true and imageUri is non-null.
        String image = this.imagePath;
        Uri uri = this.imageUri;
        if (useImageUri && uri != null) {
            image = uri.toString();
        }
        // Linear scan for the first theme whose position equals themeIndex; the search stops at
        // the first hit, so if two entries share a position the earlier one wins.
        Iterator iterator = CardTheme.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            if (((CardTheme) next).getPosition() == this.themeIndex) {
                match = next;
                break;
            }
        }
        CardTheme theme = (CardTheme) match;
        // No matching position gives theme id 0; for example themeIndex 7 with no entry at
        // position 7 is stored with theme 0.
        int themeId = theme != null ? theme.getId() : 0;
        Integer num = this.specialDayId;
        // The ints are boxed with Integer.valueOf before being passed; the final argument is
        // always 0, and neither isInitialized nor the raw themeIndex reaches the Card.
        return new Card(this.cardId, themeId, num != null ? num.intValue() : 0, this.showCustomTitle, this.customTitle, image, this.primaryColorType, Integer.valueOf(this.primaryColor), Integer.valueOf(this.gradientStartColor), Integer.valueOf(this.gradientEndColor), this.textColorType, Integer.valueOf(this.textColor), Integer.valueOf(this.textGradientStartColor), Integer.valueOf(this.textGradientEndColor), this.displayOrder, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardState)) {
            return false;
        }
        CardState cardState = (CardState) obj;
        // Color types are compared by identity with !=, the nullable specialDayId, customTitle,
        // imageUri and imagePath through the null-safe Intrinsics.areEqual, and the rest as
        // primitives; any single difference returns false.
        if (this.isInitialized != cardState.isInitialized || this.cardId != cardState.cardId || !Intrinsics.areEqual(this.specialDayId, cardState.specialDayId) || this.showCustomTitle != cardState.showCustomTitle || !Intrinsics.areEqual(this.customTitle, cardState.customTitle) || this.themeIndex != cardState.themeIndex || !Intrinsics.areEqual(this.imageUri, cardState.imageUri) || !Intrinsics.areEqual(this.imagePath, cardState.imagePath) || this.primaryColorType != cardState.primaryColorType || this.primaryColor != cardState.primaryColor || this.gradientStartColor != cardState.gradientStartColor || this.gradientEndColor != cardState.gradientEndColor || this.textColorType != cardState.textColorType || this.textColor != cardState.textColor || this.textGradientStartColor != cardState.textGradientStartColor || this.textGradientEndColor != cardState.textGradientEndColor || this.displayOrder != cardState.displayOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237 as Boolean.hashCode does, and each later field is added
        // after multiplying the running total by 31, so field order changes the result; nullable
        // fields add 0 when null, and int overflow simply wraps.
        int result = (((this.isInitialized ? 1231 : 1237) * 31) + this.cardId) * 31;
        Integer num = this.specialDayId;
        int withTitle = ((((((result + (num == null ? 0 : num.hashCode())) * 31) + (this.showCustomTitle ? 1231 : 1237)) * 31 + this.customTitle.hashCode()) * 31) + this.themeIndex) * 31;
        Uri uri = this.imageUri;
        int withUri = (withTitle + (uri == null ? 0 : uri.hashCode())) * 31;
        String str = this.imagePath;
        int withPath = (withUri + (str == null ? 0 : str.hashCode())) * 31;
        int withColors = ((((((this.primaryColorType.hashCode() + withPath) * 31) + this.primaryColor) * 31 + this.gradientStartColor) * 31) + this.gradientEndColor) * 31;
        return ((((((((this.textColorType.hashCode() + withColors) * 31) + this.textColor) * 31) + this.textGradientStartColor) * 31) + this.textGradientEndColor) * 31) + this.displayOrder;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order inside CardState(...).
        StringBuilder sb = new StringBuilder("CardState(isInitialized=");
        sb.append(this.isInitialized);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", specialDayId=");
        sb.append(this.specialDayId);
        sb.append(", showCustomTitle=");
        sb.append(this.showCustomTitle);
        sb.append(", customTitle=");
        sb.append(this.customTitle);
        sb.append(", themeIndex=");
        sb.append(this.themeIndex);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(", primaryColorType=");
        sb.append(this.primaryColorType);
        sb.append(", primaryColor=");
        sb.append(this.primaryColor);
        sb.append(", gradientStartColor=");
        sb.append(this.gradientStartColor);
        sb.append(", gradientEndColor=");
        sb.append(this.gradientEndColor);
        sb.append(", textColorType=");
        sb.append(this.textColorType);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", textGradientStartColor=");
        sb.append(this.textGradientStartColor);
        sb.append(", textGradientEndColor=");
        sb.append(this.textGradientEndColor);
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(")");
        return sb.toString();
    }
}
