/*
 * Builds the subscription screen in Jetpack Compose and resets the stored subscription flags in
 * shared preferences once the stored validity time has passed. SubscriptionScreen reads theme and
 * login state from preferences and fetches the subscription key once while SubscrionApiDetails is
 * null. It records the recommended plan id and label in selectedplan, then asks
 * getAvailableProducts for products and clears the view model's planProductLoader when they arrive
 * or when the request fails. The loader flag switches MoneyCard between shimmer and real cards,
 * and selectedplan decides which card shows as selected and is what purchasePlan receives. A
 * snackbar, a restore dialog and a back handler surround the animated content. The remaining
 * composables lay out plan cards, the promo carousel, the notes box with its drawn scrollbar and
 * the active-plan details.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.buttonClick
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AnimateContentComposent
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.SnacBarView
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.compositeOver
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectTextButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectButton
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.graphicsLayer
import coil.compose.AsyncImage
import kotlin.math.abs
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Shadow
import com.velrovan.bibledarbyenfrancais.view.drawCircle
import com.velrovan.bibledarbyenfrancais.view.search.shimmerEffect
import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.fillMaxSize
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * File-level holder for a PlanDetails value that starts null; it is a plain var, not Compose
 * state, so assigning it makes no composable recompose.
 */
var SelectPlanDetails: PlanDetails? = null

/**
 * Compose state at file level, so it outlives the screen: while it is null SubscriptionScreen
 * starts the key request each time it enters composition, and once the success callback sets it,
 * later visits skip the request and the view model key switches from "" to the back stack text.
 */
var SubscrionApiDetails by mutableStateOf<subscriptionKey?>(null)

/**
 * Holds the chosen plan's label as resolved text, not a resource id; MoneyCard marks a card
 * selected when its label resource resolves to the same text, onHelp hands it to purchasePlan, and
 * "" means no plan is chosen yet.
 */
var selectedplan by mutableStateOf<String>("")

/**
 * Entry composable that only forwards the activity to SubscriptionScreen.
 */
@Composable
fun Subscriptiondesign(mainActivity: MainActivity) {
    SubscriptionScreen(mainActivity)
}

// Clears every stored subscription value and turns the subscription off.
fun SubscriptionDisable(context: Context) {
    // Each key is reset to the empty value of its type: 0 for the long and int keys, false for the
    // enable flag and "" for the date string.
    utils.sharedHelper.putLong(context,"subcribtion_purchage_time",0L)
    utils.sharedHelper.putInt(context,"subcribtion_rewared_ads_enable",0)
    // Zero lies before any current time, so if only the enable flag were set back to true,
    // SubscriptionLiveExpireCheck would find the validity passed and disable the subscription
    // again.
    utils.sharedHelper.putLong(context,"subcribtion_valid",0L)
    // With this flag false, the first condition in SubscriptionLiveExpireCheck fails and later
    // checks return without touching any key.
    utils.sharedHelper.putBoolean(context, utils.subscriptionEnable,false)
    utils.sharedHelper.putString(context,"subcribtion_date","")
}

/**
 * Uses only stored values and the device clock, makes no network call, and compares milliseconds
 * since the epoch. Example: enable true, stored validity 1,000 and current time 2,000 lead to
 * SubscriptionDisable; a validity of 3,000 leaves every key as it is, and so does an enable flag
 * of false whatever the validity.
 */
fun SubscriptionLiveExpireCheck(context: Context) {

    // Check if the subscription is active and its expiration time has already passed
    if (utils.sharedHelper.getBoolean(context, utils.subscriptionEnable) &&
        utils.sharedHelper.getLong(context, "subcribtion_valid") < Calendar.getInstance().timeInMillis) {
        // The subscription is active but has expired
        SubscriptionDisable(context)
    }
}

/**
 * Ties preferences, the key request, the animated content, snackbar, restore dialog and back
 * handling together; its remembered states last while the screen stays in composition, while the
 * file-level state above survives leaving it.
 */
@Composable
fun SubscriptionScreen(mainActivity: MainActivity){
    // The activity serves as the Context for every preference read and resource lookup below.
    val context: Context = mainActivity

    // The value from ScreenOreientation is handed to SubscriptionScreenContent as its screen width
    // argument.
    val screenWidth = ScreenOreientation(mainActivity)

    // Not wrapped in remember, so a new LoginApis is built on every recomposition and handed to
    // AfterLoginDataSync.
    val loginApis = LoginApis(mainActivity)

    // Providers keyed on the activity return the same view model instances to every screen that
    // uses the activity as owner, so the note, bookmark and verse colour models here are the ones
    // those screens hold.
    var note_viewModel = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    var bookmarkViewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    var versecolorviewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    // In light mode the stored theme value goes to parseColor, so it must be a colour string
    // parseColor accepts, such as "#RRGGBB"; in dark mode black is used and the theme string is
    // not parsed.
    val savedSelectecColor= utils.sharedHelper.getString(context, utils.theme)
    val dark= utils.sharedHelper.getBoolean(context,utils.dark)
    // Theme colour handed to the screen content and to the restore dialog's button; black in dark
    // mode.
    val orignalColor= ComposeColor(if(dark){
        android.graphics.Color.parseColor("#000000")
    }
    else{
        android.graphics.Color.parseColor(savedSelectecColor)
    })

    // Scope tied to this composition; coroutines started in it, including the sharing of the back
    // stack flow, are cancelled when the screen leaves composition.
    var scopes = rememberCoroutineScope()

    // Route names of the back stack, rebuilt whenever the subscription loader toggles
    val backStackState by remember(subscriptionLoading.value) { mutableStateOf(utils.navControllerrs!!.currentBackStack.map { entries -> entries.map { it.destination.route ?: "" } }.stateIn(scopes, SharingStarted.WhileSubscribed(5000), emptyList())) }

    // Route list collected only while the lifecycle is at least started; the flow behind it maps
    // each back stack entry to its route, uses "" for an entry without one, starts as an empty
    // list and keeps the upstream running for 5 seconds after the last collector stops. Example:
    // entries with routes A and B give [A, B].
    val list by backStackState.collectAsStateWithLifecycle()

    val userId=utils.sharedHelper.getString(context, "user_id")
    // True when no user id is stored or it is empty; the restore button then sends the user to
    // login instead of requesting the subscription.
    val userLogout=if (userId.isNullOrEmpty()) true else false

    // White in light mode and the 0xFF454545 colour in dark mode, the same pair SubscriptionNotes
    // uses for its background.
    val backgroundColor = if(!dark) ComposeColor.White else ComposeColor(0xFF454545)

    // Contrasting colour for the current mode: white on dark, black on light.
    val mutableType= if(dark){ ComposeColor.White} else {ComposeColor.Black}

    val tabDevice=utils.isTabDevice(context)

    // The status bar colour is set on every recomposition, black in dark mode or the stored theme
    // colour otherwise, matching orignalColor.
    val window = mainActivity.window!!
    setStatusBarColor(window, android.graphics.Color.parseColor(if(dark)"#000000"else utils.sharedHelper.getString(context, utils.theme)))

    // Switches AnimateContentComposent between the plan content and the help content; the back
    // handler closes help before it pops the screen.
    val isHelpShown = remember { mutableStateOf(false) }

    // View model key: "" while no subscription details exist, so one instance is shared under that
    // key; once details exist the key becomes the text of the route list, e.g. "[A, B]", and a
    // different back stack gets a different instance from the same store.
    val apihitvalue= if(SubscrionApiDetails!=null) list.toString() else ""

    // viewModel() returns the existing instance for the same key from the current
    // ViewModelStoreOwner, so planProductLoader set below survives recomposition; a null factory
    // falls back to the owner's default factory.
    val viewmodel = viewModel<subscriptionlocalViewmodel>(
        key = apihitvalue,
        factory = null
    )

    // Stored validity time in milliseconds; it reads 0 after SubscriptionDisable.
    val validTill= utils.sharedHelper.getLong(context, "subcribtion_valid")

    // Snackbar message and visibility; each change replaces the whole value with a copy so Compose
    // sees it.
    val _snackBarData = remember { mutableStateOf(snacBarViewDatas()) }

    val snackBarData by _snackBarData

    // Keyed on isEnable, so the timer restarts only when visibility flips; it also runs once on
    // first composition. A message shown at 0 s is reset to the default data at 5 s, while a
    // second message set while the first is still visible keeps the first timer and disappears at
    // that same moment.
    LaunchedEffect(key1 = snackBarData.isEnable) {
        delay(5000)
        _snackBarData.value = snacBarViewDatas()
    }
    // Activity-scoped view model whose subscriptionKey call SubscriptionApiKey enqueues.
    var audiobibleViewmodel = ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)

    // Controls the restore purchase dialog; both dialog callbacks set it back to false.
    val isRestoreShown= remember { mutableStateOf(false) }


    // The request starts only while no details are stored; LaunchedEffect(true) runs once each
    // time this branch enters composition and is cancelled if the screen leaves before it
    // finishes.
    if(SubscrionApiDetails==null) {
        LaunchedEffect(true) {
            // Makes MoneyCard show shimmer placeholders instead of plan cards until one of the
            // callbacks below clears it.
            viewmodel.planProductLoader = true
            // One second pause before the request; leaving the screen during it cancels the
            // effect, so no request is sent.
            delay(1 * 1000)
            // App id sent with the request; a missing value becomes "".
            var subscriptionApiName = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID")
            if(subscriptionApiName==null)subscriptionApiName=""
            // Success path: store the details, pick the recommended plan from the first data
            // entry, then load the products.
            var returnFunction:(subscriptionKey)->Unit={
                SubscrionApiDetails = it

                try {
                    // If data is empty, get(0) throws and the catch below leaves RecommededPlan_id
                    // and selectedplan unchanged, but products are still requested after it.
                    var name = it.data.get(0).recommended
                    if(name==null)name=""

                    // Maps the recommended key to its plan id and label. Example:
                    // "sub_identifier_oneyear" takes the id from sub_identifier_oneyear and sets
                    // selectedplan to the one_year label; a key matching none of the four
                    // branches, including "", changes nothing.
                    when(name){
                        "onemonth_identifier"->{
                            RecommededPlan_id = it.data.get(0).onemonth_identifier
                            selectedplan = mainActivity.resources.getString(R.string.plan_one_Month)
                        }
                        "sub_identifier_oneyear"->{
                            RecommededPlan_id = it.data.get(0).sub_identifier_oneyear
                            selectedplan = mainActivity.resources.getString(R.string.one_year)
                        }
                        "threemonth_identifier"->{
                            RecommededPlan_id = it.data.get(0).threemonth_identifier
                            selectedplan = mainActivity.resources.getString(R.string.plan_one)
                        }
                        "sixmonth_identifier"->{
                            RecommededPlan_id = it.data.get(0).sixmonth_identifier
                            selectedplan = mainActivity.resources.getString(R.string.plan_two)
                        }
                    }


                }catch (e:Exception){
                    // The failure is only printed; nothing reaches the user and the code goes on
                    // to load products.
                    e.printStackTrace()
                }

                getAvailableProducts(mainActivity){
                    viewmodel.planProductLoader = false
                }

            }
            // Both error callbacks clear the loader but leave SubscrionApiDetails null, so the
            // next entry into the screen requests the key again.
            var onError:()->Unit={
                viewmodel.planProductLoader = false
            }
            var onFail:(String)->Unit={
                viewmodel.planProductLoader = false
            }

            // Enqueued through Retrofit, whose callbacks run on the main thread on Android, so the
            // state writes in these lambdas happen there.
            SubscriptionApiKey(subscriptionApiName,returnFunction, onError,onFail, audiobibleViewmodel)
        }
    }

    // Width in dp from the current configuration, read again after a rotation.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Later children of this Box draw over earlier ones, so the snackbar sits above the animated
    // content.
    Box(contentAlignment = Alignment.TopStart) {
        // 16 dp on tablets and 8 dp on phones, passed on as a plain float through .value.
        val padding = (if (tabDevice) 16 else 8).dp
        // Whenever isHelpShown changes, the new content fades in over 800 ms while the old one
        // fades out over 500 ms.
        AnimateContentComposent(
            {
                // SubscriptionScreenContent returns a composable lambda, which is invoked with the
                // argument AnimateContentComposent passes in.
                SubscriptionScreenContent(backgroundColor,mainActivity,isHelpShown,orignalColor,dark,
                    viewmodel,tabDevice,screenWidth,_snackBarData,isRestoreShown,mutableType,screenWidthDp,padding.value,scopes,audiobibleViewmodel).invoke(it)
            },
            isHelpShown.value,
            fadeIn(animationSpec = tween(800)) togetherWith fadeOut(animationSpec = tween(500))
        )

        // Both the snackbar's own action and the 5 second timer restore the default snackbar data.
        SnacBarView(modifier = Modifier.align(Alignment.TopCenter),
            action = {
                _snackBarData.value = snacBarViewDatas()
            },
            isEnable = snackBarData.isEnable,
            data = snackBarData.title)
    }

    if(isRestoreShown.value) {
        // Every path through the restore callback closes the dialog afterwards.
        RestorePurchase(
            onClickRestoreButton = {
                buttonClick = "Restore btn"
                if (userLogout) {
                    // Logged out: pushes the login route, then navigates to it again with
                    // launchSingleTop, which reuses the entry just pushed instead of adding
                    // another.
                    utils.navControllerrs?.let {
                        it.navigate(Screen.loginscreen.route)
                        it.navigate(Screen.loginscreen.route) {
                            launchSingleTop = true
                        }
                    }

                } else {
                    // Logged in and online: getSubscrption reports a message string that is shown
                    // in the snackbar; offline shows the no internet message and sends no request.
                    if (checkForInternet(mainActivity)) {
                        getSubscrption(
                            mainActivity,
                            "Loading",
                        ) {
                            _snackBarData.value = snackBarData.copy(it, true)
                        }

                    } else {
                        _snackBarData.value = snackBarData.copy(
                            mainActivity.resources.getString(R.string.no_internet),
                            true
                        )

                    }
                }
                isRestoreShown.value = false
            },
            onClickCloseButton = { isRestoreShown.value = false },
            orignalColor
        )
    }

    // Handed to AfterLoginDataSync; acts on the file-level buttonClick: "Sub Purchases" starts
    // purchasePlan with the current selectedplan, "Help" opens the help content, any other value
    // does nothing, and without internet only the snackbar appears.
    var onHelp: () -> Unit = {

        if (checkForInternet(mainActivity)) {

            if(buttonClick == "Sub Purchases"){
                // purchasePlan is not called when no nav controller is set.
                utils.navControllerrs?.let {
                    viewmodel.purchasePlan(it, mainActivity,
                        selectedplan,
                    )
                }

            }else if(buttonClick == "Help"){
                isHelpShown.value=true

            }

        } else {
            _snackBarData.value = snackBarData.copy(
                mainActivity.resources.getString(R.string.no_internet),
                true
            )

        }
    }

    AfterLoginDataSync(loginApis,mainActivity,scopes,note_viewModel,bookmarkViewModel,versecolorviewModel,onHelp)


    // Enabled unconditionally, so it replaces the default back action here: a press closes help if
    // it is open; otherwise buttonClick is cleared to "" and the screen is popped.
    BackHandler(true){
        if(isHelpShown.value){
            isHelpShown.value=false
        }else{
            buttonClick = ""
            utils.navControllerrs?.popBackStack()
        }
    }

    // Receives the same subscriptionLoading state that keys the back stack flow above.
    GifImageSub(subscriptionLoading)


}

/**
 * Back arrow at the start, title centred, help icon at the end that is hidden while help is shown;
 * both icons call their lambdas without a ripple.
 */
@Composable
fun SubScriptiontopBar(
    themeColor: Color,
    mainActivity: MainActivity,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    isDark: Boolean,
    isHelp: Boolean
) {

    // The outer bar colour follows isDark, while the inner Box background below reads the dark
    // flag from preferences again; both give black in dark mode.
    val status_bar_color = if (!isDark) Color(
        android.graphics.Color.parseColor(
            sharedHelper.getString(
                mainActivity,
                theme
            )
        )
    ) else Color.Black
    // The clip rounds the bottom corners by 10 dp; the inner Box repeats it so its own background
    // follows the same shape.
    TopAppBar(
        backgroundColor = status_bar_color,
        modifier = Modifier.clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
        content = {

            Box(
                modifier = Modifier
                    .background(if (sharedHelper.getBoolean(mainActivity, dark)) Color.Black else themeColor)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
                contentAlignment = Alignment.TopStart,
            ) {

                Icon(
                    Icons.Default.KeyboardArrowLeft,
                    contentDescription = "back arrow",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(iconfortopbar.dp)
                        .noRippleClickable {
                            onBackClick()
                        },
                    tint = Color.White
                )
                Text(
                    "Subscription",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = getNonScaledSp(fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.regular
                        )
                    )
                )
                // The help icon is 10 dp smaller than the back arrow and is absent while isHelp is
                // true.
                if (!isHelp) {
                    Icon(
                        painter = painterResource(R.drawable.sub_help),
                        contentDescription = "back arrow",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size((iconfortopbar - 10).dp)
                            .noRippleClickable {
                                onHelpClick()
                            },
                        tint = Color.White
                    )
                }
            }
        })
}

// Bottom bar of the subscription screen: places the purchase button and the subscription
// notes in a row when the screen is landscape and in a column otherwise.
@Composable
fun SubScriptionbottomBar(
    themeColor: Color,
    enabled: Boolean,
    onClickButton: () -> Unit,
    tabSpacer: @Composable (() -> Unit),
    isDark: Boolean,
    askRestoreButton: () -> Unit,
    navigateToTermsAndCondition: () -> Unit,
    isTab: Boolean,
    isLanscape: Boolean
) {

    // Purchase column: the button, the caller's spacer, then the restore text button; the caller
    // passes a weighted Modifier in landscape and a plain one otherwise.
    val SubScriptionButton = @Composable { columnModifier: Modifier ->

        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        Column(
            modifier = columnModifier,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // In landscape the fixed quarter-screen width comes before fillMaxWidth, so it takes
            // effect: an 800 dp screen gives a 200 dp button. The clip comes before the background
            // so the colour is rounded; when disabled, the theme colour at 40% over white gives a
            // faded button.
            Box(
                modifier = Modifier
                    .noRippleClickable(
                        enabled,
                        onClickButton
                    )
                    .then(
                        if (isLanscape)
                            Modifier.width((screenWidthDp / 4).dp)
                        else
                            Modifier
                    )
                    .fillMaxWidth()
                    .then(
                        if (isLanscape)
                            Modifier.padding(horizontal = 10.dp)
                        else
                            Modifier
                    )
                    .clip(RoundedCornerShape(7.dp))
                    .height(50.dp)
                    .background(
                        color = if (enabled) themeColor else themeColor.copy(.4f).compositeOver(
                            Color.White
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text("Purchase Now", color = Color.White, fontWeight = FontWeight.Bold)
            }

            // Caller-supplied spacing between the purchase button and the restore link.
            tabSpacer()
            NoRippleEffectTextButton(
                buttonModifier = Modifier.padding(6.dp),
                textstyle = { RestorePurchaseLabel(isDark) },
                onButtonClick = askRestoreButton

                )

        }

    }

    // The tablet flag is passed as forDarkSpacing, which widens the notes' item spacing from 3 dp
    // to 7 dp.
    val SubscriptionNotes = @Composable { noteModifier: Modifier ->

        SubscriptionNotes(
            darkTheme = isDark,
            onClickTermsAndCondition = navigateToTermsAndCondition,
            forDarkSpacing = isTab,
            modifier = noteModifier

        )
    }


    // Landscape: notes on the left and the button on the right, sharing the width equally;
    // portrait: button above notes.
    if (isLanscape) {

        Row(
            modifier = Modifier.padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            SubscriptionNotes(Modifier.weight(1f))

            SubScriptionButton(Modifier.weight(1f))
        }
    } else {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SubScriptionButton(Modifier)
            SubscriptionNotes(Modifier)
        }
    }


}

/**
 * Returns true when the app is running on a tablet device.
 */
fun MainActivity.isTab(): Boolean {
    return utils.isTabDevice(this)
}

/**
 * Auto-scrolling carousel of feature/promo images. The list of items shown
 * depends on whether the Audio Bible feature is enabled.
 *
 * [autoScrollDuration] controls how long each page stays visible before
 * auto-scrolling. [themeColor] tints the pager indicator dots. [isTablet]
 * switches the card height and the pager width.
 */
@Composable
fun MediaCarousel(autoScrollDuration: Long = 1200,themeColor:Color,pagerAndIndicatorSpacer:@Composable() ()->Unit,isTablet:Boolean) {
    val LocalContext = LocalContext.current


    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Height scales with screen width: a 360 dp phone gives 144 dp, a 900 dp tablet 200 dp.
    val cardHeight = (screenWidthDp/if(isTablet)4.5 else 2.5).dp




    val context = LocalContext
    //    feature list
    val imageAudioBible = utils.sharedHelper.getString(context,utils.audiobibleisenable)
    // Audio Bible counts as enabled when its stored value is non-null, non-empty and not "0".
    val isEnableAudioBible = imageAudioBible !=null && imageAudioBible.isNotEmpty() && utils.sharedHelper.getString(context,utils.audiobibleisenable)!="0"


    // Keeps, in order, the drawable ids whose flag is true, so the list has three images without
    // Audio Bible and four with it.
    val featureList = listOf(
        Pair(R.drawable.sub_one, isEnableAudioBible),
        Pair(R.drawable.sub_two, true),
        Pair(R.drawable.sub_three, true),
        Pair(R.drawable.sub_four, true)
    ).toImmutableList().filter { it.second }.map { it.first }


    // Create an infinite loop by using a large number of pages
    val pageCount = 20000
    // Starts at page 0 of 20,000; the pager reads the count through the lambda.
    val pagerState = rememberPagerState(
        pageCount = { pageCount }
    )

    // Auto-scroll functionality
    with(pagerState) {
        // Each increment changes the LaunchedEffect key, which ends the finished effect and
        // launches a new one, forming the loop: wait, scroll one page, increment.
        var currentPageKey by remember { mutableIntStateOf(0) }
        LaunchedEffect(key1 = currentPageKey) {
            launch {
                delay(timeMillis = autoScrollDuration)
                // Example: page 5 goes to 6 and page 19999 wraps to 0. A user swipe does not reset
                // the wait, so the next automatic step starts from whatever page is then current.
                val nextPage = (currentPage + 1).mod(pageCount)
                animateScrollToPage(page = nextPage)
                currentPageKey++
            }
        }
    }

    // Carousel
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier,) {
            // On tablets the pager takes half the screen width; the 20 dp side padding lets
            // neighbouring cards show at the edges, 10 dp apart.
            HorizontalPager(
                state = pagerState,
                modifier = if(isTablet)Modifier.width((screenWidthDp / 2).dp) else Modifier,
                contentPadding = PaddingValues(horizontal = 20.dp),
                pageSpacing = 10.dp
            ) { page ->
                Card(
                    modifier = Modifier.carouselTransition(page, pagerState),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    // Maps the large page number onto the image list: page 7 shows index 1 with
                    // three images and index 3 with four.
                    val actualImageIndex = page % featureList.size

                    Image(
                        modifier = Modifier.fillMaxWidth().height(cardHeight),
                        painter = painterResource(id = featureList[actualImageIndex]),
                        contentDescription = stringResource(R.string.sub_image_of, actualImageIndex),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
        pagerAndIndicatorSpacer()

        // Pager indicator dots
        PagerIndicator {
            // Uses the same modulo, so the highlighted dot matches the visible image.
            val selectedIndex = pagerState.currentPage % featureList.size
            for (index in featureList.indices) {
                IndicatorDot(selected = selectedIndex == index, color = themeColor)
            }
        }
    }
}

/**
 * A row 20 dp tall with 5 dp padding and 5 dp gaps between the dots the caller emits.
 */
@Composable
fun PagerIndicator(content: @Composable () -> Unit) {

    Row(
        modifier = Modifier
            .height(20.dp)
            .padding(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}



/**
 * Bold heading, a bordered box capped at 100 dp that scrolls when the text is longer, then a terms
 * link.
 */
@Composable
fun SubscriptionNotes(darkTheme:Boolean,onClickTermsAndCondition:()->Unit,forDarkSpacing:Boolean,
                      modifier: Modifier)
{
    // The same 0xFF454545 colour as the screen background in dark mode, white otherwise.
    val backgroundColor = Color(if(darkTheme) 0xFF454545 else 0xFFFFFFFF)

    val messages = stringResource(R.string.sub_note_points)


    Column(modifier = modifier
        .background(color = backgroundColor)
        .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(if(forDarkSpacing) 7.dp else 3.dp),
        horizontalAlignment = Alignment.Start){

        SharedTextComponent(text = "Notes", color = if(darkTheme) Color.White else Color.Black, fontWeight = FontWeight.Bold)

        // One ScrollState feeds both the scrollbar drawing and the scrolling, so the thumb follows
        // the scroll position.
        val scrollState=rememberScrollState()
        // verticalScrollbar comes before verticalScroll, so it draws in the fixed box rather than
        // in the scrolled content and the thumb stays inside the visible area.
        Column(modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 100.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFD0D0D0),
                shape = RoundedCornerShape(
                    6.dp
                )
            )
            .background(color = if(darkTheme) Color.Black else Color(0xFFF9F8F8))
            .verticalScrollbar(scrollState)
            .verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

            SharedTextComponent(text = messages, modifier= Modifier.padding(8.dp),
                color = if(darkTheme) Color.White else Color.Black,
                fontSize = 10.getNonScaledSp()
            )

        }
        // The terms link calls its callback without a ripple.
        SharedTextComponent(text = "Read Terms & Conditions", modifier = Modifier.noRippleClickable {
            onClickTermsAndCondition()
        },
            color = if(darkTheme) Color.White else Color(0xFF2C2B2B),
            fontSize = 10.getNonScaledSp()
        )




    }



}

/**
 * onDismissRequest does nothing, so a tap outside or a back press leaves the dialog open; only the
 * two callbacks, which the caller uses to clear its flag, close it.
 */
@Composable
fun RestorePurchase(onClickRestoreButton : () -> Unit , onClickCloseButton : () -> Unit , themeColor: Color){
    AlertDialog(
        onDismissRequest= {},
        confirmButton = {
            Column(modifier = Modifier.clip(shape = RoundedCornerShape(6.dp)) , verticalArrangement = Arrangement.spacedBy(3.dp) , horizontalAlignment = Alignment.Start){
                Spacer(modifier = Modifier.padding(2.dp))
                // The title is centred and the close icon pinned to the end of the same Box, so
                // they overlap instead of pushing each other aside.
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp) , contentAlignment = Alignment.TopStart){
                    SharedTextComponent("Restore Purchase",fontWeight = FontWeight.Bold, modifier = Modifier.align(Alignment.Center))
                    NoRippleEffectIconButton(
                        onClick = onClickCloseButton,
                        content = { Icon(painter = painterResource(id = R.drawable.cros) , contentDescription = null )},
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
                SharedTextComponent(
                    "If you have reinstall the application on your device or restored a backup on to a new device you can recover ads free version you’ve already purchased",
                    fontSize = 10.getNonScaledSp(),
                    color = Color(0xFF4D4D4D),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 7.dp)
                )
                // Button colours use the theme colour passed in.
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = themeColor
                )
                NoRippleEffectButton(
                    modifier = Modifier.fillMaxWidth().padding(10.dp).height(38.dp),
                    onClick = onClickRestoreButton,
                    shape = RoundedCornerShape(6.dp),
                    colors = colors,
                    content = {
                        SharedTextComponent(
                            text = "Restore Purchase",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            fontSize = 13.getNonScaledSp()
                        )
                    }
                )
                Spacer(modifier = Modifier.padding(2.dp))
            }
        }
    )
}

/**
 * Draws a rounded thumb along the right edge over the element's content, sized and placed from the
 * ScrollState.
 */
@Composable
fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 6.dp,
    color: Color = Color.LightGray
): Modifier {
    return this.then(
        Modifier.drawWithContent {
            // Content is drawn first, so the thumb is painted on top.
            drawContent()

            val viewportHeight = state.viewportSize.toFloat()
            val scrollValue = state.value
            val scrollMax = state.maxValue

            // Thumb length is the visible share of the total height. Example: a 300 px viewport
            // and maxValue 600 give 300 / 900 × 300 = 100 px.
            val thumbHeight = (viewportHeight / (viewportHeight + scrollMax)) * viewportHeight

            // Keep the thumb at least 10.dp tall
            val minThumbHeight =   10.dp.toPx()
            // Kept between 10 dp and the viewport height.
            val actualThumbHeight = thumbHeight.coerceIn(minThumbHeight, viewportHeight)

            // The thumb moves along the free track in proportion to the scroll: at value 300 of
            // 600 with a 100 px thumb in 300 px, the offset is 0.5 × 200 = 100 px. With nothing to
            // scroll it stays at 0 and fills the viewport.
            val scrollYOffset = if (scrollMax > 0)
                (scrollValue.toFloat() / scrollMax) * (viewportHeight - actualThumbHeight)
            else 0f

            // A corner radius of half the width gives a pill shape; x puts it flush with the right
            // edge.
            drawRoundRect(
                color = color,
                topLeft = Offset(size.width - width.toPx(), scrollYOffset),
                size = Size(width.toPx(), actualThumbHeight),
                cornerRadius = CornerRadius(width.toPx() / 2f)
            )
        }
    )
}

/**
 * Builds five plan entries from file-level price, offer and id values and emits a MoneyCard for
 * each entry whose enable flag is true.
 */
@Composable
fun PlanListCard(color: Color,
                 onClickPlan: (index: Int, plan: PlanDetails) -> Unit,
                 selectedplan: String,
                 monthTextSize: Triple<Int, Int, Int>, i: Int,
                 subLocalViewmodel: subscriptionlocalViewmodel,
                 isLandscape: Boolean ,mCradSpacing :Dp) {

    // For each entry the code computes an offer flag, true only when the offer string is non-empty
    // and not "0"; a recommended flag, true when RecommededPlan_id equals that entry's id; and an
    // enable flag, true when its price string is non-empty.
    val planDetailsList = listOf(
            PlanDetails(pr1_Month,
            pr1_Month_Offer.isNotEmpty() && pr1_Month_Offer != "0",
            pr1_Month_Offer,
            pr1_Month_Stick,
            R.string.plan_one_Month,
            RecommededPlan_id == pr1_Month_id, pr1_Month.isNotEmpty(), pr1_Month_id),
            PlanDetails(pr1,
            pr1Offer.isNotEmpty() && pr1Offer != "0",
            pr1Offer,
            pr1Strick,
            R.string.plan_one,
            RecommededPlan_id == pr1_id,pr1.isNotEmpty(), pr1_id),
            PlanDetails(pr2,
                pr2Offer.isNotEmpty() && pr2Offer!= "0",
                pr2Offer,
                pr2Strick,
                R.string.plan_two,
                RecommededPlan_id == pr2_id,pr2.isNotEmpty(),pr2_id),
            PlanDetails(pr3,
                pr3Offer.isNotEmpty() && pr3Offer != "0",
                pr3Offer,
                pr3Stick,
                R.string.one_year,
                RecommededPlan_id == pr3_id,pr3.isNotEmpty(),pr3_id),
            PlanDetails(pr4,
                pr4Offer.isNotEmpty() && pr4Offer != "0",
                pr4Offer,
                pr4Stick,
                R.string.two_year,
                RecommededPlan_id == pr4_id,pr4.isNotEmpty(),pr4_id)

    )

    // Index counts only enabled plans, so it shifts: if the first price is empty, the plan
    // labelled plan_one gets index 0. All cards share the loader flag and leave the shimmer
    // together; landscape uses 65 dp cards with 10 dp spacing, otherwise 58 dp cards and the
    // caller's spacing.
    planDetailsList
        .filter { it.isEnable } // only plans that have a price
        .forEachIndexed { index, plan ->


            MoneyCard(
                themeColor = color,
                index = index,
                option = plan,
                onClick = onClickPlan,
                isSelectedIndex = selectedplan,
                monthTextSize = monthTextSize,
                percenheight = i,
                isSubscriptionfetched = subLocalViewmodel.planProductLoader,
                padding = if (isLandscape) 10.dp else mCradSpacing,
                cardHeight = if (isLandscape ) 65.dp else 58.dp,
                offset = if (isLandscape ) 29.dp else 20.dp
            )

        }
}
/**
 * Tablets place the carousel and the card side by side at equal width; other devices stack them.
 * Only isTablet decides this, not the orientation.
 */
@Composable
fun isLancapeSup(isTablet: Boolean, caroselImage:@Composable (Modifier) -> Unit, subscriptionCard:@Composable (Modifier) -> Unit){
    if (isTablet){
        Row( Modifier.fillMaxWidth() ,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top) {
            caroselImage (Modifier.weight(1f))
            subscriptionCard (Modifier.weight(1f))
        }
    }else{
        // 📱 PORTRAIT / MOBILE
        Column(
            modifier = Modifier  ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            caroselImage (Modifier)
            subscriptionCard  (Modifier)
        }
    }

}
/**
 * Shows a drawable resource through Coil's AsyncImage, stretched to full width and the given
 * height.
 */
@Composable
fun CarouselBox(image: Int, height: Dp) {

    Box(
        modifier = Modifier,
        contentAlignment =  Alignment.TopStart
    ) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .height(height)

                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Fades and squashes pages according to their distance from the current page.
 */
fun Modifier.carouselTransition(
    page: Int,
    pagerState: PagerState
): Modifier {
    return this.graphicsLayer {

        // Distance in pages, including the partial scroll. Example: current page 3 with offset
        // fraction 0.25 and page 4 give |(3 − 4) + 0.25| = 0.75.
        val pageOffset = abs(
                (pagerState.currentPage - page) +
                        pagerState.currentPageOffsetFraction
                )

        val minAlpha = 0.8f
        val maxAlpha = 1f

        // Continuing the example: fraction 0.25 gives 0.8 × 0.75 + 1 × 0.25 = 0.85 for both alpha
        // and scaleY; a page one or more away gets 0.8 and the settled page 1.
        val alpha = testlerp(
            start = minAlpha,
            stop = maxAlpha,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )

        this.alpha = alpha
        // Vertical scale reuses alpha, so faded side pages also look shorter.
        scaleY = alpha
    }
}

// Selectable plan tile; shows a shimmer placeholder while the subscription plans are being fetched.
@Composable
fun MoneyCard(
    themeColor: Color,
    index: Int,
    option: PlanDetails,
    onClick: (Int, PlanDetails) -> Unit,
    isSelectedIndex: String,
    monthTextSize: Triple<Int, Int, Int>,
    percenheight: Int,
    isSubscriptionfetched: Boolean,
    padding: Dp,
    cardHeight: Dp,
    offset: Dp
) {
    // Selected when the chosen label equals this option's resolved label; if utils.activity is
    // null the right side is null, so no card is selected.
    val isSelected = isSelectedIndex == utils.activity?.resources?.getString(option.monthName)
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            Spacer(modifier = Modifier.padding(padding))
            // While isSubscriptionfetched is true (the caller passes planProductLoader, true while
            // loading), only a shimmering rounded box at least cardHeight tall shows; otherwise
            // the card does.
            Box(
                modifier = if (isSubscriptionfetched) {
                    Modifier
                        .heightIn(min = cardHeight)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(9.dp))
                        .shimmerEffect()
                } else {
                    Modifier
                }) {
                if (!isSubscriptionfetched) {
                    // Background priority: a recommended plan keeps the 0xFFFFCD4E tint whether
                    // selected or not, a selected plan gets the theme colour at 20% over white,
                    // and other plans get the plain colour; recommended plans also get a border in
                    // that same colour.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // Reports the index from the filtered list together with the plan.
                                onClick(index, option)
                            }
                            .heightIn(min = cardHeight),
                        backgroundColor = if (option.recommended) {
                            Color(0xFFFFCD4E).copy(alpha = 0.1f)
                                .compositeOver(Color.White)
                        } else if (isSelected) {
                            themeColor.copy(alpha = 0.20f).compositeOver(Color.White)
                        } else {
                            Color(
                                android.graphics.Color.parseColor("#F9F8F8"),
                            )
                        },
                        border = BorderStroke(
                            width = 1.dp,
                            color = if (option.recommended) Color(0xFFFFCD4E) else Color.LightGray
                        ),
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 7.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier
                                    .weight(1f),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                SharedTextComponent(
                                    text = option.price,
                                    fontSize = getNonScaledSp(monthTextSize.first),
                                    fontWeight = FontWeight.Bold
                                )

                                // When an offer exists, the previous price is shown with a
                                // diagonal red line and, after the label, the offer percentage in
                                // red.
                                if (option.isOfferAvilable) {

                                    SharedTextComponent(
                                        text = option.previousPrice.toString(),
                                        modifier = Modifier.drawWithContent {

                                            // The line is drawn after the text so it lies on top,
                                            // running from bottom-left to top-right across the
                                            // whole text box.
                                            drawContent()
                                            val width = size.width
                                            val height = size.height

                                            // strike-through line from bottom-left to top-right
                                            drawLine(
                                                color = Color.Red,
                                                start = Offset(0f, height),
                                                end = Offset(width, 0f),
                                                strokeWidth = 4f
                                            )
                                        },
                                        color = Color.Gray,
                                        fontSize = getNonScaledSp(16),
                                        textAlign = TextAlign.Center
                                    )
                                }

                                SharedTextComponent(
                                    text = stringResource(id = option.monthName),
                                    fontSize = getNonScaledSp(monthTextSize.second),
                                    fontWeight = FontWeight.Bold
                                )

                                if (option.isOfferAvilable) {

                                    SharedTextComponent(
                                        text = "${option.offsetPercentage}% Offer",
                                        color = Color.Red,
                                        fontSize = getNonScaledSp(monthTextSize.third),
                                    )
                                }
                            }

                            // Selected: an 18 dp disc in the theme colour with a 4 dp white dot
                            // and a soft shadow; otherwise an empty 18 dp ring, so the row width
                            // stays the same.
                            if (isSelected) {
                                val radius = 4.dp
                                val shadowColor = Color.Black.copy(alpha = 0.4f)
                                val shadowBlurRadius = 4.dp

                                Canvas(
                                    modifier = Modifier
                                        .size(18.dp)
                                        .background(themeColor, CircleShape)
                                ) {
                                    drawCircle(
                                        Color.White,
                                        Shadow(
                                            shadowColor,
                                            Offset(x = 0f, y = 1.dp.toPx()),
                                            shadowBlurRadius.toPx()
                                        ),
                                        radius.toPx(),
                                        size.center
                                    )
                                }
                            } else {
                                Spacer(
                                    modifier = Modifier
                                        .size(18.dp)
                                        .border(
                                            1.dp,
                                            Color(0xFF6F6F73),
                                            shape = CircleShape
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The badge is drawn after the card in the outer Box, so it overlaps the card's top edge;
        // PercentageCard receives percenheight as its width and offset as its height.
        if (option.recommended) {
            PercentageCard(
                Modifier.padding(start = 30.dp, top = 5.dp),
                "Recommended",
                monthTextSize.third,
                percenheight,
                offset.value
            )
        }
    }
}

/**
 * Alternative tile layout of fixed size with coloured layers, a rotated savings badge, the plan
 * name, a weekly price and a billed price; getWeeklyPrice and getPrice receive the label's
 * resource id widened to Long.
 */
@Composable
fun MoneyCard(
    planDetail: PlanDetails,
    index: Int,
    onSubscriptionClick: (index: Int, details: PlanDetails) -> Unit,
    isSelectedPlan: Boolean,
    getWeeklyPrice: (llId: Long) -> String,
    getPrice: (llId: Long) -> String
) {
    var backgroudColor:Color
    // Selected tiles get the first colour, others Color.DarkGray.
    if (isSelectedPlan) {
        backgroudColor =  Color(53, 76, 228)
    } else {
        backgroudColor =  Color.DarkGray
    }
    // visible is the constant true; the configured enter delay grows with index, 300 ms for index
    // 0 and 900 ms for index 2, starting from almost transparent.
    AnimatedVisibility(visible = true,
        enter = fadeIn(animationSpec = tween(delayMillis = 300 * index + 300), initialAlpha = 0.01f)) {
    // Height uses the numeric value of getNonScaledSp(150) as dp, and width is 160 dp; the
    // children below are stacked in drawing order.
    Box(
        modifier = Modifier
            .padding(5.dp)

            .size(height = getNonScaledSp(150).value.dp, width = 160.dp)
            .clickable(

                indication = null,
                interactionSource = remember {
                    // A remembered interaction source with null indication gives the tap no
                    // ripple.
                    MutableInteractionSource()
                }
            ) {
                onSubscriptionClick( index,
                    planDetail)


            },
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .height(145.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(backgroudColor)


        ) {

        }

        // The lower band is 90 dp tall; background comes before clip here, so its corners are
        // drawn square.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .align(Alignment.BottomCenter)
            .background(Color(84, 87, 238))
            .clip(RoundedCornerShape(20.dp))
        ) {

        }

        Text(
            text = "Save ${planDetail.offsetPercentage}",
            modifier = Modifier
                .width(65.dp)
                .wrapContentHeight()
                .align(Alignment.TopEnd),
            color = Color.White,
            fontSize = getNonScaledSp(14),
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )

        // Badge rotated −45° at the top start; its 100 dp text is wider than the 45 dp box it sits
        // in.
        Box(

            modifier = Modifier
                .align(Alignment.TopStart)
                .size(45.dp, 27.dp)
                .rotate(-45F)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(255, 205, 78))


        ) {
            Text(
                text = "Save ${planDetail.offsetPercentage}",
                modifier = Modifier
                    .size(100.dp, 30.dp)
                    .align(Alignment.Center),
                color = Color.Black,
                fontSize = getNonScaledSp(14),
                fontWeight = FontWeight(700),


                textAlign = TextAlign.Center
            )

        }


        Text(
            text = stringResource(planDetail.monthName),
            modifier = Modifier
                .padding(10.dp)
                .width(125.dp)
                .wrapContentHeight()
                .align(Alignment.TopStart),
            color = Color.White,
            fontSize = getNonScaledSp(20),
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.medium))
            ,            textAlign = TextAlign.Center
        )

        // The offset and padding raise the weekly price above the centre of the tile.
        Text(
            text = getWeeklyPrice(planDetail.monthName.toLong()),
            modifier = Modifier
                .width(90.dp)
                .height(23.dp)
                .align(Alignment.Center)
                .offset(y = (-10).dp)
                .padding(top = 6.dp),
            color = Color(255,255,255),
            fontSize = getNonScaledSp(24),
            fontWeight = FontWeight(500),

            textAlign = TextAlign.Center
        )

        Text(
            text = "/week",
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .align(Alignment.TopCenter)
                .width(80.dp)
                .height(30.dp)

                .offset(
                    x = -(0).dp,
                    y = (70).dp
                ),
            color = Color.White,
            fontSize = getNonScaledSp(16),
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.medium)),
            textAlign = TextAlign.Center
        )
        Text(
            text = "Billed at ${getPrice(planDetail.monthName.toLong())}",
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.Center)
                .width(125.dp)
                .height(35.dp)
                .padding(bottom = 6.dp)

                .offset(x = -(10).dp, y = (40).dp),
            color = Color.LightGray,
            fontSize = getNonScaledSp(10),
            fontWeight = FontWeight(300),
            fontFamily = FontFamily(Font(R.font.light)),
            textAlign = TextAlign.Center
        )

    }
    }

}

/**
 * Box in the 0xFFFFCD4E colour with fixed width and height in dp and the text centred at the given
 * non-scaled size.
 */
@Composable
fun PercentageCard(modifier: Modifier,percentage:String,num : Int,width:Int,height:Float){
    Box(modifier = modifier
        .background(color = Color(AndroidColor.parseColor("#FFCD4E")))
        .height(height = height.dp).width(width = width.dp),
        contentAlignment = Alignment.Center
    ){
        Text(text =percentage, modifier = Modifier.align(Alignment.Center), color = Color.Black, fontSize = getNonScaledSp(num))
    }
}

/**
 * Forwards every argument to Material Text; the only default that differs is fontFamily, set to
 * the app's regular font.
 */
@Composable
fun SharedTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize : TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = FontFamily(Font(R.font.regular)),
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize =fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Affiche le contenu après souscription
 */
@Composable
fun AfterSubContent(
    modifier: Modifier,
    planDuration: String,
    planAmound: String,
    expiedDate: String,
    fontColor: Color,
    imageSize: Dp,
    isTab: Boolean,
    screenWidth: Int,
    tint: Color,
    isRow: Boolean // Indique si le contenu est disposé en ligne
) {



    // Local composable for the image column, with 10 dp of space above and below the image.
    @Composable
    fun ImageBlock(modifier: Modifier){
        Column(modifier = modifier ,horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.padding(10.dp))
            Image(
                painter = painterResource(id = R.drawable.aftersubimage),
                contentDescription = "",
                modifier = Modifier
                    .size(imageSize)

            )
            Spacer(Modifier.padding(10.dp))
        }
    }

    @Composable
    fun SubscriptionDetails(modifier: Modifier){
        Column(modifier = modifier.fillMaxWidth() ,horizontalAlignment = Alignment.CenterHorizontally) {
            // The detail card always gets black text, while fontColor applies only to the texts
            // below it.
            SubScriptionDetail(planDuration, planAmound, expiedDate , fontColor = Color.Black, isTab = isTab, width = screenWidth)
            Spacer(Modifier.padding(10.dp))
            Column (
                modifier = Modifier
                    .padding(
                        horizontal = if (isTab)30.dp else 15.dp, vertical = 0.dp
                    )
                    .then(
                        if (isTab){
                            // Tablet width is the screen width divided by 1.2: 800 dp gives about
                            // 667 dp.
                            Modifier.width((screenWidth / 1.2).dp)
                        } else {
                            Modifier
                        }
                    ) ,// Ajout de padding pour les marges latérales
                verticalArrangement =Arrangement.spacedBy(8.dp)  ,// Espacement entre les éléments
                horizontalAlignment = Alignment.Start) {
                SharedTextComponent(
                    text = stringResource(R.string.aftersub_title),
                    color = fontColor, fontSize = getNonScaledSp(if (isTab) 24 else 17), fontWeight = FontWeight.Bold
                )

                Row(
                    modifier = Modifier  ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top // Aligne l'icône en haut
                ) {
                    // Top-aligned and pushed down 5 dp so the check mark sits beside the first
                    // line of text.
                    Icon(
                        painter = painterResource(id = R.drawable.check_double_line),
                        contentDescription = null, // Null si l'icône est décorative
                        modifier = Modifier
                            .padding(start = 0.dp, top = 5.dp, end = 5.dp, bottom = 0.dp)
                            .size(if (isTab) 20.dp else 15.dp),
                        tint = tint
                    )


                    // Colonne pour le texte
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(7.dp) , // Espacement entre les éléments
                        horizontalAlignment = Alignment.Start // Aligne le texte à gauche
                    ) {
                        SharedTextComponent(
                            text = stringResource(R.string.ads_free_exp),
                            color = fontColor, fontSize = if (isTab)getNonScaledSp(21) else getNonScaledSp(15), fontWeight = FontWeight.W700
                        )
                        SharedTextComponent(
                            text = stringResource(R.string.ads_desc),
                            color = fontColor, fontSize = getNonScaledSp(if (isTab) 19 else 12)
                        )
                    }


                }




            }



        }
    }

    // The column layout scrolls vertically; the row layout splits image and details equally and
    // does not scroll.
    if (!isRow) {
        // Mise en page en colonne
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(if (isTab)20.dp else 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Contenu de l'image
            ImageBlock(Modifier)

            // Contenu de la souscription
            SubscriptionDetails(Modifier)

        }
    } else {
        // Mise en page en ligne
        Row(
            modifier = modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Contenu de l'image
            ImageBlock(Modifier.weight(1f))
            // Contenu de la souscription
            SubscriptionDetails(Modifier.weight(1f))
        }
    }
}

// Card showing the active plan's duration, its expiry date and an "Active Plan" badge.
@Composable
fun SubScriptionDetail(
    PlanDuration: String,
    PlanAmound: String,
    ExpiedDate: String,
    fontColor: Color,
    isTab: Boolean,
    width: Int,
) {
    // Tablet cards take width divided by 1.2, other cards the full width.
    Card(
        modifier = Modifier.then(if (isTab) Modifier.width((width / 1.2).dp) else Modifier.fillMaxWidth())
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        elevation = 10.dp,
        border = BorderStroke(2.dp, color = Color(0xFFD0D0D0)),
    ) {
        // Card content stacks its children, so the pattern image lies behind the row.
        Image(
            painter = painterResource(R.drawable.aftersubpattern),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        )
        Row(
            modifier = Modifier.padding(15.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SharedTextComponent(
                    text = PlanDuration,
                    fontSize = if (isTab) 22.getNonScaledSp() else 18.getNonScaledSp(),
                    color = fontColor,
                    fontWeight = FontWeight.Bold,
                )
                // The expiry string is shown after "Valid till" as given, with no formatting here.
                SharedTextComponent(
                    text = "Valid till $ExpiedDate",
                    fontSize = if (isTab) 17.getNonScaledSp() else 13.getNonScaledSp(),
                    color = fontColor,
                    fontWeight = FontWeight.Medium,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // Rounded black badge aligned to the end of the right half.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.Black),
                    contentAlignment = Alignment.TopStart,
                ) {
                    SharedTextComponent(
                        text = "Active Plan",
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
                        color = Color.White,
                    )
                }
            }
        }
    }
}

// Requests the subscription key for the given app id; only a successful body with result "1" is passed on.
fun SubscriptionApiKey(
    appid: String,
    onResponse: (subscriptionKey) -> Unit,
    onFailure: () -> Unit,
    onException: (String) -> Unit,
    subViewmodel: audiobible_viewmodel
) {
    // Only the given app id is sent with the request.
    subViewmodel.subscriptionKey(appid).enqueue(object : Callback<subscriptionKey> {
        override fun onResponse(call: Call<subscriptionKey>, response: Response<subscriptionKey>) {
            // A non-2xx response goes to onFailure without the body being read.
            if (!response.isSuccessful) {
                onFailure.invoke()
                return
            }

            // These catch blocks also catch anything thrown by onResponse itself, such as by the
            // screen's success lambda, and pass its message, or "" when it has none, to
            // onException.
            try {
                val body = response.body()
                // A successful response whose body is null or whose result is not "1" is reported
                // through onFailure.
                if (body != null && body.result == "1") {
                    onResponse.invoke(body)
                } else {
                    onFailure.invoke()
                }
            } catch (e: SocketTimeoutException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: SocketException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: Exception) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            }
        }

        // Transport failures reach onFailure without the throwable; the catch blocks cover only
        // what that callback itself throws.
        override fun onFailure(call: Call<subscriptionKey>, t: Throwable) {
            try {
                onFailure.invoke()
            } catch (e: SocketTimeoutException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: SocketException) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            } catch (e: Exception) {
                onException.invoke(e.message ?: "")
                e.printStackTrace()
            }
        }
    })
}

 /**
  * Linear interpolation: fraction 0 gives start and 1 gives stop; with 0.8 and 1 at fraction 0.25
  * it gives 0.85.
  */
 fun testlerp(start: Float, stop: Float, fraction: Float): Float {
    return start * (1 - fraction) + stop * fraction
}
