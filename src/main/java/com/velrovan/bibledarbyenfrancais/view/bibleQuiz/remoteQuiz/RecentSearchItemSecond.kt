/*
 * Produces the lazy-list item for the second recent search: the same 70 by 30 dp chip as the
 * first, but both the label and the tap use entry 1 of the list chosen by utils.quiz_set. Index 1
 * is read during composition, so a stored list with fewer than two entries makes the item throw as
 * soon as it is drawn, not only when it is tapped. A tap copies the term into utils.search_text
 * and searchValue, sets check, checkIndi, search_check and search_initial_check, and ends with
 * search_api on the caller's state holders. The background follows darkmode and theme.value
 * exactly as in the first chip.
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

// Chip showing the second stored recent search term; tapping it runs that search again.
fun RecentSearchItemSecond (
    darkmode: MutableState<Boolean>,
    theme: MutableState<String>,
    mainActivity: MainActivity,
    searchValue: MutableState<String>,
    check: MutableState<Boolean>,
    checkIndi: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>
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
                    // The list is picked by utils.quiz_set in the same way as in the first chip,
                    // but here index 1 is read. The list therefore needs at least two entries, or
                    // a tap throws before any state is set. A quiz_set outside 1 to 4 reads
                    // search_sh_array, as the label does.
                    when (utils.quiz_set) {
                        1 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array_set1
                            )[1]
                        }

                        2 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array
                            )[1]

                        }

                        3 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array_set3
                            )[1]

                        }

                        4 -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array_set4
                            )[1]

                        }

                        else -> {
                            utils.search_text = utils.sharedHelper.getList(
                                context,
                                utils.search_sh_array
                            )[1]
                        }

                    }
                    // searchValue is written only after the when, so it gets the entry just read
                    // at index 1 rather than whatever search_text held from an earlier tap.
                    search_string.value = utils.search_text
                    // Example: after this chip is tapped with a stored list of two terms,
                    // search_check, check and checkIndi are all true and search_initial_check is
                    // false by the time search_api starts.
                    search_check = true
                    check_string.value = search_check
                    checkIndicator.value = true
                    search_initial_check = false
                    // search_api receives the context together with the caller's own state
                    // objects, so any results it reports through them reach the screen that built
                    // this item.
                    search_api(
                        context,
                        search_string,
                        checkIndicator,
                        check_string,
                        api_return
                    )
                }, contentAlignment = Alignment.TopStart
        ) {
            // Example: for quiz_set 3 with a stored list of two terms, the chip shows the second
            // term. If the list holds only one term, this lookup throws during composition.
            val key_value = when (utils.quiz_set) {
                1 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array_set1
                    )[1]
                }

                2 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array
                    )[1]
                }

                3 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array_set3
                    )[1]
                }

                4 -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array_set4
                    )[1]
                }

                else -> {
                    utils.sharedHelper.getList(
                        context,
                        utils.search_sh_array
                    )[1]
                }
            }
            // The non-null assertion turns a null entry into an exception instead of an empty
            // label. The font, colour and size match the first chip.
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
