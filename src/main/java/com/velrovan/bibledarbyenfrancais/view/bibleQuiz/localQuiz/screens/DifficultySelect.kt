/*
 * Shows the difficulty picker for one quiz category. It takes the locally stored questions, keeps
 * those whose categoryId matches catid, and shows one card for each of the levels "1", "2" and "3"
 * found among them. On first composition, if the device is online, a refresh runs on the IO
 * dispatcher through apiCall with the category rows and the view models. The two top-level request
 * functions enqueue Retrofit calls on biblequizviewmodel and pass a body whose result is "1" to
 * the caller's callback; every other outcome clears questionListProgress, which the screen reads
 * to choose between a spinner and the cards. Tapping a card navigates to the level screen with the
 * category name, id and level.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid.questionListbyCatId
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.updatequizquestion.updatequizquestion
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.apiExceptionHandle
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.NoDataForPinnedQuestion
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.biblequiz_viewmodel.biblequizviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Enqueues getUpdatedQuizList with the category id, the last quiz id and maxTimeStamp turned into
 * its decimal string (1700 becomes "1700"), then returns at once. onResponce runs later only for a
 * non-null body whose result is "1". Every other path clears questionListProgress and skips
 * onResponce: HTTP error, any other result, the second apiExceptionHandle block, or onFailure. A
 * caller that sets the flag must therefore clear it itself inside onResponce.
 */
fun UpdatequestionListByCategoryAPI(
    biblequizviewmodelAPI: biblequizviewmodel,
    catid: String,
    lastQuizId: String,
    maxTimeStamp: Long,
    onResponce: (updatequizquestion) -> Unit
) {
    var call = biblequizviewmodelAPI.getUpdatedQuizList(catid,lastQuizId,maxTimeStamp.toString())
    call.enqueue(object: Callback<updatequizquestion> {
        override fun onResponse(call: Call<updatequizquestion>, response: Response<updatequizquestion>) {
            // A non-2xx status ends here, before the body is read, with only the flag reset.
            if (!response.isSuccessful) {
                biblequizviewmodelAPI.questionListProgress = false
                return
            }
            // apiExceptionHandle receives the body-handling block plus a second block that also
            // clears the flag, so that path cannot leave the spinner showing either.
            apiExceptionHandle({
                val data = response.body()
                // A null body, or any result other than "1" (for example "0"), counts as no data:
                // the callback is skipped and the flag is cleared instead.
                if(data!=null && data.result=="1"){
                    onResponce(data)

                }else{
                    biblequizviewmodelAPI.questionListProgress = false
                }
            }, {
                biblequizviewmodelAPI.questionListProgress = false
            })


        }

        // Retrofit lands here when no usable response arrives, for example with no connection, a
        // timeout or a body it cannot convert. The throwable is neither logged nor passed on; only
        // the flag is reset.
        override fun onFailure(call: Call<updatequizquestion>, t: Throwable) {
            biblequizviewmodelAPI.questionListProgress = false
        }
    })
}

/**
 * Same flow as the update request, but it asks for the whole question list of catid through
 * getQuizQuestionFromCatid. onResponce sees only bodies whose result is "1".
 */
fun questionListByCategoryAPI(
    biblequizviewmodelAPI: biblequizviewmodel,
    catid: String,
    onResponce: (questionListbyCatId) -> Unit
) {
    var call = biblequizviewmodelAPI.getQuizQuestionFromCatId(catid)
    call.enqueue(object: Callback<questionListbyCatId> {
        override fun onResponse(call: Call<questionListbyCatId>, response: Response<questionListbyCatId>) {
            if (!response.isSuccessful) {
                biblequizviewmodelAPI.questionListProgress = false
                return
            }
            apiExceptionHandle({
                val data = response.body()
                if(data!=null && data.result=="1"){
                    onResponce(data)

                }else{
                    biblequizviewmodelAPI.questionListProgress = false
                }
            }, {
                biblequizviewmodelAPI.questionListProgress = false
            })


        }

        override fun onFailure(call: Call<questionListbyCatId>, t: Throwable) {
            biblequizviewmodelAPI.questionListProgress = false
        }
    })
}


/**
 * The whole body reruns on every recomposition. getAllQuestion and both filters are not
 * remembered, so they run again each time, and the level flags always reflect the list as read on
 * that pass.
 */
@Composable
fun DifficultSelect(mainActivity: MainActivity,navHostController: NavHostController,catname: String,catid: String) {

    // Starts as null and is only handed to the banner controller at the bottom. Nothing on this
    // screen reads it.
    val adstatus = remember { mutableStateOf<Boolean?>(null) }

    // Remembered so the value survives recomposition. It is re-checked only inside
    // updatequestionList, so regaining a connection later changes nothing on screen until a retry.
    val Internetstatus = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }

    // Fetched from mainActivity's ViewModelProvider, so it is shared with other users of the
    // activity. viewModel() below instead uses the composition's nearest ViewModelStoreOwner.
    val verse_viewmodelAPI: verse_viewModel =
        ViewModelProvider(mainActivity).get(verse_viewModel::class.java)

    // Its questionListProgress flag decides whether the spinner or the cards are drawn further
    // down.
    val biblequizviewmodelAPI: biblequizviewmodel = viewModel()

    val localQuizView = ViewModelProvider(mainActivity).get(quizquestionviewmodel::class.java)

    // Fetch the full Room list first
    val allQuestions = localQuizView.getAllQuestion()

    // Filter for the specific category
    val quizQuestionFromCatid = allQuestions.filter { it.categoryId.toString() == catid }

    val scope = rememberCoroutineScope()
    // Re-checks the network first. Offline, it only updates Internetstatus, which recomposes into
    // the no-network view. Online, it hands apiCall the category rows captured from the
    // composition that built this lambda.
    val updatequestionList: suspend () -> Unit = {
        Internetstatus.value = checkForInternet(mainActivity)
        if(Internetstatus.value){
            withContext(Dispatchers.IO){
                apiCall(quizQuestionFromCatid,biblequizviewmodelAPI,catid,scope,localQuizView,verse_viewmodelAPI,)
            }
        }

    }


    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition.
    // Later refreshes come only from the retry button.
    LaunchedEffect(Unit) {
        updatequestionList()
    }



    val context: Context = mainActivity
    val isLandScape = ScreenOreientation(context)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Half the screen width in dp, for example 800 gives 400. It is used as the card column's
    // width in landscape.
    val width = screenWidth/2
    // The theme colour is a colour string kept in shared preferences.
    // android.graphics.Color.parseColor throws IllegalArgumentException if that string cannot be
    // parsed.
    var themecolor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context,utils.theme)))
    val isDarkMode = utils.sharedHelper.getBoolean(context,utils.dark)

    // In dark mode every card shares plain black; otherwise they are tints of the theme colour.
    val bothcolor = if(isDarkMode) Color.Black else themecolor

    // One question per level
    val distinctLevels = quizQuestionFromCatid.distinctBy { it.quiz_level }

    // Filter conditions
    val showEasy = distinctLevels.any { it.quiz_level == "1" }
    val showMedium = distinctLevels.any { it.quiz_level == "2" }
    val showHard = distinctLevels.any { it.quiz_level == "3" }


    // The same grey or white is painted again on the card column, so both layers match in
    // landscape, where the card column is narrower.
    Column (Modifier.fillMaxSize().background(if(isDarkMode) Color(0XFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        LocalQuizTopAppBar(mainActivity,navHostController,title = catname)
        Spacer(Modifier.padding(20.dp))
        Column(Modifier.weight(weight = 1f), horizontalAlignment = Alignment.Start) {
            // With no level present and no connection, the no-network view is shown. Its retry
            // relaunches updatequestionList in the composable's coroutine scope.
            if (!showEasy && !showMedium && !showHard && !Internetstatus.value){

                if(!Internetstatus.value) {
                    no_networkstatus({
                        scope.launch { updatequestionList() }
                    })
                }else {
                    NoDataForPinnedQuestion(isDarkMode,"No Data Found")
                }

            }else{
                    // While the flag is true, a centred spinner replaces the cards even if local
                    // rows already exist.
                    if(biblequizviewmodelAPI.questionListProgress){
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ){
                            CircularProgressIndicator()
                        }
                    }else {
                        // Online but with no rows at any level, this shows the "No Data Found"
                        // message.
                        if (!showHard && !showMedium && !showEasy) {
                            NoDataForPinnedQuestion(isDarkMode, "No Data Found")
                        } else {
                            // In landscape the card column is half the screen wide and full
                            // height; in portrait it fills the space.
                            var sizeModifier = if (isLandScape) {
                                Modifier
                                    .width((width).dp)
                                    .fillMaxHeight()
                            } else {
                                Modifier.fillMaxSize()
                            }
                            Column(
                                modifier = Modifier
                                    .background(if (isDarkMode) Color(0XFF454545) else Color.White)
                                    .then(sizeModifier)
                                    .padding(horizontal = 20.dp),
                                verticalArrangement = Arrangement.spacedBy(20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                if (showEasy) {
                                    // Both gradient stops are equal, so each brush is a solid
                                    // fill. Opaque black over white stays black. In light mode the
                                    // theme colour at alpha 0.4 over white gives a pale tint: pure
                                    // red becomes (255,153,153).
                                    var brush = if (isDarkMode) Brush.horizontalGradient(
                                        listOf(
                                            bothcolor.compositeOver(Color.White),
                                            bothcolor.compositeOver(Color.White)
                                        )
                                    )
                                    else {
                                        Brush.horizontalGradient(
                                            listOf(
                                                bothcolor.copy(alpha = 0.4f)
                                                    .compositeOver(Color.White),
                                                bothcolor.copy(alpha = 0.4f)
                                                    .compositeOver(Color.White)
                                            )
                                        )
                                    }
                                    DiffcultyCard(brush = brush, text = "Easy") {
                                        // The category name is URL-encoded so that spaces or
                                        // slashes keep it a single path segment. catid goes in
                                        // as-is, followed by level "1", matching the quiz_level
                                        // value tested above.
                                        navHostController.navigate(Screen.LocalQuizLevelScreen.route + "/${Uri.encode(catname)}" + "/${catid}" + "/${"1"}")
                                    }
                                }

                                if (showMedium) {
                                    // Alpha 0.6 gives a stronger tint: pure red becomes
                                    // (255,102,102).
                                    var brush = if (isDarkMode) Brush.horizontalGradient(
                                        listOf(
                                            bothcolor.compositeOver(Color.White),
                                            bothcolor.compositeOver(Color.White)
                                        )
                                    )
                                    else {
                                        Brush.horizontalGradient(
                                            listOf(
                                                bothcolor.copy(alpha = 0.6f)
                                                    .compositeOver(Color.White),
                                                bothcolor.copy(alpha = 0.6f)
                                                    .compositeOver(Color.White)
                                            )
                                        )
                                    }
                                    DiffcultyCard(brush = brush, text = "Medium") {
                                        // Same route shape as Easy, with level "2".
                                        navHostController.navigate(Screen.LocalQuizLevelScreen.route + "/${Uri.encode(catname)}" + "/${catid}" + "/${"2"}")
                                    }
                                }

                                if (showHard) {
                                    // Alpha 0.9 is close to the full theme colour: pure red
                                    // becomes about (255,26,26).
                                    var brush = if (isDarkMode) Brush.horizontalGradient(
                                        listOf(
                                            bothcolor.compositeOver(Color.White),
                                            bothcolor.compositeOver(Color.White)
                                        )
                                    )
                                    else {
                                        Brush.horizontalGradient(
                                            listOf(
                                                bothcolor.copy(alpha = 0.9f)
                                                    .compositeOver(Color.White),
                                                bothcolor.copy(alpha = 0.9f)
                                                    .compositeOver(Color.White)
                                            )
                                        )
                                    }
                                    DiffcultyCard(brush = brush, text = "Hard") {
                                        // Same route shape, with level "3".
                                        navHostController.navigate(Screen.LocalQuizLevelScreen.route + "/${Uri.encode(catname)}" + "/${catid}" + "/${"3"}")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Placed after the weighted column, so the banner keeps only the height it needs and the
        // content above takes the rest.
        ads_Controller().bibleQuizBottomADView(mainActivity, BannerAdStaus.MutipleBanner, Modifier, adstatus)
    }
}


/**
 * clickable comes before clip in the modifier chain, so the ripple is not clipped to the 7dp
 * rounded corners. The card is full width and 75dp tall, with white 30 nonScaledSp extra-bold text
 * centred.
 */
@Composable
fun DiffcultyCard(brush: Brush,text : String,onClick : () -> Unit){
    Box(Modifier.clickable(onClick = onClick).clip(RoundedCornerShape(7.dp)).fillMaxWidth().background(brush).height(75.dp), contentAlignment = Alignment.Center){
        SharedTextComponent(text = text, color = Color.White, fontSize = 30.nonScaledSp, fontWeight = FontWeight.ExtraBold)
    }
}
