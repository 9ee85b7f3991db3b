/*
 * Writes a flow of elements as one delimited sequence in a given charset, and decodes channel
 * content for one charset and target type. serializeFlow writes the cached prefix, then each
 * element through ElementWriter, then the suffix. decode returns null unless the charset is UTF-8
 * and the type is Z7.j, runs ChannelDecoder on the IO dispatcher, and wraps any failure in h6.f_2.
 */
package body.decoding

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully

import java.nio.charset.Charset
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

public class CharsetBodyDecoder(public val format: y8.d_2) {
    // Array start and end bytes, created once per charset
    private val decoderCache: LinkedHashMap<Charset, ArrayDelimiters> = LinkedHashMap()

    public suspend fun serializeFlow(
        flow: Flow<*>,
        serializer: t8.a_2,
        charset: Charset,
        channel: ByteWriteChannel
    ) {
        // Reused for every later call with the same charset.
        val delimiters = decoderCache.getOrPut(charset) {
            ArrayDelimiters(charset)
        }

        channel.writeFully(delimiters.prefix)
        flow.collect(ElementWriter(channel, delimiters, this, serializer, charset))
        channel.writeFully(delimiters.suffix)
    }

    public suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        // Null means this decoder does not handle the request, e.g. ISO-8859-1 content returns
        // null without reading the channel.
        if (charset != Charsets.UTF_8 || typeInfo.type != Z7.j::class) {
            return null
        }

        try {
            return withContext(Dispatchers.IO, ChannelDecoder(content, typeInfo, format))
        } catch (cause: Throwable) {
            // The caught exception is kept as the cause, and its message is added to the new
            // message.
            throw h6.f_2(
                "Illegal input: ${cause.message}",
                cause
            )
        }
    }
}
