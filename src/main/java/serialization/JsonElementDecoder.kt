/*
 * Picks how to read one element from the integer code the lexer's w() returns: 1, 0, 8 and 6 each
 * map to a decoder call, and any other code goes to r and throws.
 */
package serialization

import E.a_2
import w6.b_2
import y8.l_2

class JsonElementDecoder(private val decoder: a_2) {

    suspend operator fun invoke(scope: b_2<Unit, l_2>): l_2 {
        val lexer = decoder.c as ItemClickAction
        return when (lexer.w().toInt()) {
            1 -> decoder.g(true)
            0 -> decoder.g(false)
            8 -> decoder.f()
            6 -> a_2.d(decoder, scope)
            else -> {
                ItemClickAction.r(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                throw KotlinNothingValueException()
            }
        }
    }
}
