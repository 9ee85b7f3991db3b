package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import app.quiz.QuadrantResult
import app.quiz.UserResult
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Модель парного теста: вопросы, ответы, правила оценки и тексты результатов.
 */
@Serializable
@Parcelize
data class ObneNor(
    /** Номер теста. */
    val id: Int,

    /** UUID теста. */
    val uuid: String,

    /** Версия теста. */
    val version: Int,

    /** Тип теста. */
    val type: TestType,

    /** Поле, которое показывает, требуется ли внутренняя покупка для теста. */
    val iap: Boolean = true,

    /** Названия осей графика. */
    val axisNames: ChartAxes? = null,

    /** Подписи квадрантов графика. */
    val quadrantLabels: List<String> = emptyList(),

    /** Название теста. */
    val title: String,

    /** Описание теста. */
    val description: String,

    /** Ресурс изображения обложки. */
    val imageResId: Int,

    /** Список вопросов. */
    val questions: ArrayList<Question>,

    /** Интерпретации результатов. */
    val evaluations: ArrayList<ResultText>,

    /** Интерпретации результатов для квадрантов пользователей. */
    val userQuadrantEvaluations: ArrayList<ResultText>? = null
) : Parcelable {
    /**
     * Вычисляет итоговый результат теста для двух пользователей
     * @param names Имена участников
     * @param testResult Результаты теста обоих участников.
     * @return Итоговый результат теста.
     */
    fun evaluate(names: Pair<String, String>, testResult: CompatibilityObneNorResult): QuadrantResult {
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
            axisXName = axisNames?.x ?: emptyList(),
            axisYName = axisNames?.y ?: emptyList(),
            minXPoint = xAxisMinValue,
            minYPoint = yAxisMinValue,
            maxXPoint = xAxisMaxValue,
            maxYPoint = yAxisMaxValue,
            userPoints = users,
            quadrantLabels = this.quadrantLabels
        )
    }
}
