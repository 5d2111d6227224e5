/*
 * Runs the app's splash screen: a muted bundled video fades in once startup network work finishes,
 * and when it ends the screen fades out and navigates to a destination chosen from the launch
 * intent's extras. A one-time effect first waits for the subscription check. It then refreshes app
 * info and ad settings only when their stored hit timestamps are stale, registers the device, and
 * sets isPlaying. That state change recomposes the function, which attaches prepare and completion
 * listeners to the shared videoView and starts it. AutoLogOutIntialHit asks the server whether the
 * stored session is still valid and logs the user out if not.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.widget.VideoView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.commonMenuAdd
import com.velrovan.bibledarbyenfrancais.navigation.subScriptionvalidationCheck
import com.velrovan.bibledarbyenfrancais.videoView
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.autoLogout
import com.velrovan.bibledarbyenfrancais.view.home.isMoreThanThreeHours
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun splashinitialization(navController: NavHostController, mainActivity: MainActivity) {

    // videoView is a shared top-level instance, so it is built and given the raw resource path
    // only once; later compositions reuse the same player.
    if(videoView == null){
        videoView = VideoView(mainActivity)
        videoView?.setVideoPath("android.resource://com.velrovan.bibledarbyenfrancais/${R.raw.splashvideo}")
    }

    val loginApisObj = LoginApis(mainActivity)
    // isPlaying gates the playback block at the end of this function: it turns true after startup
    // work and back to false after navigation.
    val isPlaying = remember { mutableStateOf(false) } // to play video
    val visibilityState = remember { Animatable(0f) } // for fade in & fade out animation
    SplashScreenView(visibilityState, isPlaying.value, mainActivity)
    val coroutineScope = rememberCoroutineScope()
    val extras = mainActivity.intent.extras

    // Initialize data and start video
    LaunchedEffect(key1 = Unit) {
        // The subscription check runs on the IO dispatcher and is awaited, so all the work in the
        // following launch starts only after it completes.
        val job = async(Dispatchers.IO) {
            subScriptionvalidationCheck(mainActivity, coroutineScope)//subscription details
        }
        job.await()

        launch {
            try {
                // Any exception from objectDeclaration is printed and swallowed, so the API checks
                // and the video still run.
                objectDeclaration(mainActivity, coroutineScope,navController)
            }catch (e : Exception){
                e.printStackTrace()
            }

            // App info API hit - check_API_INFO
            if (utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_GETAPP_INFO") == 0L) {
                withContext(Dispatchers.IO) {
                    check_API_INFO(mainActivity)
                }
            } else {
                val hitcheckDateTime = Calendar.getInstance()
                // A stored time later than now, for example after the device clock moved back,
                // also forces a fetch, so a bad timestamp cannot block refreshes indefinitely.
                if (isMoreThanThreeHours(
                        hitcheckDateTime.getTimeInMillis(),
                        utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_GETAPP_INFO")
                    ) || utils.sharedHelper.getLong(
                        mainActivity,
                        "API_HIT_DATE_GETAPP_INFO"
                    ) > hitcheckDateTime.getTimeInMillis()
                ) {
                    withContext(Dispatchers.IO) {
                        check_API_INFO(mainActivity)
                    }
                }
            }

            if (utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_ADSMANAGER") == 0L) {
                getAdsManager(mainActivity)
            } else {
                // Get the current date and time
                val hitcheckDateTime = Calendar.getInstance()
                // Elapsed milliseconds are split by integer division; for example, 90,000,000 ms
                // gives days = 1, remainingMillis = 3,600,000, remainingHours = 1 and minutes = 0.
                val timeDiff =
                    hitcheckDateTime.timeInMillis - utils.sharedHelper.getLong(
                        mainActivity,
                        "API_HIT_DATE_ADSMANAGER"
                    )
                // Calculate the difference in days
                val days = (timeDiff / 86400000).toInt()

                // Calculate the remaining milliseconds after converting to days
                val remainingMillis = timeDiff - (days * 86400000)

                // Calculate the remaining hours
                val remainingHours = (remainingMillis / 3600000).toInt()

                // Calculate the remaining minutes after converting to hours
                val minutes = ((remainingMillis - (remainingHours * 3600000)) / (60 * 1000)).toInt()


                // The ad settings are fetched again once at least one whole day has passed, or
                // when the stored time is in the future.
                if (days >= 1 || utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_ADSMANAGER") > hitcheckDateTime.timeInMillis) {
                    getAdsManager(mainActivity)
                }
            }

            updateDevice(mainActivity)

            // Setting isPlaying triggers the recomposition that starts the video. animateTo
            // suspends for the 2000 ms fade-in, so commonMenuAdd and the auto-logout check run
            // only after the screen is fully visible.
            withContext(Dispatchers.IO) {
                // Set the visibility state to true after all processes are completed
                isPlaying.value = true
                visibilityState.animateTo(
                    targetValue = 1f, animationSpec = tween(durationMillis = 2000)
                )
                commonMenuAdd(mainActivity, coroutineScope)
                AutoLogOutIntialHit(mainActivity, loginApisObj)
            }
        }
    }
    if (isPlaying.value && videoView != null) {
        videoView?.let { videoPlayer ->
            videoPlayer.setOnPreparedListener(remember {
                MediaPlayer.OnPreparedListener {
                    it.setVolume(
                        0f, 0f
                    )
                }
            })
            // The listener is keyed on these values, so a new one is built only if one of them
            // changes; otherwise the same instance is reattached.
            videoPlayer.setOnCompletionListener(remember(
                coroutineScope, visibilityState, mainActivity, navController, extras
            ) {
                MediaPlayer.OnCompletionListener {
                    // The 500 ms fade-out is launched without waiting, so the pause and navigation
                    // below happen while it is still running.
                    coroutineScope.launch {
                        visibilityState.animateTo(
                            targetValue = 0f, animationSpec = tween(durationMillis = 500)
                        )
                    }
                    videoView!!.pause()
                    
                    // The callbacks remove consumed keys from the activity's intent, so a plan,
                    // verse, alarm, quiz or FM deep link is not acted on again when the intent is
                    // read later.
                    navigationFunction(
                        mainActivity, 
                        navController, 
                        extras,
                        clearReadingplanExtras = { planImage, planDescription, planName, planDaysCount, planPublisherSiteLin, planPublisherDetails, planPublisherName, planid, categoryId, categoryTitle, planday ->
                            mainActivity.intent.removeExtra(planImage)
                            mainActivity.intent.removeExtra(planDescription)
                            mainActivity.intent.removeExtra(planName)
                            mainActivity.intent.removeExtra(planDaysCount)
                            mainActivity.intent.removeExtra(planPublisherSiteLin)
                            mainActivity.intent.removeExtra(planPublisherDetails)
                            mainActivity.intent.removeExtra(planPublisherName)
                            mainActivity.intent.removeExtra(planid)
                            mainActivity.intent.removeExtra(categoryId)
                            mainActivity.intent.removeExtra(categoryTitle)
                            mainActivity.intent.removeExtra(planday)
                        },
                        clearBibleHomescreenExtras = { booknum, chapternum, versenum ->
                            mainActivity.intent.removeExtra(booknum)
                            mainActivity.intent.removeExtra(chapternum)
                            mainActivity.intent.removeExtra(versenum)
                        },
                        clearAlarmScreenExtras = { alarmIsTrigger ->
                            mainActivity.intent.removeExtra(alarmIsTrigger)
                        },
                        clearQuizScreenExtras = { quiz_id, quizcatname ->
                            mainActivity.intent.removeExtra(quiz_id)
                            mainActivity.intent.removeExtra(quizcatname)
                        },
                        clearFMScreen = { fmPlayer, fmduration ->
                            mainActivity.intent.removeExtra(fmPlayer)
                            mainActivity.intent.removeExtra(fmduration)
                        }
                    )

                    // Resetting isPlaying drops the listener and start block from the next
                    // composition, so playback is not restarted.
                    isPlaying.value = false
                }
            })

            // Playback begins here; the prepared listener mutes the audio once the player is
            // ready.
            videoPlayer.start()
        }
    }
}

/**
 * Checks whether the stored session is still valid; nothing is sent unless the device is online
 * and both a user id and an account token are stored.
 */
fun AutoLogOutIntialHit(mainActivity: MainActivity , loginApisObj : LoginApis ){
    var userId = utils.sharedHelper.getString(mainActivity, "user_id") ?: ""
    val ac_token = utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""
    val ac_timeStamp = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN")

    if (checkForInternet(mainActivity)) {
        if (userId.isNotEmpty() && ac_token.isNotEmpty()) {
            // The stored login timestamp is sent as a decimal string along with the token; a
            // result of "0" triggers autoLogout with the server's message, and any other result
            // leaves the session as is.
            loginApisObj.checkLoginOrNot(ac_timeStamp.toString(),ac_token) { item ->
                if (item.result.equals("0")) {
                    autoLogout(mainActivity, item.msg) // auto logout
                }
            }
        }
    }
}
