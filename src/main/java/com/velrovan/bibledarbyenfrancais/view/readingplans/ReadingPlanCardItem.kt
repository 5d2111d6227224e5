/*
 * Renders one row of a lazy list as a rounded, elevated card whose background follows the
 * dark-mode flag kept in shared preferences. The class is itself a composable lambda taking the
 * item scope and an index, so it can be passed straight to a lazy list as item content. The index
 * is forwarded, along with the recent-view list, the view model, the navigation controller and the
 * activity, to ReadingPlanCardContent, which draws the card body.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

class ReadingPlanCardItem(
    private val mainActivity: MainActivity,
    private val recentSearchViewDatas: List<readingplan_recent_view>,
    private val readingPlanSearchViewModel: readingBiblerecentlySearch_viewmodel,
    private val navController: NavHostController

) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The dark flag is read on every recomposition, so a changed preference shows up the next
        // time this item recomposes.
        val backgroundColor = if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)){
            Color(android.graphics.Color.parseColor("#363535"))
        }else{
            androidx.compose.ui.graphics.Color.White
        }
        Card(
            modifier = Modifier.fillMaxWidth()
                .padding(if(!utils.isTabDevice(mainActivity)) 3.dp else 5.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = backgroundColor,
            elevation = 10.dp,
            content = { ReadingPlanCardContent(recentSearchViewDatas, index, readingPlanSearchViewModel, navController,mainActivity)() }
        )
    }
}
