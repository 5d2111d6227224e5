package com.velrovan.bibledarbyenfrancais.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import com.velrovan.bibledarbyenfrancais.view.home.logouScreenChanges
import com.velrovan.bibledarbyenfrancais.view.home.theme
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.DeleteAccountScreen
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LogoutScreen
import com.velrovan.bibledarbyenfrancais.view.loginscreen.SnacBarView
import com.velrovan.bibledarbyenfrancais.view.loginscreen.opendataSync
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Process-wide menu cache. While it is empty the screen fills it through loadSettingMenu; once
 * filled, later visits reuse it without reloading.
 */
val SettingFeatureList = arrayListOf<SettingMenuHandler>()


/**
 * Runs onAction only when the stored APPACTIVITY_ENABLE value is exactly "OPEN"; a missing or any
 * other value does nothing.
 */
fun ActivityIndicator(mainActivity: MainActivity, onAction: () -> Unit) {
    val result = utils.sharedHelper.getString(mainActivity, "APPACTIVITY_ENABLE")
    if (result == "OPEN") onAction()
}

@SuppressLint("MutableCollectionMutableState", "SuspiciousIndentation")
@Composable
fun newSettingScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    val scrollState1 = rememberLazyListState()

    val context: Context = mainActivity

    val islanscape = ScreenOreientation(context)

    val islightmode = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }

    val Apicallback = LoginApis(mainActivity)

    // Provider keyed on the activity, so these are the same instances other screens of that
    // activity get.
    val note_viewModel = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmark_viewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val strong_viewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    val scope  = rememberCoroutineScope()

    val opendatasync = opendataSync.value

    LaunchedEffect(opendatasync) {

    }


    val user_id = utils.sharedHelper.getString(context , "user_id")
    // Logged in only when user_id is stored and non-empty.
    val islogin = (user_id == null || user_id.isEmpty())==false

    val username = if (utils.sharedHelper.getString(context, "user_name")!!.isEmpty()) mainActivity.resources.getString(R.string.guest) else utils.sharedHelper.getString(context, "user_name")
    val usermail = if (utils.sharedHelper.getString(context, "profile_email")!!.isEmpty()) "" else utils.sharedHelper.getString(context, "profile_email")
    // isNullOrEmpty here, so a missing profile_image key also falls back to "".
    val userpic = if (utils.sharedHelper.getString(context, "profile_image").isNullOrEmpty()) "" else utils.sharedHelper.getString(context, "profile_image")

    // Starts true only when the menu still has to be built, so the list can react once loading
    // finishes.
    val show = remember { mutableStateOf(SettingFeatureList.isEmpty()) }

    // Guarded by the global list, so the build runs once per process rather than on every visit.
    // It runs on Dispatchers.Default to keep menu construction off the main thread.
    if(SettingFeatureList.isEmpty()) {
        LaunchedEffect(show.value==true) {
            withContext(Dispatchers.Default) {

                loadSettingMenu(islogin , mainActivity , show)

            }
        }
    }

    // Remembered, so the colour is fixed at first composition; later theme changes must write
    // statusbarcolor to take effect.
    val statusbarcolor =
        remember { mutableStateOf(if (islightmode.value) Color.parseColor("#000000") else Color.parseColor(theme.value)) }

    val logoutscreen = remember { mutableStateOf(false) }
    val deleteaccount = remember { mutableStateOf(false) }

    // Applied on every recomposition, keeping the window in step with statusbarcolor.
    setStatusBarColor(mainActivity.window!!, statusbarcolor.value)

    // The stored theme must be a string Color.parseColor accepts, such as "#RRGGBB".
    val topbarcolor = ComposeColor(
        Color.parseColor(
            utils.sharedHelper.getString(
                context,
                utils.theme
            )
        )
    )


    val reuestAlarmPermission = remember { mutableStateOf(false) }
    if (reuestAlarmPermission.value) {

        // Empty onDismissRequest: the dialog closes only through its own buttons.
        AlertDialog(onDismissRequest = {}, buttons = {

            alarmPermission(onDismiss = {
                reuestAlarmPermission.value = false
            }, {
                // Opens the system page where the user grants exact-alarm scheduling for this
                // package; the dialog is cleared right after launching it.
                mainActivity.startActivity(
                    Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:" + mainActivity.packageName)
                    )
                )

                reuestAlarmPermission.value = false
            }, backgroundcolor = ComposeColor(Color.parseColor(theme.value?:"#000000")), mainActivity, Modifier)

        })
    }

    val openBackUp = remember { mutableStateOf(false) }

    val snacbarValue = remember { mutableStateOf(Pair(false, "")) }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Scaffold(
            modifier = Modifier.background(if (islightmode.value) ComposeColor.Black else ComposeColor.White),
            topBar = {
                TopAppBar(
                    modifier = Modifier
                        .background(if (islightmode.value) ComposeColor(0xFF454545) else ComposeColor.White)
                        .clip(RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp)),
                    backgroundColor = if (islightmode.value) ComposeColor.Black else topbarcolor
                ) {
                    SettingTopBar(islightmode, topbarcolor, navHostController, mainActivity)
                }
            },
            backgroundColor = if (islightmode.value) ComposeColor(0xFF454545) else ComposeColor.White
        ) { paddingValues ->
            // in landscape the menu is shown as an inset, rounded card
            Card(
                modifier = Modifier.then(if (islanscape) Modifier.padding(horizontal = 260.dp, vertical = 10.dp) else Modifier),
                shape = RoundedCornerShape(if (islanscape) 7.dp else 0.dp),
                backgroundColor = if (islightmode.value) ComposeColor(0xFF454545) else ComposeColor.White,
                elevation = if (islanscape) 7.dp else 0.dp
            ) {
                SettingMenuList(
                    islightmode,
                    scrollState1,
                    paddingValues,
                    islogin,
                    topbarcolor,
                    username,
                    usermail,
                    userpic,
                    mainActivity,
                    navHostController,
                    show,
                    statusbarcolor,
                    reuestAlarmPermission,
                    openBackUp,
                    logoutscreen,
                    deleteaccount
                )
            }
        }

        // green for success/export messages, red for errors
        val snacbarColor =
            if (Message.Success.msg == snacbarValue.value.second || Message.Export.msg == snacbarValue.value.second) ComposeColor(0xFF4CAF50)
            else if (Message.Error.msg == snacbarValue.value.second) ComposeColor(0xFFFF0000)
            else ComposeColor.Transparent

        SnacBarView(
            Modifier
                .shadow(0.dp)
                .align(Alignment.BottomCenter)
                .padding(10.dp),
            { snacbarValue.value = Pair(false, "") },
            snacbarColor,
            snacbarValue.value.first,
            snacbarValue.value.second
        )
    }

    val showshare = remember { mutableStateOf(false) }

    if (showshare.value) {
        SimpleAlertDialog(mainActivity, showshare)
    }

    if (openBackUp.value) {
        // The back-target route is set before the sheet is hidden, so later back handling returns
        // to this screen.
        BackupAndRestore(mainActivity, scope, {
            utils.screenBackCondition = Screen.newSettingScreen.route
            openBackUp.value = false
        }, { isSuccess, message ->
            snacbarValue.value = Pair(isSuccess, message)
        }, {
            // The backup sheet drives the share dialog through open/close events.
            when (it) {
                PopUpOpenCloseEvent.CLOSE -> showshare.value = false
                PopUpOpenCloseEvent.OPEN -> showshare.value = true
            }
        })
    }

    if (logoutscreen.value) {

        // Re-read when the dialog opens, shadowing the outer values so the dialog shows what is
        // stored now.
        val username = if (utils.sharedHelper.getString(context, "user_name")!!.isEmpty()) mainActivity.resources.getString(R.string.guest) else utils.sharedHelper.getString(context, "user_name")
        val usermail = if (utils.sharedHelper.getString(context, "profile_email")!!.isEmpty()) "" else utils.sharedHelper.getString(context, "profile_email")

        AlertDialog(onDismissRequest = {}, buttons = {

          LogoutScreen(
              username?:"",
              usermail?:"",
              "",
              onLeftButtonClick = {
                  logoutscreen.value = false

                  val loginstatus = utils.sharedHelper.getString(context, "user_id")!!
                  if (loginstatus.isEmpty().not()) {
                      val loginType = utils.sharedHelper.getString(
                          context,
                          utils.KEY_ACCOUNT_LOGIN
                      )
                      if (loginType != null) {


                          // Types "1" and "6" both run logouScreenChanges; "2" and any other value
                          // change nothing here.
                          when (loginType) {
                              "1" -> {
                                  logouScreenChanges(mainActivity)

                              }

                              "6" -> {
                                  logouScreenChanges(mainActivity)

                              }

                              "2" -> {


                              }
                          }
                      }




                  }
              }
          , { logoutscreen.value = false }, {
                  // The delete sheet is raised before the logout dialog closes, so one of the two
                  // is always showing during the switch.
                  deleteaccount.value = true
                  logoutscreen.value = false
              }, ComposeColor(
                  Color.parseColor(
                      utils.sharedHelper.getString(
                          mainActivity,
                          utils.theme
                      )
                  )
              ))

        }, properties = DialogProperties(dismissOnBackPress = true))

    }


    // The lambda offset equals the full height, so the sheet slides from fully below the screen
    // over 800 ms.
    AnimatedVisibility(
        visible = deleteaccount.value,
        enter = slideInVertically(tween(800)) { it },
        exit = slideOutVertically(tween(800)) { it },
    ) {
        DeleteAccountScreen(utils.isTabDevice(mainActivity), {
            deleteaccount.value = false
        }, islightmode.value, mainActivity, logoutscreen , deleteaccount, Apicallback)
    }

    // Dims the screen while the permission request is pending; permissionAsk is called on each
    // composition of this block.
    if(permisstionask.value) { Box(modifier = Modifier.fillMaxSize().background(ModalBottomSheetDefaults.scrimColor),contentAlignment = Alignment.TopStart) {

        mainActivity.permissionAsk(mainActivity)
    } }

    AfterLoginDataSync(Apicallback, mainActivity, scope, note_viewModel, bookmark_viewModel, strong_viewModel)



    // Back closes the topmost layer first, in this order: delete sheet, permission overlay, data
    // sync view. Only when none is open does it leave the screen.
    BackHandler {

        if (deleteaccount.value) deleteaccount.value = false
        else if(permisstionask.value) {
            permisstionask.value = false
        }
        else if (opendataSync.value) opendataSync.value = false else navigateBack(navHostController)
    }
}
