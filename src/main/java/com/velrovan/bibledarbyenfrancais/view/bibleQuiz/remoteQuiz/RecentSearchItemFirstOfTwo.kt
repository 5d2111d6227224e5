/*
 * Draws a small rounded chip that shows the first entry of the recent-search list stored for the
 * current quiz set, and runs that search again when tapped. The tap handler and the label both
 * pick the list from utils.quiz_set, so the chip searches the text it shows. A tap writes the
 * entry to utils.search_text and searchValue, raises the package-level search_check and the check
 * and checkIndi states, and clears search_initial_check. Only then does it call search_api with
 * those same states. All state is held by the caller or by shared globals, and the class keeps
 * none of its own.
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

/**
 * The MutableState parameters are owned by the caller and shared with it, so writes made here
 * reach every composable that reads the same objects.
 */
internal class RecentSearchItemFirstOfTwo(
    private val darkmode: MutableState<Boolean>,
    private val theme: MutableState<String>,
    private val mainActivity: MainActivity,
    private val searchValue: MutableState<String>,
    private val check: MutableState<Boolean>,
    private val checkIndi: MutableState<Boolean>,
    private val apiReturn: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val darkMode = darkmode

        // Dark mode uses a fixed color. Otherwise theme.value goes to parseColor, which throws
        // IllegalArgumentException on a string it cannot parse, so theme must hold a color string
        // such as #RRGGBB.
        Box(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .width(70.dp)
                .height(30.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (darkMode.value ) "#292D41" else theme.value
                        )
                    )
                )
                .noRippleClickable {
                    // Each quiz set keeps its own list of recent searches
                    when(utils.quiz_set){
                        // Index 0 needs the stored list to hold at least one entry. A quiz_set
                        // outside 1–4 falls back to search_sh_array, as the label does.
                        1 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set1)[0]
                        // Quiz set 2 reads the same unsuffixed list as the fallback branch.
                        2 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                        3 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set3)[0]
                        4 -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set4)[0]
                        else -> utils.search_text = utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                    }
                    // searchValue is set only after the when has set search_text, so both hold the
                    // same entry.
                    searchValue.value = utils.search_text
                    // check always ends up true here, copied from the package-level search_check.
                    search_check = true
                    check.value = search_check
                    checkIndi.value = true
                    search_initial_check = false
                    // search_api runs after all the flags are set and gets the same state objects,
                    // so it sees them already raised.
                    search_api(mainActivity, searchValue, checkIndi, check, apiReturn)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The label reads the same entry as the click handler. The !! throws if that entry is
            // null.
            Text(
                text = when(utils.quiz_set){
                    // This lookup sits in composition, so getList is called again each time the
                    // item recomposes.
                    1 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set1)[0]
                    2 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                    3 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set3)[0]
                    4 -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array_set4)[0]
                    else -> utils.sharedHelper.getList(mainActivity, utils.search_sh_array)[0]
                }!!,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.text_size_18.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
