/*
 * Builds the reading-plans home screen: a top bar, a grid of up to six plans, a grid of plan
 * categories and, when the status ViewModel holds plans, a bottom tab bar. Two chained Retrofit
 * calls, popular plans then categories, upsert rows through activity-scoped ViewModels and collect
 * the received ids into listofplanIdbyday and listofCategoryId, which the screen passes back to
 * the ViewModels to read rows for display. A stage number in categoryListRefreser and the
 * remembered loadercontent orders them: the plans callback sets 1, the next composition starts the
 * category call, and its callback sets 2; a spinner shows at 0 or 1. Top-level vars keep state
 * between visits.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gate for the popular-plans request. readingplanshome issues the request only while this is 0 and
 * then increments it, so later compositions and later visits skip the call while it stays above 0.
 * It stays 0 while the device is offline, so a later online visit still makes the call.
 */
var apiCallStopOnce_dayPlan : Int = 0
var ApiCallStopOnce_dayPlan_for_Category : Int = 0
/**
 * Stage shared between the two request callbacks and the screen. It is -1 before any request has
 * finished, 1 after the plans callback's success or no-data path, and 2 after any outcome of the
 * category call. readingplanshome seeds loadercontent from it, so a revisit after a finished load
 * starts at 2 and shows the list without a spinner.
 */
var categoryListRefreser = -1


/**
 * Pairs of a label and a string value. The "0" entry is the same string that
 * readingplanshomeContent compares plansOfDays with to choose refList over planModelClass.
 */
var plandurations : List<Com> = listOf(
    Com("All plans", "0"),
    Com("1 week", "7"),
    Com("15 days plan", "15"),
    Com("25 days plan", "30"),
    Com("1 year Plan", "365")
)
/**
 * Held in Compose state for the same reason as planId.
 */
var planSiteLink by mutableStateOf("")
/**
 * Category ids from every category response, in response order. It is appended to and never
 * cleared in this file, so each completed category request adds its ids again. When online,
 * readingplanshomeContent passes it to getcurrentApidatas.
 */
var listofCategoryId = ArrayList<String>()
/**
 * Plan ids from each popular-plans response, including plans whose rows were not stored because a
 * field was empty. The screen reads rows for these ids through the details ViewModel, and it shows
 * the plan grid only while this list is non-empty.
 */
var listofplanIdbyday = ArrayList<String>()
var categoryId = "0"

var category_name = ""
/**
 * Backed by Compose state, so composables that read planId recompose when it is assigned.
 */
var planId by mutableStateOf("")

var planDesc = ""
var planImage = ""
var planName = ""
var plandayCount = ""
var planPublisherDetails = ""

var planPublisherName = ""


var readingPlansIndex = 0


/**
 * Scroll state kept at top level, so the list returns to its previous position when the screen is
 * composed again. readingplanshome fills it on first use.
 */
lateinit var readingplanhomescreenLazyListState : LazyListState
/**
 * A value of 0 makes readingplanshome replace readingplanhomescreenLazyListState with a newly
 * remembered state on its next composition. It sets this to 1 right after, so later compositions
 * reuse that state.
 */
var readingplanhomescreenLazyListStatereinitialize = 0

/**
 * Composes the screen and drives loading. The first online composition starts the plans request, a
 * stage of 1 starts the category request, and while the stage is 0 or 1 only a spinner is shown
 * below the top bar. Plans and categories are re-read from the ViewModels on every composition, so
 * rows written by the request callbacks appear once a stage change recomposes the screen.
 */
@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    var context = mainActivity

    val scrOrientation = ScreenOreientation(context)

    // Both conditions are needed: isInitialized guards the first read of the lateinit var, and the
    // flag lets a reset to 0 force a fresh state.
    if (!::readingplanhomescreenLazyListState.isInitialized || readingplanhomescreenLazyListStatereinitialize == 0) {
        readingplanhomescreenLazyListState = rememberLazyListState()
        readingplanhomescreenLazyListStatereinitialize = 1
    }

    // Eight background drawables, taken from the tablet set when utils.isTabDevice is true. The
    // whole list is passed to each category cell together with the cell's index.
    var imageList = listOf<Int>(
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_1 else R.drawable.tab_bg_1,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_2 else R.drawable.tab_bg_2,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_3 else R.drawable.tab_bg_3,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_4 else R.drawable.tab_bg_4,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_5 else R.drawable.tab_bg_5,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_6 else R.drawable.tab_bg_6,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_7 else R.drawable.tab_bg_7,
        if(!utils.isTabDevice(context))R.drawable.mobile_bg_8 else R.drawable.tab_bg_8
    )

    // Selected duration filter. With "0" the plan grid shows refList; any other value shows the
    // rows that readingPlanDay_count returns for it. The value is also sent as the duration with
    // the plans request.
    var plansOfDays = remember {
        mutableStateOf("0")
    }

    // Obtained through the activity's ViewModelProvider, so every screen of this activity shares
    // the same instance. Its allplan list decides whether the bottom bar is drawn.
    var readingplansDaysdetailsAndStatusViewmodelObj = ViewModelProvider(
        (mainActivity)).get(readingplans_daysdetails_and_status_viewmodel::class.java)

    // Connectivity is checked once, when this state is first remembered. It does not follow later
    // network changes by itself; only code that writes to it changes it.
    val online = remember {
            mutableStateOf(checkForInternet(context))
    }

    // Each category cell receives its own Ref.IntRef holding this 0, so a change one cell makes to
    // its ref is not seen by the other cells.
    var readingplanCardIndex = 0

    var detailsViewmodel = ViewModelProvider(mainActivity).get(readplan_planDetails_viewmodel::class.java)
    var biblecategoryViewmodel = ViewModelProvider(mainActivity).get(readingBiblecategory_viewmodel::class.java)

    // Result of readingPlanDay_count for the selected duration and the received plan ids, computed
    // on every composition. It is used instead of refList whenever plansOfDays is not "0".
    var planModelClass = detailsViewmodel.readingPlanDay_count(plansOfDays.value,listofplanIdbyday)

    // A second scroll state, handed to PlansSection. The LazyColumn itself uses
    // readingplanhomescreenLazyListState.
    var state = rememberLazyListState()
    var coroutineScope = rememberCoroutineScope()
    var showTopBar = remember { mutableIntStateOf(0) }

    // Mirror of the stage that triggers recomposition. It is seeded from categoryListRefreser and
    // written by both request callbacks. Values 0 and 1 show the spinner; any other value (-1 or
    // 2) shows the content.
    var loadercontent = remember {
        mutableIntStateOf(categoryListRefreser)
    }

    // Stored rows for the received plan ids. When online, readingplanshomeContent makes the same
    // call again.
    var refList = detailsViewmodel.currentUpdatedPlanfromApi(listofplanIdbyday)

    // Android color int used by the top bar and by the bottom bar's selected tab in light mode. It
    // is black in dark mode, otherwise the stored theme string, otherwise "#3e54af".
    // Color.parseColor throws IllegalArgumentException for a stored string it cannot parse.
    var topbarcolor = if(utils.sharedHelper!!.getBoolean(context,utils.dark)){
        Color.parseColor("#000000")
    }else{
        val colorParce = utils.sharedHelper!!.getString(context, utils.theme)
        if (!colorParce.isNullOrEmpty()){
            Color.parseColor(utils.sharedHelper!!.getString(context, utils.theme))
        }else{
            Color.parseColor("#3e54af")
        }
    }


    // Runs on the first online composition only. It shows the spinner, starts the asynchronous
    // plans request and raises the gate so recompositions do not repeat the request. Example: a
    // first online visit goes to 0 (spinner), then to 1 when the plans callback runs, then to 2
    // when the category callback runs, and the list appears.
    if(apiCallStopOnce_dayPlan == 0 && online.value) {
        loadercontent.intValue = 0
        getplandayListbydate(mainActivity,plansOfDays,loadercontent)
        apiCallStopOnce_dayPlan += 1
    }


    // Runs inside composition whenever the stage is 1 and the device was online. The category
    // callbacks move the stage to 2 on every outcome, which ends this branch. The plans request
    // sets 1 even when it fails, so categories are still fetched.
    if (loadercontent.intValue == 1 && online.value){
        readingPlanCategoryListApiCall(mainActivity,loadercontent)
        ApiCallStopOnce_dayPlan_for_Category += 1
    }

        // Half the screen width in dp, for example 205.5.dp on a screen 411 dp wide. Plan cells
        // get its float value and category cells get the Dp.
        val configuration = LocalConfiguration.current
        val halfScreenWidth = configuration.screenWidthDp.dp / 2



        // The Box lets the bottom Card sit over the scrolling column at BottomCenter instead of
        // taking space from it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                            ComposeColor(Color.parseColor("#454545"))
                        } else {
                            ComposeColor.White
                        }
                    ),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {


                    // Fixed 60 dp bar with no elevation, coloured with topbarcolor in both modes.
                    TopAppBar(
                        modifier = Modifier
                            .height(60.dp)
                            .fillMaxWidth(),
                        backgroundColor = ComposeColor(topbarcolor),
                        elevation = 0.dp
                    ) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            ) {

                                // Back button - positioned at start
                                    IconButton(
                                        onClick = {

                                    navController.navigateBack()
                                }, modifier = Modifier.align(Alignment.CenterStart)) {
                                        Box(modifier = Modifier.fillMaxSize(),
                                            contentAlignment = Alignment.CenterStart) {
                                            Icon(
                                                painter = painterResource(id = R.drawable.back_button_white),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .width(34.dp)
                                                    .height(30.dp)
                                                    .padding(1.dp),
                                                tint =androidx.compose.ui.graphics.Color.White
                                            )
                                        }

                                    }

                                // Centered title - will stay centered regardless of button sizes
                                Text(
                                    text = mainActivity.resources.getString(R.string.readingplans),
                                    fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                                    color = ComposeColor.White,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.align(Alignment.Center),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                )


                                // Search icon - positioned at end
                                    IconButton(onClick = {

                                        // Navigate to the Reading Plan Search Screen
                                        searchvalue = ""
                                        navController.navigate(Screen.readingplansearchScreen.route) {
                                            // searchvalue is cleared before navigating, so the
                                            // search screen opens empty. launchSingleTop avoids
                                            // pushing a second copy of that screen when it is
                                            // already at the top of the back stack.
                                            launchSingleTop = true
                                        }

                                    }, modifier =  Modifier.align(Alignment.CenterEnd)) {
                                        Icon(painter = painterResource(id = R.drawable.search_btn), contentDescription = "",modifier = Modifier
                                            .width(34.dp)
                                            .height(30.dp)
                                            .padding(1.dp), tint =androidx.compose.ui.graphics.Color.White)

                                    }




                            }
                    }

                    // Spinner while the plans request (0) or the category request (1) is pending.
                    // It fills the whole area below the top bar.
                    if (loadercontent.intValue == 0 || loadercontent.intValue == 1) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator()
                        }
                    } else {



                        // Uses the top-level scroll state, so the scroll position survives
                        // navigating away and back.
                        LazyColumn(
                            modifier = Modifier.padding(
                                start = 7.dp,
                                end = 7.dp
                            ),
                            state = readingplanhomescreenLazyListState,
                        ) {

                            // Adds the duration section, plan grid, category heading, category
                            // grid and a trailing item, in that order. All inputs are values read
                            // during this composition.
                            readingplanshomeContent(
                                plansOfDays,
                                refList,
                                planModelClass,
                                online,
                                detailsViewmodel,
                                scrOrientation,
                                biblecategoryViewmodel,
                                state,
                                coroutineScope,
                                mainActivity,
                                topbarcolor,
                                navController,
                                showTopBar,
                                halfScreenWidth,
                                readingplanCardIndex,
                                imageList
                            )
                        }
                    }

                }



                // The bar appears only when allplan has entries at composition time. It is 100 dp
                // high on tablets and 70 dp otherwise.
                if (readingplansDaysdetailsAndStatusViewmodelObj.allplan.isNotEmpty()){
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(if(utils.isTabDevice(context)){100.dp}else{70.dp})
                            .align(Alignment.BottomCenter),
                        backgroundColor = ComposeColor(
                            Color.parseColor(
                                if (!utils.sharedHelper!!.getBoolean(
                                        context,
                                        utils.dark
                                    )
                                ) "#cce9ff" else "#454545"
                            )
                        )
                    ) {
                        // The bar receives topbarcolor, so in light mode the selected tab matches
                        // the top bar.
                        ReadingplanshomeBottomBar(mainActivity, navController,topbarcolor)
                    }
                }

            }





    // With enabled = false this handler does not intercept back presses and its lambda never runs.
    // Back is handled by other registered callbacks or by the default behaviour.
    BackHandler(enabled = false) {
        navController.navigateBack()
    }
}

/**
 * Three evenly spaced tabs: active, new and completed plans.
 * utils.screenHandling_variableForReadingPlans holds the current route, and the matching tab is
 * disabled and tinted as selected. A selected tab uses selectedTabThemeColor in dark mode and
 * topbarcolor in light mode; the other tabs are white in dark mode and black in light mode.
 */
@Composable
private fun ReadingplanshomeBottomBar(activity: MainActivity, navcontroller: NavHostController, topbarcolor: Int) {
    val context = activity
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = if(utils.isTabDevice(context)){9.dp}else{3.dp}),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {

        // Going to active plans pops the screen being left, inclusive: completedPlans when that is
        // current, otherwise readingplanshome. Switching tabs therefore replaces the back-stack
        // entry instead of stacking a new one.
        Column(modifier = Modifier.clickable(
            enabled = utils.screenHandling_variableForReadingPlans != Screen.activePlanScreen.route,
            onClick = {
                navcontroller.navigate(Screen.activePlanScreen.route) {
                    if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route) {
                        popUpTo(Screen.completedPlans.route) { inclusive = true }
                    } else {
                        popUpTo(Screen.readingplanshome.route) { inclusive = true }
                    }

                }
            }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Unlike topbarcolor, the selected-tab colour in dark mode uses the stored theme
            // string, with "#3e54af" when none is stored.
            Icon(painter = painterResource(id = R.drawable.active_plans), contentDescription = "", modifier = Modifier.size(25.dp) ,
                tint = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                    selectedTabThemeColor(context)
                } else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor(topbarcolor)
                }else if ( utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor.White
                }else{
                    ComposeColor.Black
                }

            )
            Text(text = activity.getString(R.string.activeplans),
                color = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                    selectedTabThemeColor(context)
                } else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor(topbarcolor)
                }else if ( utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor.White
                }else{
                    ComposeColor.Black
                },
                fontSize = (if(utils.isTabDevice(context)){15}else{12}).getNonScaledSp(),
                fontWeight = FontWeight.ExtraBold,
                modifier = Modifier.padding(1.dp),
                fontFamily = FontFamily(Font(R.font.regular)))
        }
        // Unlike the other two tabs, navigating to new plans pops nothing, so the tab screen being
        // left stays on the back stack below it.
        Column(modifier = Modifier.clickable(enabled = utils.screenHandling_variableForReadingPlans != Screen.readingplanshome.route,
            onClick = {
            navcontroller.navigate(Screen.readingplanshome.route)
        }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = painterResource(id = R.drawable.new_plans), contentDescription = "", modifier = Modifier.size(25.dp) ,
                tint = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                    selectedTabThemeColor(context)
                } else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor(topbarcolor)
                }else if ( utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor.White
                }else{
                    ComposeColor.Black
                }
            )
            Text(text = activity.getString(R.string.newplans),
                color = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                    selectedTabThemeColor(context)
                } else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor(topbarcolor)
                }else if ( utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor.White
                }else{
                    ComposeColor.Black
                },
                fontSize = (if(utils.isTabDevice(context)){15}else{12}).getNonScaledSp(),
                fontWeight = FontWeight.ExtraBold,
                modifier = Modifier.padding(1.dp),
                fontFamily = FontFamily(Font(R.font.regular)))
        }
        // Mirror of the active-plans tab: it pops activePlanScreen, inclusive, when that is
        // current, otherwise readingplanshome.
        Column(modifier = Modifier.clickable(enabled = utils.screenHandling_variableForReadingPlans != Screen.completedPlans.route,
            onClick = {
            navcontroller.navigate(Screen.completedPlans.route){
                if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route) {
                    popUpTo(Screen.activePlanScreen.route){ inclusive = true }
                } else {
                    popUpTo(Screen.readingplanshome.route) { inclusive = true }
                }
            }
        }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = painterResource(id = R.drawable.completed_plan), contentDescription = "", modifier = Modifier.size(25.dp) ,
                tint = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                    selectedTabThemeColor(context)
                } else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor(topbarcolor)
                }else if ( utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor.White
                }else{
                    ComposeColor.Black
                }
            )
            // Only this label gets letter spacing: 1 sp on phones and 2 sp on tablets.
            Text(text = activity.getString(R.string.completedplans),
                color = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && utils.sharedHelper!!.getBoolean(context, utils.dark)) {
                    selectedTabThemeColor(context)
                } else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor(topbarcolor)
                }else if ( utils.sharedHelper!!.getBoolean(context, utils.dark)){
                    ComposeColor.White
                }else{
                    ComposeColor.Black
                },
                fontSize = (if(utils.isTabDevice(context)){15}else{12}).getNonScaledSp(),
                fontWeight = FontWeight.ExtraBold,
                modifier = Modifier.padding(1.dp),
                fontFamily = FontFamily(Font(R.font.regular)),
                letterSpacing = (if(!utils.isTabDevice(context)){1}else{2}).getNonScaledSp())
        }
    }

}

/**
 * Colour for the selected tab in dark mode: the stored theme string, or "#3e54af" when that string
 * is null or empty. parseColor throws on a stored string it cannot read.
 */
private fun selectedTabThemeColor(context: MainActivity): ComposeColor {
    val stored = utils.sharedHelper!!.getString(context, utils.theme)
    return ComposeColor(Color.parseColor(if (!stored.isNullOrEmpty()) stored else "#3e54af"))
}

/**
 * Adds the list items in a fixed order: duration section, then the plan grid or a message, then
 * the category heading, category grid and trailing item. Offline, plans are replaced by
 * NoInternetItem and categories come from the stored allreadingBibleCategory. Online, both are
 * read for the ids received in this process.
 */
private fun LazyListScope.readingplanshomeContent(
    plansOfDays: MutableState<String>,
    refList: List<readingPlan_planDetails>,
    planModelClass: List<readingPlan_planDetails>,
    online: MutableState<Boolean>,
    detailsViewmodel: readplan_planDetails_viewmodel,
    scrOrientation: Boolean,
    biblecategoryViewmodel: readingBiblecategory_viewmodel,
    state: LazyListState,
    coroutineScope: CoroutineScope,
    activity: MainActivity,
    topbarcolor: Int,
    navcontroller: NavHostController,
    showTopBar: MutableIntState,
    halfScreenWidth: Dp,
    readingplanCardIndex: Int,
    imagelist: List<Int>
) {
    item {
        PlansSection(state, coroutineScope, activity, topbarcolor, navcontroller, showTopBar, plansOfDays)(this)
    }

    // Initial choice between refList and planModelClass. It is never shown offline, and the online
    // branch replaces it with a fresh read from the details ViewModel.
    var refListParce = if (plansOfDays.value == "0") refList else planModelClass
    if (!online.value) {
        item {
            NoInternetItem(activity, online)
        }
    } else {
        var refListnew = detailsViewmodel.currentUpdatedPlanfromApi(listofplanIdbyday)
        val refdataEmpty = if (plansOfDays.value == "0") refListnew else planModelClass
        refListParce = refdataEmpty
        // The grid requires stored rows and at least one received plan id; otherwise
        // NoPlansAvailableItem is shown.
        if (refListParce.isNotEmpty() && listofplanIdbyday.isNotEmpty()) {
            // Only the cell count is capped. With 10 rows and scrOrientation true there are 6
            // cells in 2 rows of 3; with false there are 3 rows of 2. Each cell gets the full list
            // and its own index, which stays below 6.
            val plansToDisplay = refListParce.take(6)
            gridItems(plansToDisplay.size, if (scrOrientation) 3 else 2) { index ->
                PlanGridItem(activity, refListParce, navcontroller, halfScreenWidth.value)(this, index)
            }
        } else {
            item {
                NoPlansAvailableItem(activity)
            }
        }
    }

    item {
        PlanCategoriesHeading(activity)
    }

    if (!online.value) {
        // Offline, categories come from all stored rows, whatever ids were received.
        val categoryModelClass: List<readingbible_category> = biblecategoryViewmodel.allreadingBibleCategory
        if (categoryModelClass.isEmpty()) {
            item {
                NoInternetContent(activity, online)(this)
            }
        } else {
            if (categoryModelClass.isNotEmpty()) {
                // Category cells are laid out in 2 columns when scrOrientation is false and in 3
                // when it is true, the same rule as the plan grid.
                gridItems(categoryModelClass.size, if (!scrOrientation) 2 else 3) { index ->
                    ReadingPlanCategoryItem(
                        index,
                        Ref.IntRef().apply { element = readingplanCardIndex },
                        imagelist,
                        halfScreenWidth,
                        activity,
                        categoryModelClass,
                        navcontroller
                    )
                }
            }
        }
    } else {
        // Online, categories are read for the ids received in this process and shown only once the
        // stage is 2, so no category cells appear before the category request has finished.
        val categoryModelClass: List<readingbible_category> = biblecategoryViewmodel.getcurrentApidatas(listofCategoryId)
        if (categoryModelClass.isNotEmpty() && categoryListRefreser == 2) {
            gridItems(categoryModelClass.size, if (!scrOrientation) 2 else 3) { index ->
                ReadingPlanCategoryItem(index, Ref.IntRef().apply { element = readingplanCardIndex }, imagelist, halfScreenWidth, activity, categoryModelClass, navcontroller)
            }
        }
    }

    item {
        `ComposableSingletons_ReadingplanshomeKt`.listEndSpacer(this)
    }
}

// Grid of the indices 0 until count, laid out in rows of nColumns cells.
fun LazyListScope.gridItems(
    count: Int,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(Int) -> Unit,
) {
    // Wraps the indices in a list so that the data overload does the layout. For example, count 5
    // gives [0, 1, 2, 3, 4], and itemContent receives each index.
    gridItems(
        data = List(count) { it },
        nColumns = nColumns,
        horizontalArrangement = horizontalArrangement,
        itemContent = itemContent,
    )
}

// Lays out data in rows of nColumns cells; empty cells of the last row are filled with spacers.
fun <T> LazyListScope.gridItems(
    data: List<T>,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable BoxScope.(T) -> Unit,
) {
    // The row count is a ceiling division: 5 items in 3 columns give (5 - 1) / 3 + 1 = 2 rows, and
    // an empty list gives 0 without dividing. nColumns must be positive, because 0 with non-empty
    // data divides by zero.
    this.items(
        count = if (data.isEmpty()) 0 else (data.size - 1) / nColumns + 1,
    ) { rowIndex ->
        Row(modifier = Modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {

            for (columnIndex in 0 until nColumns) {

                // Row-major index: row 1, column 2 with 3 columns is item 5. For 5 items that
                // index is past the end, so the cell becomes a spacer.
                val itemIndex = rowIndex * nColumns + columnIndex
                if (itemIndex < data.size) {
                    val item = data[itemIndex]
                    // Without a key lambda every cell is keyed with null, so composition matches
                    // cells by position.
                    androidx.compose.runtime.key(key?.invoke(item)) {
                        // Equal weights give every cell, spacers included, the same width, so a
                        // short last row lines up with the rows above it.
                        Box(modifier = Modifier.weight(1f, fill = true),
                            propagateMinConstraints = true) {
                            itemContent(item)
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.weight(1f, fill = true))
                }

            }

        }
    }
}



/**
 * Requests popular plans for the duration in plansOfDays with the stored language code. The
 * callback upserts complete plans and records every plan id. It sets result to 1 on every outcome,
 * but only the paths that got a successful response also set categoryListRefreser to 1. The call
 * is asynchronous, and result is the only signal the caller receives.
 */
fun getplandayListbydate(mainActivity:MainActivity,plansOfDays: MutableState<String>,result : MutableState<Int>){

    val viewModel = ViewModelProvider((mainActivity)).get(readingplancategory_viewmodel::class.java)
    val readingPlanPlanDetailsObj = ViewModelProvider((mainActivity)).get(readplan_planDetails_viewmodel::class.java)


    // A missing "LanguageCode" entry is sent as an empty string.
    val languageCode_setInApp = utils.sharedHelper!!.getString(mainActivity,"LanguageCode") ?: ""


    // The package name is sent as the first argument, followed by the duration value and the
    // language code.
    var calladapter: Call<getplans> = viewModel.getplanday("com.velrovan.bibledarbyenfrancais",plansOfDays.value,languageCode_setInApp)

    calladapter.enqueue(object : Callback<getplans> {

        override fun onResponse(call: Call<getplans>, response: Response<getplans>) {
            // A non-successful HTTP response advances the local stage without touching any stored
            // data.
            if (!response.isSuccessful){
                result.value = 1
                return
            }

            // The body is processed only when it reports result "1" and has plans. A null body,
            // another result or an empty list goes to the else branch, which still moves the stage
            // to 1.
            if (response.body()?.result == "1" && !response.body()?.popular_plans.isNullOrEmpty()) {
                var count = response.body()!!.popular_plans.size
                var iterator = 0
                while (iterator < count) {

                    // Recorded before the completeness check, so ids of plans that are not stored
                    // are still listed. Example: 3 plans where the second lacks planImage add 3
                    // ids but store only 2 rows.
                    listofplanIdbyday.add(response.body()!!.popular_plans[iterator].planId)

                    // All ten string fields must be non-empty before a row is built.
                    if(response.body()!!.popular_plans[iterator].categoryId.isNotEmpty() && response.body()!!.popular_plans[iterator].categoryTitle.isNotEmpty()
                        && response.body()!!.popular_plans[iterator].planDaysCount.isNotEmpty() && response.body()!!.popular_plans[iterator].planDescription.isNotEmpty()
                        && response.body()!!.popular_plans[iterator].planId.isNotEmpty() && response.body()!!.popular_plans[iterator].planImage.isNotEmpty()
                        && response.body()!!.popular_plans[iterator].planName.isNotEmpty() && response.body()!!.popular_plans[iterator].planPublisherDetails.isNotEmpty()
                        && response.body()!!.popular_plans[iterator].planPublisherName.isNotEmpty() && response.body()!!.popular_plans[iterator].planPublisherSiteLink.isNotEmpty() ){

                        val planCategoryModelObj = readingPlan_planDetails(
                            0,
                            response.body()!!.popular_plans[iterator].categoryId,
                            response.body()!!.popular_plans[iterator].categoryTitle,
                            response.body()!!.popular_plans[iterator].planDaysCount,
                            response.body()!!.popular_plans[iterator].planDescription,
                            response.body()!!.popular_plans[iterator].planId,
                            response.body()!!.popular_plans[iterator].planImage,
                            response.body()!!.popular_plans[iterator].planName,
                            response.body()!!.popular_plans[iterator].planPublisherDetails,
                            response.body()!!.popular_plans[iterator].planPublisherName,
                            response.body()!!.popular_plans[iterator].planPublisherSiteLink,
                            1
                        )
                        // Upsert by planId: insert when no stored row has this id, otherwise
                        // update the existing row with the new values.
                        if (!readingPlanPlanDetailsObj.checkIfPlanIsAvailable(response.body()!!.popular_plans[iterator].planId)){
                            readingPlanPlanDetailsObj.InsertDataFromCategory(planCategoryModelObj)
                        }else{
                            readingPlanPlanDetailsObj.updateAlreadyherePlan(planCategoryModelObj)
                        }

                    }

                    // The stage moves to 1 only at the last element, so the category request
                    // starts after every element of this response has been handled.
                    if((response.body()!!.popular_plans.size - 1) == iterator){
                        categoryListRefreser = 1
                        result.value = categoryListRefreser
                    }
                    iterator++
                }

            }else{

                categoryListRefreser = 1
                result.value = categoryListRefreser
            }
        }
        // A network failure also sets 1, so the category request still runs, but
        // categoryListRefreser keeps its earlier value.
        override fun onFailure(call: Call<getplans>, t: Throwable) {
            result.value = 1
        }
    })
}

/**
 * Fetches the category list and upserts each category through the category ViewModel, recording
 * each id in listofCategoryId. Every outcome sets categoryListRefreser and the caller's stage to
 * 2, which hides the spinner and lets online categories show. That covers an error status, an
 * empty or non-"1" body, a network failure and reaching the last category.
 */
fun readingPlanCategoryListApiCall(mainActivity: MainActivity, loadercategoryList: MutableState<Int>) {

    val viewModel = ViewModelProvider((mainActivity)).get(readingplancategory_viewmodel::class.java)
    val readingPlanCategoryViewModelObj = ViewModelProvider((mainActivity)).get(readingBiblecategory_viewmodel::class.java)

    viewModel.readingplancatListViewmodel("com.velrovan.bibledarbyenfrancais").enqueue(object : Callback<readingplancategoryList> {

        override fun onResponse(call: Call<readingplancategoryList>, response: Response<readingplancategoryList>) {
            if (!response.isSuccessful) {
                categoryListRefreser = 2
                loadercategoryList.value = categoryListRefreser
                return
            }

            // Unlike the plans call, categories are stored without checking their fields for
            // emptiness.
            if (!response.body()?.data.isNullOrEmpty() && response.body()?.result == "1") {
                for (iterator in 0 until response.body()?.data!!.size) {

                    val categoryObj = readingbible_category(
                        response.body()?.data!![iterator].categoryColor,
                        response.body()?.data!![iterator].categoryId,
                        response.body()?.data!![iterator].categoryImageUrl,
                        response.body()?.data!![iterator].categoryTitle,
                        response.body()?.data!![iterator].plan_count
                    )

                    listofCategoryId.add(response.body()?.data!![iterator].categoryId)

                    // Insert when no stored category has this id, otherwise update the stored one.
                    if (!readingPlanCategoryViewModelObj.checkIfTheCategoryIsavailable(response.body()?.data!![iterator].categoryId)) {
                        readingPlanCategoryViewModelObj.inserteverySingleData(categoryObj)
                    } else {
                        readingPlanCategoryViewModelObj.updateCategoryList(categoryObj)
                    }

                    // Stage 2 is published once, after the last category; for four categories that
                    // is at iterator 3.
                    if (iterator == response.body()?.data!!.size - 1) {
                        categoryListRefreser = 2
                        loadercategoryList.value = categoryListRefreser
                    }
                }
            } else {
                categoryListRefreser = 2
                loadercategoryList.value = categoryListRefreser
            }
        }

        override fun onFailure(call: Call<readingplancategoryList>, t: Throwable) {
            categoryListRefreser = 2
            loadercategoryList.value = categoryListRefreser
        }
    })
}

/**
 * While bookmarkAlert is true, shows a modal card with the content text and two controls. Both
 * controls set bookmarkAlert back to false, and the wide button also inverts
 * updateDarkModeForComposeUi.
 */
@Composable
fun alertdialogue(
    bookmarkAlert: MutableState<Boolean>,
    mainActivity: MainActivity,
    content: String
) {


    val viewModel = ViewModelProvider((mainActivity)).get(popupimageEntity_viewmodel::class.java)

    if (bookmarkAlert.value) {


        // Same colour rule as topbarcolor in readingplanshome, but read through utils.activity,
        // which must be non-null here.
        var statuebarColor = if(utils.sharedHelper!!.getBoolean(utils.activity!!,utils.dark)){
            Color.parseColor("#000000")
        }else{
            val colorParce = utils.sharedHelper!!.getString(utils.activity!!, utils.theme)
            if (!colorParce.isNullOrEmpty()){
                Color.parseColor(utils.sharedHelper!!.getString(utils.activity!!, utils.theme))
            }else{
                Color.parseColor("#3e54af")
            }
        }


        // The empty onDismissRequest leaves bookmarkAlert unchanged on outside taps or back
        // presses, so only the two controls close the dialog.
        AlertDialog(

            onDismissRequest = {},
            buttons = {

                Card(modifier = Modifier.height(570.dp).width(450.dp),

                    shape = RoundedCornerShape(20.dp)) {

                    var image = emptyList<String>()

                    Box(modifier = Modifier.fillMaxSize()) {

                        Column(modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
                                GlideImage(
                                    imageModel = { image },
                                    imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                                    modifier = Modifier

                                )
                            }

                            Text(text = content, modifier = Modifier.padding(20.dp), fontSize = 17.getNonScaledSp())

                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .height(90.dp)
                                .background(sudaHavuApplockewhite),

                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                IconButton(onClick ={
                                    bookmarkAlert.value = false
                                }
                                ) {
                                    Image(painter = painterResource(
                                        id = R.drawable.back_button_white
                                    ), contentDescription ="",modifier = Modifier.size(100.dp).padding(10.dp))
                                }

                                // Weight 1 lets the button take the row width that the icon button
                                // leaves free.
                                Button(
                                    modifier= Modifier.padding(20.dp)
                                        .weight(1f)
                                        .height(50.dp),
                                    shape = RoundedCornerShape(10.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor =   ComposeColor(statuebarColor)

                                    ),
                                    onClick ={
                                        bookmarkAlert.value = false
                                        updateDarkModeForComposeUi = !updateDarkModeForComposeUi
                                    }
                                ){
                                    Text(
                                        text = mainActivity.getString(R.string.dontnotshowThisMessageAgain),
                                        color =androidx.compose.ui.graphics.Color.White,
                                        fontSize = 15.getNonScaledSp(),
                                        fontWeight = FontWeight.Bold,

                                        )

                                }
                            }

                        }
                    }
                }

            },
            shape = RoundedCornerShape(10.dp)
        )
    }

}
