/*
 * Returns a LazyItemScope content lambda that draws a 70 by 30 dp rounded chip labelled with entry
 * 0 of a recent-search list held by utils.sharedHelper, and that replays that search when tapped.
 * When darkmode is true the background is a fixed dark colour; otherwise it is theme.value passed
 * through android.graphics.Color.parseColor, which throws on a string it cannot parse. The label
 * and the click handler pick the list by utils.quiz_set with the same mapping, so changing only
 * one of them would show one term and search for another. A tap stores the term, raises the
 * caller's check states and then calls search_api with those same state holders.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import com.velrovan.bibledarbyenfrancais.view.utils

// Chip showing the first stored recent search term; tapping it runs that search again.
fun RecentSearchItemFirst(
    darkmode: MutableState<Boolean>,
    theme: MutableState<String>,
    mainActivity: MainActivity,
    searchValue: MutableState<String>,
    check: MutableState<Boolean>,
    checkIndi: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>,
    ): @Composable LazyItemScope.() -> Unit = {

        val context = mainActivity
        val search_string = searchValue
        val check_string = check
        val checkIndicator = checkIndi
        val api_return = apiReturn

        Box(
            modifier = Modifier
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                    .width(70.dp)
                    .height(30.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if ((darkmode.value)) "#292D41" else theme.value
                            )
                        )
                    )
                    .noRippleClickable {
                    // The stored list is chosen by utils.quiz_set, and set 2 reads
                    // search_sh_array, which has no set suffix. The list must hold at least one
                    // entry, or reading index 0 throws before any state changes. A quiz_set
                    // outside 1 to 4 reads search_sh_array, as the label does.
                    when (utils.quiz_set) {
                        // Every branch writes to the shared utils.search_text field rather than to
                        // a local, so the chosen term stays there after the tap; it is then copied
                        // into searchValue below.
                        1 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array_set1
                            )[0]
                        }

                        2 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array
                            )[0]

                        }

                        3 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array_set3
                            )[0]

                        }

                        4 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array_set4
                            )[0]

                        }

                        else -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array
                            )[0]
                        }

                    }
                    // Copying the term into searchValue updates the caller's state, so anything
                    // reading it recomposes with the replayed term. This must come after the when,
                    // because only the when refreshes search_text.
                    search_string.value = utils.search_text
                    // search_check is set first and then copied into check_string, so both hold
                    // true after this step; swapping the two lines would copy the previous value
                    // of search_check.
                    search_check = true
                    check_string.value = search_check
                    // checkIndicator and search_initial_check are both set before search_api is
                    // called, so the call starts with the indicator already true and the initial
                    // flag already false.
                    checkIndicator.value = true
                    search_initial_check = false
                    // The MutableState objects the caller passed in are handed on as they are, so
                    // anything search_api writes to checkIndicator, check_string or api_return
                    // shows up in the caller's composition.
                    search_api(
                        context,
                        search_string,
                        checkIndicator,
                        check_string,
                        api_return
                    )
                }, contentAlignment = Alignment.TopStart
        ) {
            // The label is looked up during composition rather than at tap time, and getList runs
            // again each time this item recomposes. With an empty list this index throws, so the
            // item cannot be drawn at all.
            val key_value = when (utils.quiz_set) {
                1 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array_set1
                    )[0]
                }

                2 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array
                    )[0]
                }

                3 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array_set3
                    )[0]
                }

                4 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array_set4

                    )[0]
                }

                else -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array
                    )[0]
                }
            }
            // key_value!! throws a NullPointerException if the stored entry is null. The text is
            // always white, centred in the box, and sized from utils.text_size_18 through
            // nonScaledSp.
            Text(
                text = key_value!!,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.text_size_18.nonScaledSp,
                fontFamily = FontFamily(
                    Font(R.font.regular),
                )
            )
        }
}
