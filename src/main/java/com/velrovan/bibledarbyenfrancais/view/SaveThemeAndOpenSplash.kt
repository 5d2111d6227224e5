/*
 * Applies the theme picked in the pager. The rating of the Movie on the current page is saved
 * under APPTHEMESTORE and copied into utils.APPTHEME, so currentPage must index into movies. The
 * app then navigates to splash, popping up to id 0, and isClicked is reset to false.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen

internal fun saveThemeAndOpenSplash(
    mainActivity: MainActivity,
    movies: List<Movie>,
    state: PagerState,
    navController: NavHostController,
    isClicked: MutableState<Boolean>
) {
    utils.sharedHelper.putInt_Theme(
        mainActivity,
        "APPTHEMESTORE",
        movies[state.currentPage].rating
    )
    utils.APPTHEME = movies[state.currentPage].rating
    navController.navigate(Screen.splash.route) {
        popUpTo(0)
    }
    isClicked.value = false
}
