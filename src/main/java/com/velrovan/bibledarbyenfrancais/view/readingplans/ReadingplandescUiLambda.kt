/*
 * Renders a reading-plan description screen in Compose and makes its Start button either begin a
 * plan or ask to end it. invoke lays out a weighted card area with an alert image over it, then a
 * fixed-height strip with a message text and two buttons. State is shared through the
 * constructor's mutable holders and through top-level values such as content, plandayCount, the
 * plan fields and the day list. Beginning a plan writes one row per plan day through the days
 * viewmodel, sets startplan and replaces content with an end-date message. Once startplan is true,
 * the same button only raises endTestPopup.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.imagechangeforAlert
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.markusReadRefreshStop
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds no state of its own: every flag it changes lives in the MutableState and MutableIntState
 * objects passed in, so the caller sees each change and recomposes.
 */
internal class ReadingplandescUiLambda(
    val mainActivity: MainActivity,
    val popupImageViewmodelObj: popupimageEntity_viewmodel,
    val statuebarColor: Int,
    val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    val readplanreminderviewmodelObj: readingplan_reminder_viewmodel,
    val clickindex: MutableIntState,
    val circularprogresstrue: MutableState<Boolean>,
    val startplan: MutableState<Boolean>,
    val endTestPopup: MutableState<Boolean>,
    ) {

    /**
     * Declared as operator invoke so an instance can be called like a composable function, as in
     * ReadingplandescUiLambda(...)().
     */
    @Composable
    operator fun invoke() {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // weight(1f) gives this box all the height left after the 110 dp bottom strip, so the
            // buttons stay at the bottom whatever the card's size.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Card(
                    modifier = Modifier
                        .padding(top = 70.dp)
                ) {
                    ReadingplandescCardContent(mainActivity)
                }

                // Drawn after the Card inside the same Box, so the alert image sits above the
                // card, centred on it.
                imagechangeforAlert(
                    Modifier.align(Alignment.Center)
                        .padding(top = 10.dp),
                    mainActivity, popupImageViewmodelObj
                )
            }
            Column(
                modifier = Modifier.height(110.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // content is read at composition, so after a successful start this text shows the
                // plan-started message with its end date.
                Text(
                    text = content,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 7.dp, end = 7.dp),
                    fontSize = utils.fontsizefortoppar.sp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel only clears adchanger and closes the pre-start popup; no plan data is
                    // written.
                    Button(
                        onClick = {
                            adchanger.value = false
                            beforestartplanpopup.value = false

                        }, modifier = Modifier
                            .height(70.dp)
                            .weight(1f)
                            .padding(6.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))
                    ) {
                        CancelButtonLabel(mainActivity)
                    }
                    // markusReadRefreshStop, the popup flags and clickindex are updated on every
                    // tap, even when the progress flag below blocks the rest.
                    Button(
                        onClick = {
                            markusReadRefreshStop = 2

                            adchanger.value = false
                            beforestartplanpopup.value = false

                            if (clickindex.intValue == 0) {
                                // Only a zero index is moved to 1; any other value is left as it
                                // is.
                                clickindex.intValue = 1
                            }
                            val currentMillis = Calendar.getInstance().timeInMillis
                            if (!circularprogresstrue.value) {
                                // startplan picks the branch: false begins the plan here, true
                                // means a plan is running and the tap asks to end it.
                                if (!startplan.value) {
                                    // Plan end date: today plus the plan's day count
                                    val currentDate = Calendar.getInstance()
                                    // The isNotEmpty test is needed because TextUtils.isDigitsOnly
                                    // returns true for an empty string, and "".toInt() would
                                    // throw. A value of "30" moves the date 30 days ahead, while
                                    // "30 days" fails the digit check and the end date stays
                                    // today.
                                    if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)
                                    ) currentDate.add(Calendar.DAY_OF_MONTH, plandayCount.toInt())

                                    // An empty day list inserts nothing, leaves startplan false
                                    // and shows a short toast instead.
                                    if (getplandayactivity_details_obj.isNotEmpty()) {
                                        // Each entry becomes its own row, repeating the plan
                                        // fields beside that day's day, book, chapter and verse
                                        // numbers. All rows share currentMillis, which is read
                                        // once before the loop, so one start gives one timestamp.
                                        // With 5 days, k runs from 0 to 4 and five inserts are
                                        // issued.
                                        for (k in 0..<getplandayactivity_details_obj.size) {
                                            // Starting the plan: store each of its days
                                            readingplansDaysdetailsAndStatusViewmodelObj.insertplandatas(
                                                readingplans_daysdetails_and_status(
                                                    0,
                                                    categoryId,
                                                    category_name,
                                                    plandayCount,
                                                    planDesc,
                                                    planId,
                                                    1,
                                                    planImage,
                                                    planName,
                                                    planPublisherDetails,
                                                    planPublisherName,
                                                    planSiteLink,
                                                    getplandayactivity_details_obj[k].day,
                                                    (getplandayactivity_details_obj[k]).booknum,
                                                    (getplandayactivity_details_obj[k]).chapternum,
                                                    (getplandayactivity_details_obj[k]).versenum,
                                                    0,
                                                    currentMillis,
                                                    1,
                                                    0
                                                )
                                            )
                                            // True only on the last pass, when k equals size minus
                                            // 1, so the flag is cleared after every insert call
                                            // has been made.
                                            if (k == getplandayactivity_details_obj.size - 1) {
                                                circularprogresstrue.value = false
                                            }
                                        }
                                        // Setting startplan after the loop sends the next Start
                                        // tap to the end branch, so the days are not inserted a
                                        // second time.
                                        startplan.value = true
                                        // The pattern gives a two-digit day, an abbreviated month
                                        // name in the default locale and a four-digit year, joined
                                        // by hyphens.
                                        val sdf = SimpleDateFormat("dd-MMM-yyyy")
                                        // currentDate already holds the shifted end date, so the
                                        // message shows when the plan ends, not when it started.
                                        content = mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + sdf.format(currentDate.timeInMillis)
                                        openalert.value= true
                                        adView_BannerAds_popup = null
                                    } else {
                                        Toast.makeText(mainActivity, mainActivity.getString(R.string.plans_not_avilable), Toast.LENGTH_SHORT).show()
                                    }
                                    // Called once per tap in the begin branch with the current
                                    // planId, whether or not any days were found.
                                    readingPlanCountHit(mainActivity, planId)
                                } else {
                                    // Alarms are cancelled only when the end is confirmed in
                                    // the popup.
                                    endTestPopup.value = true
                                }
                            }
                        }, modifier = Modifier
                            .height(70.dp)
                            .weight(1f)
                            .padding(6.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor))
                    ) {
                        StartButtonLabel(mainActivity)
                    }
                }

            }


        }
    }
}
