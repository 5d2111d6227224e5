/*
 * Adapts a screen action to the no-argument function type. The constructor captures eleven values:
 * view models, navigation, the dialog and selection states, the coroutine scope and the onSelect
 * callback. Each call to invoke forwards all of them unchanged to bibleListScreenAction1. The
 * MutableState fields are the caller's own instances, so writes made through them by the forwarded
 * function are seen by whoever built this object.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class BibleListScreenAction1(
    private val daysDetailsViewModel: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavController,
    private val mainActivity: MainActivity,
    private val bibleViewModel: BibleViewModel,
    private val verseViewModel: verse_viewModel,
    private val dialogState: MutableState<Boolean>,
    private val searchViewModel: readingBiblerecentlySearch_viewmodel,
    private val scope: CoroutineScope,
    private val planDetailsViewModel: readplan_planDetails_viewmodel,
    private val selectedState: MutableState<String>,
    private val onSelect: (BibleApp_StoreData) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Every call passes the same captured instances, so repeated invocations act on the same
        // states and the same scope.
        bibleListScreenAction1(
            daysDetailsViewModel,
            navController,
            mainActivity,
            bibleViewModel,
            verseViewModel,
            dialogState,
            searchViewModel,
            scope,
            planDetailsViewModel,
            selectedState,
            onSelect
        )
    }
}
