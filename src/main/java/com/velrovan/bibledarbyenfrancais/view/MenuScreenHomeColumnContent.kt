/*
 * Builds the home menu's chapter picker: a full-width white header card whose content takes
 * counter, above a fixed five-column grid with one cell per chapter. Every cell receives the same
 * marker, activity, scope, navController and the two MutableState flags. A tap in any cell can
 * therefore change state owned by the caller, which the header and the loader also hold. One
 * Ref.LongRef colour holder is created per composition and handed to all cells. Each cell
 * overwrites it before drawing, so it carries no value from one cell to the next.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun MenuScreenHomeColumnContent(
    counter: MutableState<Boolean>,
    marker: mark_viewModel,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
    menuscreenToHomeLoader: MutableState<Boolean>
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            backgroundColor = Color(AndroidColor.parseColor("#FFFFFF")),
        ) {

            MenuScreenHomeCardContent(counter)
        }

        Box(Modifier, Alignment.TopStart) {
            // This is the column count. For example, 50 chapters at 5 per row fill 10 rows.
            var cellsize = 5
            // Shared by all chapter cells; each cell sets it before drawing
            val colorChapterCount = Ref.LongRef()
            // This is only a starting value. Every branch in a cell assigns the holder before use,
            // so no cell sees it.
            colorChapterCount.element = Color.White.value.toLong()
            LazyVerticalGrid(
                columns = GridCells.Fixed(cellsize),
                Modifier.padding(bottom = 5.dp)
            ) {
                // Cells are indexed from 0 up to no_of_chapter - 1, and that zero-based index is
                // what each cell stores as the chapter number.
                items(no_of_chapter) { chapterposition ->
                    MenuScreenHomeGridItem(
                        marker,
                        colorChapterCount,
                        mainActivity,
                        scope,
                        navController,
                        counter,
                        menuscreenToHomeLoader,
                        index = chapterposition
                    )
                }
            }
        }
    }
}
