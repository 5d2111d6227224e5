/*
 * Draws one quiz level card and decides what tapping it does. Both the card's unlocked look and
 * its tap ask the view model whether this level is open in the current quiz set. The level is
 * named from subcatid and its one-based number. An open level stores its zero-based index in
 * indexValue and toggles the shared bottom sheet; a locked one shows a short toast.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.content.Context
import android.widget.Toast

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_levelScreenBottomSheet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LevelsContentCard(
    private val darkmode: MutableState<Boolean>,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val subcatid: String,
    private val colorRefresh: MutableState<String?>,
    private val mainActivity: MainActivity,
    private val indexValue: MutableState<Int>,
    private val scope: CoroutineScope,
    private val bottomState: MutableTransitionState<Boolean>,
    private val context: Context
) {

    @Composable
    fun invoke(i: Int) {

        // Level keys are one-based: with subcatid "7" and i = 0, the key checked is "7 1".
        QuizLevelCard(
            isDarkMode = darkmode.value,
            isUnlocked = quizVmObj.ques_level_unlock_check(
                subcatid, subcatid + " " + (i + 1), utils.quiz_set
            ),//unlocked state of each level
            colorRefresh.value ?: "#000000",//background color of the level card
            mainActivity,
            onClickLevel = remember(quizVmObj, subcatid, i, indexValue, scope, bottomState, context) {
                {
                    // The lock is checked again at tap time instead of reusing the value drawn
                    // into the card, so the remembered lambda acts on the state current when
                    // clicked.
                    if (quizVmObj.ques_level_unlock_check(
                            subcatid, subcatid + " " + (i + 1), utils.quiz_set
                        )
                    ) {
                        //select level and toggle sheet
                        indexValue.value = i
                        scope.launch {
                            // While the sheet is targeted open, any tap on an open level closes
                            // it, even if a different level was tapped; indexValue has already
                            // moved to the new level.
                            if (bottomState.targetState) {
                                //close sheet
                                bottomState.targetState = false
                            } else {
                                //open sheet
                                bottomState.targetState = true

                                //sheet opened: clear the collapsible banner ad view
                                adView_CollapsibleBannerAds_levelScreenBottomSheet = null

                            }
                        }
                    } else {
                        // For i = 2 (level 3), the message names levels 2 and 3: the previous
                        // level and the tapped one.
                        Toast.makeText(
                            context,
                            "Finish the levels " + i + " to unclock levels " + (i + 1),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            },
        i)
    }
}
