/*
 * Runs one quiz level as a Compose screen. It loads the level's questions through the quiz view
 * model and shows the current question with either all its options or a halved set, plus pin,
 * 50-50 and next controls laid out for tablet or phone and for timer mode. The question index, the
 * list and the scores live in remembered state inside TestScreen. The 50-50 flags and the halved
 * option lists are top-level, shared with the option item composables. The helpers at the end
 * write to the database and reload the list by quiz_set; back opens an end alert, and ending shows
 * a result dialog that records progress and navigates away.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.clearStackupTo
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_QuizReviewScreen
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.showRewardedVideo
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

var hours = 0
var starttimestramp : Long = 0

/**
 * Hold the six option slots of the current question and the subset kept by 50-50. TestScreen
 * refills both on every composition. They are top-level, so they outlive a single composition, and
 * the size of the halved list sets how many halved option items the question list draws.
 */
var half_array_options= ArrayList<CorrectAnsOptions>()
var splited_half= ArrayList<CorrectAnsOptions>()

/**
 * Three minutes in milliseconds: 3 × 60 × 1000 = 180000. This is the same span the result dialog
 * prints as "3 mins" when both minutes and seconds read zero.
 */
var total_time : Long= 3*60*1000
/**
 * These players are created once, when this file's top-level properties are first initialized,
 * from utils.activity, so that activity must already be set by then. MediaPlayer.create returns
 * null if it cannot create a player for the resource.
 */
val audio_sound_correct =MediaPlayer.create(utils.activity,R.raw.correct)
val audio_sound_wrong =MediaPlayer.create(utils.activity,R.raw.wrong)
val audio_sound_timer =MediaPlayer.create(utils.activity,R.raw.timer_out)

/**
 * Both start at 1, so the result dialog takes the Timetaken branch rather than the fixed
 * three-minute text until something sets both of them to 0.
 */
var minutes = 1
var seconds = 1

/**
 * Top-level Compose states shared by every TestScreen. Their values survive the screen leaving
 * composition, so half_check stays set until the Next helpers or one of the result-dialog buttons
 * clears it. half_alert_check opens the hint dialog, and ans_check gates the Next and 50-50
 * handlers.
 */
var ans_check = mutableStateOf(false)
var half_check = mutableStateOf(false)
var loadinDialogAds = mutableStateOf(false)
var half_alert_check = mutableStateOf(false)

/**
 * Builds the level screen from its route arguments. subcat, levelId and catid select the question
 * rows and progress rows; subcatname and catname only label the result dialog and go into the
 * review route; mainActivity supplies the view model owner, preferences and ad context. Almost
 * everything below reads quiz_list.value[question_num], so the list must hold at least one row and
 * the index must stay below its size. The Next helpers keep that bound by never stepping past the
 * last index.
 */
@Composable
fun TestScreen(navHostController: NavHostController, mainActivity: MainActivity, subcatname :String, subcat: String,levelId:String,catname: String,catid: String) {
    // The view model is scoped to the activity, so this screen and the click helpers it calls work
    // on the same db instance across recompositions.
    val db = ViewModelProvider(mainActivity).get(db_quizidby_catid_viewmodel::class.java)
    // The first load always uses the subcategory query, set 5 read as set 2. Later reloads
    // choose the query by quiz_set. The list must not be empty, because the current index is read
    // during the first composition.
    val quiz_list = remember {
        mutableStateOf( db.quiz_subcat_level_select(subcat,levelId,if (utils.quiz_set==5) 2 else utils.quiz_set))
    }
        // Each score starts as the size of the row list the view model returns for status 1 or
        // status 2 in this level and set. Because the states are remembered, those queries run
        // only on the first composition. This file never writes the counters itself; it hands them
        // to the option item composables and reads them in the result dialog.
        var correct = remember { mutableIntStateOf(db.ques_ans_correct_score(1,levelId,subcat,if (utils.quiz_set==5) 2 else utils.quiz_set).size) }
    var wrong = remember { mutableIntStateOf(db.ques_ans_wrong_score(2,levelId,subcat,if (utils.quiz_set==5) 2 else utils.quiz_set).size) }

    // Night mode and the theme colour are read from preferences once and remembered, so a
    // preference change made elsewhere shows here only after the screen is composed afresh.
    val night = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark))
    }
    // An empty or missing theme preference falls back to the first entry of utils.theme_color.
    // That keeps color_theme a non-empty string for the many parseColor calls below.
    val color_theme = remember {
        mutableStateOf(if (utils.sharedHelper.getString(mainActivity,utils.theme).isNullOrEmpty()){
            utils.theme_color[0].color1
        }else{
            utils.sharedHelper.getString(mainActivity,utils.theme)
        })
    }

    val selectedFont = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity,utils.fontis)) }
    // after_alert_exit shows the end alert that the back key opens. after_reward_pass shows the
    // result dialog and is set only by that alert's End button.
    val after_alert_exit = remember { mutableStateOf(false) }

    val after_reward_pass = remember {
        mutableStateOf(false)
    }


    // Index into quiz_list.value of the question on screen. It starts at the first row and is
    // advanced only by nextQuestionPhone and nextQuestionTablet, one step per press.
    val question_num = remember { mutableIntStateOf(0) }

    // Remembered here and handed to PieChart, so its value survives recompositions of the result
    // dialog instead of resetting with each one.
    val animationPlayed = remember { mutableStateOf(false) }

    // The coroutine scope, the hosting view and the shared Animatable are passed unchanged to
    // every option item, so all items of this screen work with the same instances.
    val coroutineScope = rememberCoroutineScope()


    val timer_view = LocalView.current

    val animatableValue = remember { Animatable(initialValue = 0f) }
    // An HTML wrapper around the current question text, with the body colour set by night mode.
    // The remembered first value uses quiz_name of the question at index 0. After that, only the
    // Next helpers rebuild it, using question_name of the new index.
    val htmlContent = remember {

        mutableStateOf(
                    "<head><meta name=viewport\"content=\"" +
                            "width=device-width, user-scalable=no" +
                            "\"></head>" +
                            "<style>body {color:" +
                            (if (night.value) "White" else "Black") +
                            ";</style><body> <p> " + quiz_list.value.get(question_num.intValue).quiz_name + " </p>" + "</body>"


        )
    }

    // Rebuilt on every composition. The six option columns are copied in order, so slot n always
    // holds option_(n+1), whatever option_count says. The answer is then found by comparing the
    // text in each slot with quiz_answer_value.
    half_array_options.clear()
        half_array_options.add(CorrectAnsOptions(quiz_list.value.get(question_num.intValue).option_1))
        half_array_options.add(CorrectAnsOptions(quiz_list.value.get(question_num.intValue).option_2))
        half_array_options.add(CorrectAnsOptions(quiz_list.value.get(question_num.intValue).option_3))
        half_array_options.add(CorrectAnsOptions(quiz_list.value.get(question_num.intValue).option_4))
        half_array_options.add(CorrectAnsOptions(quiz_list.value.get(question_num.intValue).option_5))
        half_array_options.add(CorrectAnsOptions(quiz_list.value.get(question_num.intValue).option_6))

    // option_count is stored as text. It is compared with "2" to "6" in this file and converted
    // with toInt for the number of full option items.
    val option_count=quiz_list.value.get(question_num.intValue).option_count
    val answer_cshown=quiz_list.value.get(question_num.intValue).quiz_answer_value



    // Keeps the slot that holds the answer plus a neighbour: two entries when option_count is "3"
    // or "4", and three when it is "5" or "6". For example, four options with the answer in slot 2
    // keep slots 1 and 2. Each branch clears the list first, so when no slot matches, splited_half
    // keeps what an earlier composition put there. A count of "2" leaves it empty, which is why
    // the 50-50 button is hidden for two-option questions.
    if (half_array_options[0].answer==answer_cshown) {
        splited_half.clear()
        if (option_count=="3" || option_count=="4"){
            splited_half.add(CorrectAnsOptions(half_array_options[0].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[1].answer))
        }
        if (option_count=="5" ||option_count=="6") {
            splited_half.add(CorrectAnsOptions(half_array_options[0].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[1].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
         }
    }else  if (half_array_options[1].answer==answer_cshown) {
        splited_half.clear()
        if (option_count=="3" || option_count=="4") {
            splited_half.add(CorrectAnsOptions(half_array_options[1].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
        }
        if (option_count=="5" ||option_count=="6") {
            splited_half.add(CorrectAnsOptions(half_array_options[1].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
        }

    }else  if (half_array_options[2].answer==answer_cshown) {
        splited_half.clear()
        if (option_count=="3" || option_count=="4") {
            splited_half.add(CorrectAnsOptions(half_array_options[1].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
        }
        if (option_count=="5" ||option_count=="6") {
            splited_half.add(CorrectAnsOptions(half_array_options[1].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
        }
    }else  if (half_array_options[3].answer==answer_cshown) {
        splited_half.clear()
        if (option_count=="3" || option_count=="4") {
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
        }
        // With five or six options and the answer in slot 3, the third entry is slot 0, not slot
        // 4. For example, six options with the answer in slot 3 keep slots 2, 3 and 0 in that
        // order.
        if (option_count=="5" ||option_count=="6") {
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[0].answer))
        }
    }else  if (half_array_options[4].answer==answer_cshown) {
        splited_half.clear()
        if (option_count=="3" || option_count=="4") {
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[4].answer))
        }
        // With five or six options and the answer in slot 4, the kept set starts two slots
        // earlier: slots 2, 3 and 4. With three or four options, slots 3 and 4 are kept.
        if (option_count=="5" ||option_count=="6") {
            splited_half.add(CorrectAnsOptions(half_array_options[2].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[4].answer))
        }
    }else  if (half_array_options[5].answer==answer_cshown) {
        splited_half.clear()
        if (option_count=="3" || option_count=="4") {
            splited_half.add(CorrectAnsOptions(half_array_options[5].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[4].answer))
        }
        // With the answer in the last slot, the entries are ordered 3, 5, 4 for five or six
        // options, and 5, 4 otherwise. So the answer is not always at the same position in the
        // halved list.
        if (option_count=="5" ||option_count=="6") {
            splited_half.add(CorrectAnsOptions(half_array_options[3].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[5].answer))
            splited_half.add(CorrectAnsOptions(half_array_options[4].answer))
        }
    }

            // Compared against "4" on each composition to play the time-out sound. The
            // result-dialog buttons clear it to an empty string before navigating away.
            val timer = remember { mutableStateOf("") }
    if (timer.value == "4"){
        audio_sound_timer.start()
    }

    // Cleared on every composition. The Next helpers and the 50-50 handlers act only while it is
    // false, so any true value they see must have been set after this composition ran.
    ans_check.value =false

    // The tablet flag changes padding, the control layout, the hint dialog's side insets and the
    // spacer above the banner.
    val istab = utils.isTabDevice(mainActivity)

    // android.graphics.Color.parseColor throws IllegalArgumentException for text it cannot parse,
    // so the theme preference must hold a colour string. In day mode the theme colour is drawn at
    // 20% alpha; night mode uses a fixed colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = if (night.value) Color(android.graphics.Color.parseColor("#1B1D27")) else Color(android.graphics.Color.parseColor(
                color_theme.value)).copy(alpha = 0.2f))
            .padding(start = if (istab) 20.dp else 10.dp, top = 10.dp, end = if (istab) 20.dp else 10.dp, bottom = 10.dp)
    ) {

        // The question list gets weight 2f and the control column 0.2f. The height left after the
        // fixed spacer and banner is therefore split 10 : 1 in favour of the question and its
        // options.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .weight(2f),
            horizontalAlignment =
            Alignment.CenterHorizontally
        ) {
        // The question title is always the first list item, above the options, and is white in
        // night mode and black otherwise.
        item {

            Text(text = quiz_list.value.get(question_num.intValue).question_name, color = if (night.value)Color.White else Color.Black)
        }


            // half_check picks between the halved item composable, drawn once per entry of
            // splited_half, and the full item composable, drawn option_count times. Each factory
            // returns a lambda that is invoked with the item scope and the index.
            if (half_check.value) {
                items(splited_half.size) {
                    index->

                    TestScreenHalvedOptionItem(quiz_list, question_num, animatableValue, coroutineScope, timer_view, db, levelId, catid, subcat, wrong, correct, after_reward_pass)
                        .invoke(this, index)

                }
            }else{

                // toInt throws NumberFormatException if option_count is not plain digits. For a
                // valid row this is the number of options the question really uses, out of the six
                // slots.
                items(quiz_list.value.get(question_num.intValue).option_count.toInt()) {
                        index->

                    TestScreenItem(quiz_list, question_num, animatableValue, coroutineScope, timer_view, db, levelId, catid, subcat, wrong, correct, after_reward_pass)(this, index)

                }

            }

        }

        // Control row under the question. Without the timer it holds pin, 50-50 and Next, aligned
        // start, centre and end. With the timer, only the 50-50 button is shown.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(0.2f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The tablet and phone branches draw the same controls. They differ only in the helper
            // each click calls, and in where the timer-mode 50-50 button sits: directly here on
            // tablet, and after a spacer on phone.
            if (istab) {
                if (!utils.timer_check) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ) {
                        // pin / unpin the current question and reload the level list
                        Box(
                            modifier = Modifier
                                .noRippleClickable { togglePinnedQuestionTablet(quiz_list, question_num, db, subcat, levelId, catid) }
                                .size(utils.test_pin_circle.dp)
                                .clip(CircleShape)
                                .background(Color(android.graphics.Color.parseColor("#FFEAEA")))
                                .align(Alignment.CenterStart)
                        ) {
                            // The pinned flag of the current row picks both the drawable and the
                            // tint: the theme colour when pinned, black otherwise. After a toggle
                            // it updates only because the helper reloads quiz_list.
                            Image(
                                painter = painterResource(id = if (quiz_list.value.get(question_num.intValue).pinned) R.drawable.btm_pinned_after else R.drawable.btm_pinned_before),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(utils.test_pin_image.dp)
                                    .align(Alignment.Center),
                                colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(if (quiz_list.value.get(question_num.intValue).pinned) color_theme.value else "#000000")))
                            )
                        }

                        // The 50-50 button is offered only until halving is on and only for
                        // questions with more than two options, matching the empty halved list for
                        // a count of "2".
                        if (!half_check.value && quiz_list.value.get(question_num.intValue).option_count != "2") {
                            Image(
                                painter = painterResource(id = R.drawable.half_half),
                                contentDescription = " ",
                                modifier = Modifier
                                    .size(utils.test_50_50.dp)
                                    .align(Alignment.Center)
                                    .noRippleClickable {
                                        // When online with ads type "1" and a non-empty rewarded
                                        // ad id, the click only opens the hint dialog. In every
                                        // other case, online or offline, it halves the options
                                        // directly, provided the question is not yet answered.
                                        if (checkForInternet(mainActivity)) {
                                            if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "1" && !utils.sharedHelper.getString(mainActivity, utils.rewardedAdid).isNullOrEmpty()) {
                                                half_alert_check.value = true
                                            } else if (!ans_check.value) {
                                                half_check.value = true
                                            }
                                        } else if (!ans_check.value) {
                                            half_check.value = true
                                        }
                                    }
                            )
                        }

                        // Next is hidden on the last question. For example, with 10 questions the
                        // box disappears once question_num reaches 9.
                        if (question_num.intValue != quiz_list.value.size - 1) {
                            // move to the next question
                            Box(
                                modifier = Modifier
                                    .width(45.dp)
                                    .height(30.dp)
                                    .clip(RoundedCornerShape(15.dp))
                                    .background(if (night.value) Color(android.graphics.Color.parseColor("#333646")) else Color(android.graphics.Color.parseColor(color_theme.value)))
                                    .align(Alignment.CenterEnd)
                                    .noRippleClickable { nextQuestionTablet(question_num, quiz_list, htmlContent, night, db, subcat, levelId, catid) }
                            ) {
                                Image(
                                    imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(utils.test_next.dp)
                                        .align(Alignment.Center),
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                            }
                        }
                    }
                } else {
                    // Tablet in timer mode offers only the 50-50 button, with no pin or Next
                    // control, and follows the same ad and connectivity rules as the other 50-50
                    // buttons.
                    if (!half_check.value && quiz_list.value.get(question_num.intValue).option_count != "2") {
                        Image(
                            painter = painterResource(id = R.drawable.half_half),
                            contentDescription = " ",
                            modifier = Modifier
                                .size(utils.test_50_50.dp)
                                .noRippleClickable {
                                    if (checkForInternet(mainActivity)) {
                                        if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "1" && !utils.sharedHelper.getString(mainActivity, utils.rewardedAdid).isNullOrEmpty()) {
                                            half_alert_check.value = true
                                        } else if (!ans_check.value) {
                                            half_check.value = true
                                        }
                                    } else if (!ans_check.value) {
                                        half_check.value = true
                                    }
                                }
                        )
                    }
                }
            } else {
                // Phone branch without the timer. It uses the same Box arrangement as the tablet
                // branch but calls the phone helpers.
                if (!utils.timer_check) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ) {
                        // pin / unpin the current question and reload the level list
                        Box(
                            modifier = Modifier
                                .noRippleClickable { togglePinnedQuestionPhone(quiz_list, question_num, db, subcat, levelId, catid) }
                                .size(utils.test_pin_circle.dp)
                                .clip(CircleShape)
                                .background(Color(android.graphics.Color.parseColor("#FFEAEA")))
                                .align(Alignment.CenterStart)
                        ) {
                            Image(
                                painter = painterResource(id = if (quiz_list.value.get(question_num.intValue).pinned) R.drawable.btm_pinned_after else R.drawable.btm_pinned_before),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(utils.test_pin_image.dp)
                                    .align(Alignment.Center),
                                colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(if (quiz_list.value.get(question_num.intValue).pinned) color_theme.value else "#000000")))
                            )
                        }

                        if (!half_check.value && quiz_list.value.get(question_num.intValue).option_count != "2") {
                            Image(
                                painter = painterResource(id = R.drawable.half_half),
                                contentDescription = " ",
                                modifier = Modifier
                                    .size(utils.test_50_50.dp)
                                    .align(Alignment.Center)
                                    .noRippleClickable {
                                        if (checkForInternet(mainActivity)) {
                                            if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "1" && !utils.sharedHelper.getString(mainActivity, utils.rewardedAdid).isNullOrEmpty()) {
                                                half_alert_check.value = true
                                            } else if (!ans_check.value) {
                                                half_check.value = true
                                            }
                                        } else if (!ans_check.value) {
                                            half_check.value = true
                                        }
                                    }
                            )
                        }

                        // As on tablet, the Next box exists only while a later question remains.
                        // nextQuestionPhone checks the same bound again before moving.
                        if (question_num.intValue != quiz_list.value.size - 1) {
                            // move to the next question
                            Box(
                                modifier = Modifier
                                    .width(45.dp)
                                    .height(30.dp)
                                    .clip(RoundedCornerShape(15.dp))
                                    .background(if (night.value) Color(android.graphics.Color.parseColor("#333646")) else Color(android.graphics.Color.parseColor(color_theme.value)))
                                    .align(Alignment.CenterEnd)
                                    .noRippleClickable { nextQuestionPhone(question_num, quiz_list, htmlContent, night, db, subcat, levelId, catid) }
                            ) {
                                Image(
                                    imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(utils.test_next.dp)
                                        .align(Alignment.Center),
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                            }
                        }
                    }
                }
                // This spacer is drawn in both phone modes. It separates the controls from the
                // timer-mode 50-50 button that follows.
                Spacer(modifier = Modifier.height(10.dp))

                // Phone timer mode draws the 50-50 button alone under the spacer. It appears under
                // the same visibility and click rules as the other 50-50 buttons.
                if (utils.timer_check && !half_check.value && quiz_list.value.get(question_num.intValue).option_count != "2") {
                    Image(
                        painter = painterResource(id = R.drawable.half_half),
                        contentDescription = " ",
                        modifier = Modifier
                            .size(utils.test_50_50.dp)
                            .noRippleClickable {
                                if (checkForInternet(mainActivity)) {
                                    if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "1" && !utils.sharedHelper.getString(mainActivity, utils.rewardedAdid).isNullOrEmpty()) {
                                        half_alert_check.value = true
                                    } else if (!ans_check.value) {
                                        half_check.value = true
                                    }
                                } else if (!ans_check.value) {
                                    half_check.value = true
                                }
                            }
                    )
                }
            }


        }

        // onDismissRequest is empty, so taps outside the dialog and the back key leave it open.
        // Only the No and Watch texts close it, by clearing half_alert_check.
        if (half_alert_check.value) {
            AlertDialog(onDismissRequest = { }, buttons = {


                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                            .background(Color.White),
                        horizontalAlignment = Alignment.CenterHorizontally

                    ) {
                        Text(text = "Show Hint", fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))

                        Spacer(modifier = Modifier.height(10.dp))
                        Text(text = "Watch this ad to reveal a secret tip", fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center)
                        Spacer(modifier = Modifier.height(20.dp))
                        Divider()
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceEvenly


                        ) {

                            Text(text = "No",
                                fontFamily = FontFamily(Font(R.font.regular)),
                                modifier = Modifier.noRippleClickable {
                                    half_alert_check.value = false
                                })

                            Divider(
                                modifier = Modifier
                                    .height(50.dp)
                                    .width(2.dp)
                            )
                            // Watch closes the dialog and then starts the rewarded video. This
                            // dialog does not set half_check itself.
                            Text(text = "Watch",
                                fontFamily = FontFamily(Font(R.font.regular)),

                                modifier = Modifier.noRippleClickable {
                                    half_alert_check.value = false
                                    showRewardedVideo(mainActivity)

                                })

                        }

                    }

            },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = if (istab) 65.dp else 0.dp, end = if (istab) 65.dp else 0.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White
            )
        }


        // Padding on a Spacer with no size gives twice the value: 30dp of space on tablet and 14dp
        // on phone.
        Spacer(modifier = Modifier.padding(if (istab) 15.dp else 7.dp))

        // The collapsible banner sits below the weighted content and takes its own height before
        // the weights are applied.
        ads_Controller().CollapsibleBannerAdView_QuizAttemptScreen(
            mainActivity
        , BannerAdStaus.MutipleBanner)

        // Cancel hides the end alert. End sets after_reward_pass without clearing
        // after_alert_exit, so the result dialog opens while the alert flag is still true.
        // colorRefresh falls back to black if the theme value is null.
        if (after_alert_exit.value) {
            TestEndAlert(darkmode = night.value, colorRefresh = color_theme.value ?: "#000000", onClickCancelButton = {
                after_alert_exit.value = false
            },

                onClickEndButton =
                {
                    after_reward_pass.value = true


                })
        }

        // The result dialog stays up until one of its three buttons navigates away. Its empty
        // onDismissRequest ignores outside taps and the back key.
        if (after_reward_pass.value) {
            // nextLevel parses the second space-separated word of levelId; with subcat "S" and
            // levelId "S 3" it is 4, giving "S 4", and quiz_set 4 skips parsing and uses 0. The
            // pass mark rounds 60% up through the decimal text: 10 questions give "6.0", so 6 are
            // needed, and 2 questions give "1.2", so 2 are needed. These steps and the database
            // writes below run inside the dialog content, so they run again whenever that content
            // recomposes.
            AlertDialog(onDismissRequest = { }, buttons = {

                val levelParts = levelId.split(" ").toTypedArray()
                val nextLevel = if (utils.quiz_set != 4) levelParts[1].toInt() + 1 else 0
                // pass mark is 60% of the questions, rounded up
                val passParts = (quiz_list.value.size * 0.6).toString().split(".").toTypedArray()
                val passWhole = passParts[0].toInt()
                val passMark = if (passParts[1] != "0") passWhole + 1 else passWhole
                db.ques_recent_viewed_update(true, System.currentTimeMillis(), subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                if (correct.intValue >= passMark || db.ques_level_completed_check(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)) {
                    // A level counts as passed when the score reaches the pass mark or the
                    // database already reports it completed, so a weaker retry does not undo
                    // completion. The next level is unlocked only if a query for it returns
                    // questions, which avoids unlocking a level that does not exist.
                    db.ques_level_completed_update(true, true, subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                    db.ques_level_unlock_update(true, subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                    if (db.quiz_subcat_level_select(subcat, subcat + " " + nextLevel, if (utils.quiz_set == 5) 2 else utils.quiz_set).isNotEmpty()) {
                        db.ques_level_unlock_update(true, subcat, subcat + " " + nextLevel, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Transparent),
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(if (night.value) android.graphics.Color.parseColor("#1B1D27") else android.graphics.Color.parseColor("#FFFFFF")))
                            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Title by quiz_set: 1 shows catname; 2, 3 and 5 show subcatname; 4 shows
                        // a fixed score heading; any other value shows an empty string.
                        Text(
                            text = if (utils.quiz_set == 1) catname else if (utils.quiz_set != 2 && utils.quiz_set != 3 && utils.quiz_set != 5) (if (utils.quiz_set == 4) "Quiz Score" else "") else subcatname,
                            color = if (night.value) Color.White else Color.Black,
                            fontSize = utils.text_size_20.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                            text = stringResource(id = R.string.total_ques) + " : " + quiz_list.value.size,
                            color = if (night.value) Color.White else Color.Black,
                            fontSize = utils.text_size_18.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // In timer mode, the fixed three-minute text appears only when both
                        // top-level counters read zero; otherwise Timetaken renders the time.
                        // Without the timer, an empty text keeps the vertical rhythm.
                        if (utils.timer_check) {
                            if (minutes == 0 && seconds == 0) {
                                Text(
                                    text = stringResource(id = R.string.total_time_taken) + " : 3 mins",
                                    color = if (night.value) Color.White else Color.Black,
                                    fontSize = utils.text_size_18.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            } else {
                                Timetaken(night)
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                        } else {
                            Text(text = "", fontFamily = FontFamily(Font(R.font.regular)))
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Not answered is the question count minus both scores. For example,
                            // 10 questions with 6 correct and 2 wrong give 2 unanswered, passed
                            // both in the map and as a separate count.
                            PieChart(
                                data = mapOf(
                                    Pair("Correct Answer", correct.intValue),
                                    Pair("Wrong Answer", wrong.intValue),
                                    Pair("Not Answered", quiz_list.value.size - (correct.intValue + wrong.intValue))
                                ),
                                wrongCount = wrong.intValue,
                                correctCount = correct.intValue,
                                notAnsweredCount = quiz_list.value.size - (correct.intValue + wrong.intValue),
                                darkmode = night,
                                animationPlayed = animationPlayed,
                                mainActivity = mainActivity
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // The review route joins subcat, the encoded subcatname, the level id of
                        // the first row, the encoded catname and catid with ",/" separators, and
                        // pops the test screen inclusively. Clearing the review banner reference
                        // and half_check stops them from carrying into later screens.
                        Button(
                            onClick = {
                                timer.value = ""
                                navHostController.navigate(Screen.review_ans_screen.route + "/" + subcat + ",/" + Uri.encode(subcatname) + ",/" + quiz_list.value.get(0).level_id + ",/" + Uri.encode(catname) + ",/" + catid) {
                                    clearStackupTo(Screen.test_screen.route + "/{heading},/{subcat},/{level},/{catname},/{catid}", true)
                                    launchSingleTop = true
                                }
                                adView_CollapsibleBannerAds_QuizReviewScreen = null
                                half_check.value = false
                            },
                            modifier = Modifier.fillMaxWidth(0.85f),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(android.graphics.Color.parseColor(if (night.value) "#E6E6E6" else color_theme.value))
                            )
                        ) {
                            Text(text = "Review Answers", color = if (night.value) Color.Black else Color.White)
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // Home pops the test, level and group routes, each inclusive, with
                        // single-top launch. It also clears half_check so the next level opens
                        // with full options.
                        Button(
                            onClick = {
                                timer.value = ""
                                navHostController.navigate(Screen.homescreen.route) {
                                    popUpTo(Screen.test_screen.route + "/{heading},/{subcat},/{level},/{catname},/{catid}") {
                                        inclusive = true
                                    }
                                    popUpTo(Screen.level_screen.route + "/{heading},/{subcatid},/{catname},/{catid}") {
                                        inclusive = true
                                    }
                                    popUpTo(Screen.group_screen.route + "/{catid},/{heading}") {
                                        inclusive = true
                                    }
                                    launchSingleTop = true
                                }
                                half_check.value = false
                            },
                            modifier = Modifier.fillMaxWidth(0.85f),
                            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (night.value) Color(android.graphics.Color.parseColor("#E6E6E6")) else Color(android.graphics.Color.parseColor(
                                    utils.sharedHelper.getString(mainActivity, utils.theme))).copy(alpha = 0.2f)
                            )
                        ) {
                            Text(text = "Home", color = Color.Black)
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Back clears the same shared state as the other buttons and leaves through
                    // navigateBack, without the explicit stack clearing that review and home use.
                    Button(
                        onClick = {
                            timer.value = ""
                            half_check.value = false
                            navHostController.navigateBack()
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .height(50.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(android.graphics.Color.parseColor("#808080"))
                        )
                    ) {
                        Text(text = "Back", color = Color.White)
                    }

                }

            },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.Transparent
            )
        }


        // The back key never leaves directly. It only opens the end alert, so every exit from a
        // running level passes through the result dialog.
        BackHandler(enabled = true, onBack = {
                after_alert_exit.value = true;

        })
    }
    }

// Next button of the phone layout: moves to the next question unless this one is answered.
fun nextQuestionPhone(question_num: MutableIntState, quiz_list: MutableState<List<quizidby_catid_table>>, htmlContent: MutableState<String>, night: MutableState<Boolean>, db: db_quizidby_catid_viewmodel, subcat: String, levelId: String, catid: String) {
                                        // Does nothing while ans_check is true or on the last
                                        // index; for example, index 3 of 10 becomes 4. The index
                                        // is advanced first, so the HTML is built from the new
                                        // question. The list is reloaded afterwards, and the new
                                        // index is then applied to the reloaded rows, which must
                                        // keep the same order and length.
                                        if (!ans_check.value && question_num.intValue != quiz_list.value.size - 1) {
                                            question_num.intValue = question_num.intValue + 1
                                            half_check.value = false
                                            htmlContent.value = "<head><meta name=viewport\"content=\"" +
                                                    "width=device-width, user-scalable=no" +
                                                    "\"></head>" +
                                                    "<style>body {color:" +
                                                    (if (night.value) "White" else "Black") +
                                                    ";</style><body> <p> " + quiz_list.value.get(question_num.intValue).question_name + " </p>" + "</body>"
                                            // Picks the query by quiz_set: 1 and unknown values
                                            // query by category, 2, 3 and 5 by subcategory (5 read
                                            // as 2), and 4 by level alone. Reassigning quiz_list
                                            // recomposes the screen with fresh pinned and answer
                                            // fields.
                                            quiz_list.value = when (utils.quiz_set) {
                                                1 -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                                2, 3 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                                4 -> db.quiz_level_select_set4(levelId, utils.quiz_set)
                                                5 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                                else -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                            }
                                        }
}

// Pin button of the phone layout: flips the pinned flag of the current question and reloads the level.
fun togglePinnedQuestionPhone(quiz_list: MutableState<List<quizidby_catid_table>>, question_num: MutableIntState, db: db_quizidby_catid_viewmodel, subcat: String, levelId: String, catid: String) {
                                    // The pinned flag is inverted for the row on screen and the
                                    // time is stored with it. The second update clears the
                                    // pinned-last-read flag with the same time. Both writes happen
                                    // before the reload, so the reloaded row already carries the
                                    // new pinned value that the icon reads.
                                    if (quiz_list.value.get(question_num.intValue).pinned) {
                                        db.ques_pinned_update(false, System.currentTimeMillis(), quiz_list.value.get(question_num.intValue).quiz_id, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    } else {
                                        db.ques_pinned_update(true, System.currentTimeMillis(), quiz_list.value.get(question_num.intValue).quiz_id, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    }
                                    db.ques_pinned_lastread_update(false, System.currentTimeMillis(), quiz_list.value.get(question_num.intValue).quiz_id, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    // The reload uses the same quiz_set mapping as the Next
                                    // helpers. question_num is left as it is, so the current
                                    // question stays on screen, provided the reloaded list keeps
                                    // its order.
                                    quiz_list.value = when (utils.quiz_set) {
                                        1 -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                        2, 3 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                        4 -> db.quiz_level_select_set4(levelId, utils.quiz_set)
                                        5 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                        else -> db.quiz_cat_level_select(catid, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    }
}

// Next button of the tablet layout: moves to the next question unless this one is answered.
fun nextQuestionTablet(question_num: MutableIntState, quiz_list: MutableState<List<quizidby_catid_table>>, htmlContent: MutableState<String>, night: MutableState<Boolean>, db: db_quizidby_catid_viewmodel, subcat: String, levelId: String, catid: String) {
                                        // Follows the same guard and order as nextQuestionPhone:
                                        // check, advance, rebuild the HTML, then reload. It is
                                        // called from the tablet Next box, which is hidden on the
                                        // last question anyway.
                                        if (!ans_check.value && question_num.intValue != quiz_list.value.size - 1) {
                                            question_num.intValue = question_num.intValue + 1
                                            half_check.value = false
                                            htmlContent.value = "<head><meta name=viewport\"content=\"" +
                                                    "width=device-width, user-scalable=no" +
                                                    "\"></head>" +
                                                    "<style>body {color:" +
                                                    (if (night.value) "White" else "Black") +
                                                    ";</style><body> <p> " + quiz_list.value.get(question_num.intValue).question_name + " </p>" + "</body>"
                                            // Reassigning the list after the index moves means
                                            // every read in TestScreen sees the new index and the
                                            // fresh rows in the same recomposition.
                                            quiz_list.value = when (utils.quiz_set) {
                                                1 -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                                2, 3 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                                4 -> db.quiz_level_select_set4(levelId, utils.quiz_set)
                                                5 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                                else -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                            }
                                        }
}

// Pin button of the tablet layout: flips the pinned flag of the current question and reloads the level.
fun togglePinnedQuestionTablet(quiz_list: MutableState<List<quizidby_catid_table>>, question_num: MutableIntState, db: db_quizidby_catid_viewmodel, subcat: String, levelId: String, catid: String) {
                                    // Same write order as the phone pin toggle: flip pinned with a
                                    // timestamp, clear the pinned-last-read flag, then reload. The
                                    // tablet pin icon therefore reflects the stored value.
                                    if (quiz_list.value.get(question_num.intValue).pinned) {
                                        db.ques_pinned_update(false, System.currentTimeMillis(), quiz_list.value.get(question_num.intValue).quiz_id, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    } else {
                                        db.ques_pinned_update(true, System.currentTimeMillis(), quiz_list.value.get(question_num.intValue).quiz_id, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    }
                                    db.ques_pinned_lastread_update(false, System.currentTimeMillis(), quiz_list.value.get(question_num.intValue).quiz_id, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                    // Set 5 reads subcategory rows as set 2 here too, matching the
                                    // initial load, the score queries and the progress writes in
                                    // TestScreen.
                                    quiz_list.value = when (utils.quiz_set) {
                                        1 -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                        2, 3 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                        4 -> db.quiz_level_select_set4(levelId, utils.quiz_set)
                                        5 -> db.quiz_subcat_level_select(subcat, levelId, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                                        else -> db.quiz_cat_level_select(catid, levelId, utils.quiz_set)
                                    }
}
