/*
 * Builds the swipe-revealed background for a recent reading-plan row: a delete icon whose click
 * removes that plan's entry through the view model, slides the row back to anchor 0 and raises
 * searchDelete for two seconds. The returned lambda receives the row's SwipeableState and ignores
 * its Float argument.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss.SwipeIcon
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterialApi::class)
@Composable
 fun SwipeDeleteContent(mainActivity: MainActivity,
                        viewModel: readingBiblerecentlySearch_viewmodel,
                        recentViews: List<readingplan_recent_view>,
                        index: Int,
                        coroutineScope: CoroutineScope,
                        searchDelete: MutableState<Boolean>):
        @Composable
        RowScope.(SwipeableState<Int>, Float) -> Unit = { it, _ ->
    val bColor = if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)){
        // Grey background only when the stored dark preference is true; otherwise white.
        Color(
            android.graphics.Color.parseColor("#7d7c7c")
        )
    } else {
        Color.White
    }
    SwipeIcon(
        Icons.Outlined.Delete,
        "Delete",
        Color.Red,
        bColor,
        20.dp, 1.0f,
        {
            // recentViews is read at click time, so an index beyond the list throws
            // IndexOutOfBoundsException.
            viewModel.deletesearch(recentViews[index].planId)
            coroutineScope.launch {
                // animateTo suspends, hence the launch; it closes the swiped row.
                it.animateTo(0)
            }
            // Each click sets the flag before scheduling its own reset, so a second click within
            // two seconds is cleared by the first click's earlier reset.
            searchDelete.value = true
            // Clears the delete flag again after two seconds
            coroutineScope.launch (Dispatchers.IO){
                delay(2000)
                // The wait runs on IO, but the state write returns to Main.
                withContext(Dispatchers.Main) {
                    searchDelete.value = false
                }
            }
        },
    )

}
