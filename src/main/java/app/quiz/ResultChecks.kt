@file:JvmName("ResultChecks")

package app.quiz

/**
 * True when [user] (1 or 2) has answered all [questionCount] questions of the stored result (false without one): one
 * answer digit per question in each of the user's answer strings.
 */
fun ObneNorResult?.hasAllUsersResultPositive(user: Int, questionCount: Int): Boolean = when (this) {
    is CompatibilityObneNorResult ->
        (if (user == 1) firstUserResult else secondUserResult).length == questionCount
    is ObneNorResult2 -> if (user == 1) {
        firstUserResult.length == questionCount && firstUserPartnerResult.length == questionCount
    } else {
        secondUserResult.length == questionCount && secondUserPartnerResult.length == questionCount
    }
    else -> false
}
