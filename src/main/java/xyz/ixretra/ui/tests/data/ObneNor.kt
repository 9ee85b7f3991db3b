package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import app.quiz.CompatibilityObneNorResult
import app.quiz.ObneNorSerializer
import app.quiz.QuadrantResult
import app.quiz.QuestionSerializer
import app.quiz.ResultTextSerializer
import app.quiz.TestType
import app.quiz.UserResult
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Модель парного теста: вопросы, ответы, правила оценки и тексты результатов.
 */
@Serializable(with = ObneNorSerializer::class)
@Parcelize
data class ObneNor(
    /** Номер теста. */
    @JvmField val id: Int,

    /** UUID теста. */
    @JvmField val uuid: String,

    /** Версия теста. */
    @JvmField val version: Int,

    /** Тип теста. */
    @JvmField val type: TestType,

    /** Поле, которое показывает, требуется ли внутренняя покупка для теста. */
    @JvmField val iap: Boolean = true,

    /** Названия осей графика. */
    @JvmField val axisNames: ChartAxes? = null,

    /** Подписи квадрантов графика. */
    @JvmField val quadrantLabels: List<String> = emptyList(),

    /** Название теста. */
    @JvmField val title: String,

    /** Описание теста. */
    @JvmField val description: String,

    /** Ресурс изображения обложки. */
    @JvmField val imageResId: Int,

    /** Список вопросов. */
    @JvmField val questions: ArrayList<Question>,

    /** Интерпретации результатов. */
    @JvmField val evaluations: ArrayList<ResultText>,

    /** Интерпретации результатов для квадрантов пользователей. */
    @JvmField val userQuadrantEvaluations: ArrayList<ResultText>? = null
) : Parcelable {
    /**
     * Decoding constructor of [ObneNorSerializer]: bit 1 << i marks element i as read. Only iap,
     * axisNames, quadrantLabels and userQuadrantEvaluations may be absent (mask 0xF8F required).
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        id: Int,
        uuid: String?,
        version: Int,
        type: TestType?,
        iap: Boolean,
        axisNames: ChartAxes?,
        quadrantLabels: List<String>?,
        title: String?,
        description: String?,
        imageResId: Int,
        questions: List<Question>?,
        evaluations: List<ResultText>?,
        userQuadrantEvaluations: List<ResultText>?,
    ) : this(
        id.also { if (0xF8F != (seen and 0xF8F)) throwMissingFieldException(seen, 0xF8F, ObneNorSerializer.INSTANCE.descriptor) },
        uuid!!,
        version,
        type!!,
        if ((seen and 16) == 0) true else iap,
        if ((seen and 32) == 0) null else axisNames,
        if ((seen and 64) == 0) emptyList() else quadrantLabels!!,
        title!!,
        description!!,
        imageResId,
        questions as ArrayList<Question>,
        evaluations as ArrayList<ResultText>,
        if ((seen and 4096) == 0) null else userQuadrantEvaluations as ArrayList<ResultText>?,
    )

    /**
     * Вычисляет итоговый результат теста для двух пользователей
     * @param names Имена участников
     * @param testResult Результаты теста обоих участников.
     * @return Итоговый результат теста.
     */
    fun toQuadrantResult(names: Pair<String, String>, testResult: CompatibilityObneNorResult): QuadrantResult {
        // Axis bounds add up each question's lowest and highest possible score, whatever was
        // answered, so every valid set of answers totals within them.
        var xAxisMinValue = 0
        var yAxisMinValue = 0
        var xAxisMaxValue = 0
        var yAxisMaxValue = 0

        // Сумма очков каждого пользователя для координат X и Y
        var firstUserXPoints = 0
        var firstUserYPoints = 0
        var secondUserXPoints = 0
        var secondUserYPoints = 0

        // Перебираем все вопросы для вычисления баллов и границ
        questions.mapIndexed { index, question ->
            val points = question.points

            // Получаем баллы для каждого пользователя по каждой оси
            val firstUserXScore = points?.get(0)?.get(testResult.firstUserResult[index].digitToInt() - 1) ?: 0
            // Answer digits are 1-based: '3' picks index 2 of the axis list. A '0', a non-digit or
            // a result string shorter than the question list throws.
            val firstUserYScore = points?.get(1)?.get(testResult.firstUserResult[index].digitToInt() - 1) ?: 0
            val secondUserXScore = points?.get(0)?.get(testResult.secondUserResult[index].digitToInt() - 1) ?: 0
            // A question without points scores 0 on both axes for both users; a points list
            // without the Y list makes get(1) throw.
            val secondUserYScore = points?.get(1)?.get(testResult.secondUserResult[index].digitToInt() - 1) ?: 0

            // Учитываем сумму очков каждого пользователя
            firstUserXPoints += firstUserXScore
            firstUserYPoints += firstUserYScore
            secondUserXPoints += secondUserXScore
            secondUserYPoints += secondUserYScore

            // Обновляем показатели границ осей
            xAxisMinValue += points?.get(0)?.minOrNull() ?: 0
            // Example: X lists [-2, 0, 2] and [1, 3] give xAxisMinValue -1 and xAxisMaxValue 5. An
            // empty axis list adds 0 to both bounds.
            yAxisMinValue += points?.get(1)?.minOrNull() ?: 0
            xAxisMaxValue += points?.get(0)?.maxOrNull() ?: 0
            yAxisMaxValue += points?.get(1)?.maxOrNull() ?: 0
        }

        // Инициализируем результаты каждого пользователя
        val users = listOf(
            UserResult(firstUserXPoints, firstUserYPoints, names.first),
            UserResult(secondUserXPoints, secondUserYPoints, names.second)
        )

        // Создаём финальный объект результата теста на основе подсчитанных данных
        return QuadrantResult(
            axisNames?.x ?: emptyList<String>(),
            axisNames?.y ?: emptyList<String>(),
            xAxisMaxValue,
            yAxisMaxValue,
            xAxisMinValue,
            yAxisMinValue,
            users,
            this.quadrantLabels
        )
    }

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            TestType.serializer(),
            null,
            null,
            ListSerializer(String.serializer()),
            null,
            null,
            null,
            ListSerializer(QuestionSerializer.INSTANCE),
            ListSerializer(ResultTextSerializer.INSTANCE),
            ListSerializer(ResultTextSerializer.INSTANCE),
        )
    }
}
