/*
 * Draws one row of a quiz search result list inside a lazy list, in one of two modes picked by
 * comparing selectedIndex with selectedState.value. When they match, the row reads
 * quizWithAdSelect at index and is preceded by readingScreenad(index); otherwise only indexes 0
 * and 1 are drawn, from quizSelect, and later indexes emit nothing. Tapping a row sets the shared
 * search_check flag, mirrors it into check and navigates to the search_view route built from the
 * quiz id plus a segment chosen by utils.quiz_set. While collapsed, a "More" entry under the
 * second row starts QuizWithAdLoader in scope.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.graphics.Color
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingScreenad
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call reads list entries at index, so index must be in range for the list its branch uses:
 * quizWithAdSelect in expanded mode, quizSelect in collapsed mode.
 */
@Composable
internal fun LazyItemScope.SearchViewContentItem(
    index: Int,
    selectedIndex: Int,
    selectedState: MutableState<Int>,
    check: MutableState<Boolean>,
    darkMode: MutableState<Boolean>,
    navHostController: NavHostController,
    quizSelect: MutableList<quiz_search_DB>,
    scope: CoroutineScope,
    quizWithAdSelect: SnapshotStateList<quiz_search_DB>
) {

    // Expanded mode: every index gets a row, and the data comes from quizWithAdSelect rather than
    // quizSelect.
    if (selectedIndex == selectedState.value) {

        Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
            // readingScreenad(index) is placed above the card in the same column, so it is part of
            // each expanded row.
            readingScreenad(index)

            // The card background is #E6E6E6 when darkMode is on and #FFFFFF otherwise; the
            // corners are clipped to 10 dp before the background is painted, so the fill follows
            // the rounded shape.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        ComposeColor(
                            Color.parseColor(
                                if (darkMode.value) {
                                    "#E6E6E6"
                                } else {
                                    "#FFFFFF"
                                }
                            )
                        )
                    )
                    .noRippleClickable {
                        // The tap writes to the shared search_check first and then copies that
                        // value into check, so both hold true before navigation starts.
                        search_check = true
                        check.value=search_check

                        // utils.quiz_set decides the text after the comma in the route. For
                        // example, with quiz_id 12, quiz_set 4 gives "<route>/12,/ ", quiz_set 1
                        // gives "<route>/12,/" plus category_name, and any other value gives
                        // "<route>/12,/" plus sub_category_name.
                        when (utils.quiz_set) {
                            4 -> {
                                // launchSingleTop keeps repeated taps from stacking copies of the
                                // search_view destination when it is already on top.
                                navHostController.navigate(Screen.search_view.route + "/" + quizWithAdSelect.get(index).quiz_id + ",/ ") {
                                    launchSingleTop = true
                                }
                            }

                            1 -> {
                                navHostController.navigate(Screen.search_view.route + "/" + quizWithAdSelect.get(index).quiz_id + ",/" + quizWithAdSelect.get(index).category_name) {
                                    launchSingleTop = true
                                }
                            }

                            else -> {
                                // Any quiz_set value other than 4 or 1 lands here, including 0 or
                                // negative values.
                                navHostController.navigate(Screen.search_view.route + "/" + quizWithAdSelect.get(index).quiz_id + ",/" + quizWithAdSelect.get(index).sub_category_name) {
                                    launchSingleTop = true
                                }
                            }
                        }
                    }
            ) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // When quiz_set is 1 the sub-category title is left out, and the format
                        // icon is the only thing in this box.
                        if (utils.quiz_set != 1) Text(
                            text = quizWithAdSelect.get(index).sub_category_name,
                            modifier = Modifier.align(Alignment.TopStart),
                            fontSize = getNonScaledSp(utils.text_size_20),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        // quiz_format_type is compared as a string: "3" shows the image icon and
                        // "4" the video icon, both at the end edge; any other value, including
                        // "2", shows no icon.
                        if (quizWithAdSelect.get(index).quiz_format_type == "3") {
                            Image(
                                painter = painterResource(R.drawable.ic_baseline_image_24),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(utils.icon_size.dp)
                            )
                        } else if (quizWithAdSelect.get(index).quiz_format_type == "4") {
                            Image(
                                painter = painterResource(R.drawable.video_icon),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(utils.icon_size.dp)
                            )
                        }

                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    // For format "2", quiz_name is treated as HTML and reduced to plain text
                    // before display; other formats show quiz_name as given.
                    if (quizWithAdSelect.get(index).quiz_format_type == "2") {

                        // Html.fromHtml parses the markup and toString drops the styling spans,
                        // leaving only the text.
                        var htmlText =
                            Html.fromHtml(quizWithAdSelect[index].quiz_name).toString()
                        // Newlines, including those produced by block tags, are removed. For
                        // example, "<b>Qui ?</b>" followed by a line break becomes "Qui ?"; the
                        // trim then drops the remaining leading and trailing spaces and control
                        // characters.
                        htmlText = htmlText.replace("\n".toRegex(), "")
                        // Both branches add three leading spaces so the question text is indented
                        // under the title.
                        Text(
                            text = "   " + htmlText.trim { it <= ' ' },
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    } else {
                        Text(
                            text = "   " + quizWithAdSelect.get(index).quiz_name,
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }

        }
    } else {
        // Collapsed mode: only the first two results (index 0 and 1) are shown, and any higher
        // index renders nothing from this branch.
        if (index <= 1) {
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        ComposeColor(
                            Color.parseColor(
                                if (darkMode.value) {
                                    "#E6E6E6"
                                } else {
                                    "#FFFFFF"
                                }
                            )
                        )
                    )
                    .noRippleClickable {
                        // Same flag handling as the expanded card, so check becomes true whichever
                        // mode the row was tapped in.
                        search_check = true
                        check.value=search_check

                        // The route is built the same way as in the expanded branch, but from
                        // quizSelect and without a launchSingleTop option.
                        when (utils.quiz_set) {
                            4 -> {
                                navHostController.navigate(Screen.search_view.route + "/" + quizSelect.get(index).quiz_id + ",/ ")
                            }

                            1 -> {
                                navHostController.navigate(Screen.search_view.route + "/" + quizSelect.get(index).quiz_id + ",/" + quizSelect.get(index).category_name)
                            }

                            else -> {
                                navHostController.navigate(Screen.search_view.route + "/" + quizSelect.get(index).quiz_id + ",/" + quizSelect.get(index).sub_category_name)
                            }
                        }
                    }
            ) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // In collapsed mode the sub-category title is drawn bold; the expanded
                        // card uses the regular weight.
                        if (utils.quiz_set != 1) Text(
                            text = quizSelect.get(index).sub_category_name,
                            modifier = Modifier.align(Alignment.TopStart),
                            fontSize = getNonScaledSp(utils.text_size_20),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = FontWeight.Bold
                        )

                        // Same icon rule as the expanded card: "3" shows the image icon, "4" the
                        // video icon and other values show none.
                        if (quizSelect.get(index).quiz_format_type == "3") {
                            Image(
                                painter = painterResource(R.drawable.ic_baseline_image_24),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(utils.icon_size.dp)
                            )
                        } else if (quizSelect.get(index).quiz_format_type == "4") {
                            Image(
                                painter = painterResource(R.drawable.video_icon),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(utils.icon_size.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    // Same text handling as the expanded card: HTML is stripped for format "2",
                    // and every title is indented with three spaces.
                    if (quizSelect.get(index).quiz_format_type == "2") {

                        var htmlText =
                            Html.fromHtml(quizSelect[index].quiz_name).toString()
                        htmlText = htmlText.replace("\n".toRegex(), "")
                        Text(
                            text = "   " + htmlText.trim { it <= ' ' },
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    } else {
                        Text(
                            text = "   " + quizSelect.get(index).quiz_name,
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }
    }
    // "More" entry shown below the second result while the list is collapsed
    if (quizSelect.size > 2 && index == 1 && selectedState.value != selectedIndex) {
        // For example, with five results in the collapsed state, rows 0 and 1 are drawn and this
        // box appears only under row 1; with two or fewer results it never appears. Once
        // selectedState.value equals selectedIndex, the condition fails and the box is no longer
        // shown.
        Box(modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                // QuizWithAdLoader is built with the selection state, selectedIndex and both
                // lists, then invoked at once inside a coroutine launched on the supplied scope,
                // so the click handler returns without waiting for it.
                scope.launch {
                    QuizWithAdLoader(
                        selectedState,
                        selectedIndex,
                        quizWithAdSelect,
                        quizSelect
                    )()
                }

            }) {
            // The label colour follows darkMode (white when on, black when off), unlike the cards,
            // which keep a light background in both modes.
            Text(
                text = "More",
                modifier = Modifier.align(Alignment.Center),
                color = if (darkMode.value) ComposeColor.White else ComposeColor.Black,
                fontSize = getNonScaledSp(utils.text_size_18),
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }

}
