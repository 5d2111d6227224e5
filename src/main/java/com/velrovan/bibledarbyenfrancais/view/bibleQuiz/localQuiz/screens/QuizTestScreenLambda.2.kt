package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.android.gms.ads.AdView
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

import kotlinx.coroutines.Job

/**
 * Holds the quiz screen's state and callbacks. The operator invoke() lets an instance be called
 * like a composable function.
 */
class QuizTestScreenLambda(
    private val mainActivity: MainActivity,
    private val nearByChurchBottomAds: MutableState<AdView?>,
    private val isDark: Boolean,
    private val themeColor: Long,
    private val questionidbycatid: List<quizquestion>,
    private val isPinnedState: MutableState<quizquestion?>,
    private val quizquestionviewmodel: quizquestionviewmodel,
    private val catid: String,
    private val difficultLevel: String,
    private val changeNextQuestion: (Int, String) -> Job,
    private val currentQuestionState: MutableState<Int>,
    private val hintCountState: MutableState<Int>,
    private val showHintState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column (verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                contentAlignment = Alignment.Center) {
                // A pill-shaped card, 60dp high, whose background follows isDark.
                Card(
                    modifier = Modifier.height(60.dp),
                    shape = CircleShape,
                    backgroundColor = if(isDark) Color.Black else Color.White,
                    elevation = 7.dp) {

                    // The same MutableState objects are passed down, so changes made inside
                    // (current question, hint count, pinned question, hint visibility) show up in
                    // the caller's state.
                    quizTestScreenInner(themeColor,
                        questionidbycatid,
                        isPinnedState,
                        quizquestionviewmodel,
                        catid,
                        difficultLevel,
                        changeNextQuestion,
                        currentQuestionState,
                        mainActivity,
                        hintCountState,
                        showHintState)
                }

            }
            // The banner sits under the question card in the same Column. Its AdView state belongs
            // to the caller, not to this class.
            ads_Controller().bibleQuizBottomADView(
                mainActivity,
                BannerAdStaus.MutipleBanner,
                Modifier,
                nearByChurchBottomAds)
        }
    }

}
