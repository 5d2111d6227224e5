/*
 * Shows the questions a user has already played for one category, difficulty and level as a
 * scrolling list of review cards. The screen pulls every stored question from the activity-scoped
 * quiz view model, filters it, and renders one card per match inside a CustomShare wrapper, with a
 * top bar above and a banner ad below. Cards toggle the pin flag through the view model and start
 * sharing by writing the shared contenttest and bitmaptest values before setting
 * customShare.targetState. The back handler closes an open share overlay before leaving the
 * screen, and an interstitial attempt with a GIF overlay runs once on entry.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.intersitial
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

/**
 * Builds the review screen; catid, difficultLevel and quizLevel pick which questions appear, and
 * catname is only the title passed to the top bar.
 */
@Composable
fun recentViewDetails(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    difficultLevel: String,
    catname: String,
    catid: String,
    quizLevel: String
) {

    // This flag is shared by intersitial and GifImage, so the GIF overlay stays visible while it
    // is true.
    val isShowingDialog = remember { mutableStateOf(false) }
    // ViewModelProvider keyed on the activity returns the instance stored for that activity, so
    // this screen reads the same question state as other screens using the same owner.
    val quiz_viewmodel: quizquestionviewmodel = ViewModelProvider(mainActivity)[quizquestionviewmodel::class.java]
    // Keyed on Unit, so the ad check runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        intertialAdsCondition(mainActivity,
            onSuccess = {
                if (checkForInternet(mainActivity)){
                    // The flag is raised before intersitial is called, and it receives the same
                    // state so it can clear the overlay itself; with no connection nothing is
                    // shown.
                    isShowingDialog.value = true
                    intersitial(mainActivity, isShowingDialog, quiz_viewmodel.viewModelScope)
                }
            },
            onFailure = {
                isShowingDialog.value = false
            })

    }

    // NearByChurchBottom_Ads
    val nearByChurchBottomAds = remember {
        // Held in remember so the loaded AdView outlives recompositions instead of being rebuilt
        // each time.
        mutableStateOf<AdView?>(null)
    }
    // Falls back to black when no theme is saved; the value goes through parseColor later, so it
    // must be a valid colour string.
    val themeColorCode = utils.sharedHelper.getString(mainActivity, utils.theme) ?: "#000000"

    // Read and filtered during composition without remember, so the lookup and filtering repeat on
    // every recomposition of this screen.
    val allQuestion = quiz_viewmodel.getAllQuestion()
    // Ids and levels are matched as strings. For example, catid "3", quizLevel "2" and
    // difficultLevel "easy" keep only rows with categoryId 3, level 2 and quiz_level "easy". The
    // second filter drops rows with an empty question or verse, because the card highlights
    // answers inside the verse.
    val levelQuestion = allQuestion
        .filter { it.categoryId.toString() == catid && it.quiz_level.equals(difficultLevel) && it.level.toString().equals(quizLevel) }
        .filter { it.question.isNotEmpty() && it.verse.isNotEmpty() }

    // Picks the grey or white background for the column and the list, and the text colour inside
    // each card.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The share overlay reads the shared bitmaptest and contenttest values, which the cards' share
    // icons overwrite before opening it.
    CustomShare (
        bitmaptest,null, contenttest, {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (isDark) Color(0xFF454545) else Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LocalQuizTopAppBar(mainActivity, navHostController, catname)
                // weight(1f) gives the list all height left after the top bar, so the banner ad
                // stays pinned at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f)
                        .padding(10.dp)
                        .background(if (isDark) Color(0xFF454545) else Color.White)
                ) {
                    // The list size is passed so each card can print its 1-based position out of
                    // the total.
                    itemsIndexed(levelQuestion) { index, item ->
                        RecentViewCard(levelQuestion.size, index, isDark, item, quiz_viewmodel, themeColorCode, mainActivity)
                    }
                    // Trailing gap so the last card does not sit against the ad.
                    item {
                        Spacer(modifier = Modifier.height(10.dp))
                    }

                }
                // Receives the remembered holder so the banner can store its AdView there.
                ads_Controller().bibleQuizBottomADView(
                    mainActivity,
                    BannerAdStaus.MutipleBanner,
                    Modifier,
                    nearByChurchBottomAds
                )
            }
        }, mainActivity)


 // Drawn after CustomShare so the GIF appears on top of the screen while isShowingDialog is true.
 GifImage(isShowingDialog)
    // Back first dismisses an open share overlay; only when it is closed does it pop the
    // navigation stack.
    BackHandler {
        if(customShare.currentState == true){
            customShare.targetState = false
        }else{
            navHostController.navigateBack()
        }
    }
}

/**
 * One review card: a numbered header, the question text or the verse with highlighted answers, and
 * pin and share icons.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
private fun RecentViewCard(
    total :Int,
    index: Int,
    isDark: Boolean,
    quizQuestion: quizquestion,
    quiz_viewmodel: quizquestionviewmodel,
    themeColorCode: String,
    activity: MainActivity
) {
    // Local copy of the pin flag that drives the icon; the click handler below replaces it with
    // the stored value.
    var isPinned by remember {
        mutableStateOf(quizQuestion.isPinned)
    }
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.padding(10.dp))
        // index is 0-based, so the first card reads "Question 1/total".
        SharedTextComponent(text = "Question ${index+1}/${total}", style = TextStyle(color = if (isDark) Color.White else Color.Black, fontSize = 17.nonScaledSp,fontWeight = FontWeight.Bold))
        Spacer(modifier = Modifier.padding(7.dp))

        //_____________________Divider_________________
        Divider(color = Color(0xFFD6D6D6), thickness = 1.dp)
        Spacer(modifier = Modifier.padding(5.dp))
        //__________________Choice _QuizCard_qustion Side__________________________________________
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(9.dp))
                .heightIn(min = 200.dp)
                .fillMaxWidth()
                .background(Color(0xFFE3EEFF)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {

                // isSkipped 0 means the question was answered, so the verse is shown with answer
                // highlights; any other value shows the plain question text.
                if (quizQuestion.isSkipped==0)
                {
                    // Underline each correct answer in the verse, coloured by whether the user's selection matched it
                    val question = try {
                       // correctAnswer is comma-separated, and answer[i] is paired with the i-th
                       // saved selection below.
                       val answer =quizQuestion.correctAnswer.split(",")
                        // userSelectedOptionIndex holds a JSON array whose entries carry first and
                        // second offsets into the verse. Any exception in this block, such as
                        // malformed JSON, falls back to the plain question text.
                        val data = Gson().fromJson(quizQuestion.userSelectedOptionIndex, Array<IndexCollection>::class.java).toList()
                         val dtace = data.map { Pair(it.first,it.second) }

                        val myTextIS = buildAnnotatedString {
                            append(quizQuestion.verse)
                            // Loops over the saved selections, not the answers, so extra answers
                            // get no underline; a selection without a matching answer falls into
                            // the catch blocks below.
                            dtace.indices.forEach { index ->
                                val indxes = try {
                                // Underlines the first place the correct answer occurs in the
                                // verse; e.g. verse "Au commencement Dieu créa" with answer "Dieu"
                                // gives the range 16..20. An out-of-range answer index falls back
                                // to an empty range at 0.
                                val str = quizQuestion.verse.indexOf(answer[index])
                                listOf(str,str+answer[index].length)

                                } catch (e: Exception) {

                                listOf(0,0)
                                }
                                val  colorTag= try {
                                    val choice = answer[index]
                                    // Colour comes from the user's saved range: if the verse text
                                    // at that range equals the correct answer the underline is
                                    // green, otherwise red. The span itself always sits on the
                                    // correct answer's position; bad offsets give black.
                                    val substring = quizQuestion.verse.substring(dtace[index].first, dtace[index].second)
                                if (choice == substring){
                                Color(0xFF74935F)
                                }else{
                                    Color(0xFFFF9999)
                                }} catch (e: Exception) {
                                    Color.Black
                                }
                                addStyle(
                                    SpanStyle(color = colorTag, textDecoration = TextDecoration.Underline),
                                    start = indxes[0],
                                    end = indxes[1]
                                )
                            }
                        }
                        myTextIS
                    } catch (e: Exception) {
                       val myTextIS = buildAnnotatedString {
                           append(quizQuestion.question)
                       }
                       myTextIS
                    }
                     // Shows the highlighted verse for answered questions, or the question text
                     // when the highlighting failed.
                     Text(text = question, modifier = Modifier
                         .padding(10.dp), fontSize = 20.sp, lineHeight = 30.sp)

                }else{
                    Text(text = quizQuestion.question, modifier = Modifier.padding(10.dp), fontSize = 20.sp, lineHeight = 30.sp)

                }

            Spacer(Modifier.height(10.dp))


            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 10.dp, bottom = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = if (isPinned == 1) R.drawable.btm_pinned_after else R.drawable.btm_pinned_before),
                    contentDescription = "", modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            // The current pin state is read from storage rather than from
                            // isPinned, the opposite value is written, and storage is read again
                            // so the icon shows the saved value.
                            val quizquestion = quiz_viewmodel
                                .checkIsTheQuestionisPinned(
                                    categoryId = quizQuestion.categoryId,
                                    questionID = quizQuestion.quizQuestionId
                                )
                            quiz_viewmodel.pinUnpinQuestion(
                                pinned = if (quizquestion.isPinned == 1) 0 else 1,
                                questionId = quizQuestion.quizQuestionId
                            )
                            isPinned = quiz_viewmodel
                                .checkIsTheQuestionisPinned(
                                    categoryId = quizQuestion.categoryId,
                                    questionID = quizQuestion.quizQuestionId
                                ).isPinned
                        },
                    colorFilter = ColorFilter.tint(color = Color(android.graphics.Color.parseColor(if (isPinned == 1) themeColorCode else "#000000")))
                )
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.share),
                    contentDescription = "", modifier = Modifier
                        .size(20.dp)
                        .noRippleClickable(onClick = {
                            contenttest =  "${quizQuestion.question}  \n \n ${activity.resources.getString(R.string.quizShareContent)}"
                            bitmaptest=null
                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null
                        }),
                    colorFilter = ColorFilter.tint(color = Color.Black)
                )
            }
        }
    }
}

/**
 * Alternative card that shows the question with pin and share icons, then every option coloured by
 * whether it is a correct answer.
 */
@Composable
private fun QuizCard(
    quizQuestion: quizquestion,
    themeColorCode: String,
    quiz_viewmodel: quizquestionviewmodel
) {
    // Same pin mirroring as in RecentViewCard, updated from storage after each toggle.
    var isPinned by remember {
        mutableStateOf(quizQuestion.isPinned)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Green marks correct options and the red below marks wrong ones.
        val contextcolor = Color(
            android.graphics.Color.parseColor(
                "#bdf896")
        )
        val contextcolor2 = Color(
            android.graphics.Color.parseColor(
                "#FF9999")
        )
        //__________________Choice _QuizCard_qustion Side__________________________________________
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFE3EEFF))
                .padding(10.dp),contentAlignment = Alignment.TopStart
        ) {
            // Takes up to 80% of the height the box allows, keeping the question and icons near
            // the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = quizQuestion.question,
                    color = Color.Black,
                    fontSize = utils.text_size_18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    ),
                    textAlign = TextAlign.Center,
                    lineHeight = 30.nonScaledSp
                )
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.align(Alignment.End).padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = if (isPinned == 1) R.drawable.btm_pinned_after else R.drawable.btm_pinned_before),
                        contentDescription = "", modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // Reads, toggles and re-reads the stored pin flag, as in
                                // RecentViewCard.
                                val quizquestion =   quiz_viewmodel
                                    .checkIsTheQuestionisPinned(   categoryId = quizQuestion.categoryId, questionID = quizQuestion.quizQuestionId,)
                                quiz_viewmodel.pinUnpinQuestion(pinned = if (quizquestion.isPinned == 1) 0 else 1, questionId = quizQuestion.quizQuestionId)
                                isPinned = quiz_viewmodel
                                    .checkIsTheQuestionisPinned(   categoryId = quizQuestion.categoryId, questionID = quizQuestion.quizQuestionId,)
                                    .isPinned
                            },
                        colorFilter = ColorFilter.tint(color = Color(android.graphics.Color.parseColor(if (isPinned == 1) themeColorCode else "#000000")))
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Image(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = "", modifier = Modifier
                            .size(20.dp)
                            .noRippleClickable(onClick = {
                                contenttest = "${quizQuestion.question}  \n "
                                bitmaptest=null
                                customShare.targetState = true
                                adView_CollapsibleBannerAds_CustomShare = null
                            }),
                        colorFilter = ColorFilter.tint(color = Color.Black)
                    )
                }
            }
        }
        Spacer(Modifier.height(10.dp))

        // Options and answers are split on commas, so an option whose text contains a comma
        // becomes two boxes and matching is exact, spaces included.
        val options = quizQuestion.options.split(",")
        val correctAnswer = quizQuestion.correctAnswer.split(",")
        // Skipped questions grey out every option; otherwise, for options "A,B,C" with
        // correctAnswer "B", box B is green and A and C are red, whatever the user picked.
        options.forEach { i ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (quizQuestion.isSkipped == 1) Color(
                            0xFFE8E8E8
                        ) else if (correctAnswer.contains(i)) contextcolor else contextcolor2
                    )
                    .padding(10.dp), contentAlignment = Alignment.TopStart
            ) {
                Text(text = i,
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.Center), fontSize = utils.text_size_18.nonScaledSp, fontFamily =
                    FontFamily(
                        Font(R.font.regular)
                    ) )

            }
            // Spacing after each option box.
            Spacer(Modifier.height(10.dp))
        }
        // Closes the card with a rule below the last option.
        Divider(modifier = Modifier.fillMaxWidth(), color = Color.LightGray, thickness = 2.dp)

    }
}
