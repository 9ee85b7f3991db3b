package app.couple.tests

import app.couple.colors.ColorType
import app.onboarding.model.SpecialDayType
import app.couple.widget.WidgetBackgroundType
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

// Single-argument lambdas merged into one class and selected by kind.
class CompatibilityLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds without a branch of their own fall to the last branch, which casts to SpecialDayType,
     * so any other kind needs a SpecialDayType argument.
     */
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Sets the semantics property to true on the receiver
            R0.r_2.a.a(arg as R0.j, true)
            Unit
        }
        1 -> (arg as ObneNor).id
        2 -> {
            arg as ObneNor
            ResultWrapper.TEST_ITEM
        }
        3 -> {
            val trimmed = arg as String
            // A newline is added only to strings of three or more characters: "ab" comes back
            // unchanged, and "abc" becomes "abc\n".
            if (trimmed.length >= 3) trimmed + "\n" else trimmed
        }
        5 -> {
            R0.r_2.a.a(arg as R0.j, true)
            Unit
        }
        6 -> {
            arg as S5.h_2
            // The nested callback is a new kind 7 instance, which passes its argument to j6.d_2.a.
            arg.a(Z5.g_2.c, CompatibilityLambda(7))
            Unit
        }
        7 -> {
            j6.d_2.a(arg as Z5.b_2)
            Unit
        }
        8 -> {
            arg as y8.h_2
            arg.a = true
            Unit
        }
        9 -> {
            arg as y8.h_2
            arg.a = true
            Unit
        }
        10 -> {
            arg as y8.h_2
            arg.a = true
            Unit
        }
        12 -> {
            val collection = arg as Z7.j
            collection.iterator()
        }
        // This returns a Boolean that is true only for a null argument.
        14 -> (arg == null)
        15 -> {
            val name = arg as String
            // An empty name is returned as it is, because name[0] would throw. Only the first
            // character changes, so "alice" becomes "Alice".
            if (name.length > 0) {
                val first = name[0].toString()
                val upperCase = first.uppercase()
                upperCase + name.substring(1)
            } else {
                name
            }
        }
        16 -> {
            val state = arg as ColorType
            // The string is chosen by ordinal, so reordering ColorType constants changes the
            // result. Ordinals above 2 throw.
            when (state.ordinal) {
                0 -> R.string.color_type_default
                1 -> R.string.color_type_solid
                2 -> R.string.color_type_gradient
                else -> throw P0.f_2(0)
            }
        }
        17 -> {
            val state = arg as ColorType
            when (state.ordinal) {
                0 -> R.string.color_type_default
                1 -> R.string.color_type_solid
                2 -> R.string.color_type_gradient
                else -> throw P0.f_2(0)
            }
        }
        18 -> {
            val k = arg as Q6.c_2
            // The second lookup runs only when m2.t_2.z returns null and x8.c0_2.g accepts the
            // key. Otherwise the result is null.
            m2.t_2.z(k) ?: if (x8.c0_2.g(k)) t8.d_2(k) else null
        }
        19 -> {
            // This is the same lookup as kind 18. A non-null result is passed through x6.A_2.h,
            // and null stays null.
            val k = arg as Q6.c_2
            (m2.t_2.z(k) ?: if (x8.c0_2.g(k)) t8.d_2(k) else null)?.let { x6.A_2.h(it) }
        }
        20 -> {
            arg as S5.h_2
            // Unlike kind 6, this sets g to true before the kind 21 callback is registered.
            arg.g = true
            arg.a(Z5.g_2.c, CompatibilityLambda(21))
            Unit
        }
        21 -> {
            j6.d_2.a(arg as Z5.b_2)
            Unit
        }
        22 -> {
            val buildJsonObject = arg as v8.a_2
            buildJsonObject.a("JsonPrimitive", y8.o_2(B9.o_2(7)))
            buildJsonObject.a("JsonNull", y8.o_2(B9.o_2(8)))
            buildJsonObject.a("JsonLiteral", y8.o_2(B9.o_2(9)))
            buildJsonObject.a("JsonObject", y8.o_2(B9.o_2(10)))
            buildJsonObject.a("JsonArray", y8.o_2(B9.o_2(11)))
            Unit
        }
        23 -> {
            val entry = arg as Map.Entry<String, y8.l_2>
            val key = entry.key
            val value = entry.value
            val result = StringBuilder()
            // The key goes into the builder before the colon, and the value is appended as text
            // after it, giving "<key>:<value>".
            serialization.F_2.a(key, result)
            result.append(':').append(value).toString()
        }
        27 -> {
            arg as SpecialDayType
            Unit
        }
        4 -> {
            val state = arg as SpecialDayType
            state.label()
        }
        13 -> arg
        11 -> {
            val preview = arg as WidgetBackgroundType
            // The string is chosen by ordinal, so ordinals above 3 throw.
            when (preview.ordinal) {
                0 -> R.string.widget_configuration_activity_solid_color
                1 -> R.string.widget_configuration_activity_solid_color
                2 -> R.string.widget_configuration_activity_gradient
                3 -> R.string.widget_configuration_activity_image
                else -> throw P0.f_2(0)
            }
        }
        // Kinds 24 to 26 only check the argument's type, and a wrong type throws
        // ClassCastException.
        24 -> { arg as String; Unit }
        25 -> { arg as Int; Unit }
        26 -> { arg as Boolean; Unit }
        else -> {
            val env = arg as SpecialDayType
            env.label()
        }
    }
}
