/*
 * Wraps the popular-verse click handler as a no-argument function object so it can be passed
 * wherever a lambda is expected. Each invoke forwards the captured states, activity, scope and
 * navController to onPopularverseClick and returns its Unit result as Any?.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

class PopularverseActionLambda(
    private val state: MutableState<Int>,
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val popup: MutableState<Boolean>,
    private val verselist: State<verseListState>,
    private val navController: NavHostController
) :
    () -> Any? {
    override fun invoke(): Any? =

        onPopularverseClick(state, activity, scope, popup, verselist, navController)
}

// Reading the chosen verse: the popup closes and the reader opens at that verse.
private fun onPopularverseClick(
    state: MutableState<Int>,
    activity: MainActivity,
    scope: CoroutineScope,
    popup: MutableState<Boolean>,
    verselist: State<verseListState>,
    navController: NavHostController
) {
    // The popup is cleared first; the selected index in state is read only when HomeNavigator
    // runs.
    PopupDismisser(popup).run()
    HomeNavigator(navController, state, verselist).run()
}
