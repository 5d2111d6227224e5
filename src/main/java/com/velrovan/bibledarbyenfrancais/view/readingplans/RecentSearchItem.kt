/*
 * Renders one row of the recent reading plan searches list as a swipeable box whose foreground is
 * drawn by SwipeBoxContent. Swiping from end to start reveals a red delete button. Pressing that
 * button calls deleteTodoById on the view model with the entry's planId and sets searchdelete, a
 * state object shared with the caller, to true. The entry is always read as recentSearches[index],
 * so index must be a valid position in that list.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss.SwipeBox
import com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss.SwipeDirection
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

/**
 * One entry of the recent reading plan searches list; swiping it from end to start
 * reveals a delete action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LazyItemScope.RecentSearchItem(
    mainActivity: MainActivity,
    readingPlanrecentlySearchViewModel: readingBiblerecentlySearch_viewmodel,
    recentSearches: List<readingplan_recent_view>,
    searchdelete: MutableState<Boolean>,
    navController: NavHostController,
    index: Int
) {
    // The padding gives this empty Spacer a 5 dp inset on every side, so it takes about 10 dp of
    // space ahead of the swipe box.
    Spacer(modifier = Modifier.padding(5.dp))

    val scope = rememberCoroutineScope()

    // Only end-to-start swipes are enabled, and endContentWidth is 60 dp, so the revealed strip
    // matches the width of the delete button below.
    SwipeBox(
        modifier = Modifier.fillMaxWidth(),
        swipeDirection = SwipeDirection.EndToStart,
        endContentWidth = 60.dp,
        endContent = { _, _ ->
            IconButton(onClick = {
                readingPlanrecentlySearchViewModel.deleteTodoById(recentSearches[index].planId)
                searchdelete.value = true
            }) {
                // The red rectangle fills the revealed strip behind the delete icon.
                Box(
                    Modifier.background(
                        Color.Red,
                        RectangleShape
                    )
                ) {
                    // The 18 dp end padding keeps the icon away from the row's trailing edge.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(end = 18.dp)
                    ) {
                        // CenterStart places the white delete icon at the leading edge of the red
                        // strip.
                        Image(
                            painter = painterResource(id = R.drawable.baseline_delete_white_24),
                            contentDescription = "Description",
                            alignment = Alignment.CenterStart
                        )
                    }
                }
            }
        },
        content = { _, _, _ ->
            SwipeBoxContent(index, recentSearches, navController, mainActivity)
        }
    )
}
