/*
 * Wraps homeLambda83 as a Function2<Composer, Int, Unit>. It captures the activity, navigation and
 * pager state, four lazy-list states, a popup transition, the isLimitsearched flow, the view
 * model, a toast callback, two colour-saver callbacks and two Int values. On each invoke it
 * forwards them together with the Composer and Int.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * isLimitsearched is passed on as the StateFlow itself, not as a snapshot of its current value.
 */
internal class HomeKtLambda83(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    private val allverses: LazyListState,
    private val allverses2: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val popupState: MutableTransitionState<Boolean>,
    private val searchedVerses: LazyListState,
    private val state: LazyListState,
    private val verseColorSaverViewModelPhone: () -> Unit,
    private val isLimitsearched: StateFlow<Boolean>,
    private val manager1: MutableState<Int?>,
    private val toastMessage: (Context, String) -> Unit,
    private val viewmodel: homeViewmodel,
    private val verseColorSaverViewModelWeb: () -> Unit,
    private val changed:Int,
    private val mutableStateIndicateMsg:Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // Several captures change name on the way: allverses2 becomes allVerses_chapter,
        // searchedVerses becomes state, state becomes book_chapter, verseColorSaverViewModelPhone
        // becomes verseColorSaverViewModel, p0 becomes p20 and p1 becomes androidOrWeb.
        homeLambda83(activity=activity, navController=navController, pagerState=pagerState, allverses=allverses, allVerses_chapter=allverses2, coroutineScope=coroutineScope, popupState=popupState, state=searchedVerses, book_chapter=state, verseColorSaverViewModel=verseColorSaverViewModelPhone, isLimitsearched=isLimitsearched,manager1=manager1,toastMessage=toastMessage,viewmodel=viewmodel, verseColorSaverViewModelWeb=verseColorSaverViewModelWeb,changed=changed,
            mutableStateIndicateMsg=mutableStateIndicateMsg,
            p20 = p0,
            androidOrWeb = p1,
        )
    }
}
