/*
 * Builds the bottom sheet shown for one quiz level and the rewarded-ad plumbing it starts.
 * levelscreen_sheet_content asks the view model for the level's question count and its stored
 * correct and wrong answers, then passes those numbers to BottomSheetUI, which draws them with a
 * timer switch and a take or retake button. Pressing the button starts a rewarded-ad load, sets
 * shared timing globals, closes the sheet, resets stored answers for a level already attempted,
 * and navigates to the test screen. The file-level rewardedAd and isLoading are shared by
 * startGame, loadRewardedAd and showRewardedVideo: loading fills the cached ad and showing clears
 * it, so a show only works after a load has succeeded.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.icu.util.Calendar
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_QuizAttemptScreen
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.ans_check
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.half_check
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.starttimestramp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.total_time
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.quiz_set
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.text_size_18
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.text_size_20
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import kotlinx.coroutines.launch

/**
 * Log tag shared by every Log.d call in the rewarded-ad functions below.
 */
const val REWARDAD_TAG="REWARDAD_TAG"

/**
 * Level ids are built as "$subcatid ${index + 1}", so subcatid "12" at index 0 gives "12 1". Every
 * view model call here maps quiz_set 5 to 2 and passes any other quiz_set through unchanged.
 */
@Composable
fun levelscreen_sheet_content(navHostController: NavHostController,mainActivity:MainActivity,indexValue:MutableState<Int>,catid:String,subcatid:String,catname:String,subcatname:String,timerValue:MutableState<Boolean>,quizSelectCatid:MutableState<List<quizidby_catid_table>>,bottomState:MutableTransitionState<Boolean>){

    val scope = rememberCoroutineScope()
    val viewModel = ViewModelProvider(mainActivity as MainActivity).get(db_quizidby_catid_viewmodel::class.java)
    val darkMode = remember { mutableStateOf(sharedHelper.getBoolean(mainActivity, utils.dark))  }
    val themeColor = remember { mutableStateOf(if (sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) utils.theme_color[0].color1 else sharedHelper.getString(mainActivity, utils.theme))  }
    // Holds 40 until quizSelectCatid has entries; after that each composition overwrites it with
    // the size of the level's question list.
    val quizCount = remember { mutableIntStateOf(40) }

    if (!quizSelectCatid.value.isEmpty()){
        quizCount.intValue = viewModel.quiz_subcat_level_select(subcatid,"$subcatid ${indexValue.value+1}", if (quiz_set==5) 2 else quiz_set).size
    }


        // The three counts are queried from the view model on every composition, with status 1
        // counted as correct and status 2 as wrong. remainingCount is the total minus both, so 40
        // questions with 12 correct and 5 wrong shows 23. On click, the start time and a
        // total_time of 180000 ms (3 minutes, matching the "Duration 3 mins" text) go into shared
        // globals before the sheet closes.
        BottomSheetUI(
            isDark=darkMode.value,
            level = indexValue.value, questionCount = quizCount.intValue, mainActivity = mainActivity,
            colorRefresh = themeColor.value?:"#000000",
            timerValue = timerValue,
            onClickTakeQuizButton = {
                startGame(mainActivity)

                val index = indexValue.value
                val levelid = "$subcatid ${index + 1}"
                starttimestramp = Calendar.getInstance().timeInMillis.toLong()
                total_time = 180000

                scope.launch {
                    // Setting the target state to false makes the sheet's visibility transition
                    // animate it closed.
                    bottomState.targetState = false
                }

                if (viewModel.ques_level_unlock_check(subcatid, levelid, if (quiz_set==5) 2 else quiz_set)) {
                    // For a level attempted before, the stored answers are cleared and the correct
                    // and wrong totals are zeroed before navigating, so the test screen starts the
                    // retake from empty data.
                    if (viewModel.ques_recent_view_check(subcatid, levelid, if (quiz_set==5) 2 else quiz_set)) {
                        viewModel.quiz_user_ans_update_overall_level("",subcatid,levelid, if (quiz_set==5) 2 else quiz_set)
                        viewModel.ques_correct_overall_level_update(0, subcatid,levelid, if (quiz_set==5) 2 else quiz_set)
                        viewModel.ques_wrong_overall_level_update(0, subcatid,levelid, if (quiz_set==5) 2 else quiz_set)
                    }
                    // The arguments are joined with ",/" separators. Only the two names go through
                    // Uri.encode, so a "/" or space inside them cannot break the route's segments.
                    navHostController.navigate(Screen.test_screen.route + "/" + Uri.encode(subcatname)+",/" + subcatid+",/" + levelid+",/" + Uri.encode(catname)+",/" + catid)
                    // The shared banner reference for the attempt screen is set to null after
                    // navigation has been requested.
                    adView_CollapsibleBannerAds_QuizAttemptScreen = null
                } else {
                    Toast.makeText(mainActivity, "No questions in this category", Toast.LENGTH_SHORT).show()
                }
            },
            correctCount = viewModel.ques_ans_correct_score(1, "$subcatid ${indexValue.value+1}",subcatid, if (quiz_set==5) 2 else quiz_set).size,
            remainingCount = quizCount.intValue - (viewModel.ques_ans_correct_score(1, "$subcatid ${indexValue.value+1}", subcatid, if (quiz_set==5) 2 else quiz_set).size+viewModel.ques_ans_wrong_score(2, "$subcatid ${indexValue.value+1}",subcatid, if (quiz_set==5) 2 else quiz_set).size),
            wrongCount = viewModel.ques_ans_wrong_score(2, "$subcatid ${indexValue.value+1}",subcatid, if (quiz_set==5) 2 else quiz_set).size,
            alreadyAttend = viewModel.ques_recent_view_check(subcatid,"$subcatid ${indexValue.value+1}", if (quiz_set==5) 2 else quiz_set)
        )

    }

/**
 * Draws values it is given and holds no state of its own. The only exception is timerValue: it
 * reads it for the duration line and the switch, and writes it when the switch is toggled.
 */
@Composable
fun BottomSheetUI(isDark:Boolean,level: Int, questionCount: Int, mainActivity: MainActivity, colorRefresh: String, onClickTakeQuizButton: () -> Unit, timerValue:MutableState<Boolean>, correctCount:Int, remainingCount:Int, wrongCount:Int,alreadyAttend:Boolean) {

    // The sheet background is fixed hex: dark grey in dark mode, white otherwise.
    Column(
        modifier = Modifier
            .background(color = if (isDark) Color(android.graphics.Color.parseColor("#333646")) else Color(android.graphics.Color.parseColor("#FFFFFF")))
            .padding(bottom = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(10.dp))

            // level is zero-based, so index 0 is shown as "Level 1".
            Text(
                text = "Level "+(level + 1)+" ",
                color = if (isDark) Color(
                    android.graphics.Color.parseColor("#FFFFFF")
                ) else Color(android.graphics.Color.parseColor("#121212")),
                fontSize = getNonScaledSp(text_size_20),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = "Questions $questionCount",
                color = if (isDark) Color(
                    android.graphics.Color.parseColor("#FFFFFF")
                ) else Color(android.graphics.Color.parseColor("#121212")),
                fontSize = getNonScaledSp(text_size_18),
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The duration line appears only while the timed switch is on.
            if (timerValue.value){
                Text(
                    text = "Duration 3 mins",
                    color = if (isDark) Color(
                        android.graphics.Color.parseColor("#FFFFFF")
                    ) else Color(android.graphics.Color.parseColor("#121212")),
                    fontSize = getNonScaledSp(text_size_18),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The score row appears only when the level has a recent attempt. Correct is placed at
            // the start, remaining in the centre, and wrong at the end.
            if (alreadyAttend){
                Text(
                    text = "You, last time at this level",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = getNonScaledSp(text_size_18),
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                // The row takes 30% of the width on tablets and 50% elsewhere; the three Rows are
                // pinned inside the Box by their own alignments.
                Box(modifier = Modifier
                    .fillMaxWidth(if (utils.isTabDevice(mainActivity)) 0.3f else 0.5f)
                    .height(50.dp)) {
                    Row(modifier = Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(R.drawable.close_commentry), contentDescription = "", modifier = Modifier.size(15.dp))
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = correctCount.toString(), color = if (isDark) Color(android.graphics.Color.parseColor("#FFFFFF")) else Color(android.graphics.Color.parseColor("#121212")), fontSize = getNonScaledSp(text_size_18))
                    }
                    Row(modifier = Modifier.align(Alignment.Center), verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(R.drawable.next), contentDescription = "", modifier = Modifier.size(15.dp))
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = remainingCount.toString(), color = if (isDark) Color(android.graphics.Color.parseColor("#FFFFFF")) else Color(android.graphics.Color.parseColor("#121212")), fontSize = getNonScaledSp(text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
                    }
                    Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(R.drawable.close_commentry), contentDescription = "", modifier = Modifier.size(15.dp))
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = wrongCount.toString(), color = if (isDark) Color(android.graphics.Color.parseColor("#FFFFFF")) else Color(android.graphics.Color.parseColor("#121212")), fontSize = getNonScaledSp(text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
                    }

                }
            }

            Spacer(modifier = Modifier.height(10.dp))

        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The timer icon variant follows the dark-mode flag.
            Image(painter = painterResource(id = if (isDark) R.drawable.timer_white else R.drawable.timer), contentDescription = "")

            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(50.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.timed_ques),
                    color = if (isDark) Color(
                        android.graphics.Color.parseColor("#FFFFFF")
                    ) else Color(android.graphics.Color.parseColor("#121212")),
                    fontSize = getNonScaledSp(text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
                Spacer(modifier = Modifier.width(10.dp))
                // Both track colours come from parsing colorRefresh, with the unchecked track at
                // 20% alpha. android.graphics.Color.parseColor throws IllegalArgumentException for
                // a string it cannot parse.
                Switch(
                    checked = timerValue.value,
                    onCheckedChange = { timerValue.value = it },
                    modifier = Modifier.size(50.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Color(android.graphics.Color.parseColor(colorRefresh)),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color(android.graphics.Color.parseColor(
                            colorRefresh)).copy(alpha = 0.2f)
                    )
                )

                // Each time this row recomposes, the switch state is copied into the global
                // utils.timer_check, so code outside this composable can read whether timing is
                // on.
                utils.timer_check = timerValue.value
            }

            Spacer(modifier = Modifier.height(10.dp))

            // In dark mode the button uses a fixed colour; otherwise it uses the theme colour. The
            // label switches to the retake text when alreadyAttend is true.
            Button(
                onClick = onClickTakeQuizButton,
                modifier = Modifier
                    .fillMaxWidth(0.8f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(android.graphics.Color.parseColor(if (isDark) "#292D41" else colorRefresh))
                )
            ) {
                Text(
                    text = stringResource(if (alreadyAttend) R.string.re_take_quiz else R.string.take_quiz),
                    color = Color.White,
                    fontSize = getNonScaledSp(text_size_20),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

        }
    }
}

/**
 * The default condition is evaluated at call time: it is true only when no ad is cached and no
 * load is in flight. When true, loadRewardedAd runs; otherwise onNoAd is invoked. The take-quiz
 * button passes only mainActivity, so with an ad already cached or loading, nothing happens.
 */
fun startGame(mainActivity: MainActivity,condition: Boolean=rewardedAd==null && !isLoading,
              onAdLoad: (() -> Unit)?=null , onNoAd: (() -> Unit)? = null) {
    if (condition){
        loadRewardedAd(mainActivity, onAdLoad)
    }else{
        onNoAd?.invoke()
    }
}



/**
 * Installs a full-screen callback on the cached ad and then shows it. When nothing is cached, it
 * only logs, and none of the three lambdas is called.
 */
fun showRewardedVideo(mainActivity: MainActivity, onGetReward: (() -> Unit)?=null, adStartShowing: (() -> Unit)?=null, onFailure:(() -> Unit)?=null,) {
    if (rewardedAd != null) {
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(REWARDAD_TAG, "Ad was dismissed.")
                rewardedAd = null
                // After dismissal the cached ad is cleared and a new load starts, so a later show
                // can find an ad. onGetReward runs on dismissal, not when the reward is earned.
                loadRewardedAd(mainActivity)
                onGetReward?.invoke()
            }

            // On a show failure the ad is cleared but no reload is started; half_check is set only
            // while ans_check is false, then onFailure runs.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(REWARDAD_TAG, "Ad failed to show.")
                rewardedAd = null
                if (ans_check.value==false){
                    half_check.value=true
                }
                onFailure?.invoke()
            }

            // Called when the ad starts covering the screen; lets the caller react, for example by
            // hiding a loading indicator.
            override fun onAdShowedFullScreenContent() {
                Log.d(REWARDAD_TAG, "Ad showed fullscreen content.")
                adStartShowing?.invoke()
            }

        }

        // The earned-reward listener applies the same half_check rule as the failure path and
        // invokes none of the caller's lambdas.
        rewardedAd?.show(mainActivity) { _ ->
            if (ans_check.value==false){
                half_check.value=true
            }
            Log.d(REWARDAD_TAG, "User earned the reward.")

        }


    } else {
        Log.d(REWARDAD_TAG, "showRewardedVideo NULL")
    }

}

/**
 * The single cached rewarded ad for the whole file; null means none has loaded yet or the last one
 * was consumed or failed.
 */
private var rewardedAd: RewardedAd? = null
/**
 * True from the moment a load request is issued until its callback runs; startGame's default
 * condition reads it to avoid duplicate requests.
 */
var isLoading = false
/**
 * Proceeds only when the stored ads type is "1" and a rewarded ad id is stored. Otherwise it
 * returns without calling onAdLoad and without changing isLoading. If an ad is already cached, it
 * calls onAdLoad at once instead of requesting another.
 */
fun loadRewardedAd(mainActivity: MainActivity, onAdLoad: (() -> Unit)? = null) {

    // MobileAds.initialize runs on every call, before the settings checks.
    MobileAds.initialize(mainActivity) {}


    if (sharedHelper.getString(mainActivity, utils.adsType) == "1") {

        if (!sharedHelper.getString(
                mainActivity,
                utils.rewardedAdid
            ).isNullOrEmpty()
        ) {


            if (rewardedAd == null) {

                val adRequest = AdRequest.Builder().build()

                RewardedAd.load(
                    mainActivity, sharedHelper.getString(
                        mainActivity,
                        utils.rewardedAdid
                    ) ?: "",
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // A failed load clears both flags, turns off the shared loading-dialog
                            // state, and shows a toast, so a caller waiting on onAdLoad gets no
                            // callback.
                            isLoading = false
                            rewardedAd = null
                            loadinDialogAdsaved.value=false
                            Log.d(REWARDAD_TAG, "onAdFailedToLoad")
                            utils.ToastMessage(mainActivity,"Oops! Reward not available now.")
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            Log.d(REWARDAD_TAG, "Ad was loaded.")
                            rewardedAd = ad
                            // onAdLoad runs while isLoading is still true; it is reset only after
                            // the callback returns.
                            onAdLoad?.invoke()

                            isLoading = false
                        }
                    })

                // RewardedAd.load returns before its callback runs, so setting isLoading here
                // comes before the callback later sets it back to false.
                isLoading = true
            } else {

                onAdLoad?.invoke()
                Log.d(REWARDAD_TAG, "Comming Else onAdFailedToLoad")
            }

        }

    }


}
