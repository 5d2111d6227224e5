/*
 * Builds the plan-completed screen: a weighted Box stacks the imagechangeforAlertJesus output with
 * a Card holding the PlanCompletedBannerAd content, and a wrap-content column beneath shows two
 * congratulation strings and a full-width button whose click pops back and clears
 * plancompleted_all.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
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
import com.velrovan.bibledarbyenfrancais.view.home.plancompleted_all
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel

/**
 * statuebarColor is a packed ARGB Int, used only as the button background.
 */
@Composable
internal fun ReadingplandescUi12Lambda(
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel,
    statuebarColor: Int,
    navController: NavHostController
): Unit {
  Column(modifier = Modifier.fillMaxWidth().padding(6.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally)
      {
    // weight(1f) gives the Box whatever height is left once the lower column is measured, pushing
    // the texts and button toward the bottom.
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
      imagechangeforAlertJesus(Modifier.align(Alignment.Center).padding(top = 10.dp), mainActivity, popupImageViewmodelObj)
      // Box children overlap; the 70dp top padding offsets the Card from the Box's top edge.
      Card(modifier = Modifier.padding(top = 70.dp)) {
        // The call returns a function value; invoking it is what emits its content into the Card.
        PlanCompletedBannerAd(mainActivity).invoke();
      };
    };
    Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      Spacer(modifier = Modifier.padding(10.dp));
      Text(text = mainActivity.resources.getString(R.string.congrats), fontWeight = FontWeight.ExtraBold, fontSize = 22.nonScaledSp);
      Spacer(modifier = Modifier.padding(5.dp));
      Text(text = mainActivity.resources.getString(R.string.you_have_completed_your_plan_successfully), modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center);
      Spacer(modifier = Modifier.padding(10.dp));
      val shape: RoundedCornerShape = RoundedCornerShape(10.dp);
      // navigateBack runs before plancompleted_all is set to false, so the flag is reset only
      // after the back navigation has been started from this button.
      Button(onClick = {
        navController.navigateBack();
        plancompleted_all.value = false;
      }, modifier = Modifier.fillMaxWidth().padding(start = 7.dp, end = 7.dp), shape = shape, colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)), content = {
        PlanCompletedOkButtonLabel(mainActivity).invoke(this);
      });
      Spacer(modifier = Modifier.padding(10.dp));
    };
  };
}
