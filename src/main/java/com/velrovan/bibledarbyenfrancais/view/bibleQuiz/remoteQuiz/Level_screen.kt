/*
 * Shows the levels of one quiz category or subcategory as a grid of cards and opens a bottom sheet
 * for the level the user taps. LevelScreen first reads the quiz rows for the chosen ids from the
 * activity-scoped view model. When none are stored, it checks connectivity, shows a spinner while
 * quiz_api runs, and then shows either an error with a retry button or the levels. LevelsContent
 * picks the query from utils.quiz_set, and LevelScreenUI turns the row count into one card per
 * five rows. A tap stores the card index in index_value and sets the shared MutableTransitionState
 * middleomState to true; that state is handed to CustomeBottomSheet together with
 * levelscreen_sheet_content, and the scrim tap and back press set it to false again.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_QuizTopicScreen
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.quiz_api
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.levelscreen_sheet_content
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

var level_count=0;
/**
 * Screen entry point. The branch below decides between no-network, loading, error and level-grid
 * content, based on whether the local query already returned rows. Every quiz mode reads the
 * global utils.quiz_set, so that value must be set before this screen is composed.
 */
@Composable
fun LevelScreen(navHostController: NavHostController,mainActivity: MainActivity,subcatname:String,subcatid:String,catname:String,catid:String){

    val coroutineScope = rememberCoroutineScope()

    // ViewModelProvider keyed on the activity returns the same view model instance that
    // LevelsContent fetches, so both read the same database access object.
    val db_viewmodel = ViewModelProvider(mainActivity)[db_quizidby_catid_viewmodel::class.java]

    // Remembered once per composition, so it is not re-queried on recomposition; quiz_api receives
    // this state and can fill it in after a download. Mode 5 queries with set 2, so quiz_set 5 and
    // 2 read the same rows.
    var quiz_select_catid_Condition = remember { mutableStateOf(db_viewmodel.quiz_select_catid(catid,subcatid,if (utils.quiz_set==5) 2 else utils.quiz_set))}

    // Starts false, which keeps the level sheet closed until a card tap sets the target to true.
    val middleomState = remember{MutableTransitionState(false).apply { targetState=false }}

    // Set once the quiz api call has finished
    val api_called=remember { mutableStateOf(false) }
    // Passed to quiz_api; it is only consulted after api_called turns true, to choose the retry
    // view over the level grid.
    val errorMessage = remember { mutableStateOf(false) }
    // Checked once when first composed; it is refreshed only when the no-network view invokes its
    // callback.
    val internet=remember { mutableStateOf(checkForInternet(mainActivity)) }

    val info_check = remember{mutableStateOf(false)}

    // Not read here; it is handed to the sheet content together with the level index.
    val timerValue= remember { mutableStateOf(false) }

    // Zero-based index of the tapped level card, written by LevelsContent and read by the sheet
    // content.
    var index_value = remember { mutableIntStateOf(0) }

    // Dark-mode flag read from shared preferences on each recomposition, unlike the remembered
    // copy in LevelsContent.
    val check = utils.sharedHelper.getBoolean(mainActivity,utils.dark)

    // Falls back to the first palette colour when no theme string is stored, because parseColor
    // below needs a colour string.
    val themecolor=remember{ mutableStateOf(if(!utils.sharedHelper.getString(mainActivity,utils.theme).isNullOrEmpty())utils.sharedHelper.getString(mainActivity,utils.theme)
    else utils.theme_color[0].color1)}

    Box {

        // Dark mode uses a fixed dark background; otherwise the theme colour is used at 20% alpha
        // as a light tint.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(
                if (check) Color(android.graphics.Color.parseColor("#1B1D27")) else Color(
                    android.graphics.Color.parseColor(themecolor.value)).copy(alpha = 0.2f))){

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(utils.grp_scrn_top_height.dp)
                    .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                    .background(
                        if (check) Color(android.graphics.Color.parseColor("#292D41")) else Color(
                            android.graphics.Color.parseColor(themecolor.value)
                        )
                    )
                    .padding(start = 15.dp, end = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    " ",
                    modifier = Modifier
                        .size(utils.icon_size.dp)
                        .noRippleClickable {
                            // Drops the collapsible banner reference held for the quiz topic
                            // screen before leaving.
                            adView_CollapsibleBannerAds_QuizTopicScreen = null
                            navHostController.navigateBack()
                        },
                    colorFilter = ColorFilter.tint(Color.White)
                )

                Spacer(Modifier.width(10.dp))

                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()){

                    // Title per mode: 1 shows catname plus a trailing space, 2 and 3 show
                    // subcatname, 4 shows the fixed word Quiz, and any other value, including 5,
                    // shows catname.
                    Text(
                        text = if (utils.quiz_set==1)
                            catname+" "
                        else if (utils.quiz_set==2 || utils.quiz_set==3)
                            subcatname
                        else if (utils.quiz_set==4)
                            "Quiz"
                        else catname,
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = getNonScaledSp(utils.text_size_20),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                }

                Spacer(Modifier.width(10.dp))

                // The info icon is transparent and click-disabled, so it only takes up the same
                // width as the back arrow, and the weighted title box sits between two equal-size
                // icons.
                if (utils.quiz_set!=4 && quiz_select_catid_Condition.value.isNotEmpty()) {

                    Image(
                        painterResource(id = R.drawable.ic_baseline_info_24),
                        " ",
                        modifier = Modifier
                            .size(utils.icon_size.dp)
                            .clickable(enabled = false) { },
                        colorFilter = ColorFilter.tint(Color.Transparent)
                    )
                }

            }

            // An empty local result means the quizzes for these ids still have to be downloaded.
            if (quiz_select_catid_Condition.value.isEmpty()) {
                if (!internet.value) {
                    no_networkstatus({ internet.value = checkForInternet(mainActivity) })
                }
                else{
                    if (!api_called.value){
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            CircularProgressIndicator()
                        }
                        // Called from composition while api_called is false. The id sent is catid
                        // for quiz_set 1 and for any value other than 2, 3 and 5, for example 4;
                        // for 2, 3 and 5 it is subcatid.
                        quiz_api(mainActivity, if (utils.quiz_set == 1 || (utils.quiz_set != 2 && utils.quiz_set != 3 && utils.quiz_set != 5)) catid else subcatid, api_called, quiz_select_catid_Condition, catid, errorMessage)
                    }else if (errorMessage.value) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = "Something went wrong",
                                color = if (check) Color.White else Color.Black,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            // Retry repeats the same quiz_api call with the same id choice and the
                            // same state holders.
                            Button(
                                onClick = {
                                    quiz_api(mainActivity, if (utils.quiz_set == 1 || (utils.quiz_set != 2 && utils.quiz_set != 3 && utils.quiz_set != 5)) catid else subcatid, api_called, quiz_select_catid_Condition, catid, errorMessage)
                                },
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(android.graphics.Color.parseColor(themecolor.value)),
                                    contentColor = Color.White
                                )
                            ) {
                                Text(text = "Retry")
                            }
                        }
                    } else {
                        // The download finished without error, so the grid now reads the stored
                        // rows itself.
                        LevelsContent(mainActivity, catid, subcatid, info_check, index_value, catname, subcatname, middleomState)
                    }
                }
            }
            else {
                // Rows were already stored locally, so no network check or download happens.
                LevelsContent(mainActivity, catid, subcatid, info_check, index_value, catname, subcatname, middleomState)
            }
        }

        // The sheet content is a full-screen scrim; tapping anywhere on it sets the target to
        // false, which closes the sheet.
        CustomeBottomSheet(middleomState, {
            Box(modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {
                    middleomState.targetState = false
                }
                .background(ModalBottomSheetDefaults.scrimColor)){
                Column(modifier = Modifier.align(Alignment.BottomCenter)){

                    // A banner ad sits directly above the sheet content inside the bottom-aligned
                    // column.
                    ads_Controller().CollapsibleBannerAdView_levelScreenBottomSheet(mainActivity, BannerAdStaus.MutipleBanner)

                    levelscreen_sheet_content(navHostController,mainActivity,index_value,catid,subcatid,catname,subcatname,timerValue,quiz_select_catid_Condition,middleomState)

                }

            }

        })
    }

    // Always enabled. It checks currentState, the state actually shown, so a back press while the
    // sheet is open only closes the sheet, and a second press navigates back.
    BackHandler(true) {
        if (middleomState.currentState){
            coroutineScope.launch { middleomState.targetState = false }
        }else{
            navHostController.navigateBack()
        }


    }

}

/**
 * Loads the quiz rows for the current mode and renders one level card per five rows. Every card is
 * passed as unlocked. A tap records the card index in indexValue and requests the bottom sheet
 * through bottomState.
 */
@Composable
fun LevelsContent(mainActivity: MainActivity, catid: String, subcatid: String, infoCheck: MutableState<Boolean>, indexValue: MutableState<Int>, catname: String, subcatname: String, bottomState: MutableTransitionState<Boolean>) {

    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    val db_viewmodel = ViewModelProvider(mainActivity)[db_quizidby_catid_viewmodel::class.java]

    // Not remembered, so it is re-read on every recomposition; its size alone sets how many level
    // cards appear. Mode 1 filters by catid, modes 2, 3 and 5 by catid and subcatid (5 as set 2),
    // and any other mode uses test_display.
    val quiz_list = when (utils.quiz_set) {
        1 -> db_viewmodel.quiz_catid_select(catid, utils.quiz_set)
        2, 3, 5 -> db_viewmodel.quiz_select_catid(catid, subcatid, if (utils.quiz_set == 5) 2 else utils.quiz_set)
        else -> db_viewmodel.test_display(utils.quiz_set)
    }

    // Rows grouped by level id, chosen per mode the same way and computed only once, on first
    // composition.
    val level_list = remember {
        mutableStateOf(
            when (utils.quiz_set) {
                1 -> db_viewmodel.quiz_catid_select_grpby_levelid(catid, utils.quiz_set)
                2, 3 -> db_viewmodel.quiz_subcat_select_grpby_levelid(catid, subcatid, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                4 -> db_viewmodel.quiz_grpby_levelid(utils.quiz_set)
                5 -> db_viewmodel.quiz_subcat_select_grpby_levelid(catid, subcatid, if (utils.quiz_set == 5) 2 else utils.quiz_set)
                else -> db_viewmodel.quiz_catid_select_grpby_levelid(catid, utils.quiz_set)
            }
        )
    }

    ScreenOreientation(mainActivity)

    // Remembered copies of the dark-mode flag and theme colour, read once when first composed.
    val check = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }

    val themecolor = remember {
        mutableStateOf(
            if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) utils.theme_color[0].color1
            else utils.sharedHelper.getString(mainActivity, utils.theme)
        )
    }

    // All cards are created unlocked. The tap stores the index before it opens the sheet, so the
    // sheet content sees the right level.
    LevelScreenUI(isDataAvailable = quiz_list.isNotEmpty(), check = check.value, mainActivity = mainActivity, level_count = quiz_list.size) { index ->
        QuizLevelCard(
            isDarkMode = check.value,
            isUnlocked = true,
            themeColor = themecolor.value ?: "",
            mainActivity = mainActivity,
            onClickLevel = {
                indexValue.value = index
                coroutineScope.launch {
                    bottomState.targetState = true
                }
            },
            levelCount = index
        )
    }
}

/**
 * Shows a grid of level cards, or a no-data message when there are no rows. The card count is
 * level_count divided by five, rounded up: 12 rows give 2 full levels plus 1 partial level, so 3
 * cards, while 10 rows give exactly 2. The caller supplies the card composable, which receives the
 * zero-based index.
 */
@Composable
fun LevelScreenUI(isDataAvailable: Boolean, check: Boolean, mainActivity: MainActivity, level_count:Int, levelCard: @Composable (index:Int) -> Unit) {

    if (isDataAvailable) {

        val screenorientation = ScreenOreientation(mainActivity)

        // Five questions make one level
        val total_count = if (level_count % 5 == 0) level_count / 5 else (level_count / 5) + 1

        // Five columns when ScreenOreientation returns true, otherwise 4 on a tablet and 3 on
        // other devices.
        val count = if (screenorientation) 5 else if (utils.isTabDevice(mainActivity)) 4 else 3

        Column(modifier = Modifier.fillMaxWidth()) {

            // Weights 2f and 0.2f split the leftover height, so the grid gets 2/2.2, about 91%,
            // and the bottom box gets the rest.
            LazyVerticalGrid(
                columns = GridCells.Fixed(count),
                modifier = Modifier
                    .weight(2f)
            ) {
                // Indexes run from 0 to total_count minus 1, and each card shows its index plus
                // one.
                items(total_count) { index ->
                    levelCard(index)
                }

            }

            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(0.2f)) {
                // Two padded spacers reserve extra room at the bottom, larger on tablets.
                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 15.dp else 7.dp))
                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 15.dp else 7.dp))
            }

        }


    } else {
        // Shown whenever the query returned no rows, including after a download that stored
        // nothing.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painterResource(id = R.drawable.no_result),
                contentDescription = "",
                modifier = Modifier.size(utils.noresult_image_size.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "No Data Found",
                color = if (check) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.text_size_18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}

/**
 * Draws one level card as a tinted background image with a lock icon, a label and the one-based
 * level number. Only the background image takes the tap.
 */
@Composable
fun QuizLevelCard(isDarkMode: Boolean, isUnlocked: Boolean, themeColor: String, mainActivity: MainActivity, onClickLevel:() ->Unit, levelCount:Int) {

    Box(
        modifier = Modifier
            .width(utils.level_card_width.dp)
            .height(utils.level_card_height.dp)
            .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
    ) {

        Image(
            painterResource(id = R.drawable.levels_image),
            contentDescription = "",
            modifier = Modifier
                .fillMaxHeight(if (utils.isTabDevice(mainActivity)) 0.9f else 1f)
                .width(utils.level_card_width.dp)
                .align(Alignment.Center)
                .noRippleClickable { onClickLevel() },
            colorFilter = ColorFilter.tint(
                if (isDarkMode) {
                    // Dark mode tints unlocked cards dark slate and locked ones grey; light mode
                    // uses the theme colour for unlocked cards and white for locked ones.
                    if (isUnlocked) Color(android.graphics.Color.parseColor("#333646")) else Color(android.graphics.Color.parseColor("#B3B3B3"))
                } else {
                    if (isUnlocked) Color(android.graphics.Color.parseColor(themeColor)) else Color.White
                }
            ),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The lock is hidden once the level is unlocked
            Image(
                painterResource(id = R.drawable.lock),
                contentDescription = "",
                modifier = Modifier.size(if (utils.isTabDevice(mainActivity)) 25.dp else 20.dp),
                colorFilter = ColorFilter.tint(if (isUnlocked) Color.Transparent else Color.Black)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The label and the number turn white on unlocked cards so they contrast with the
            // tinted background.
            Text(
                text = stringResource(id = R.string.level),
                color = if (isUnlocked) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.text_size_18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Spacer(modifier = Modifier.height(5.dp))
            // levelCount is zero-based, so index 0 is shown as level 1.
            Text(
                text = (levelCount + 1).toString(),
                color = if (isUnlocked) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.text_size_18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }
}

/**
 * Built lazily once and shared by every animateText call. It lasts 800 ms, with keyframes every
 * durationMillis / 10 = 80 ms for i from 1 to 8, and the offset depends on i % 3 (1 gives -4, 2
 * gives 0, 0 gives 4). That yields 80 ms: -4, 160: 0, 240: 4, 320: -4, 400: 0, 480: 4, 560: -4 and
 * 640: 0, then it settles at the target by 800 ms.
 */
val shakeKeyframes: AnimationSpec<Float> by lazy {
    keyframes<Float> {
        durationMillis = 800
        val easing = FastOutLinearInEasing
        for (i in 1..8) {
            val offset = when (i % 3) {
                0 -> 4f
                1 -> -4f
                else -> 0f
            }
            offset at durationMillis / 10 * i using easing
        }
    }
}

/**
 * Plays the shake on the given Animatable, ending at 0, and fires haptic feedback if a view is
 * given. The animation runs in a launched coroutine, so this returns at once, and the haptic
 * feedback fires at the start of the shake rather than after it.
 */
fun animateText(
    offset: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope,
    view: View? = null // Optional view parameter for haptic feedback
) {
    // Start animation
    coroutineScope.launch {
        offset.animateTo(
            targetValue = 0f,
            animationSpec = shakeKeyframes
        )
    }

    // Trigger haptic feedback if a view is provided
    view?.let {
        // HapticFeedbackConstants.REJECT exists only from API 30, so older devices fall back to
        // the long-press pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            it.performHapticFeedback(HapticFeedbackConstants.REJECT) // API 30+
        } else {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }


}

var question_api_check=false
var quiz_update_api_initialcheck=false

var tempcount=1

var templeavelCount=0
