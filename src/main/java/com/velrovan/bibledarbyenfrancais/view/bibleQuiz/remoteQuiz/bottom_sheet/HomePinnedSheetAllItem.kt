/*
 * Draws the "All" row of a bottom-sheet filter list as one lazy-list item, using four MutableState
 * holders that the caller owns and passes in. Tapping the row works out a code, stores it in the
 * package-level filter_select_index, copies it into filterSelectCheck and sets "All" as the ticked
 * subcategory. These state writes make Compose redraw the row, and a check mark then appears when
 * "All" is the active choice. Text, icon and divider colours follow darkMode.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.graphics.Color as AndroidColor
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
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_select_index
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable

internal class HomePinnedSheetAllItem(
    private val darkMode: MutableState<Boolean>,
    private val filterSelectCheck: MutableState<Int>,
    private val selectedCatText: MutableState<String>,
    private val selectedSubcatTick: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(modifier = Modifier
            .padding(10.dp)
            .noRippleClickable {
                // The code is 1 only when both tests pass. For example, filterSelectCheck 5 with
                // selectedCatText "Genesis" gives 1, while filterSelectCheck 11, or a
                // selectedCatText of "All", gives 22.
                if (filterSelectCheck.value != 11 && selectedCatText.value != "All") {
                    filter_select_index = 1
                } else {
                    filter_select_index = 22
                }
                // The global is written first and the state is then copied from it, so both hold
                // the same code; the state write is what triggers recomposition.
                filterSelectCheck.value = filter_select_index
                selectedSubcatTick.value = "All"
            }
            .fillMaxWidth()
            .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "All",
                modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp)
                    .align(alignment = Alignment.Center),
                color =
                if (darkMode.value) {
                    Color(AndroidColor.parseColor("#FFFFFF"))
                } else {
                    Color(AndroidColor.parseColor("#000000"))
                },
                fontSize = 18.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular)),
            )
            // After a tap the code is either 1 or 22, never 2, so the tick shows at once; a later
            // change of filterSelectCheck to 2 hides it again.
            if ((selectedSubcatTick.value == "All" && filterSelectCheck.value != 2)) {
                Icon(
                    Icons.Default.Done,
                    "",
                    modifier = Modifier.align(alignment = Alignment.CenterEnd),
                    tint = if (darkMode.value) Color.White else Color.Black,

                    )
            }

        }

        // The divider sits below the Box, not inside the clickable area, so tapping it does
        // nothing.
        Divider(
            color = if (darkMode.value) Color.White else Color.Black
        )
    }
}
