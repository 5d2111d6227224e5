/*
 * Builds the bottom control bar of a quiz test screen in Jetpack Compose: a pill-shaped card
 * holding pin, hint and next-question buttons, with a banner ad placed below it.
 * QuizTestScreenLambda lays out the card and the ad, and builds a QuizTestScreenInner inside the
 * card on every composition. It passes along MutableState holders that the caller owns. The inner
 * bar reads isPinnedState, hintCountState and currentQuestionState to pick icons and badge text,
 * and its click handlers write isPinnedState and showHintState. Pin toggling writes the flag
 * through the view model and then reloads the question record from it, and moving to the next
 * question is left to the changeNextQuestion callback.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import kotlinx.coroutines.Job
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import com.google.android.gms.ads.AdView
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller

/**
 * Implements the composable function type, so an instance can be called like a composable lambda.
 * It keeps no state of its own beyond the constructor values, so building a new instance on each
 * recomposition loses nothing.
 */
class QuizTestScreenInner(
    val themeColor: Color,
    val questionIdByCatId: List<quizquestion>,
    val isPinnedState: MutableState<quizquestion?>,
    val quizQuestionViewModel: quizquestionviewmodel,
    val catId: String,
    val difficultLevel: String,
    val changeNextQuestion: (nextQuestion: Int, fromWhichEvent: String) -> Job,
    val currentQuestionState: MutableState<Int>,
    val mainActivity: MainActivity,
    val hintCountState: MutableState<Int>,
    val showHintState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The row only takes the width its children need, and Spacers with 5dp padding on every
        // side (10dp wide) separate the buttons.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // The pin icon and its tint both dereference isPinnedState.value with !!. The caller
            // must therefore load the current question's record into it before this composes, or a
            // NullPointerException is thrown.
            Spacer(modifier = Modifier.padding(5.dp))

            //---------pinned,taglebtn----//

            //pinned//
            BottomIcons(
                null,
                Color(0xFFE5F0FF),
                if (isPinnedState.value!!.isPinned == 1)
                    R.drawable.btm_pinned_after
                else {
                    R.drawable.btm_pinned_before
                },
                {
                    // The click inverts the stored pin flag and then refreshes isPinnedState, and
                    // that refresh recomposes the icon and tint above.
                    togglePinnedQuestion(
                        questionIdByCatId, currentQuestionState
                        , quizQuestionViewModel, catId,
                        isPinnedState
                    )
                },
                if (isPinnedState.value!!.isPinned == 1) themeColor else Color.Black,
            )

            Spacer(modifier = Modifier.padding(5.dp))

            //hint// for hard and medium

            if (difficultLevel != "1") {
                // The hint allowance is difficultLevel parsed as an Int minus one, so "2" allows
                // one hint and "3" allows two. A non-numeric level throws NumberFormatException
                // both here and in the badge.
                Box(contentAlignment = Alignment.TopStart) {

                    BottomIcons(
                        null,
                        Color(0xFFE5F0FF),
                        R.drawable.hint_icon,
                        {
                            if (difficultLevel != "1") {
                                // Connectivity is checked before the allowance, so without a
                                // connection only the checkInternet toast is shown and no state
                                // changes.
                                if (checkForInternet(mainActivity)) {
                                    val hintLeft =
                                        difficultLevel.toInt() - 1
                                    // hintCountState holds the hints already used. With level "3",
                                    // counts 0 and 1 set showHintState, and a count of 2 shows the
                                    // toast instead. This handler only raises showHintState and
                                    // never changes hintCountState itself.
                                    if (hintCountState.value < hintLeft) {
                                        showHintState.value = true
                                    } else {
                                        Toast.makeText(
                                            mainActivity,
                                            "Already Used Hint For this Question",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.checkInternet),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    mainActivity,
                                    "Hint Not Available For Easy Level",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    )
                    //--------txt or view display for count check
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .align(Alignment.TopEnd)
                            .size(17.dp)
                            .background(Color(0xFFF9A602)), // Background color
                        contentAlignment = Alignment.Center // Center the content within the Box
                    ) {
                        // The badge shows the hints remaining, level minus one minus used. For
                        // example, level "3" with one hint used shows 1.
                        SharedTextComponent(
                            text = (difficultLevel.toInt() - 1 - hintCountState.value).toString(),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = getNonScaledSp(10),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                    //--------ends--for count check
                }

                //hint// end for hard and medium

                Spacer(modifier = Modifier.padding(5.dp))
            }

            //navigate//

            BottomIcons(
                Icons.AutoMirrored.Filled.ArrowForward,
                Color(0xFFE5F0FF), null,
                { changeNextQuestion(-1, "") }
            )

            // The trailing spacer mirrors the leading one so both ends of the row get the same gap
            // inside the card.
            Spacer(modifier = Modifier.padding(5.dp))


        }

    }

    /**
     * Sends the inverted flag for the current question to the view model, then replaces
     * isPinnedState with the record returned by checkIsTheQuestionisPinned. The icon therefore
     * reflects what the view model reports instead of a locally flipped value.
     */
    private fun togglePinnedQuestion(
        questions: List<quizquestion>,
        currentQuestionState: MutableState<Int>,
        viewModel: quizquestionviewmodel,
        catId: String,
        pinnedState: MutableState<quizquestion?>
    ) {
        // currentQuestionState.value is used as an index into questions, so it must be in 0 until
        // questions.size, or an IndexOutOfBoundsException is thrown.
        val quizQuestion = questions[currentQuestionState.value]
        // The new flag comes from the state holder, not from the list item: an isPinned of 1 sends
        // 0 (unpin), and any other value sends 1 (pin).
        viewModel.pinUnpinQuestion(
            if (pinnedState.value!!.isPinned == 1) 0 else 1,
            quizQuestion.quizQuestionId
        )
        // catId must be a numeric string, because toInt throws NumberFormatException otherwise.
        pinnedState.value =
            viewModel.checkIsTheQuestionisPinned(
                catId.toInt(),
                questions[currentQuestionState.value].quizQuestionId
            )
    }

}

/**
 * Holds the values the inner bar needs plus the ad holder and the dark-mode flag. themeColor
 * arrives as a Long in ARGB form and is turned into a Color only when the inner bar is built.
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
        // Stacks the button card above the banner ad, both aligned to the top start.
        Column (verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                contentAlignment = Alignment.Center) {
                // CircleShape on a card of fixed 60dp height gives rounded ends. The background
                // follows isDark, black or white, while button tints come from themeColor.
                Card(
                    modifier = Modifier.height(60.dp),
                    shape = CircleShape,
                    backgroundColor = if(isDark) Color.Black else Color.White,
                    elevation = 7.dp) {

                    // The trailing () invokes the freshly built instance at once, so its Row
                    // composes inside this Card.
                    QuizTestScreenInner(Color(themeColor),
                        questionidbycatid,
                        isPinnedState,
                        quizquestionviewmodel,
                        catid,
                        difficultLevel,
                        changeNextQuestion,
                        currentQuestionState,
                        mainActivity,
                        hintCountState,
                        showHintState)()
                }

            }
            // The AdView holder is shared with the caller and handed to the ad controller
            // unchanged, together with the MutipleBanner status.
            ads_Controller().bibleQuizBottomADView(
                mainActivity,
                BannerAdStaus.MutipleBanner,
                Modifier,
                nearByChurchBottomAds)
        }
    }

}
