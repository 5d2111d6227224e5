/*
 * Draws one answer option of a quiz question and handles a tap on it. The composable invoke paints
 * the option box, and its click runs onOptionClick. For the question at pagerIndex, onOptionClick
 * compares the tapped option with the stored answer and writes the result through the view model.
 * It then recounts wrong or correct answers into the shared counters and either schedules the next
 * question or raises scoreCheck on the last one. The state holders come from the caller, so the
 * screen that owns them sees these writes.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance serves every option row of the current question, and the row position is passed in
 * at each call. quizLevel and pagerIndex together pick the current question. wrongCount,
 * correctCount and scoreCheck are outputs that the screen reads back.
 */
class TestScreenItem(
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
     * Meant to be called from a lazy list item; itemScope is taken but not used in the body.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (ans_check.value) {
                        // Once ans_check is set, every option row is coloured: the one whose text
                        // equals quiz_answer_value turns green and each other row turns red, so
                        // the right answer shows even after a wrong pick. Before that, all rows
                        // stay white.
                        if (half_array_options[index].answer == quizLevel.value[pagerIndex.value].quiz_answer_value) {
                            Color(android.graphics.Color.parseColor("#BDF896"))
                        } else {
                            Color(android.graphics.Color.parseColor("#FF9999"))
                        }

                    } else {
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    }
                )
                .padding(10.dp)
                .noRippleClickable { onOptionClick(index) }
        ) {
            // Format type "1" means the option text is rendered as HTML; any other value,
            // including an empty string, falls back to plain centred text.
            if (quizLevel.value[pagerIndex.value].option_format_type == "1") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    HtmlTexts(
                        text = half_array_options[index].answer,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            } else {
                // getNonScaledSp keeps this size apart from the user's font scaling, so long
                // options keep the same layout.
                Text(
                    text = half_array_options[index].answer,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.text_size_18),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

        }
        // Adds a fixed 10dp gap below each option, so list items are spaced without extra padding
        // in the list itself.
        Spacer(modifier = Modifier.height(10.dp))


    }

    // Records the answer picked at index and moves on to the next question.
    fun onOptionClick(index: Int) {
                    // Only the first tap on a question counts; quiz set 5 is stored as set 2
                    if (!ans_check.value) {
                        // Set before any database call, so a second tap during the delay before
                        // the next question skips this whole block.
                        ans_check.value = true
                        // Matching is by exact string equality of the option text, not by
                        // position, so two options with the same text are both treated as correct.
                        if (half_array_options[index].answer != quizLevel.value[pagerIndex.value].quiz_answer_value) {
                            audio_sound_wrong.start()
                            animateText(offsetX,coroutineScope,view)
                            // Wrong answers are written with status code 2, and the score queries
                            // below filter on the same code.
                            quizVmObj.ques_wrong_update(
                                2,
                                quizLevel.value[pagerIndex.value].quiz_id,
                                if(utils.quiz_set==5){2}
                                else{utils.quiz_set}
                            )

                            // The counter is rebuilt from the database instead of incremented, so
                            // it holds the stored total for this level. For example, if three
                            // questions are stored with code 2, wrongCount becomes 3.
                            wrongCount.value = when (utils.quiz_set) {
                                // Set 1, and any set not listed, counts by catid.
                                1 -> quizVmObj.ques_ans_wrong_score_set1(
                                    2,
                                    levelId,
                                    catid,
                                    utils.quiz_set
                                ).size
                                // Sets 2, 3 and 5 count by subcat. The inline mapping passes 2 or
                                // 3 through unchanged, and for set 5 it sends 2.
                                2 -> quizVmObj.ques_ans_wrong_score(
                                    2,
                                    levelId,
                                    subcat,
                                    if(utils.quiz_set==5){2}
                                    else{utils.quiz_set}
                                ).size
                                3 -> quizVmObj.ques_ans_wrong_score(
                                    2,
                                    levelId,
                                    subcat,
                                    if(utils.quiz_set==5){2}
                                    else{utils.quiz_set}
                                ).size
                                // Set 4 counts by levelId and set only, with no category filter.
                                4 -> quizVmObj.ques_ans_wrong_score_set4(
                                    2,
                                    levelId,
                                    utils.quiz_set
                                ).size
                                // Set 5 is queried as set 2, matching how its answers were stored
                                // above.
                                5 -> quizVmObj.ques_ans_wrong_score(
                                    2,
                                    levelId,
                                    subcat,
                                    if(utils.quiz_set==5){2}
                                    else{utils.quiz_set}
                                ).size
                                else -> quizVmObj.ques_ans_wrong_score_set1(
                                    2,
                                    levelId,
                                    catid,
                                    utils.quiz_set
                                ).size
                            }
                        } else if (half_array_options[index].answer == quizLevel.value[pagerIndex.value].quiz_answer_value) {
                            audio_sound_correct.start()
                            // Correct answers are written with status code 1 and use the same
                            // set-to-query mapping as the wrong branch.
                            quizVmObj.ques_correct_update(
                                1,
                                 quizLevel.value[pagerIndex.value].quiz_id,
                                if(utils.quiz_set==5){2}
                                else{utils.quiz_set}
                            )


                            // For example, with quiz_set 4 this runs
                            // ques_ans_correct_score_set4(1, levelId, 4), and correctCount becomes
                            // the length of the returned list.
                            correctCount.value = when (utils.quiz_set) {
                                1 -> quizVmObj.ques_ans_correct_score_set1(
                                    1,
                                    levelId,
                                    catid,
                                    utils.quiz_set
                                ).size
                                2 -> quizVmObj.ques_ans_correct_score(
                                    1,
                                    levelId,
                                    subcat,
                                    if(utils.quiz_set==5){2}
                                    else{utils.quiz_set}
                                ).size
                                3 -> quizVmObj.ques_ans_correct_score(
                                    1,
                                    levelId,
                                    subcat,
                                    if(utils.quiz_set==5){2}
                                    else{utils.quiz_set}
                                ).size
                                4 -> quizVmObj.ques_ans_correct_score_set4(
                                    1,
                                    levelId,
                                    utils.quiz_set
                                ).size
                                5 -> quizVmObj.ques_ans_correct_score(
                                    1,
                                    levelId,
                                    subcat,
                                    if(utils.quiz_set==5){2}
                                    else{utils.quiz_set}
                                ).size
                                else -> quizVmObj.ques_ans_correct_score_set1(
                                    1,
                                    levelId,
                                    catid,
                                    utils.quiz_set
                                ).size
                            }

                        }
                        // Saves the chosen option text for the question whatever the outcome. The
                        // condition is reversed but gives the same mapping: set 5 becomes 2 and
                        // every other set passes through.
                        quizVmObj.quiz_user_ans_update(
                            half_array_options[index].answer,
                            quizLevel.value[pagerIndex.value].quiz_id,
                            if(utils.quiz_set!=5){utils.quiz_set}
                            else{2}
                        )

                        // Both checks read pagerIndex before any launched work runs. With 10
                        // questions, indexes 0 to 8 schedule the next question and index 9
                        // schedules the score check.
                        if (pagerIndex.value != quizLevel.value.size - 1) {
                            // Runs on a background dispatcher so the wait before paging does not
                            // block the UI thread.
                            coroutineScope.launch(Dispatchers.Default) {
                                showNextQuestionAfterDelay(
                                    pagerIndex,
                                    quizLevel,
                                    quizVmObj,
                                    subcat,
                                    levelId
                                )
                            }
                        }
                        // On the last question no next page is scheduled; instead scoreCheck is
                        // raised after a delay so the screen can show the result.
                        if (pagerIndex.value == quizLevel.value.size - 1) {
                            coroutineScope.launch {
                                raiseScoreCheckAfterDelay(scoreCheck)
                            }
                        }

                    }
    }
}
