package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

var markusReadRefreshStop = 0

/**
 * Card whose height follows popUpState and which hosts the colour controls for one verse.
 */
@Composable
fun Colorcard(
    modifier: Modifier,
    vercolorChanger1: verseColorSaver_viewModel,
    popUpState: MutableState<Int>,
    size: Int,
    mainActivity: MainActivity,
    booknum: Int,
    chapternum: Int,
    versenum: Int,
    pagerStateforlazycolumn: LazyListState,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    homeViewmodelObj: homeViewmodel,
    isDark: Boolean,
) {

    // The integer state is read as a dp height, and every change animates over 300 ms. A value of
    // 0 animates the card down to zero height.
    val animatedHeight by animateDpAsState(
        targetValue = popUpState.value.dp,
        animationSpec = tween(durationMillis = 300)
    )

    // When the colour popup is fully open (value equals the circle height) and the list starts
    // scrolling, the effect below runs. Because this branch requires that value, the toggle sets
    // it to 0 and collapses the popup.
    if (PopUp_state.intValue == utils.heightforcircleshapeforcolor && pagerStateforlazycolumn.isScrollInProgress) { // to solve it level the circle height
        // Keyed on the scroll flag, so the toggle runs again only when that flag changes while
        // this branch stays in composition.
        LaunchedEffect(pagerStateforlazycolumn.isScrollInProgress) {
            if (PopUp_state.intValue == 0)
                PopUp_state.intValue = utils.heightforcircleshapeforcolor
            else
                PopUp_state.intValue = 0
        }
    }
    androidx.compose.material.Card(
        modifier = modifier
            .fillMaxWidth()
            .height(animatedHeight),
    ) {
        Toppopupview(
            vercolorChanger1,
            size,
            mainActivity,
            booknum,
            chapternum,
            versenum,
            scope,
            loginApisObj,
            showSnacBarShow,
            homeViewmodelObj,
            isDark
        )
    }
}





@Composable
fun Bottompopupviewanimation(
    mainActivity: MainActivity,
    modifier: Modifier = Modifier,
    targetHeight: Int,
    darkmode: Boolean,
    bottompopupviewLogic: (MainActivity) -> Unit,
    listofbottompopup: StateFlow<BottomMenuList>,
    onClickBottomMenu:(Int) -> Unit,
    bookmarkButton:Boolean
) {
    val animatedHeight by animateDpAsState(
        targetValue = targetHeight.dp,
        animationSpec = tween(durationMillis = 300)
    )
    androidx.compose.material.Card(
        modifier = modifier
            .fillMaxWidth()
            .height(animatedHeight),

        ) {
        Box(modifier = Modifier
            .fillMaxSize()) {
            // Built from the caller's modifier rather than a fresh one, so the caller's modifier
            // chain also applies to the centred content.
            val modifier1 = modifier.align(Alignment.Center)
            Bottompopupview(mainActivity, modifier1, darkmode, bottompopupviewLogic, listofbottompopup, onClickBottomMenu,bookmarkButton)
        }
    }

}
