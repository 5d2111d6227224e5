/*
 * Shows a confirmation prompt for restarting a reading plan, with a centred question above a row
 * holding Cancel and Confirm buttons. Both buttons end by setting the shared restartplan flag to
 * false, which the caller can use to dismiss this content. Only Confirm changes data: it writes an
 * end-date message into content and asks the view model to restart the plan from the current time.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledDp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The restartplan state is owned by the caller. plandayCount, planId and content are not
 * parameters, so they are read from and written to the enclosing scope.
 */
@Composable
internal fun CompletedPlansRestartContent(
    mainActivity: MainActivity,
    statuebarColor: Int,
    viewModel: readingplans_daysdetails_and_status_viewmodel,
    restartplan: MutableState<Boolean>,
) {
    // SpaceEvenly spreads the question and the button row over the full available height, leaving
    // equal gaps above, between and below them.
    Column(
        modifier = Modifier.fillMaxSize().padding(start = 7.dp, end = 6.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val str: String =
            mainActivity.getString(R.string.are_you_sure_you_want_to_restart_the_plan)
        Text(
            text = str,
            modifier = Modifier.padding(start = 6.dp, end = 6.dp).fillMaxWidth(),
            color = Color.Black,
            fontSize = getNonScaledSp(18),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
        )
        // SpaceEvenly gives the two buttons equal gaps around them across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel only clears the flag, so neither the view model nor content is touched.
            OutlinedButton(
                onClick = {
                    restartplan.value = false
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                content = {
                    Text(
                        text = mainActivity.getString(R.string.cancel),
                        modifier = Modifier.padding(
                            top = getNonScaledDp(16),
                            bottom = getNonScaledDp(16), start = getNonScaledDp(6), end = getNonScaledDp(6)
                        ),
                        fontSize = getNonScaledSp(21),

                        color = Color.Black, fontFamily = FontFamily(Font(R.font.bold))
                    )
                },
            )
            // The end date is computed from one Calendar instance and the restart timestamp from a
            // second one, so both refer to the moment of the tap. Clearing the flag comes last,
            // after the message and the restart call.
            Button(
                onClick = {
                    // Show the new end date and restart the plan from today
                    val calendar: Calendar = Calendar.getInstance()
                    if (TextUtils.isDigitsOnly(plandayCount)) {
                        // This runs only when plandayCount is made of digits. Otherwise the date
                        // stays today's. For example, on the 10th of a 31-day month with "30",
                        // adding 30 days rolls over into the next month and gives the 9th.
                        calendar.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(plandayCount)
                        )
                    }
                    val date: String = SimpleDateFormat("dd-MMM-yyyy").format(calendar.timeInMillis)
                    content =
                        "${mainActivity.getString(R.string.plan_started_plan_will_be_end_on)} $date"
                    viewModel.restart_plan(planId, Calendar.getInstance().timeInMillis)

                    restartplan.value = false
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
                content = {
                    Text(
                        text = mainActivity.getString(R.string.confirm),
                        modifier = Modifier.padding(
                            top = getNonScaledDp(16),
                            bottom = getNonScaledDp(16), start = getNonScaledDp(6), end = getNonScaledDp(6)
                        ),
                        fontSize = getNonScaledSp(21),


                        color = Color.White, fontFamily = FontFamily(Font(R.font.bold))
                    )
                },
            )
        }
    }
}
