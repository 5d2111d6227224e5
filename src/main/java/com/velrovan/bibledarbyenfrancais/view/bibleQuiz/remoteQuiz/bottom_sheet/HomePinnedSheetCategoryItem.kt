/*
 * Draws one category row, at index i of catSelect, in a bottom-sheet filter list. Tapping it sets
 * the filter code to 1 and stores i, both in package-level variables and in the caller's
 * MutableState holders. It also records the category name as the ticked one, so Compose redraws
 * every row and only rows whose name matches show a check mark. Text colour comes from a stored
 * dark-mode preference read through mainActivity. The icon and divider instead follow the darkMode
 * state.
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
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.filter_select_index
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.cat_select_indexvalue
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * catSelect may be null in the type, but invoke force-unwraps it. The caller must therefore pass a
 * non-null list with more than i entries; otherwise the first draw throws.
 */
internal class HomePinnedSheetCategoryItem(
    private val catSelect: List<quizidby_catid_table>?,
    private val darkMode: MutableState<Boolean>,
    private val filterSelectCheck: MutableState<Int>,
    private val catSelectIndex: MutableState<Int>,
    private val selectedCatTick: MutableState<String>,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        Box(modifier = Modifier
            .padding(10.dp)
            .noRippleClickable {
                // Unlike the "All" row, this row sets code 1 without any condition, whatever
                // filter state came before.
                filter_select_index = 1
                filterSelectCheck.value = filter_select_index
                // As with the code, the global is set first and the state is copied from it, so
                // both hold the same index.
                cat_select_indexvalue = i
                catSelectIndex.value = cat_select_indexvalue
                // The tick is stored by name, not by index. Two categories sharing a name, say
                // "Exode" at indexes 2 and 5, would both show the check after either is tapped.
                selectedCatTick.value = catSelect!![i].category_name
            }
            .fillMaxWidth()
            .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = catSelect!![i].category_name,
                modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp)
                    .align(alignment = Alignment.Center),
                color =
                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                    Color(AndroidColor.parseColor("#FFFFFF"))
                } else {
                    Color(AndroidColor.parseColor("#000000"))
                },
                fontSize = 18.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular)),
            )
            // The test compares the stored name with this row's name.
            if (selectedCatTick.value == catSelect[i].category_name) {
                Icon(
                    Icons.Default.Done,
                    "",
                    modifier = Modifier.align(alignment = Alignment.CenterEnd),
                    tint = if (darkMode.value) Color.White else Color.Black,

                    )
            }

        }

        // One divider follows each row, coloured by darkMode rather than by the stored preference
        // that colours the text.
        Divider(
            color = if (darkMode.value) Color.White else Color.Black
        )
    }
}
