package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import app.quiz.ResultTextSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Класс, представляющий текстовое описание результата теста.
 * Этот класс описывает процентное соотношение совместимости, заголовок, описание и эмодзи для результата теста.
 */
@Serializable(with = ResultTextSerializer::class)
@Parcelize
data class ResultText(
    /**
     * Процент совместимости. Определяет, в какой диапазон попадает результат теста.
     */
    @JvmField val percentage: Int = 0,

    /**
     * Заголовок результата теста.
     */
    @JvmField val title: String,

    /**
     * Подробное описание результата теста.
     */
    @JvmField val description: String,

    /**
     * Эмодзи, связанное с результатом теста.
     */
    @JvmField val emoji: String = "\uD83D\uDE42"
) : Parcelable {
    /** Decoding constructor of [ResultTextSerializer]: title (bit 2) and description (bit 4) are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, percentage: Int, title: String?, description: String?, emoji: String?) : this(
        if ((seen and 1) == 0) 0 else percentage,
        title.also { if (6 != (seen and 6)) throwMissingFieldException(seen, 6, ResultTextSerializer.INSTANCE.descriptor) }!!,
        description!!,
        if ((seen and 8) == 0) "\uD83D\uDE42" else emoji!!,
    )
}
