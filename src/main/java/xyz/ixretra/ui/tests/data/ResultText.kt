package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Класс, представляющий текстовое описание результата теста.
 * Этот класс описывает процентное соотношение совместимости, заголовок, описание и эмодзи для результата теста.
 */
@Serializable
@Parcelize
data class ResultText(
    /**
     * Процент совместимости. Определяет, в какой диапазон попадает результат теста.
     */
    val percentage: Int = 0,

    /**
     * Заголовок результата теста.
     */
    val title: String,

    /**
     * Подробное описание результата теста.
     */
    val description: String,

    /**
     * Эмодзи, связанное с результатом теста.
     */
    val emoji: String = "\uD83D\uDE42"
) : Parcelable
