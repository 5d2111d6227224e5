/*
 * MainActivity hosts the Compose UI and sets up the app-wide state that other screens use. In
 * onCreate it publishes itself, a coroutine scope and the nav controller through utils and a
 * package-level scope, starts the consent check, and builds the navigation graph. A TimerManager
 * observes the process lifecycle from onCreate until onDestroy. The other lifecycle callbacks
 * start background music on start, pause the players on stop, and call setNotificationTime on
 * resume when notifications and exact alarms are allowed. A new notification intent sends
 * navigation back to the splash screen, and file chooser results go to the pending utils callback.
 */
package com.velrovan.bibledarbyenfrancais

import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.AdSize
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.SetUpNavigation
import com.velrovan.bibledarbyenfrancais.ui.theme.BibleZTheme
import com.velrovan.bibledarbyenfrancais.view.AppActivity.InitialAppActivityUpdate
import com.velrovan.bibledarbyenfrancais.view.AppActivity.TimerManager
import com.velrovan.bibledarbyenfrancais.view.FM.servicecall
import com.velrovan.bibledarbyenfrancais.view.alarmPermission
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.view.utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    companion object {
        // Shows the settings screen's alarm permission dialog; set when exact alarms are not allowed.
        var showAlarmPermissionDialogSettings by mutableStateOf(false)
    }

    /**
     * Assigned by loadForm once the consent form loads, and used only to show that form.
     */
    private lateinit var consentForm: ConsentForm
    /**
     * Assigned in consentInformationForm; loadForm reads it, so consentInformationForm has to run
     * first.
     */
    private lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives other code a global handle on this activity through utils.
        utils.activity = this

        setContent {
            InitialAppActivityUpdate(this)

            BibleZTheme(context = this){
                val scope = rememberCoroutineScope()
                // Publishes this composition's coroutine scope as the package-level scope so code
                // outside this composable can launch work in it.
                com.velrovan.bibledarbyenfrancais.scope = scope
                val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
                val openDialogCustom = remember { mutableStateOf(false) }
                val navController = rememberNavController()
                // Kept in utils so that onNewIntent, which runs outside composition, can navigate.
                utils.navControllerrs = navController

                // Runs during composition, so each recomposition of this block requests the
                // consent info again.
                consentInformationForm(this)

                SetUpNavigation(navController, this)

                if (openDialogCustom.value) {
                    // An unset theme preference falls back to black, "#000000", as the dialog's
                    // color.
                    AlertDialog(onDismissRequest = {}, buttons = {
                        val selectedtheme = utils.sharedHelper.getString(this, utils.theme)
                            .let { if (it.isNullOrEmpty()) "#000000" else it }
                        val no = remember { { openDialogCustom.value = false
                            } }
                        val ten = remember(this) {
                            {
                                // Opens the system screen that asks for exact alarm permission for
                                // this package, then closes the dialog.
                                startActivity(
                                    Intent(
                                        android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                        android.net.Uri.parse("package:" + packageName)
                                    )
                                )
                                openDialogCustom.value = false
                            }
                        }
                        alarmPermission(onDismissRequest = no, confirmButton = ten, themColor = Color(selectedtheme.toColorInt()), activity = this, modifier = Modifier)
                    })
                }

            }
        }

        // Observes the whole process lifecycle, not just this activity; onDestroy removes the
        // observer.
        timerManager = TimerManager(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(timerManager)

    }

    /**
     * Never assigned here. If it was never set, unbindService in onDestroy throws, and the catch
     * there absorbs that.
     */
    lateinit var serviceConnection: ServiceConnection

    // A notification (push, verse of the day, plan reminder, alarm) tapped while the app runs comes to this running
    // activity (singleTask): the splash opens what its extras name, as at a start
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so code that reads the activity's intent, such as the splash
        // screen, sees the new extras.
        setIntent(intent)
        // An intent with no extras, or with empty extras, leaves the current screen as it is.
        if (intent.extras?.isEmpty == false) utils.navControllerrs?.navigate(Screen.splash.route)
    }



    override fun onDestroy() {
        super.onDestroy()
        try {
            // The servicecall flag makes the unbind and the process kill happen at most once.
            if (!servicecall) {
                servicecall = true
                unbindService(serviceConnection)
                Process.killProcess(Process.myPid())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(timerManager)
    }


    @Composable
    fun permissionAsk(activity: MainActivity) {

        val ten = remember(this, activity) {
            {


              // If notifications are still denied, Allow sends the user to this app's system
              // details screen. Otherwise it marks datareferance false.
              if (ContextCompat.checkSelfPermission(this,  android.Manifest.permission.POST_NOTIFICATIONS)  == PackageManager.PERMISSION_DENIED) {
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                } else {
                   datareferance.value = false
             }



                // Both the Allow and the Do Not Allow paths close the dialog.
                permisstionask.value = false
            }
        }
        // Declining closes the dialog and records the refusal by setting datareferance to true.
        val no = remember { { permisstionask.value = false
            datareferance.value = true
        } }
        val roundedCornerShape = RoundedCornerShape(size = 10.dp)

        AlertDialog(onDismissRequest = {}, confirmButton = {
            TextButton(onClick = ten) {
                val text = activity.resources.getString(R.string.allow)
                Text(text = text, color = Color.Black)
            }
        }, dismissButton = {
            TextButton(onClick = no) {
                val text = activity.resources.getString(R.string.do_not_allow)
                Text(text = text, color = Color.Black)
            }
        }, text = {
            val text = activity.resources.getString(R.string.notification_permisstion)
            Text(text = text)
        }, shape = roundedCornerShape)

    }

    lateinit var timerManager : TimerManager

    /**
     * Measures an anchored adaptive banner for the current orientation, using the width converted
     * to dp.
     */
    fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // A nonzero utils.screenWidth replaces the measured width. For example, 1080 px at density
        // 2.75 gives a 392 dp banner.
        val currentScreenWidth = if (utils.screenWidth == 0f) widthPixels else utils.screenWidth
        val adWidth = (currentScreenWidth / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving from the splash screen closes every activity in the task rather than returning
        // to an earlier one.
        if(utils.screenBackCondition == "SplashScreen")
        {
            finishAffinity()
            finish()
        }
    }

    // Delivers the picked files to the pending file chooser callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the file chooser; other request codes are ignored here.
        if (requestCode == 100) {
            var results: Array<Uri>? = null

            if (data != null) {
                if (utils.mFilePathCallback == null) {
                    return
                }
                val dataString = data.dataString
                val clipData = data.clipData

                // A single pick comes back as dataString. A multi-selection in clipData then
                // replaces it, so three clip items give an array of three URIs.
                if (dataString != null) {
                    results = arrayOf(dataString.toUri())
                }
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (utils.mFilePathCallback != null) {
                    utils.mFilePathCallback!!.onReceiveValue(results)
                    // Cleared after use so each chooser callback receives exactly one result.
                    utils.mFilePathCallback = null
                }
            } else {
                // A cancelled chooser comes with no data, and its callback receives null.
                if (utils.mFilePathCallback == null) {
                    return
                }
                if (utils.mFilePathCallback != null) {
                    utils.mFilePathCallback!!.onReceiveValue(null)
                    utils.mFilePathCallback = null
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The temporary player is paused only while it is playing.
        if (utils.BM_temp_exoPlayer != null && utils.BM_temp_exoPlayer?.isPlaying == true) {
            utils.BM_temp_exoPlayer?.pause()
        }
        if (utils.BM_exoPlayer != null) {
            // The main background music player is paused only when the BACKGROUND_MUSIC preference
            // is true. The gallery player below is always paused.
            if (utils.sharedHelper.getBoolean(this, "BACKGROUND_MUSIC")) {
                utils.BM_exoPlayer?.pause()
            }
        }
        if (utils.gallleryexoPlayer != null) {
            utils.gallleryexoPlayer?.pause()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Requires API 33 or higher, since POST_NOTIFICATIONS is a runtime permission only
            // from there. Any exception is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // setNotificationTime is called only when exact alarms can be scheduled.
                if (canExactAlarmsBeScheduled(this)) {
                    setNotificationTime(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including a return from the background after onStop paused the
        // players.
        BackGroundMusic(mainActivity = this, state = BackgroundMusicState.Play)
    }

    fun consentInformationForm(mainActivity: MainActivity) {
        try {
            // The request says the user is not under the age of consent.
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            mainActivity.consentInformation = UserMessagingPlatform.getConsentInformation(this).also {
                it.requestConsentInfoUpdate(this, params, {
                    // The form is loaded only if the consent platform reports one available. A
                    // failed info update is ignored.
                    if (consentInformation.isConsentFormAvailable) {
                        loadForm(this@MainActivity)
                    }
                }) {
                }
            }
        } catch (_: ExceptionInInitializerError) {
        } catch (_: Exception) {
        }
    }

    fun loadForm(mainActivity: MainActivity) {
        // A load error is ignored, and in that case no form is shown.
        UserMessagingPlatform.loadConsentForm(this,
            {
                consentForm = it
                // The form is shown only while consent is still required, so the reload after
                // dismissal stops once consent is obtained.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(this@MainActivity) {
                        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {

                        }
                        // Handle dismissal by reloading form.
                        loadForm(mainActivity)
                    }
                }
            },
            {
            }
        )
    }

}
