/*
 * Renders the area under the bible list that either prompts the user to pick a bible or offers a
 * Done button that commits the choice. The class is a composable function object, so a caller can
 * pass an instance wherever a @Composable () -> Unit slot is expected. All its collaborators
 * arrive through the constructor and it holds no state of its own. Which branch shows depends on
 * the language screen transition, a stored category value and the shared bibleSelect state.
 * Pressing Done checks path, then the download check, then the reading plan lists, and only when
 * both plan lists are empty hands off to getNewBible.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectButton
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope

/**
 * The two plan lists decide whether a bible switch goes ahead directly; ifReadingplanDataAvilable
 * and dbCopy are MutableState flags the caller also holds, so writes made here are seen there.
 */
private class BibleListScreenSelectButtonContent(
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val getAllplan: List<readingplans_daysdetails_and_status>,
    private val completedPlans: List<readingplans_daysdetails_and_status>,
    private val navController: NavController,
    private val bibleViewModel: BibleViewModel,
    private val verModel: verse_viewModel,
    private val readingPlanRecentlySearchViewModel: readingBiblerecentlySearch_viewmodel,
    private val dailyverseReset: (ArrayList<verse>) -> Unit,
    private val scope: CoroutineScope,
    private val readingPlanDetailsViewModel: readplan_planDetails_viewmodel,
    private val ifReadingplanDataAvilable: MutableState<Boolean>,
    private val dbCopy: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Nothing is drawn while the language screen transition targets its open state, so the
        // prompt or button disappears as soon as that screen starts opening rather than after its
        // animation ends.
        if (!langugaeScreenOpen.targetState) {
            // The prompt replaces the button only when the stored category value is 0 and no bible
            // is selected; if either differs the Done button is shown, even with no selection.
            if (utils.sharedHelper.getInt(
                    mainActivity, "BIBLECATEGORYVALUE"
                ) == 0 && bibleSelect.value == null
            ) {
                // The transition is remembered, so the animation keeps running across
                // recompositions instead of restarting.
                val infiniteTransition = rememberInfiniteTransition()
                // The size runs linearly from 10 to 20 in 1000 ms and then back, so one full pulse
                // takes 2 seconds; at 500 ms into a rising leg it is 15 sp.
                val fontSize by infiniteTransition.animateFloat(
                    initialValue = 10f, targetValue = 20f, animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )

                Box(
                    modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        Text(
                            text = "Please Select Bible", fontSize = fontSize.sp
                        )
                    }
                }
            } else {

                Box(
                    modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
                ) {

                    // Under theme 8 the button stretches to full width at 55 dp high with 10 dp
                    // side and 7 dp vertical padding; with any other theme no extra size is added,
                    // so it wraps its label.
                    NoRippleEffectButton({
                        // The font comes from utils.FontFamilychange, which is unwrapped with !!,
                        // so it must be set before this composes or rendering throws.
                        Text(
                            "Done", maxLines = 1, style = TextStyle(
                                color = mainActivity.getThemeTextColor(), fontFamily = setFont(
                                    id = utils.FontFamilychange!!.value, mainActivity
                                )
                            )
                        )
                    }, modifier = Modifier
                        .align(Alignment.Center)
                        .then(
                            if (utils.APPTHEME == 8) Modifier
                                .fillMaxWidth()
                                .height(55.dp)
                                .padding(
                                    start = 10.dp, top = 7.dp, end = 10.dp, bottom = 7.dp
                                )
                            else Modifier
                        ), colors = ButtonDefaults.buttonColors(
                        theme

                    ), onClick = {


                        if (bibleSelect != null) {

                            // path and password are read from outside this class at click time, so
                            // they reflect whatever the selection screen last stored.
                            if (path == null) {
                                Toast.makeText(mainActivity, "Please Select", Toast.LENGTH_LONG).show()
                            } else {
                                // A true result from checkIsDownloadCompleted leads to removal of
                                // the selected bible's files and a message, and nothing else
                                // happens on this click; only a false result goes on to the plan
                                // checks.
                                if (checkIsDownloadCompleted(
                                        mainActivity, path!!, password
                                    )
                                ) {

                                    // delete the downloaded zip and database files of the selected bible
                                    if (bibleSelect.value != null) {
                                        val biblename = (bibleSelect.value as BibleApp_StoreData).biblename
                                        // For a bible named "Darby Fr" the zip is
                                        // obbDir/bibleList/Darby Fr/DarbyFr.zip: spaces are
                                        // removed from the file name but kept in the folder name.
                                        val file_zip = File(
                                            mainActivity.obbDir.absolutePath.toString() + "/bibleList/" + biblename + "/" + (bibleSelect.value as BibleApp_StoreData).biblename.replace(" ", "") + ".zip"
                                        )
                                        // The database file sits beside the zip in the same folder
                                        // under the fixed name bible.dp.
                                        val file_db = File(
                                            mainActivity.obbDir.absolutePath.toString() + "/bibleList/" + biblename + "/bible.dp"
                                        )
                                        // Both delete results are ignored, so a missing file
                                        // raises no error and the toast still shows.
                                        file_zip.delete()
                                        file_db.delete()

                                        Toast.makeText(mainActivity, "File Corrouted", Toast.LENGTH_LONG).show()

                                    }
                                } else {


                                    // A bible switch is held back while any reading plan, active
                                    // or completed, exists, since getNewBible is reached only when
                                    // both lists are empty.
                                    if (getAllplan.isNullOrEmpty()) {
                                        if (completedPlans.isNullOrEmpty()) {

                                            // Everything the switch needs is forwarded here,
                                            // including the shared selection and dbCopy state and
                                            // the caller's coroutine scope.
                                            getNewBible(navController,
                                                mainActivity,
                                                path,
                                                password,
                                                bibleViewModel,
                                                verModel,
                                                bibleSelect,
                                                dbCopy,
                                                readingPlanRecentlySearchViewModel,
                                                dailyverseReset,
                                                scope,
                                                readingPlanDetailsViewModel
                                            )
                                        } else {
                                            // Setting the flag instead of switching lets whoever
                                            // observes it react to existing plan data; getNewBible
                                            // is not called on this path.
                                            ifReadingplanDataAvilable.value = true

                                        }
                                    } else {
                                        // Same outcome as the completed-plans case when active
                                        // plans exist, whatever the completed list holds.
                                        ifReadingplanDataAvilable.value = true

                                    }
                                }
                            }

                        } else {
                            // Reached only when the bibleSelect reference itself is null, not when
                            // its value is null.
                            utils.ToastMessage(mainActivity, "Select Any Bible")
                        }

                    })
                }
            }

        }
    }
}
