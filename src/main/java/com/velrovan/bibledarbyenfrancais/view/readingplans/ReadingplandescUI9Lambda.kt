/*
 * Builds the body of the dialog that confirms ending a reading plan: a bold question, a warning
 * that progress will be lost, and a row with a cancel and a confirm button. Cancel only sets
 * endTestPopup to false. Confirm first removes the alarm and deletes the reminder data for every
 * id the reminder view model returns for planId. It then closes the popup, stamps the plan as
 * completed with the current time, clears startplan and navigates back. Both flags are
 * MutableState objects passed in from outside, so these writes change state that the composable
 * showing this dialog holds.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import java.util.Calendar

/**
 * Holds everything the dialog needs as constructor fields: the activity, used for string lookup
 * and passed to removeAlarm, the status bar colour as an Int for the confirm button, two view
 * models, the nav controller and two shared flags. Because invoke is an operator, an instance can
 * be called like a composable function inside a composition.
 */
internal class ReadingplandescUI9Lambda(
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val readingplanReminderViewModel: readingplan_reminder_viewmodel,
    private val readingplansDaysdetailsAndStatusViewModel: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController,
    private val endTestPopup: MutableState<Boolean>,
    private val startplan: MutableState<Boolean>
) {
    /**
     * Must run inside a composition, because it emits Compose layout and uses remember.
     */
    @Composable
    operator fun invoke() {
            // Stretches to full width, pads 17dp at the sides and 10dp above and below, and
            // centres each child horizontally.
            Column(
                modifier = Modifier

                    .background(Color.Transparent)
                    .shadow(0.dp)
                    .fillMaxWidth()
                    .padding(start = 17.dp, top = 10.dp, end = 17.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title uses size 20 with ExtraBold weight, while the warning below uses 18
                // with the default weight, so the question reads as the heading.
                Text(
                    text = mainActivity.getString(R.string.are_you_sure_want_to_End_this_Plan),
                    modifier = Modifier
                        .padding(start = 6.dp, end = 6.dp)
                        .fillMaxWidth(),
                    color = Color.Black,
                    fontSize = getNonScaledSp(20),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.regular,
                            weight = FontWeight.Normal
                        )
                    ),
                    textAlign = TextAlign.Center
                )

                Text(
                    text = mainActivity.getString(R.string.By_ending_this_plan_your_reading_progress_will_be_lost_you_can_start_again_a_new_plan),
                    modifier = Modifier
                        .padding(start = 6.dp, end = 6.dp)
                        .fillMaxWidth(),
                    color = Color.Black,
                    fontSize = getNonScaledSp(18),
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.regular,
                            weight = FontWeight.Normal
                        )
                    ),
                    textAlign = TextAlign.Center
                )
                // Adds a fixed 10dp gap between the texts and the button row, on top of the
                // spacing the column already gives.
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Closing without ending the plan touches no data. It only flips the shared
                    // flag that keeps the popup visible.
                    OutlinedButton(
                        onClick = {

                            endTestPopup.value = false
                        },
                        modifier = Modifier,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White
                        ),
                        content = {
                            CompletedPlansCancelButtonContent(mainActivity).run { Content() }

                        }
                    )


                    // remember keeps the same click lambda across recompositions and rebuilds it
                    // only when one of these four objects changes. planId runs inside the
                    // lambda, so the plan id is read at click time, not when the lambda is
                    // created.
                    Button(
                        onClick =


                            remember(
                                readingplanReminderViewModel,
                                mainActivity,
                                readingplansDaysdetailsAndStatusViewModel,
                                navController
                            ) {
                                {

                                    /*  Get the reminder ids of this plan to cancel their alarms */
                                    val idsfortheplans =
                                        readingplanReminderViewModel.getidsfortheplans(planId)

                                    // Each id has its alarm removed before its stored data is
                                    // deleted. If the view model returns no ids, the loop does
                                    // nothing and the plan is still ended below.
                                    idsfortheplans.forEach { reactiveplan_id ->

                                        removeAlarm(reactiveplan_id, mainActivity)
                                        readingplanReminderViewModel.deletereadingplandata(
                                            reactiveplan_id
                                        ) // delete all the data for this id

                                    }


                                    // Hides the popup before the plan is updated and the screen is
                                    // left.
                                    endTestPopup.value = false


                                    // Calendar.getInstance gives the current moment, and
                                    // timeInMillis turns it into epoch milliseconds. The plan's
                                    // completion time is therefore the moment of the click, not
                                    // the moment the lambda was created.
                                    val endPlanCalendar =
                                        Calendar.getInstance()
                                    val currentTimeMillis2 =
                                        endPlanCalendar.timeInMillis
                                    // Marks the plan identified by planId as completed at that
                                    // time.
                                    readingplansDaysdetailsAndStatusViewModel.updatetoCompleteReading(
                                        planId,
                                        currentTimeMillis2
                                    )
                                    // Resets the shared start flag so that state held outside this
                                    // class no longer treats the plan as running.
                                    startplan.value = false

                                    // Navigation comes last, so every alarm, data and flag change
                                    // above has already been made when the screen is left.
                                    navController.navigateBack()

                                }
                            }
                        ,
                        modifier = Modifier,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(statuebarColor)
                        ),

                        content = {
                            ButtonContent(
                                context = mainActivity
                            )

                        }
                    )


                }

            }


    }
}
