/*
 * Draws one tappable row of a lazy sub-category list, found by its position in `subCatSelect`. A
 * tap writes the package-level selection variables and copies them into the shared states, which
 * makes any composable reading those states recompose. The chosen row is tracked by sub-category
 * name in `selectedSubcatTick`, and each row compares its own name against it to decide whether to
 * show a check mark. `subCatSelect` must be non-null and `index` must be in range, or the `!!` and
 * list lookups throw.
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
import androidx.compose.runtime.remember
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
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.subcat_select_indexvalue
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Every state here is owned by the caller and shared, so a write made inside a row is seen by
 * every other row and screen that reads it.
 */
class SubCategoryItem(
    private val darkMode: MutableState<Boolean>,
    private val filterSelectCheck: MutableState<Int>,
    private val subcatSelectIndex: MutableState<Int>,
    private val selectedSubcatTick: MutableState<String>,
    private val subCatSelect: MutableState<List<quizidby_catid_table>?>,
    private val mainActivity: MainActivity
) {
    @Composable
    fun LazyItemScope.invoke(
        index: Int
    ) {
        // The click lambda is remembered per index, so recomposition reuses it. It reads
        // `subCatSelect` only when tapped, so it uses the list as it is at tap time.
        Box(
            modifier = Modifier
                .padding(10.dp)
                .noRippleClickable(
                    remember(index) {
                        {
                            // Selecting a sub-category switches the filter to sub-category mode
                            filter_select_index = 2
                            // A plain package variable does not trigger recomposition, so the
                            // value is mirrored into state for observers.
                            filterSelectCheck.value = filter_select_index
                            subcat_select_indexvalue = index
                            subcatSelectIndex.value = subcat_select_indexvalue
                            // The selection is stored as a name, not an index. If two
                            // sub-categories share a name, tapping either one ticks both rows.
                            selectedSubcatTick.value = subCatSelect.value!![index].sub_category_name
                        }
                    })
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // This text colour comes from the saved dark preference, read through `sharedHelper`
            // during composition, while the icon and divider follow `darkMode`.
            Text(
                text = subCatSelect.value!![index].sub_category_name,
                modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp)
                    .align(Alignment.Center),
                color = Color(
                    android.graphics.Color.parseColor(
                        if (utils.sharedHelper.getBoolean(
                                mainActivity, utils.dark
                            )
                        ) "#FFFFFF" else "#000000"
                    )
                ),
                fontSize = 18.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular)),
            )
            // For example, if `selectedSubcatTick` is "Psaumes" and this row's name is "Psaumes",
            // the Done icon is drawn at the row's right end.
            if (selectedSubcatTick.value == subCatSelect.value!![index].sub_category_name) {
                Icon(
                    imageVector = Icons.Default.Done,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = if (darkMode.value) Color.White else Color.Black
                )
            }
        }
        // The divider sits outside the padded Box, so it follows every row, including the last
        // one.
        Divider(
            color = if (darkMode.value) Color.White else Color.Black
        )
    }
}
