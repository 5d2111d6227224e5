/*
 * Draws one option from splited_half for the question at pagerIndex in quizLevel, and handles a
 * tap on it. Once ans_check is set, every option is colored by whether its answer equals
 * quiz_answer_value, and every non-matching option follows the shared offsetX animation. A tap is
 * graded once. It plays a sound, writes the result and the picked answer through quizVmObj, and
 * reloads the running wrong or correct count. It then either loads the next question list in
 * coroutineScope or raises scoreCheck on the last question. The state holders belong to the
 * caller, so the writes made here drive the screen's recomposition.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the state and services one option row needs. Rows built from the same holders read and
 * write the same question list, page index and pair of counters.
 */
internal class TestScreenHalvedOptionItem(
    private val quizLevel: MutableState<List<quizidby_catid_table>>,
    private val pagerIndex: MutableIntState,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val view: View,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val levelId: String,
    private val catid: String,
    private val subcat: String,
    private val wrongCount: MutableIntState,
    private val correctCount: MutableIntState,
    private val scoreCheck: MutableState<Boolean>
) {
    /**
     * Emits the option card at position index of splited_half, followed by a 10 dp gap. The card
     * recomposes when ans_check, pagerIndex, quizLevel or offsetX change, because each is read
     * during composition.
     */
    @Composable
    fun invoke(
        lazyItem: LazyItemScope, index: Int
    ) {
        // White background used for every option until the question has been answered.
        val defaultBackground =
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#FFFFFF"))


        // Modifier order matters here. Clip comes before background, so the color keeps the
        // rounded corners. Padding comes before offset, so the shake moves only the content inside
        // the colored card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (ans_check.value) {
                        // After an answer, each option is compared with quiz_answer_value, not
                        // with the tapped option. The matching option gets the correct color and
                        // every other option gets the wrong color, whichever one was tapped.
                        if (splited_half[index].answer == quizLevel.value[pagerIndex.value].quiz_answer_value) androidx.compose.ui.graphics.Color(
                            android.graphics.Color.parseColor("#BDF896")
                        )
                        else androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#FF9999"))
                    } else defaultBackground
                )
                .padding(10.dp)
                .offset(
                    x = if (splited_half[index].answer != quizLevel.value[pagerIndex.value].quiz_answer_value) offsetX.value.dp else 0.dp,
                    y = 0.dp
                )
                .noRippleClickable { onOptionClick(index) }
        ) {
            // When option_format_type is "1", the answer text goes to HtmlTexts inside a
            // full-width box. Any other value shows it as plain black Text, centered and sized
            // with getNonScaledSp(utils.text_size_18).
            if (quizLevel.value[pagerIndex.value].option_format_type == "1") {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                ) {
                HtmlTexts(
                    text = splited_half[index].answer,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
            } else {
                Text(
                    text = splited_half[index].answer,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = getNonScaledSp(
                        utils.text_size_18
                    ),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        // Spacing between consecutive option cards.
        Spacer(Modifier.height(10.dp))
    }

    // Records the answer picked at index of the halved options and moves on.
    fun onOptionClick(index: Int) {
                    // ans_check is set before any grading, so a second tap on this or any other
                    // option of the same question falls through this guard and nothing is recorded
                    // twice.
                    if (!ans_check.value) {
                        ans_check.value = true

                        // On the wrong path, the wrong sound plays and animateText drives offsetX,
                        // which shakes every non-matching option through the offset in invoke.
                        if (splited_half[index].answer != quizLevel.value[pagerIndex.value].quiz_answer_value) {
                            audio_sound_wrong.start()
                            animateText(offsetX, coroutineScope, view)

                            // Marks this quiz_id with 2 on the wrong path, while the correct path
                            // passes 1. quiz_set 5 is stored under set 2, so quiz_set 5 sends 2
                            // while quiz_set 3 sends 3.
                            quizVmObj.ques_wrong_update(
                                2,
                                quizLevel.value[pagerIndex.value].quiz_id,
                                if (utils.quiz_set == 5) 2 else utils.quiz_set
                            )
                            var wrong_value: Int = 0

                            // Recounts wrong answers from stored rows instead of incrementing. Set
                            // 1 and any unlisted value count by catid with the set1 query. Set 4
                            // counts by level only. Sets 2, 3 and 5 count by subcat, with 5 mapped
                            // to 2.
                            when (utils.quiz_set) {
                                1 -> {
                                    wrong_value = quizVmObj.ques_ans_wrong_score_set1(
                                        2,
                                        levelId,
                                        catid,
                                        utils.quiz_set
                                    ).size
                                }

                                2 -> {
                                    wrong_value = quizVmObj.ques_ans_wrong_score(
                                        2,
                                        levelId,
                                        subcat,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    ).size
                                }

                                3 -> {
                                    wrong_value = quizVmObj.ques_ans_wrong_score(
                                        2,
                                        levelId,
                                        subcat,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    ).size
                                }

                                4 -> {
                                    wrong_value = quizVmObj.ques_ans_wrong_score_set4(
                                        2,
                                        levelId,
                                        utils.quiz_set
                                    ).size

                                }

                                5 -> {

                                    wrong_value = quizVmObj.ques_ans_wrong_score(
                                        2,
                                        levelId,
                                        subcat,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    ).size

                                }

                                else -> {
                                    wrong_value = quizVmObj.ques_ans_wrong_score_set1(
                                        2,
                                        levelId,
                                        catid,
                                        utils.quiz_set
                                    ).size

                                }
                            }

                            // The counter takes the size of the returned list. That query is
                            // issued after ques_wrong_update in the same call.
                            wrongCount.intValue = wrong_value

                        } else if (splited_half[index].answer == quizLevel.value[pagerIndex.value].quiz_answer_value) {
                            // The correct path mirrors the wrong one, without the shake animation.
                            audio_sound_correct.start()

                            quizVmObj.ques_correct_update(
                                1,
                                quizLevel.value[pagerIndex.value].quiz_id,
                                if (utils.quiz_set == 5) 2 else utils.quiz_set
                            )
                            var correctValue: Int = 0

                            // Same set routing as the wrong count, using the correct-score queries
                            // and catid, level or subcat in the same cases.
                            when (utils.quiz_set) {
                                1 -> {
                                    correctValue = quizVmObj.ques_ans_correct_score_set1(
                                        1,
                                        levelId,
                                        catid,
                                        utils.quiz_set
                                    ).size
                                }

                                2 -> {
                                    correctValue = quizVmObj.ques_ans_correct_score(
                                        1,
                                        levelId,
                                        subcat,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    ).size
                                }

                                3 -> {
                                    correctValue = quizVmObj.ques_ans_correct_score(
                                        1,
                                        levelId,
                                        subcat,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    ).size
                                }

                                4 -> {
                                    correctValue = quizVmObj.ques_ans_correct_score_set4(
                                        1,
                                        levelId,
                                        utils.quiz_set
                                    ).size
                                }

                                5 -> {

                                    correctValue = quizVmObj.ques_ans_correct_score(
                                        1,
                                        levelId,
                                        subcat,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    ).size
                                }

                                else -> {
                                    correctValue = quizVmObj.ques_ans_correct_score_set1(
                                        1,
                                        levelId,
                                        catid,
                                        utils.quiz_set
                                    ).size

                                }
                            }

                            // Publishes the recounted correct total to the caller's counter.
                            correctCount.intValue = correctValue
                        }

                        // Stores the picked answer text for this quiz_id whatever the outcome. It
                        // reads half_array_options at the same index and maps quiz_set 5 to 2.
                        quizVmObj.quiz_user_ans_update(
                            half_array_options[index].answer,
                            quizLevel.value[pagerIndex.value].quiz_id,
                            if (utils.quiz_set == 5) 2 else utils.quiz_set
                        )
                        // The last question is the final index of quizLevel. With 10 questions,
                        // pagerIndex 9 ends the quiz instead of advancing.
                        val isLastQuestion = pagerIndex.value == quizLevel.value.size - 1
                        if (!isLastQuestion) {
                            coroutineScope.launch {
                                // The next list is fetched on Dispatchers.Default. The state
                                // writes that follow run back in coroutineScope's context.
                                val nextLevel = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
                                    quizVmObj.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                }
                                // pagerIndex moves forward and quizLevel is replaced with the
                                // freshly selected list for subcat and levelId, so the next page
                                // reads the new list at the new index. half_check is cleared for
                                // the next question.
                                pagerIndex.value = pagerIndex.value + 1
                                half_check.value = false
                                quizLevel.value = nextLevel

                            }
                        }

                        if (isLastQuestion) {
                            coroutineScope.launch {
                                // Raising scoreCheck hands control to the score display, and no
                                // next list is loaded.
                                scoreCheck.value = true
                            }

                        }
                    }
    }
}
