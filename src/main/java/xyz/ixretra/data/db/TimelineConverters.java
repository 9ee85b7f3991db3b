package xyz.ixretra.data.db;

import app.onboarding.model.SpecialDayType;

import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import xyz.ixretra.data.db.entity.MilestoneText;

/**
 * Room type converters of the timeline table: the special-day type is stored as its ordinal,
 * the milestone text and the image list as JSON strings.
 */
public final class TimelineConverters {
    public static SpecialDayType toSpecialDayType(int ordinal) {
        return SpecialDayType.values()[ordinal];
    }

    public static MilestoneText toMilestoneText(String json) {
        return Json.Default.decodeFromString(MilestoneText.Companion.serializer(), json);
    }

    public static List<String> toImages(String json) {
        return Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), json);
    }
}
