package com.velrovan.bibledarbyenfrancais.view.subscription

import android.content.Context
import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey.subscriptionKey
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.getButtonClick
import com.velrovan.bibledarbyenfrancais.view.home.setButtonClick
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AnimateContentComposent
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.SnacBarView
import com.velrovan.bibledarbyenfrancais.view.loginscreen.snacBarViewDatas
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Composable
fun SubscriptionScreen(mainActivity: MainActivity){
    val context: Context = mainActivity

    val screenWidth = ScreenOreientation(mainActivity)

    val loginApis = LoginApis(mainActivity)

    var note_viewModel = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    var bookmarkViewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    var versecolorviewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    val savedSelectecColor= utils.sharedHelper.getString(context, utils.theme)
    val dark= utils.sharedHelper.getBoolean(context,utils.dark)
    // Dark mode always uses black. Otherwise the saved theme string goes through Color.parseColor,
    // which accepts #RRGGBB or #AARRGGBB.
    val orignalColor= ComposeColor(if(dark){
        Color.parseColor("#000000")
    }
    else{
        Color.parseColor(savedSelectecColor)
    })

    var scopes = rememberCoroutineScope()

    // Route names of the back stack, rebuilt whenever the subscription loader toggles
    val backStackState by remember(getSubscriptionLoading().value) { mutableStateOf(utils.navControllerrs!!.currentBackStack.map { entries -> entries.map { it.destination.route ?: "" } }.stateIn(scopes, SharingStarted.WhileSubscribed(5000), emptyList())) }

    val list by backStackState.collectAsStateWithLifecycle()

    val userId=utils.sharedHelper.getString(context, "user_id")
    // A missing or empty user_id counts as logged out, which sends Restore to the login screen
    // instead of a purchase lookup.
    val userLogout=if (userId.isNullOrEmpty()) true else false

    val backgroundColor = if(!dark) ComposeColor.White else ComposeColor(0xFF454545)

    val mutableType= if(dark){ ComposeColor.White} else {ComposeColor.Black}

    val tabDevice=utils.isTabDevice(context)

    val window = mainActivity.window!!
    setStatusBarColor(window, Color.parseColor(if(dark)"#000000"else utils.sharedHelper.getString(context, utils.theme)))

    val isHelpShown = remember { mutableStateOf(false) }

    val apihitvalue= if(getSubscrionApiDetails()!=null) list.toString() else ""

    // The key is the back-stack route list as text once plan details exist, and "" before that, so
    // each new back stack gets a fresh ViewModel, while every visit before the details load shares
    // one instance.
    val viewmodel = viewModel<subscriptionlocalViewmodel>(
        key = apihitvalue,
        factory = null
    )

    val validTill= utils.sharedHelper.getLong(context, "subcribtion_valid")

    val _snackBarData = remember { mutableStateOf(snacBarViewDatas()) }

    val snackBarData by _snackBarData

    // Restarts whenever isEnable changes and resets the snackbar data 5 s later. The reset flips
    // isEnable too, which queues another harmless reset.
    LaunchedEffect(key1 = snackBarData.isEnable) {
        delay(5000)
        _snackBarData.value = snacBarViewDatas()
    }
    var audiobibleViewmodel = ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)

    val isRestoreShown= remember { mutableStateOf(false) }


    // The plan request runs only while no details are held. LaunchedEffect(true) starts it once
    // each time this screen enters composition, not on every recomposition.
    if(getSubscrionApiDetails()==null) {
        LaunchedEffect(true) {
            viewmodel.setPlanProductLoader(true)
            // Waits one second before the request starts.
            delay(1 * 1000)
            var subscriptionApiName = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID")
            // A missing category id is sent as "", not null.
            if(subscriptionApiName==null)subscriptionApiName=""
            var returnFunction:(subscriptionKey)->Unit={
                setSubscrionApiDetails(it)

                try {
                    // If data is empty, get(0) throws into the catch below. The recommended plan
                    // is then left unset, but available products are still fetched.
                    var name = it.data.get(0).recommended
                    if(name==null)name=""

                    // A recommended name not listed here leaves the plan id and selected plan
                    // unchanged.
                    when(name){
                        "onemonth_identifier"->{
                            setRecommededPlan_id(it.data.get(0).onemonth_identifier)
                            setSelectedplan(mainActivity.resources.getString(R.string.plan_one_Month))
                        }
                        "sub_identifier_oneyear"->{
                            setRecommededPlan_id(it.data.get(0).sub_identifier_oneyear)
                            setSelectedplan(mainActivity.resources.getString(R.string.one_year))
                        }
                        "threemonth_identifier"->{
                            setRecommededPlan_id(it.data.get(0).threemonth_identifier)
                            setSelectedplan(mainActivity.resources.getString(R.string.plan_one))
                        }
                        "sixmonth_identifier"->{
                            setRecommededPlan_id(it.data.get(0).sixmonth_identifier)
                            setSelectedplan(mainActivity.resources.getString(R.string.plan_two))
                        }
                    }


                }catch (e:Exception){
                    e.printStackTrace()
                }

                getAvailableProducts(mainActivity){
                    // On success the loader is cleared only once the product lookup reports back,
                    // not when the key response arrives.
                    viewmodel.setPlanProductLoader(false)
                }

            }
            // Both failure paths clear the loader at once, so it never stays on after a failed key
            // request.
            var onError:()->Unit={
                viewmodel.setPlanProductLoader(false)
            }
            var onFail:(String)->Unit={
                viewmodel.setPlanProductLoader(false)
            }

            SubscriptionApiKey(subscriptionApiName,returnFunction, onError,onFail, audiobibleViewmodel)
        }
    }

    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    Box(contentAlignment = Alignment.TopStart) {
        // Tablets get 16 dp of padding and phones 8 dp.
        val padding = (if (tabDevice) 16 else 8).dp
        AnimateContentComposent(
            {
                SubscriptionDesign(backgroundColor,mainActivity,isHelpShown,orignalColor,dark,
                    viewmodel,tabDevice,screenWidth,_snackBarData,isRestoreShown,mutableType,screenWidthDp,padding,scopes,audiobibleViewmodel)
            },
            isHelpShown.value,
            fadeIn(animationSpec = tween(800)) togetherWith fadeOut(animationSpec = tween(500))
        )

        SnacBarView(modifier = Modifier.align(Alignment.TopCenter),
            action = {
                _snackBarData.value = snacBarViewDatas()
            },
            isEnable = snackBarData.isEnable,
            data = snackBarData.title)
    }

    if(isRestoreShown.value) {
        RestorePurchase(
            onRestore = {
                setButtonClick("Restore btn")
                if (userLogout) {
                    utils.navControllerrs?.let {
                        it.navigate(Screen.loginscreen.route)
                        it.navigate(Screen.loginscreen.route) {
                            launchSingleTop = true
                        }
                    }

                } else {
                    if (checkForInternet(mainActivity)) {
                        getSubscrption(
                            mainActivity,
                            "Loading",
                        ) {
                            // Shows the restore result message with the snackbar enabled. The 5 s
                            // auto-hide above then applies.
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
            onClose = { isRestoreShown.value = false },
            orignalColor
        )
    }

    // Runs the action for the last recorded button tag, and only when online. With no connection,
    // a snackbar is shown instead. Tags other than the two checked do nothing.
    var onHelp: () -> Unit = {

        if (checkForInternet(mainActivity)) {

            if(getButtonClick() == "Sub Purchases"){
                utils.navControllerrs?.let {
                    viewmodel.purchasePlan(it, mainActivity,
                        getSelectedplan(),
                    )
                }

            }else if(getButtonClick() == "Help"){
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


    BackHandler(false){
        if(isHelpShown.value){
            isHelpShown.value=false
        }else{
            setButtonClick("")
            utils.navControllerrs?.popBackStack()
        }
    }

    GifImageSub(getSubscriptionLoading())


}
