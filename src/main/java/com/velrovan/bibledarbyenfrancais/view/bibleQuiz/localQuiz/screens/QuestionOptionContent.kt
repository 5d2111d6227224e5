/*
 * Renders one choice of a fill-in-the-blank quiz question and applies clicks on it to shared
 * Compose state. Each click writes the choice into the leftmost dashString in
 * originalSentenceState and records the character range it now occupies in answerIndexList. When
 * that list reaches difficultyLeave entries, the filled words are compared with correctAnswers,
 * and changeNextQuestion receives 1 for a match or 0 otherwise, along with the ranges as JSON. The
 * buttons recolour from the same state, and a pinned question is reset so it can be tried again.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One instance can draw any number of choices through invoke, and all of them read and write the
 * same state holders passed in here.
 */
class QuestionOptionContent(
    private val originalSentenceState: MutableState<String>,
    private val answerIndexList: SnapshotStateList<Pair<Int, Int>>,
    private val difficultLevel: String,
    private val sentenceWithBlanks: AnnotatedString,
    private val clickedCountState: MutableIntState,
    private val difficultyLeave: Int,
    private val correctAnswers: List<String>,
    private val changeNextQuestion: ((Int, String) -> Job)?,
    private val isPinnedQuestionScreen: Boolean,
    private val coroutineScope: CoroutineScope,
    private val originalSentence: String,
    private val answers: List<String>,
    private val dashString: String,
    private val isLandscape: Boolean
) {

    /**
     * Any click on the padded box goes to onOptionAnswerClick, so the button keeps no state of its
     * own.
     */
    @Composable
    operator fun invoke(choice: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickable { onOptionAnswerClick(choice) }
                .clip(CircleShape)
                .then(
                    Modifier
                        .border(
                            1.dp,
                            Color.LightGray,
                            CircleShape
                        )
                        .background(
                            color =
                            if (originalSentenceState.value.contains(dashString) || answerIndexList.isEmpty()) {
                                // Stays white while a blank remains or no range is recorded, so
                                // the grading colours appear only once the sentence is full and
                                // vanish when a pinned reset clears the list.
                                Color.White
                            } else {
                                // The colour depends only on whether this choice is in
                                // correctAnswers, not on which blank it filled.
                                if (choice in correctAnswers) {
                                    Color(android.graphics.Color.parseColor("#BDF896"))
                                } else {
                                    Color(android.graphics.Color.parseColor("#FF9999"))
                                }
                            }
                        )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = if (isLandscape) 25.dp else 20.dp,
                        vertical = 12.dp
                    )
                    .align(Alignment.Center),
                text = choice,
            )
        }
    }

    // Fills the first blank with choice and grades the sentence once every blank is filled.
    fun onOptionAnswerClick(choice: String) {
                    // With no blank left the click is ignored, so a full sentence accepts no more
                    // choices until it is reset.
                    if (originalSentenceState.value.contains(dashString)) {
                        // This is read before the replacement, and replaceFirst writes choice at
                        // the same offset. For example, with the first blank at 7 and choice
                        // "beginning", the range becomes (7, 16).
                        val blankIndex = originalSentenceState.value.indexOf(dashString)
                        originalSentenceState.value =
                            originalSentenceState.value.replaceFirst(dashString, choice)

                        // The range starts where the blank just filled was, not at an earlier
                        // copy of the word elsewhere in the sentence.
                        val indexToReplace =
                            blankIndex
                        val newAnswerIndex = indexToReplace to (indexToReplace + choice.length)

                        // A range already in the list means this exact span was recorded before,
                        // so another copy of choice is searched for further along the sentence.
                        if (answerIndexList.contains(newAnswerIndex)) {
                            // On difficulty "3", first count the recorded ranges, read from
                            // sentenceWithBlanks, that hold choice, ignoring case. A range that
                            // doesn't fit that text counts as an empty word.
                            val replacement = if (difficultLevel == "3") {
                                println("withBlack $sentenceWithBlanks")
                                val allWords =
                                    answerIndexList.map { substringRange ->
                                        try {
                                            sentenceWithBlanks.subSequence(
                                                substringRange.first,
                                                substringRange.second
                                            )
                                                .toString()
                                        } catch (e: Exception) {
                                            ""
                                        }
                                    }
                                val clickedWordCount =
                                    allWords.count { it.equals(choice, ignoreCase = true) }

                                // With two or more such copies, the first two occurrences are
                                // masked with underscores of equal length, so indexOf finds the
                                // third without shifting any later offset.
                                if (clickedWordCount >= 2) {
                                    val replaceDashString = "_".repeat(choice.length)
                                    var replacedString = originalSentenceState.value
                                    repeat(2) {
                                        replacedString =
                                            replacedString.replaceFirst(
                                                choice,
                                                replaceDashString
                                            )
                                    }
                                    val replaceIndex = replacedString.indexOf(choice)
                                    println("Count Value $clickedWordCount --> $replaceIndex")
                                    replaceIndex
                                } else {
                                    // Otherwise only the first occurrence is masked, so the second
                                    // is found. For example, "cat and cat" becomes "___ and cat",
                                    // which gives 8 and the range (8, 11).
                                    val replaceDashString = "_".repeat(choice.length)
                                    val replaceIndex =
                                        originalSentenceState.value.replaceFirst(
                                            choice,
                                            replaceDashString
                                        )
                                            .indexOf(choice)
                                    replaceIndex // for difficulty 3
                                }
                            } else {
                                val replaceDashString = "_".repeat(choice.length)
                                val replaceIndex =
                                    originalSentenceState.value.replaceFirst(
                                        choice,
                                        replaceDashString
                                    )
                                        .indexOf(choice)
                                replaceIndex
                            }
                            val newAnswerIndex =
                                replacement to (replacement + choice.length)
                            answerIndexList.add(newAnswerIndex)
                        } else {
                            answerIndexList.add(newAnswerIndex)
                        }
                        // This counter is separate from the list size. A pinned reset clears the
                        // list but leaves this count growing.
                        clickedCountState.value = clickedCountState.value + 1
                        // Grading runs only on the click that makes the list size equal
                        // difficultyLeave.
                        if (answerIndexList.size == difficultyLeave) {
                            val json: String = Gson().toJson(answerIndexList)
                            // Because each click filled the leftmost remaining blank, list order
                            // follows blank order. The comparison with correctAnswers is therefore
                            // position by position and case-sensitive.
                            val clickedWords =
                                answerIndexList.map { substringRange ->
                                    originalSentenceState.value.substring(
                                        substringRange.first,
                                        substringRange.second
                                    )
                                }

                            if (correctAnswers != clickedWords) {
                                // start() is called on the returned Job, which matters if it was
                                // built lazily. A null callback skips this step.
                                changeNextQuestion?.invoke(0, json)?.start()

                            } else if (answerIndexList.size == difficultyLeave) {
                                changeNextQuestion?.invoke(1, json)?.start()
                            }
                            if (isPinnedQuestionScreen) {
                                // Pinned questions are reset in a coroutine so the same question
                                // can be answered again.
                                coroutineScope.launch {
                                    if (answerIndexList.size == difficultyLeave) {
                                        // This rebuilds from originalSentence rather than the
                                        // filled text. Each answer in turn turns its first
                                        // occurrence back into dashString, so an answer that also
                                        // appears earlier in the sentence blanks that earlier
                                        // copy.
                                        var resetSentence = originalSentence
                                        answers.forEach { answer ->
                                            resetSentence =
                                                resetSentence.replaceFirst(answer, dashString)
                                        }
                                        originalSentenceState.value = resetSentence
                                        // Clearing the ranges turns the buttons white again and
                                        // lets the next click start a new attempt.
                                        answerIndexList.clear()
                                    }
                                }
                            }
                        }
                    }

    }
}
