/*
 * Draws the quiz home screen body for the selected bottom-bar tab, and handles back presses and an
 * exit prompt. The caller owns all the state holders passed to the constructor, and reads and
 * writes here go through those same holders. Invoking an instance as a composable picks the
 * content from bottomIndex. It then installs a back handler that closes open layers one at a time,
 * and shows an exit dialog while backPress is true. Tab 3 draws nothing of its own and opens the
 * bottom sheet instead.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.LocalQuizPinnedQuestion
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.RecentAttendQuizScreen
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class keeps no state of its own. Every parameter is a state holder, controller or scope
 * shared with the caller, so a new instance built from the same holders behaves the same.
 */
class HomescreenContent(
    private val bottomIndex: MutableIntState,
    private val navHostController: NavHostController,
    private val mainActivity: MainActivity,
    private val darkmode: MutableState<Boolean>,
    private val theme: MutableState<String>,
    private val fonterfamily: MutableState<FontFamily>,
    private val bottomState: ModalBottomSheetState,
    private val settingIndex: MutableIntState,
    private val bottomselect: MutableIntState,
    private val scope: CoroutineScope,
    private val backPress: MutableState<Boolean>
) {

    /**
     * The operator form lets an instance be called like a composable function. The caller must
     * invoke it from inside a composition because it uses LaunchedEffect, BackHandler and
     * AlertDialog.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // bottomIndex is read during composition, so any write to it, including the back handler's
        // reset to 0, recomposes this branch. For example, value 2 gives the split column and 5
        // falls to the "others" text.
        when (bottomIndex.value) {
            0 -> Homecontent(navHostController, mainActivity, darkmode, theme)
            1 -> RecentAttendQuizScreen(mainActivity, navHostController)
            // The book quiz's pinned questions above, the remote quiz's below (with the bottom bar)
            2 -> Column(Modifier.fillMaxSize()) {
                // Both boxes take weight 1f, so the pinned local questions and the pinned remote
                // content each get half the column's height.
                Box(Modifier.weight(1f)) { LocalQuizPinnedQuestion(mainActivity, navHostController) }
                Box(Modifier.weight(1f)) {
                    // Receives the same shared holders the class was built with, so its writes to
                    // them reach this screen as well.
                    HomePinnedContent(navHostController, mainActivity, theme, fonterfamily, darkmode, bottomState, settingIndex, bottomselect, bottomIndex)
                }
            }
            3 -> {
                // Index 3 renders no content of its own; it opens the bottom sheet instead. The
                // sheet is opened once each time the index becomes 3, not on every recomposition.
                LaunchedEffect(Unit) { bottomState.show() }
            }
            else -> Text("others", fontFamily = FontFamily(Font(R.font.regular)))

        }

        // Always enabled, so it takes every back press while this is composed. The checks run in
        // order and only the first match acts. With the sheet closed and the share overlay hidden
        // on tab 2, the first press goes to tab 0 and the second navigates back.
        BackHandler(
            enabled = true,
            onBack = {
                if (bottomState.isVisible){
                    // hide() suspends, and this lambda is not a composable, so it runs in the
                    // class's coroutine scope.
                    scope.launch { bottomState.hide() }
                }else if (customShare.currentState){
                    // The check reads currentState while the write sets targetState, so the
                    // overlay is dismissed by changing its target value.
                    customShare.targetState = false
                }else if (bottomIndex.value != 0){
                    // Any non-home tab returns to tab 0 before the screen itself is left.
                    bottomIndex.value = 0
                }else {
                    // Reached only on tab 0, with no sheet or share overlay showing.
                    navHostController.navigateBack()
                }
            }
        )

        // Cancel is the only place in this code that sets backPress back to false.
        if (backPress.value){

            // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog
            // open. The user must choose Cancel or Exit.
            AlertDialog(
                onDismissRequest = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(if (darkmode.value) "#333646".toColorInt() else  "#FFFFFF".toColorInt()),
                buttons = {
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                        Spacer(modifier = Modifier.height(20.dp))

                        Text(
                            text = "Do you want to exit Quiz?",
                            color = if (darkmode.value) Color.White  else Color.Black,
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Cancel only hides the dialog. Exit calls finishAffinity and then finish,
                        // which closes this activity and the activities below it in the task. In
                        // light mode, Exit's color comes from theme.value through toColorInt, so
                        // theme must hold a color string that parses or that call throws.
                        Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top){
                            //cancel button
                            Button(
                                onClick = {
                                    backPress.value = false
                                },
                                shape = RoundedCornerShape(10.dp),
                                colors =  ButtonDefaults.buttonColors(backgroundColor = Color(if (darkmode.value) "#333646".toColorInt() else   AndroidColor.parseColor("#E6E6E6"))),
                                content = { Text(text = "Cancel", fontFamily = FontFamily(Font(R.font.medium)),
                                    color = if (darkmode.value) Color.White  else Color.Black, fontSize = getNonScaledSp(utils.text_size_17), textAlign = TextAlign.Center)}
                            )
                            //exit button
                            Button(
                                onClick = {
                                    mainActivity.finishAffinity()
                                    mainActivity.finish()
                                },
                                shape = RoundedCornerShape(10.dp),
                                colors =  ButtonDefaults.buttonColors(backgroundColor = Color(if (darkmode.value) "#202932".toColorInt() else   theme.value.toColorInt())),
                                content = { Text(text = "Exit", fontFamily = FontFamily(Font(R.font.medium)), color = Color.White, fontSize = getNonScaledSp(utils.text_size_17), textAlign = TextAlign.Center)}
                            )
                        }
                    }
                },
            )
        }
    }
}
