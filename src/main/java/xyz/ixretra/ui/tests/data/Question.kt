package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Вопрос теста.
 */
@Serializable
@Parcelize
data class Question(
    /** Текст вопроса */
    val question: String,

    /** Текст вопроса для партнёра */
    val questionPartner: String? = "",

    /** Варианты ответа */
    val answers: ArrayList<String>,

    /** Варианты ответа для партнёра */
    val answersPartner: ArrayList<String>? = null,

    /** Баллы за каждый ответ: первый список — по оси X, второй — по оси Y */
    val points: ArrayList<ArrayList<Int>>? = null,

    /** Способ подсчёта баллов */
    val scoringType: Int = 0
) : Parcelable
