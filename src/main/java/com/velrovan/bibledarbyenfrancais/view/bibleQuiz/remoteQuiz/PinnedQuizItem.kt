/*
 * Draws one card in a lazy list of pinned quiz questions, reading the question at the given index
 * from the shared questionPinnedSelect list. Tapping the card opens the pinned question detail
 * route, with the path built from the quiz id and a category or sub-category name picked by
 * utils.quiz_set. The card shows how long ago the question was pinned, a heading, a format icon,
 * the question text and unpin and share buttons. Unpinning only records the quiz id and raises
 * pinnedDeleteCheck, while sharing fills the top-level share fields and sets
 * customShare.targetState to true.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

/**
 * Holds the state objects shared with the caller: darkmode picks the card colour,
 * questionPinnedSelect supplies the rows, colorRefresh is a colour string used to tint the unpin
 * icon, and pinnedDeleteCheck is raised when an unpin is requested.
 */
class PinnedQuizItem(
    private val darkmode: MutableState<Boolean>,
    private val navHostController: NavHostController,
    private val questionPinnedSelect: MutableState<List<quizidby_catid_table>>,
    private val colorRefresh: MutableState<String>,
    private val pinnedDeleteCheck: MutableState<Boolean>,
) {

    /**
     * index must be valid in questionPinnedSelect.value, since every access is a plain
     * value[index] and throws IndexOutOfBoundsException otherwise.
     */
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The remember keys are only the controller and the index, but the lambda reads
        // questionPinnedSelect.value and utils.quiz_set when it runs, so a tap always uses the
        // current list and mode.
        val onClick =
            remember(navHostController, index) {
                {
                    notifi_view_back = false
                    val route = Screen.pinned_ques_desc.route
                    val quiz = questionPinnedSelect.value[index]
                    if (utils.quiz_set == 1) {
                        // The comma after the id is part of the path, so quiz id 12 in category
                        // "X" gives "<route>/12,/X".
                        navHostController.navigate("${route}/${quiz.quiz_id},/${quiz.category_name}")
                    } else if (utils.quiz_set == 2 || utils.quiz_set == 3 || utils.quiz_set == 5) {
                        navHostController.navigate("${route}/${quiz.quiz_id},/${quiz.sub_category_name}")
                    } else if (utils.quiz_set == 4) {
                        // Mode 4 sends a single space as the name segment, and a quiz_set value
                        // outside 1 to 5 makes the tap do nothing.
                        navHostController.navigate("${route}/${quiz.quiz_id},/ ")
                    }
                }
            }

        // In dark mode the card background is light grey (#E6E6E6) instead of white.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = Color(
                        android.graphics.Color.parseColor(
                            if (darkmode.value) "#E6E6E6" else "#FFFFFF"
                        )
                    )
                )
                .noRippleClickable {
                    onClick()
                }
        ) {

            // The elapsed time is computed from the current clock on each composition, so the
            // label only refreshes when this item recomposes.
            Text(
                text = getDurationpinned(
                    Calendar.getInstance().timeInMillis,
                    questionPinnedSelect.value[index].pinned_time
                ),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .align(Alignment.TopEnd),
                color = Color(
                    android.graphics.Color.parseColor("#808080")
                ),
                fontSize = getNonScaledSp(utils.text_size_12),
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 15.dp, end = 15.dp, top = 15.dp)
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Mode 4 shows no heading, only the format icon in this row.
                    if (utils.quiz_set != 4) {
                        val text = run {
                            val quiz = questionPinnedSelect.value[index]
                            // Mode 1 shows the category alone, modes 2, 3 and 5 show "category -
                            // sub-category", and any other mode falls back to the category.
                            if (utils.quiz_set == 1) {
                                quiz.category_name
                            } else if (utils.quiz_set == 2 || utils.quiz_set == 3 || utils.quiz_set == 5) {
                                "${quiz.category_name} - ${quiz.sub_category_name}"
                            } else {
                                quiz.category_name
                            }
                        }

                        // The heading is limited to 85% of the width and two lines, which leaves
                        // the right edge free for the format icon aligned at CenterEnd.
                        Box(modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth(0.85f)) {
                            Text(
                                text = text,
                                modifier = Modifier.align(Alignment.TopStart),
                                color = Color.Unspecified,
                                fontSize = getNonScaledSp(utils.text_size_18),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }

                    }

                    val quiz = questionPinnedSelect.value[index]
                    // The format is compared as a string: "3" shows an image icon, "4" shows a
                    // video icon, and any other value shows none.
                    if (quiz.quiz_format_type == "3") {
                        Image(
                            painter = painterResource(id = R.drawable.ic_baseline_image_24),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(utils.icon_size.dp)
                        )

                    } else if (quiz.quiz_format_type == "4") {
                        Image(
                            painter = painterResource(id = R.drawable.video_icon),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(utils.icon_size.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))

                if (questionPinnedSelect.value[index].quiz_format_type == "2") {
                    // Strip the HTML markup and line breaks, then trim control and space characters
                    val plainQuestion = Html.fromHtml(questionPinnedSelect.value[index].question_name).toString()
                        .replace("\n", "")
                    // The predicate trims every character with a code up to the space, then three
                    // leading spaces indent the text.
                    Text(
                        text = "   ${plainQuestion.trim { it <= ' ' }}",
                        fontSize = getNonScaledSp(utils.text_size_16),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                } else {
                    // Questions in any format other than "2" are shown as stored, without HTML
                    // parsing.
                    Text(
                        text = questionPinnedSelect.value[index].question_name,
                        fontSize = getNonScaledSp(utils.text_size_16),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
                // Padding of 10dp on every side of an empty spacer gives it a height of 20dp.
                Spacer(modifier = Modifier.padding(10.dp))
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 10.dp, bottom = 10.dp)
                ) {
                    // Remembered by index only, so a tap reads the list as it is at that moment.
                    // It does not remove the row itself; it only stores the quiz id in
                    // pin_remmove_index and sets pinnedDeleteCheck to true.
                    val pined_remove =
                        remember(index) {
                            {
                                val quiz = questionPinnedSelect.value[index]
                                pin_remmove_index = quiz.quiz_id
                                pinnedDeleteCheck.value = true
                            }
                        }
                    val onShare =
                        remember(index) {
                            {
                                val quiz = questionPinnedSelect.value[index]
                                // The shared text is the question name followed by two spaces, a
                                // newline and a space. The bitmap and collapsible banner fields
                                // are cleared so that no earlier image or ad carries over into
                                // this share.
                                contenttest = "${quiz.question_name}  \n "
                                bitmaptest = null
                                customShare.targetState = true
                                adView_CollapsibleBannerAds_CustomShare = null
                            }
                        }
                    // The tint comes from colorRefresh.value through parseColor, which throws
                    // IllegalArgumentException if the string is not a colour it accepts.
                    Image(
                        painter = painterResource(id = R.drawable.btm_pinned_after),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // This icon uses the standard clickable with a ripple, while the
                                // card and the share icon use noRippleClickable.
                                pined_remove()
                            },
                        colorFilter = ColorFilter.tint(
                            Color(
                                android.graphics.Color.parseColor(
                                    colorRefresh.value
                                )
                            )
                        )
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Image(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .noRippleClickable {
                                onShare()
                            }
                    )
                }
            }
        }

        // Only the last row adds a 70dp spacer, so the end of the list can scroll clear of
        // anything drawn over the bottom of the screen.
        if (index == questionPinnedSelect.value.size - 1) {
            Spacer(modifier = Modifier.height(70.dp))
        }
    }
}
