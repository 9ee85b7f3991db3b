package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import app.quiz.QuestionSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Вопрос теста.
 */
@Serializable(with = QuestionSerializer::class)
@Parcelize
data class Question(
    /** Текст вопроса */
    @JvmField val question: String,

    /** Текст вопроса для партнёра */
    @JvmField val questionPartner: String? = "",

    /** Варианты ответа */
    @JvmField val answers: ArrayList<String>,

    /** Варианты ответа для партнёра */
    @JvmField val answersPartner: ArrayList<String>? = null,

    /** Баллы за каждый ответ: первый список — по оси X, второй — по оси Y */
    @JvmField val points: ArrayList<ArrayList<Int>>? = null,

    /** Способ подсчёта баллов */
    @JvmField val scoringType: Int = 0
) : Parcelable {
    /**
     * Decoding constructor of [QuestionSerializer]: bit 1 << i marks element i as read; question
     * and answers are required, an absent optional element keeps its default.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        question: String?,
        questionPartner: String?,
        answers: List<String>?,
        answersPartner: List<String>?,
        points: List<List<Int>>?,
        scoringType: Int,
    ) : this(
        question.also { if (5 != (seen and 5)) throwMissingFieldException(seen, 5, QuestionSerializer.INSTANCE.descriptor) }!!,
        if ((seen and 2) == 0) "" else questionPartner,
        answers as ArrayList<String>,
        if ((seen and 8) == 0) null else answersPartner as ArrayList<String>?,
        if ((seen and 16) == 0) null else points as ArrayList<ArrayList<Int>>?,
        if ((seen and 32) == 0) 0 else scoringType,
    )

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ListSerializer(String.serializer()),
            ListSerializer(String.serializer()),
            ListSerializer(ListSerializer(Int.serializer())),
            null,
        )
    }
}
