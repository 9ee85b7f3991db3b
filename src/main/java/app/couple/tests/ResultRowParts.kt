@file:JvmName("ResultRowParts")

package app.couple.tests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.ComparisonAnswer

// One question row of the couple-test result lists (ObneNorResultLambda modes 0 and 1); nothing in
// the tree held it (the decompiled code named it app.logging.QuestionItem.render).

/** The letter of a 1-based answer digit: 1 gives "A", 2 gives "B". */
fun answerLetter(digit: Int): String = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"[digit - 1].toString()

/**
 * Number and question text with a dot in [color] (match / sd / md / no_match); the answers (label,
 * letter and text) are listed when [revealed]. Who-is-more-likely questions mark a word as @{word}.
 */
@Composable
fun QuestionResultRow(modifier: Modifier, number: Int, question: String, answers: List<ComparisonAnswer>, color: Long, isWhoIsMoreLikely: Boolean = false, revealed: Boolean) {
    val text = if (isWhoIsMoreLikely) question.replace(Regex("@\\{([^}]*)\\}"), "$1") else question
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.size(12.dp).background(Color(color.toULong()), CircleShape))
            Text("$number. $text", fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
        if (revealed) {
            answers.forEach { answer ->
                Text(answer.label, fontSize = 12.sp)
                Text("${answer.letter}) ${answer.text}", fontSize = 14.sp)
            }
        }
    }
}
