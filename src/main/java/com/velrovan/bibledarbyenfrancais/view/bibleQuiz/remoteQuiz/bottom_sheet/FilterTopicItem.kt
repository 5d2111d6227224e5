/*
 * Draws one rounded chip in a lazy list of filter topics and, when tapped, loads a filtered list
 * of pinned quiz questions into shared state. The border, background and label colours depend on
 * whether filterTopicIndex equals this chip's index and on darkMode. A tap stores the index in
 * utils.filter_topic_value and filterTopicIndex, then picks a view-model query by index. Each
 * query result goes to both utils.quiz_pinned_filter and questionPinnedSelect, so the global and
 * the Compose state hold the same list.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.content.Context
import android.graphics.Color.parseColor
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

internal class FilterTopicItem(
    private val filterTopicIndex: MutableState<Int>,
    private val darkMode: MutableState<Boolean>,
    private val colorRefresh: MutableState<String>,
    private val localdbQuizbyCatidVmObj: db_quizidby_catid_viewmodel,
    private val questionPinnedSelect: MutableState<List<quizidby_catid_table>?>,
    private val context: Context,
    private val filterTopicList: List<String>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        Box(
            modifier = Modifier
                .height((55 ).dp)
                .padding((10 ).dp)
                .border(
                    1.dp,
                    if (filterTopicIndex.value == index) {
                        if (darkMode.value) Color.White else Color.Transparent
                    } else {
                        Color(parseColor("#707070"))
                    },
                    RoundedCornerShape((15 ).dp)
                )
                .clip(RoundedCornerShape((15 ).dp))
                .background(
                    if (darkMode.value) {
                        if (filterTopicIndex.value == index) {
                            Color(parseColor("#292D41"))
                        } else {
                            Color(parseColor("#F6F6F6"))
                        }
                    } else {
                        if (filterTopicIndex.value == index) {
                            // colorRefresh.value must be a colour string that
                            // android.graphics.Color.parseColor accepts, such as "#RRGGBB", or
                            // parseColor throws IllegalArgumentException during drawing.
                            Color(parseColor(colorRefresh.value))
                        } else {
                            Color.Transparent
                        }
                    }
                )
                .noRippleClickable {
                    // The global is written first and the state is copied from it, so after a tap
                    // both hold this index; for example, tapping the third chip sets both to 2.
                    utils.filter_topic_value = index
                    filterTopicIndex.value =
                        utils.filter_topic_value

                    // Quiz set 5 is queried as set 2
                    when (index) {
                        // Index 0 and index 1 differ only in calling pinned_select or
                        // pinned_select_asc, both with true and the mapped quiz set.
                        0 -> {
                            utils.quiz_pinned_filter =
                                localdbQuizbyCatidVmObj.pinned_select(
                                    true,
                                    if (utils.quiz_set == 5) 2 else utils.quiz_set
                                )
                            questionPinnedSelect.value = utils.quiz_pinned_filter
                        }

                        1 -> {
                            utils.quiz_pinned_filter =
                                localdbQuizbyCatidVmObj.pinned_select_asc(
                                    true,
                                    if (utils.quiz_set == 5) 2 else utils.quiz_set
                                )
                            questionPinnedSelect.value = utils.quiz_pinned_filter
                        }

                        2 -> {
                            // pinned_select_asc, pinned_select and this check all receive the same
                            // mapped quiz set: with utils.quiz_set equal to 5 they receive 2, and
                            // with 3 they receive 3.
                            if (localdbQuizbyCatidVmObj.ques_pinned_and_lastread_Check(if (utils.quiz_set == 5) 2 else utils.quiz_set)) {
                                utils.quiz_pinned_filter = localdbQuizbyCatidVmObj.ques_pinned_lastread_filter(
                                    if (utils.quiz_set == 5) 2 else utils.quiz_set
                                )
                                questionPinnedSelect.value = utils.quiz_pinned_filter
                            } else {
                                // When the check fails, the selection has already moved to index
                                // 2, but utils.quiz_pinned_filter and questionPinnedSelect keep
                                // their previous list.
                                Toast.makeText(
                                    context,
                                    "No last viewed quiz",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        }
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The label is white on the selected chip and grey on the others, whatever the
            // dark-mode setting.
            Text(
                text = filterTopicList[index],
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = (10).dp, end = (10).dp),
                color = if (filterTopicIndex.value == index) Color.White else Color(
                    parseColor("#808080")
                ),
                fontSize = getNonScaledSp(utils.text_size_18),
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                )
            )
        }
    }

}
