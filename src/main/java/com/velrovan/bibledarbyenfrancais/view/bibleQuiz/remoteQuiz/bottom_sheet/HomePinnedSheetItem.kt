/*
 * Draws the "All" row of a category picker inside a lazy list, with a divider under it. Tapping
 * the row writes the shared top-level values filter_select_index and cat_select_indexvalue, then
 * copies each into its MutableState so observing composables recompose. The row shows a tick only
 * while selectedCatTick holds "All" and filterSelectCheck is not 1.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.cat_select_indexvalue
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_select_index
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun LazyItemScope.HomePinnedSheetItem(
    catSelect: List<quizidby_catid_table>?,
    darkMode: MutableState<Boolean>,
    filterSelectCheck: MutableState<Int>,
    catSelectIndex: MutableState<Int>,
    selectedCatTick: MutableState<String>,
    mainActivity: MainActivity
) {

    Box(
        modifier = Modifier
            .padding(10.dp)
            .noRippleClickable {
                // "All" selects the index just past the last category
                filter_select_index = 11
                // Sets the top-level value first and then mirrors it into the state, so both hold
                // the same number when any reader recomposes.
                filterSelectCheck.value = filter_select_index

                // catSelect must be non-null when the row is tapped, because the !! throws
                // otherwise; with 5 categories this stores 6.
                cat_select_indexvalue = catSelect!!.size + 1
                catSelectIndex.value = cat_select_indexvalue

                // The tick check below compares against this exact string.
                selectedCatTick.value = "All"
            }
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The text color comes from the stored dark flag read through utils.sharedHelper, while
        // the tick and divider follow darkMode.value instead.
        Text(
            text = "All",
            modifier = Modifier
                .padding(start = 5.dp, top = 10.dp)
                .align(Alignment.Center),
            color = Color(
                if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) android.graphics.Color.parseColor("#FFFFFF") else android.graphics.Color.parseColor(
                    "#000000"
                )
            ),
            fontSize = 18.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )

        // A tap sets filterSelectCheck to 11, so the tick appears right after a tap unless other
        // code later sets the filter to 1.
        if (selectedCatTick.value == "All" && filterSelectCheck.value != 1) {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = if (darkMode.value) Color.White else Color.Black,
            )
        }
    }

    // Drawn after the Box, so the divider separates this row from the next item.
    Divider(
        color = if (darkMode.value) Color.White else Color.Black,
    )
}
