/*
 * Draws a fixed-size rounded chip that shows the first entry of the recent-search list for the
 * current quiz set, and runs a search with that entry when tapped. The list key comes from
 * utils.quiz_set, chosen the same way for the label and for the click handler, so a tap searches
 * exactly the text on the chip. A tap stores the entry in utils.search_text and searchValue,
 * raises the check flags, and then calls search_api with the same MutableState holders the chip
 * was given.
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import com.velrovan.bibledarbyenfrancais.view.utils

/** Lazy Composable: RecentSearchItemFirstOfThree Chip, shows and searches the first recent search entry */
@Composable
internal fun LazyItemScope.RecentSearchItemFirstOfThree(
    darkmode      : MutableState<Boolean>,
    theme         : MutableState<String>,
    mainActivity  : MainActivity,
    searchValue   : MutableState<String>,
    check         : MutableState<Boolean>,
    checkIndi     : MutableState<Boolean>,
    apiReturn     : MutableState<Boolean>
){
    // The background is the fixed "#292D41" in dark mode and the theme string otherwise.
    // android.graphics.Color.parseColor throws IllegalArgumentException if theme.value is not a
    // colour string it accepts, such as "#RRGGBB".
    Box(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .width(70.dp)
            .height(30.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(android.graphics.Color.parseColor(if(darkmode.value) "#292D41" else theme.value)))
            .noRippleClickable {
                // unknown quiz sets read the unsuffixed array, as the label does
                when(utils.quiz_set){
                    // Index 0 needs at least one stored entry for the active set. The list is read
                    // again on every tap instead of being cached, so the chip searches whatever is
                    // stored at tap time.
                    1 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set1)[0]
                    2 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                    3 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set3)[0]
                    4 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set4)[0]
                    else -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                }
                // This copy runs after the when, so it holds the chosen entry.
                searchValue.value = utils.search_text
                // search_check is set first and then copied into check, so the shared flag and the
                // state holder carry the same true value.
                search_check = true
                check.value = search_check
                // checkIndi is raised and search_initial_check is cleared before search_api runs,
                // so the call sees both in their post-tap state.
                checkIndi.value = true
                search_initial_check = false
                // This call comes last, after searchValue, check and checkIndi are assigned, so it
                // receives the chosen entry and the raised flags. apiReturn is passed through
                // without being changed here.
                search_api(mainActivity, searchValue, checkIndi, check, apiReturn)
            }
    ){
        // The label repeats the lookup on every recomposition. For example, with quiz_set = 3 it
        // shows element 0 of search_sh_array_set3, which is the same string a tap would search.
        Text(
            text = when (utils.quiz_set) {
                // Same lookups as the click handler. Any other set falls back to the set 2 array.
                1 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set1)[0]
                // Set 2 uses the unsuffixed key, the same key the else branch reads.
                2 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                3 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set3)[0]
                4 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set4)[0]
                else -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
            },
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = utils.text_size_18.getNonScaledSp(),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
