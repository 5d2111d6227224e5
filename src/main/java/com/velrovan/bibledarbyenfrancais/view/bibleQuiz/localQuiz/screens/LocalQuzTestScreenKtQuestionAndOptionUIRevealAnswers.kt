package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After five seconds, clears the chosen answers and blanks the answer words of the sentence again,
// one word per difficulty level (up to three).
internal fun resetAnswersAfterDelay(
    answerIndexList: SnapshotStateList<Pair<Int, Int>>,
    difficultyLeave: Int,
    originalSentence: String,
    answers: List<String>,
    DashString: String,
    originalSentence_s: MutableState<String>
): suspend CoroutineScope.() -> Unit = {
    delay(5000L)
    answerIndexList.clear()
    val str: String
    if (difficultyLeave == 1) {
        // replaceFirst matches literal text, not a regex, and blanks only the first occurrence.
        // answers[0] throws when the list is empty.
        str = originalSentence.replaceFirst(answers[0], DashString)
    } else if (difficultyLeave == 2) {
        str = originalSentence.replaceFirst(answers[0], DashString)
            .replaceFirst(answers.getOrNull(1) ?: "", DashString)
    } else {
        // Every level other than 1 or 2, including 0 or negative, blanks three words.
        str = originalSentence.replaceFirst(answers[0], DashString)
            .replaceFirst(answers.getOrNull(1) ?: "", DashString)
            .replaceFirst(answers.getOrNull(2) ?: "", DashString)
    }
    originalSentence_s.value = str
}
