/*
 * Shows one pinned quiz question, chosen by id from the activity's question view model, on a full
 * screen whose background follows the saved dark-theme preference. A top app bar with the category
 * name sits above the question, and a banner ad sits below it.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.android.gms.ads.LoadAdError
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

@Composable
fun pinnedQuestionDetailsScreen(controller: NavHostController,activity: MainActivity,catname:String,questionId:String) {
    val adstatus = remember { mutableStateOf<LoadAdError?>(null)}
    // The provider is keyed to the activity, so this screen gets the same view model instance as
    // other screens that use the same activity.
    val quizquestionViewModel = ViewModelProvider(activity).get(quizquestionviewmodel::class.java)

    // The match compares the string form of each id with the route argument, so an id of 42
    // matches "42". If nothing matches, the result is null and the question box below stays empty.
    val selectedQuestion: quizquestion? = quizquestionViewModel.allQuestion.firstOrNull { it.quizQuestionId.toString() == questionId }
    val context: Context = activity
    val darkTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    val isTabDevice = utils.isTabDevice(context)

    Column(modifier = Modifier.fillMaxSize().background(color = if (darkTheme){ Color(0xFF454545)}else{Color.White})){
        // header //
        LocalQuizTopAppBar(activity,controller,catname)

        // A weight of 1f gives this box all the height left between the header and the ad.
        Box(Modifier
            .weight(1f)
            .padding(10.dp)){
            selectedQuestion?.let {
                // The question is always shown as index 1, and its quiz_level is passed as the
                // question count.
                QuestionAndOptionUI(question = it.verse, index = 1, numberofquestion = selectedQuestion.quiz_level, score = mutableStateOf(Triple("","",""))
                    , roundfinish = true,viewModelScope = quizquestionViewModel.viewModelScope, isTabDevice = isTabDevice)
            }
        }

        // Bottom banner ad
        ads_Controller().bibleQuizBottomADView(activity, BannerAdStaus.MutipleBanner, Modifier, adstatus)
    }

}
