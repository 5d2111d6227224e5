/*
 * Decides whether to offer an update prompt and draws that prompt. AppUpdate queries Google Play's
 * AppUpdateManager in the background and sets the shared MutableState flag to true. It goes by a
 * stored version code, a skip count and the time since the last answer. AppUpdateDesgin shows a
 * dialog while that flag is true. The dialog's two buttons write the skip count and timestamp back
 * through utils.sharedHelper and clear the flag, so the next AppUpdate call reads the user's
 * choice. Both functions must be given the same openDialogCustom state object for the prompt to
 * appear.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import java.util.Calendar

/**
 * Returns at once, because every step that opens the dialog runs later inside success listeners on
 * the Play update-info task. If that task fails, the flag stays as it was. On every path the
 * dialog opens only when an update is available and the IMMEDIATE type is allowed, and the
 * available version code is saved just before.
 */
fun AppUpdate(activity: MainActivity, openDialogCustom: MutableState<Boolean>){


    val mContext: Context = activity
    // With no connectivity no update query is made and the flag is left untouched.
    if (checkForInternet(mContext)) {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(mContext)
        // The info task is requested once and shared by whichever branch below attaches a listener
        // to it.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        val versioncode = utils.sharedHelper.getInt(mContext, "UpdateVersionCode")
        // A stored value of 0 leads to this branch, which asks Play with no delay or skip-count
        // checks.
        if (versioncode == 0) {
            // This listener runs when Play answers, possibly long after AppUpdate has returned.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE
                ) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        utils.sharedHelper.putInt(
                            mContext,
                            "UpdateVersionCode",
                            appUpdateInfo.availableVersionCode()
                        )
                        openDialogCustom.value=true

                    }
                }
            }
        } else {
            // For any stored code other than 14 the delay rule is tried first; a stored 14 skips
            // it and goes straight to the skip-count rule below.
            if (utils.sharedHelper.getInt(mContext, "UpdateVersionCode") != 14) {
                val diff: Long =
                    Calendar.getInstance().timeInMillis - utils.sharedHelper.getLong(mContext, "UpdateTimeStamp")
                // Integer division truncates at each step: exactly 5 days is 432,000,000 ms,
                // giving 432,000 s, 7,200 min, 120 h and Days = 5, while 4 days 23 hours gives
                // Days = 4.
                val second = diff / 1000
                val minutes = second / 60
                val hours = minutes / 60
                val Days = hours / 24
                // Needs 5 or more whole days since the last timestamp and fewer than 3 skips.
                // Example: Days 6 with skip count 1 takes this path, while Days 2 with skip count
                // 2 falls through.
                if (Days >= 5 && utils.sharedHelper.getInt(mContext, "UpdateSkipCount") < 3) {
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.UPDATE_AVAILABLE
                        ) {
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                utils.sharedHelper.putInt(
                                    mContext,
                                    "UpdateVersionCode",
                                    appUpdateInfo.availableVersionCode()
                                )
                                openDialogCustom.value=true
                            }
                        }
                    }
                    // Returning here keeps the skip-count rule below from queuing a second
                    // listener on the same task.
                    return
                }
            }
            // Reached when the stored version code is 14 or the delay/skip conditions above are not met
            if (utils.sharedHelper.getInt(mContext, "UpdateSkipCount") >= 2) {
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

                    if (utils.sharedHelper.getInt(
                            mContext,
                            "UpdateVersionCode"
                        ) != appUpdateInfo.availableVersionCode()
                    ) {
                        if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.UPDATE_AVAILABLE
                        ) {
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                                utils.sharedHelper.putInt(
                                    mContext,
                                    "UpdateVersionCode",
                                    appUpdateInfo.availableVersionCode()
                                )
                                // Resetting the skip count restarts counting for the newly offered
                                // version; the delay path above never resets it.
                                utils.sharedHelper.putInt(mContext, "UpdateSkipCount", 0)
                                openDialogCustom.value=true
                            }
                        }
                    }
                }
            }
        }
    }
}
/**
 * Shows the update dialog only while openDialogCustom is true, so opening and closing are driven
 * entirely by that state.
 */
@Composable
fun AppUpdateDesgin(activity: MainActivity,openDialogCustom:MutableState<Boolean>){

    if (openDialogCustom.value) {
    // The empty dismiss handler leaves the flag true, so back presses or taps outside do not close
    // the dialog; only the two buttons below clear it.
    Dialog(onDismissRequest = {
    }){
        // Dark mode is read from shared preferences when the dialog content first composes and
        // stays fixed while the dialog is shown.
        val darkmode = remember {
            mutableStateOf(utils.sharedHelper.getBoolean(activity, utils.dark))
        }
        // Background, text and Play Store button colours all switch between a dark and a light set
        // on darkmode.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                ,
            shape = RoundedCornerShape(8.dp),
            backgroundColor =  Color(
                android.graphics.Color.parseColor(
                    if (darkmode.value) "#454545" else "#f6f6f6"
                )
            )

        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                //Colonna 1 - Title and image
                Image(
                    painter = painterResource(id = R.drawable.update_popup), contentDescription = "App Update Designed",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                        .padding(top = 10.dp)
                )

                // Title and description share the regular font resource; their sizes go through
                // getNonScaledSp.
                Text(
                    text = stringResource(id = R.string.dialog_update_tittle),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    color = if (darkmode.value) Color.White else Color.Black, fontSize = getNonScaledSp(
                        21
                    ), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.dialog_update_short_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 7.dp, top = 10.dp, end = 7.dp),
                    color = if (darkmode.value) Color.White else Color.Black, fontSize = getNonScaledSp(
                        17
                    ), fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )

                // SpaceEvenly spreads the two buttons across the full card width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Counts one more skip and stamps the current time. AppUpdate later checks
                    // these values against its 5-day wait and its skip thresholds of 2 and 3.
                    TextButton(
                        onClick = {
                            utils.sharedHelper.putInt(
                                activity, "UpdateSkipCount", utils.sharedHelper.getInt(
                                    activity,
                                    "UpdateSkipCount"
                                ) + 1
                            )
                            utils.sharedHelper.putLong(
                                activity,
                                "UpdateTimeStamp",
                                Calendar.getInstance().timeInMillis
                            )
                            openDialogCustom.value = false
                        },
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .padding(10.dp)
                        ,elevation = ButtonDefaults.elevation(0.dp)
                        ) {
                        Text(
                            text = "Not Now",
                            fontSize = getNonScaledSp(19),
                            textAlign = TextAlign.Center
                        )
                    }
                    // Stamps the time but leaves the skip count unchanged, closes the dialog, then
                    // hands off to utils.openPlayStore.
                    Button(
                        onClick = {
                            utils.sharedHelper.putLong(activity, "UpdateTimeStamp", Calendar.getInstance().timeInMillis)
                            openDialogCustom.value= false
                            utils.openPlayStore(activity)
                        },
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .padding(10.dp)
                        ,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(
                                android.graphics.Color.parseColor(
                                    if (darkmode.value) "#000000" else "#4285F4"
                                )
                            )
                        )
                        ) {
                        Text(
                            text = "Open Play Store",
                            color = Color.White,
                            fontSize = getNonScaledSp(19),
                            textAlign = TextAlign.Center
                        )

                    }

                }

            }

        }

    }

    }

}
