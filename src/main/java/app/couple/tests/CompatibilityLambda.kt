@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.couple.tests

import app.onboarding.model.SpecialDayType
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializerOrNull
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.ColorType
import xyz.ixretra.ui.tests.data.ObneNor
import xyz.ixretra.widgets.data.BackgroundType

// Single-argument lambdas merged into one class and selected by kind.
class CompatibilityLambda(val kind: Int) : (Any?) -> Any? {
    // Kind 22 was kotlinx-serialization's JsonElement descriptor builder merged in by R8; the
    // library builds it itself.
    /**
     * Kinds without a branch of their own fall to the last branch, which casts to SpecialDayType,
     * so any other kind needs a SpecialDayType argument.
     */
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Marks the semantics node as a traversal group
            (arg as SemanticsPropertyReceiver).isTraversalGroup = true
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
            (arg as SemanticsPropertyReceiver).isTraversalGroup = true
            Unit
        }
        6 -> {
            arg as HttpClientConfig<*>
            // The nested callback is a new kind 7 instance, which registers JSON on the plugin.
            arg.install(ContentNegotiation, CompatibilityLambda(7) as ContentNegotiationConfig.() -> Unit)
            Unit
        }
        7 -> {
            (arg as ContentNegotiationConfig).json()
            Unit
        }
        8 -> {
            arg as JsonBuilder
            arg.ignoreUnknownKeys = true
            Unit
        }
        9 -> {
            arg as JsonBuilder
            arg.ignoreUnknownKeys = true
            Unit
        }
        10 -> {
            arg as JsonBuilder
            arg.ignoreUnknownKeys = true
            Unit
        }
        12 -> {
            val collection = arg as Sequence<*>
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
                else -> throw NoWhenBranchMatchedException()
            }
        }
        17 -> {
            val state = arg as ColorType
            when (state.ordinal) {
                0 -> R.string.color_type_default
                1 -> R.string.color_type_solid
                2 -> R.string.color_type_gradient
                else -> throw NoWhenBranchMatchedException()
            }
        }
        18 -> {
            val k = arg as KClass<Any>
            // The second lookup runs only when serializerOrNull returns null and the class is an
            // interface. Otherwise the result is null.
            k.serializerOrNull() ?: if (k.java.isInterface) PolymorphicSerializer(k) else null
        }
        19 -> {
            // This is the same lookup as kind 18. A non-null result is made nullable, and null
            // stays null.
            val k = arg as KClass<Any>
            ((k.serializerOrNull() ?: if (k.java.isInterface) PolymorphicSerializer(k) else null) as KSerializer<Any>?)?.let { it.nullable }
        }
        20 -> {
            arg as HttpClientConfig<*>
            // Unlike kind 6, this sets expectSuccess before the kind 21 callback is registered.
            arg.expectSuccess = true
            arg.install(ContentNegotiation, CompatibilityLambda(21) as ContentNegotiationConfig.() -> Unit)
            Unit
        }
        21 -> {
            (arg as ContentNegotiationConfig).json()
            Unit
        }
        23 -> {
            val entry = arg as Map.Entry<String, JsonElement>
            val key = entry.key
            val value = entry.value
            val result = StringBuilder()
            // The key goes into the builder quoted before the colon, and the value is appended as
            // text after it, giving "<key>":<value>.
            result.append(JsonPrimitive(key).toString())
            result.append(':').append(value).toString()
        }
        27 -> {
            arg as SpecialDayType
            Unit
        }
        4 -> {
            val state = arg as SpecialDayType
            state.labelRes
        }
        13 -> arg
        11 -> {
            val preview = arg as BackgroundType
            // The string is chosen by ordinal, so ordinals above 3 throw.
            when (preview.ordinal) {
                0 -> R.string.widget_configuration_activity_solid_color
                1 -> R.string.widget_configuration_activity_solid_color
                2 -> R.string.widget_configuration_activity_gradient
                3 -> R.string.widget_configuration_activity_image
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Kinds 24 to 26 only check the argument's type, and a wrong type throws
        // ClassCastException.
        24 -> { arg as String; Unit }
        25 -> { arg as Int; Unit }
        26 -> { arg as Boolean; Unit }
        else -> {
            val env = arg as SpecialDayType
            env.labelRes
        }
    }
}
