/*
 * Draws one chapter cell and handles a tap on it. The colour goes into the shared LongRef: green
 * when marker.finder reports the chapter for booknumber, light cyan when the saved book and
 * chapter match this cell, otherwise white. MenuScreenHomeGridItemContent then reads that colour.
 * A tap resets the saved TTS verse to 0 and saves the chapter index and booknumber. It also sets
 * counter false, starts the popup and navigation coroutines, and raises the loader flag.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyGridItemScope.MenuScreenHomeGridItem(
    marker: mark_viewModel,
    colorChapterCount: Ref.LongRef,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
    counter: MutableState<Boolean>,
    menuscreenToHomeLoader: MutableState<Boolean>,
    index: Int
) {
    // The marker check comes first, so a marked chapter stays green even when it is also the saved
    // reading position.
    if (marker.finder(booknumber, index)) {
        colorChapterCount.element = Color.Green.value.toLong()
    } else if (utils.sharedHelper.getInt(
            mainActivity,
            utils.booknum_key
        ) == booknumber && utils.sharedHelper.getInt(mainActivity, utils.chapternum) == index
    ) {
        colorChapterCount.element = Color(AndroidColor.parseColor("#C0FAF6")).value.toLong()
    } else {
        colorChapterCount.element = Color(AndroidColor.parseColor("#FFFFFF")).value.toLong()
    }

    // The lambda is keyed on activity, scope, controller and index, so it is rebuilt only when one
    // of those changes.
    val onClick: () -> Unit = remember(mainActivity, scope, navController, index) {
        {
            try {
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.tts_currentverse,
                    0
                )
                utils.sharedHelper.putBoolean(
                    mainActivity,
                    "onetimeshowhomescreen", true
                )
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.chapternum,
                    index
                )
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.booknum_key,
                    booknumber
                )
                utils.sharedHelper.putInt(
                    mainActivity,
                    utils.chapternum,
                    index
                )
                counter.value = false

                // The two launches are separate coroutines in the same scope, and nothing here
                // orders the popup call relative to navigation.
                scope.launch {
                    MenuScreenHomeShowBookListPopup()
                }
                menuscreenToHomeLoader.value = true
                scope.launch {
                    MenuScreenHomeNavigate(navController)

                }

            } catch (e: Exception) {
                // Failures are only printed. Any preference writes made before the throw stay
                // applied, and the remaining steps are skipped.
                e.printStackTrace()
            }
        }
    }

    Card(
        modifier = Modifier
            .height(60.dp)
            .width(10.dp)
            .padding(5.dp)
            .clickable(
                onClick = onClick
            ),
        backgroundColor = Color.White,
        elevation = 10.dp

    )
    {
        // The content runs right after this cell assigned the shared holder, so it reads this
        // cell's own colour.
        MenuScreenHomeGridItemContent(colorChapterCount, index)
    }
}
