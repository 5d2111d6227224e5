/*
 * Builds the card shown when a reading plan is finished: the plan image with a tick card over it,
 * a congratulations title and message, and a button in the status bar colour. Pressing the button
 * runs completeReadingPlan. It marks the shared planId as completed with the current time through
 * the reading-plan view model, navigates back, then clears plancompleted_all_home and sets
 * indexvalue to 0. Both view models arrive as Lazy, so each is created only when its value is
 * first read: the image one during composition, the plan one only on click.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.imagechangeforAlertJesus
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import java.util.Calendar

@Composable
internal fun HomeUiCardLambda(mainActivity: MainActivity, statuebarColor: Int, readingplansDaysdetailsAndStatusViewmodelObj: Lazy<readingplans_daysdetails_and_status_viewmodel>, navController: NavHostController, popupImageViewmodelObj: Lazy<popupimageEntity_viewmodel>) {
    // Fixed 555 by 450 dp size, so the 390 dp image plus the texts, spacers and button below it
    // must fit within that height.
    Card(modifier = Modifier.height(555.dp).width(450.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(6.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The Box stacks its children: the image is drawn first, and the tick card sits above
            // it at the top start, pushed down 70 dp.
            Box(contentAlignment = Alignment.TopStart) {
                imagechangeforAlertJesus(Modifier.height(390.dp).width(370.dp).align(Alignment.TopCenter).padding(top = 10.dp), mainActivity, popupImageViewmodelObj.value)
                Card(modifier = Modifier.padding(top = 70.dp)) {
                    congratsCardContent(mainActivity = mainActivity)
                }
            }
            Spacer(modifier = Modifier.padding(10.dp))
            Text(text = mainActivity.resources.getString(R.string.congrats), fontSize = 22.nonScaledSp, fontWeight = FontWeight.ExtraBold)
            Spacer(modifier = Modifier.padding(5.dp))
            Text(text = mainActivity.resources.getString(R.string.you_have_completed_your_plan_successfully), modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.padding(10.dp))
            val shape = RoundedCornerShape(10.dp)
            val modifier = Modifier.fillMaxWidth().padding(start = 7.dp, end = 7.dp)
            // Color(Int) reads statuebarColor as an ARGB value, while the tick icon gets its tint
            // from stausbarcolorFunction instead.
            val colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))
            Button(onClick = { completeReadingPlan(navController, readingplansDaysdetailsAndStatusViewmodelObj) }, modifier = modifier, shape = shape, colors = colors) {
                OkayLabel(mainActivity = mainActivity)
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}

// Marks the current plan as completed now, leaves the screen and resets the home state.
private fun completeReadingPlan(navController: NavHostController, readingplansDaysdetailsAndStatusViewmodelObj: Lazy<readingplans_daysdetails_and_status_viewmodel>) {
    // Milliseconds since the epoch from the device clock, stored as the completion time.
    val datetimestamp = Calendar.getInstance().timeInMillis
    // planId is a shared top-level value, so the plan marked is whichever one it holds at click
    // time.
    readingplansDaysdetailsAndStatusViewmodelObj.value.updatetoCompleteReading(planId, datetimestamp)
    navController.navigateBack()
    // Done after navigateBack, so these shared home values go back to their starting state: the
    // flag is off and the index is 0.
    plancompleted_all_home.value = false
    indexvalue.intValue = 0
}

// The tick shown on the card above the plan image.
@Composable
private fun congratsCardContent(mainActivity: MainActivity) {
    // A null contentDescription makes accessibility services treat the tick as decorative.
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = null,
        modifier = Modifier.padding(10.dp).size(40.dp),
        tint = Color(stausbarcolorFunction(mainActivity))
    )
}
