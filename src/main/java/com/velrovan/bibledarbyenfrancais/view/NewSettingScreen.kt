/*
 * Builds the settings screen in Compose: a scaffold whose top bar and menu body come from helper
 * objects, with a snackbar, the exact-alarm permission dialog, the backup, share and logout
 * dialogs, an account-deletion panel and a permission scrim layered over it. Each overlay is
 * driven by a MutableState flag created in newSettingScreen and passed down, so child rows open an
 * overlay by setting a flag rather than calling it. Menu rows come from the top-level
 * SettingFeatureList, which NewSettingMenuLoader fills in the background while the list is empty.
 * SettingMenuScreen turns each row into a heading, a navigation row or a toggle by its id, and
 * toggles write their new value to shared preferences at once. Taps that leave the screen go
 * through navigateWithAction or navigateToSetting, which record this screen's route in
 * utils.screenBackCondition before navigating.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import java.util.Locale
import kotlin.text.first
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import androidx.compose.animation.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.CustomToggleButton
import android.content.ActivityNotFoundException
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.isPostNotificationpermissionEnabledHome
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.Canvas
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import java.util.Calendar

/**
 * Being top-level, this list keeps its rows across visits to the screen, and its emptiness is what
 * decides whether newSettingScreen starts the menu loader again.
 */
val SettingFeatureList = arrayListOf<SettingMenuHandler>()


/**
 * Runs onAction only when the stored "APPACTIVITY_ENABLE" string is exactly "OPEN"; any other
 * value, null included, does nothing.
 */
fun ActivityIndicator(mainActivity: MainActivity, onAction: () -> Unit) {
    val result = utils.sharedHelper.getString(mainActivity, "APPACTIVITY_ENABLE")
    if (result == "OPEN") onAction()
}

/**
 * Entry composable for the settings route; it owns every overlay flag and hands them to the
 * content, dialogs and back handler, which all read and clear the same states.
 */
@SuppressLint("MutableCollectionMutableState", "SuspiciousIndentation")
@Composable
fun newSettingScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // The list state is remembered here, so the scroll position survives recomposition; it is
    // passed down wrapped in a Ref.ObjectRef.
    val scrollState1 = rememberLazyListState()

    val context: Context = mainActivity

    // In landscape the menu card gets 260.dp side padding, rounded corners and elevation.
    val islanscape = ScreenOreientation(context)

    // Holds the stored utils.dark flag; when true the screen uses black and dark gray surfaces,
    // and the dark-theme toggle row writes back into this same state.
    val islightmode = remember { mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark)) }

    val Apicallback = LoginApis(mainActivity)

    // The view models come from the activity's provider, so they are the activity-scoped instances
    // that AfterLoginDataSync later works on.
    val note_viewModel = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmark_viewModel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val strong_viewModel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    val scope  = rememberCoroutineScope()

    val opendatasync = opendataSync.value

    LaunchedEffect(opendatasync) {

    }


    // A user counts as logged in only when a non-empty user_id is stored; both null and "" mean
    // logged out.
    val user_id = utils.sharedHelper.getString(context , "user_id")
    val islogin = (user_id == null || user_id.isEmpty())==false

    // An empty stored name falls back to the localized guest string, which keeps the avatar
    // initial from being taken from an empty name; the `!!` requires the key to return non-null.
    val username = if (utils.sharedHelper.getString(context, "user_name")!!.isEmpty()) mainActivity.resources.getString(R.string.guest) else utils.sharedHelper.getString(context, "user_name")
    val usermail = if (utils.sharedHelper.getString(context, "profile_email")!!.isEmpty()) "" else utils.sharedHelper.getString(context, "profile_email")
    // Unlike name and email, the image key is checked with isNullOrEmpty, so a missing value also
    // becomes "".
    val userpic = if (utils.sharedHelper.getString(context, "profile_image").isNullOrEmpty()) "" else utils.sharedHelper.getString(context, "profile_image")

    // Starts true only when no menu rows exist yet; the same state goes to the loader and to the
    // screen content.
    val show = remember { mutableStateOf(SettingFeatureList.isEmpty()) }

    if(SettingFeatureList.isEmpty()) {
        // The effect key is the boolean show.value==true, so the effect restarts whenever that
        // flag flips, but only while the list is still empty.
        LaunchedEffect(show.value==true) {
            // Loading runs on Dispatchers.Default to keep it off the main thread during
            // composition.
            withContext(Dispatchers.Default) {

                NewSettingMenuLoader(islogin , mainActivity , show).load()

            }
        }
    }

    // Dark mode gives a black status bar, otherwise the current theme color; the dark toggle row
    // updates this state so the bar follows the switch at once.
    val statusbarcolor =
        remember { mutableStateOf(if (islightmode.value) android.graphics.Color.parseColor("#000000") else android.graphics.Color.parseColor(theme.value)) }

    val logoutscreen = remember { mutableStateOf(false) }
    val deleteaccount = remember { mutableStateOf(false) }

    // Called on every recomposition, so the window always carries the latest status bar value.
    setStatusBarColor(mainActivity.window!!, statusbarcolor.value)

    // Parsed from the stored theme string; android.graphics.Color.parseColor throws
    // IllegalArgumentException for a string it cannot read.
    val topbarcolor = ComposeColor(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                context,
                utils.theme
            )
        )
    )


    val reuestAlarmPermission = remember { mutableStateOf(false) }
    // Shown when the notification-time row is tapped without exact-alarm permission.
    if (reuestAlarmPermission.value) {

        // The empty onDismissRequest means a tap outside does not close it; only the callbacks of
        // alarmPermission clear the flag.
        AlertDialog(onDismissRequest = {}, buttons = {

            alarmPermission(onDismissRequest = {
                reuestAlarmPermission.value = false
            }, confirmButton = {
                mainActivity.startActivity(
                    Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:" + mainActivity.packageName)
                    )
                )

                reuestAlarmPermission.value = false
            }, themColor = ComposeColor(android.graphics.Color.parseColor(theme.value?:"#000000")), activity = mainActivity, modifier = Modifier)

        })
    }

    // Set by the backup row; while true the BackupAndRestore dialog is composed below.
    val openBackUp = remember { mutableStateOf(false) }

    // Pair of (success flag, message); the snackbar shows while first is true and the message text
    // picks its color.
    val snacbarValue = remember { mutableStateOf(Pair(false, "")) }

    // The Box lets the snackbar sit over the scaffold, aligned to the bottom center.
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
                    // Builds the top bar helper and calls Content() with it as receiver, so the
                    // bar reads the same dark flag and theme color as the body.
                    with(NewSettingTopBarContent(islightmode, topbarcolor, navHostController, mainActivity)) { Content() }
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
                // Every overlay flag is passed in so rows inside the content can open dialogs; the
                // trailing () invokes the built object to compose it.
                NewSettingScreenContent(
                    islightmode,
                    Ref.ObjectRef<LazyListState>().apply { element = scrollState1 },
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
                )()
            }
        }

        // green for success/export messages, red for errors
        val snacbarColor =
            if (Message.Success.msg == snacbarValue.value.second || Message.Export.msg == snacbarValue.value.second) ComposeColor(0xFF4CAF50)
            else if (Message.Error.msg == snacbarValue.value.second) ComposeColor(0xFFFF0000)
            else ComposeColor.Transparent

        // Dismissing resets the pair to (false, ""), which hides the snackbar and turns its color
        // transparent.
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

    // Toggled only through the popup events reported by BackupAndRestore.
    val showshare = remember { mutableStateOf(false) }

    if (showshare.value) {
        SimpleAlertDialog(mainActivity, showshare)
    }

    if (openBackUp.value) {
        // On close the back target is set to this route before the dialog is removed; results go
        // to the snackbar and popup events open or close the share dialog.
        BackupAndRestore(mainActivity, scope, {
            utils.screenBackCondition = Screen.newSettingScreen.route
            openBackUp.value = false
        }, { isSuccess, message ->
            snacbarValue.value = Pair(isSuccess, message)
        }, {
            when (it) {
                PopUpOpenCloseEvent.CLOSE -> showshare.value = false
                PopUpOpenCloseEvent.OPEN -> showshare.value = true
            }
        })
    }

    if (logoutscreen.value) {

        // Name and email are read again when the dialog appears, so they reflect what is stored at
        // that moment.
        val username = if (utils.sharedHelper.getString(context, "user_name")!!.isEmpty()) mainActivity.resources.getString(R.string.guest) else utils.sharedHelper.getString(context, "user_name")
        val usermail = if (utils.sharedHelper.getString(context, "profile_email")!!.isEmpty()) "" else utils.sharedHelper.getString(context, "profile_email")

        // LogoutScreen gets three callbacks in order: log out, cancel, and switch to account
        // deletion.
        AlertDialog(onDismissRequest = {}, buttons = {

          LogoutScreen(
              username?:"",
              usermail?:"",
              "",
              onClickLogoutButtonClick = {
                  logoutscreen.value = false

                  val loginstatus = utils.sharedHelper.getString(context, "user_id")!!
                  if (loginstatus.isEmpty().not()) {
                      // Logout acts only when a user_id is still stored; the stored login type
                      // then decides what runs.
                      val loginType = utils.sharedHelper.getString(
                          context,
                          utils.KEY_ACCOUNT_LOGIN
                      )
                      if (loginType != null) {


                          // Types "1" and "6" both run logouScreenChanges; any other value, or a
                          // null type, leaves state as it is apart from closing the dialog.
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
                  // Opens the deletion panel and closes the logout dialog in the same event, so
                  // the two never show together.
                  deleteaccount.value = true
                  logoutscreen.value = false
              }, ComposeColor(
                  android.graphics.Color.parseColor(
                      utils.sharedHelper.getString(
                          mainActivity,
                          utils.theme
                      )
                  )
              ))

        }, properties = DialogProperties(dismissOnBackPress = true))

    }


    // The slide offsets return the full height, so the panel enters from below and leaves
    // downward, each over 800 ms.
    AnimatedVisibility(
        visible = deleteaccount.value,
        enter = slideInVertically(tween(800)) { it },
        exit = slideOutVertically(tween(800)) { it },
    ) {
        DeleteAccountScreen(utils.isTabDevice(mainActivity), {
            deleteaccount.value = false
        }, islightmode.value, mainActivity, logoutscreen , deleteaccount, Apicallback)
    }

    // While the shared permisstionask flag is true, a scrim covers the screen and the activity's
    // permission request is called from inside composition.
    if(permisstionask.value) { Box(modifier = Modifier.fillMaxSize().background(ModalBottomSheetDefaults.scrimColor),contentAlignment = Alignment.TopStart) {

        mainActivity.permissionAsk(mainActivity)
    } }

    // Always composed, so the post-login sync can run whatever overlay is showing.
    AfterLoginDataSync(Apicallback, mainActivity, scope, note_viewModel, bookmark_viewModel, strong_viewModel)



    // Back closes one layer per press in a fixed order: deletion panel, permission scrim, data
    // sync view, and only then leaves the screen.
    BackHandler {

        if (deleteaccount.value) deleteaccount.value = false
        else if(permisstionask.value) {
            permisstionask.value = false
        }
        else if (opendataSync.value) opendataSync.value = false else navHostController.navigateBack()
    }
}

/**
 * Draws the profile header: a 100.dp circular avatar followed by the user name in bold.
 */
@Composable
fun UserProfileView(
    isDarkTheme: Boolean,
    themeColor: Color,
    userName: String,
    userMailId: String,
    ProfileImageUrl: String,
) {

    val family = FontFamily(
        Font(R.font.regular)
    )
    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Compositing 30% theme color over white gives an opaque tint; pure red (1, 0, 0) becomes
        // (1, 0.7, 0.7).
        Card(
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            border = BorderStroke(1.dp, themeColor.copy(alpha = 0.3f).compositeOver(Color.White))
        ) {

            // A non-empty URL is loaded with Coil; otherwise the initial of the name is drawn on
            // the tinted circle.
            if (ProfileImageUrl.isNotEmpty()) {
                SubcomposeAsyncImage(
                    model = ProfileImageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                ) {
                    // Nothing is drawn while the image is still loading
                    if (painter.state !is AsyncImagePainter.State.Loading) {
                        // Draws the loaded image, or Coil's error content, once the painter has
                        // left the Loading state.
                        SubcomposeAsyncImageContent()
                    }
                }
            } else {
                // No profile image: show the first letter of the user name instead
                Box( modifier = Modifier.fillMaxSize().padding(5.dp).clip(CircleShape).background(themeColor.copy(alpha = 0.3f).compositeOver(Color.White)), contentAlignment = Alignment.Center){
                    // first() throws NoSuchElementException on an empty name; "marie" shows "M"
                    // after uppercasing with the default locale.
                    Text(text = userName.first().toString().uppercase(Locale.getDefault()), modifier = Modifier
                        .align(Alignment.Center),
                        color = themeColor,
                        fontSize = getNonScaledSp(30)
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = userName,
                color = if (isDarkTheme) Color.White else Color.Black,
                fontSize = getNonScaledSp(24),
                fontWeight = FontWeight.Bold,
                fontFamily = family
            )
        }
    }
}

/**
 * A lazy list of the whole menu: user header, subscription card, version label, one card per
 * feature entry, an optional logout card, and a second version label.
 */
@Composable
fun SettingMenuListView(
    titleColor: Color,
    isDarkTheme: Boolean,
    switchObject: @Composable (Int) -> Unit,
    SettingFeatureList: List<SettingMenuHandler>,
    paddingValues: PaddingValues,
    onClickMenuView: () -> Unit,
    moreAppsNavigation: () -> Unit,
    isSelected: Boolean,
    onLogoutButtonClick: () -> Unit,
    userName: String,
    UserMailId: String,
    ProfileImageUrl: String,
    items: SettingMenuHandler,
    subItem: SettingMenuHandler,
    MenuHighLighter: () -> Unit,
    MenuHighLighterisEnable: String

) {
    LazyColumn(
        contentPadding = paddingValues,
        modifier = Modifier
            .background(
            if (isDarkTheme)
                Color(0xFF454545) else
                Color.White)

    ) {
        item {
            // SettingMenuListViewUserItem returns a builder that is invoked with this item scope.
            SettingMenuListViewUserItem(isSelected, isDarkTheme, titleColor, userName, UserMailId, ProfileImageUrl, items, onClickMenuView)(this)
        }
        item {
            SubscriptionCard(
                subItem, titleColor, isDarkTheme, switchObject, onClickMenuView, moreAppsNavigation)

        }
        item {
            appversion()

        }
        // Every feature card gets the same onClickMenuView callback.
        items(SettingFeatureList) { settingItem ->
            SettingCard(settingItem, titleColor, isDarkTheme, onClickMenuView)
        }

        // An item holding an empty body still takes a slot in the list when the user is logged
        // out.
        item {
            // The logout row is offered only to a logged-in user.
            if (isSelected) SettingCard(SettingMenuHandler(titleName = "Logout", icon = R.drawable.loginicon), titleColor, isDarkTheme, onLogoutButtonClick)
        }
        item {
            appversion()

        }

    }
}

/**
 * Shows the version label, built from a fixed string, centered in light gray.
 */
@Composable
fun appversion() {
    // Centered app version label
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {

        SharedTextComponent(
            text = "Version : 1.1.6",
            color = Color.LightGray
        )
    }
}

/**
 * Shows the subscription entry as a SettingCard.
 */
@Composable
fun SubscriptionCard(
    items: SettingMenuHandler,
    titleColor: Color,
    isDarkTheme: Boolean,
    switchObject: @Composable (Int) -> Unit,
    onClickMenuView: () -> Unit,
    moreAppsNavigation: () -> Unit
) {
    // The value is the inverse of isToggleAvilable and lands in SettingCard's enabled parameter,
    // so the card takes taps only when the item has no toggle.
    var isDisabled = if (items.isToggleAvilable) false else true
    SettingCard(items, titleColor, isDarkTheme, onClickMenuView, isDisabled)
}

// Draws one settings menu row: a heading, or a menu entry picked by the setting's id.
@Composable
fun SettingMenuScreen(
    item: SettingMenuHandler,
    mainActivity: MainActivity,
    navHostController: NavHostController,
    Open_reuestAlarmPermission: () -> Unit,
    isDark: MutableState<Boolean>,
    themeColor: Color,
    MenuHighLighter:()->Unit,
    MenuHighLighterisEnable:String,
    theme_statusbar: MutableState<Int>,
    lockScreenEnable:Boolean,
    openBackup: () -> Unit
){
    // This screen's route, recorded as the back target before any row navigates.
    val route = Screen.newSettingScreen.route

    Column(modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        if (item.isHeading) {
            Heading(item.titleName, isDark.value)
        } else {
            when (item.id) {
                // Id 1 is left out entirely while lockScreenEnable is true.
                1-> { if (!lockScreenEnable)
                {
                    MenuCompoent(onClick = { navigateToSetting(item, navHostController, route) }, item = item, isSelected = isDark.value, iconTint = themeColor, )
                }
                }
                17->
                {
                    // The color starts gray, so a row waiting to be highlighted shows gray until
                    // the animation begins.
                    val animatedColor = remember { Animatable(Color.Gray) }
                    // When the highlighter flag is "OPEN", the row fades to a highlight and then
                    // to a faint theme color, one second each, and MenuHighLighter is called after
                    // both steps end.
                    if (MenuHighLighterisEnable=="OPEN")
                    {
                        // In dark mode the highlight is the dark surface gray; in light mode it is
                        // the theme color at 60% opacity.
                        val highLightColor = if (isDark.value)Color(android.graphics.Color.parseColor("#454545")) else themeColor.copy(alpha = 0.6f)
                        // Keyed on Unit, the effect runs once each time this row enters
                        // composition.
                        LaunchedEffect(Unit) {
                            animatedColor.animateTo(targetValue = highLightColor , animationSpec = tween(1000))
                            animatedColor.animateTo(targetValue = themeColor.copy(alpha = 0.1f) , animationSpec = tween(1000))
                            MenuHighLighter()
                        }
                    }
                    MenuCompoent(onClick = { navigateToSetting(item, navHostController, route) }, item = item, isSelected = isDark.value,
                        modifier = Modifier.then(
                            if (animatedColor.value != themeColor.copy(alpha = 0.1f) && MenuHighLighterisEnable == "OPEN") {
                                Modifier.background(animatedColor.value)
                            } else {
                                Modifier
                            }
                        ), iconTint = themeColor,)

                }

                else -> {
                    // Non-special rows route their tap through navigateWithAction; the trailing
                    // toggle is drawn only when the item has a toggle.
                    MenuCompoent(onClick = { navigateWithAction(item,openBackup,mainActivity,Open_reuestAlarmPermission,navHostController,route) }, item = item, isSelected = isDark.value, iconTint = themeColor,

                        trailingContent = {
                            when (item.id) {
                                // Id 5 stores the dark flag, reads it back into the shared state
                                // and recolors the status bar: black when dark, the theme color
                                // otherwise.
                                5 -> {
                                    // Dark Theme Change
                                    CustomToggleButton(
                                        selected = isDark.value,
                                        modifier = Modifier.padding(5.dp),
                                        onUpdate = {

                                            isDark.value = it
                                            if (isDark.value) {
                                                utils.sharedHelper.putBoolean(
                                                    mainActivity,
                                                    utils.dark,
                                                    true
                                                )
                                                // The state is set from storage rather than from the
                                                // toggle value, so what shows is what was saved.
                                                isDark.value =
                                                    utils.sharedHelper.getBoolean(
                                                        mainActivity,
                                                        utils.dark
                                                    )
                                                theme_statusbar.value = if (isDark.value) {
                                                    android.graphics.Color.parseColor("#000000")
                                                } else {
                                                    // The cast requires theme.value to hold a String at
                                                    // this point.
                                                    android.graphics.Color.parseColor(
                                                        theme.value as String
                                                    )
                                                }
                                            } else {

                                                utils.sharedHelper.putBoolean(
                                                    mainActivity,
                                                    utils.dark,
                                                    false
                                                )
                                                isDark.value =
                                                    utils.sharedHelper.getBoolean(
                                                        mainActivity,
                                                        utils.dark
                                                    )
                                                theme_statusbar.value = if (isDark.value) {
                                                    android.graphics.Color.parseColor("#000000")
                                                } else {
                                                    android.graphics.Color.parseColor(
                                                        theme.value as String
                                                    )
                                                }
                                            }

                                        },
                                        enableColor = themeColor,
                                        disableColor = if (isDark.value) Color.DarkGray else Color.LightGray, isDark = isDark.value
                                    )
                                }

                                // The stored key records the popup being off, so the toggle shows
                                // the inverse: switching it on stores false.
                                6 -> {
                                    //SHOW VERSE OF DAY
                                    val showVersedaily =
                                        remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity,"OFF_DAILY_VERSE_POPUP")) }
                                    CustomToggleButton(
                                        showVersedaily.value,
                                        modifier = Modifier.padding(5.dp),
                                        onUpdate = {
                                            showVersedaily.value= it
                                            utils.sharedHelper.putBoolean(mainActivity,"OFF_DAILY_VERSE_POPUP",!showVersedaily.value)
                                        },
                                        enableColor = themeColor,
                                        disableColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        isDark = isDark.value
                                    )
                                }

                                // rememberSaveable keeps the value across configuration changes;
                                // it is stored as-is and also passed to
                                // utils.screenOrientationReq.
                                23->{
                                    val screenOrientation =
                                        rememberSaveable { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity,"SCREENORIENTATION"))}

                                    CustomToggleButton(
                                        screenOrientation.value,
                                        modifier = Modifier.padding(5.dp),
                                        onUpdate = {
                                            screenOrientation.value = it
                                            utils.sharedHelper.putBoolean(mainActivity,"SCREENORIENTATION",it)
                                            utils.screenOrientationReq(mainActivity,it)
                                        },
                                        enableColor = themeColor,
                                        disableColor = if (isDark.value) Color.DarkGray else Color.LightGray, isDark = isDark.value
                                    )
                                }

                                // Stored inverted like the daily verse toggle: switching on writes
                                // false under "AUTOSCROLLENABLE".
                                19 ->{
                                    //AUTO SCROLL ENABLE
                                    val autoScroll =
                                        remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity,"AUTOSCROLLENABLE")) }
                                    CustomToggleButton(
                                        autoScroll.value,
                                        modifier = Modifier.padding(5.dp),
                                        onUpdate = {
                                            autoScroll.value= it
                                            utils.sharedHelper.putBoolean(mainActivity,"AUTOSCROLLENABLE",!autoScroll.value)
                                        },
                                        enableColor = themeColor,
                                        disableColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        isDark = isDark.value
                                    )

                                }
                                // Also inverted: the toggle is on when "AUDIOBIBLEAUDIO_CHANGE" is
                                // stored as false.
                                24 ->{
                                    //AUDIOBIBLEAUDIO_CHANGE
                                    val isAutomaticChange =
                                        remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity,"AUDIOBIBLEAUDIO_CHANGE")) }
                                    // Like the other toggles, its initial value is read once when
                                    // the row enters composition; later writes elsewhere are not
                                    // picked up until it re-enters.
                                    CustomToggleButton(
                                        isAutomaticChange.value,
                                        modifier = Modifier.padding(5.dp),
                                        onUpdate = {
                                            isAutomaticChange.value= it
                                            utils.sharedHelper.putBoolean(mainActivity,"AUDIOBIBLEAUDIO_CHANGE",!isAutomaticChange.value)

                                        },
                                        enableColor = themeColor,
                                        disableColor = if (isDark.value) Color.DarkGray else Color.LightGray,
                                        isDark = isDark.value
                                    )
                                }

                            }
                        }
                        )
                }

            }
        }

    }
}

// Opens the screen of a settings row; back from that screen returns to route.
fun navigateToSetting(item: SettingMenuHandler, navHostController: NavHostController, route: String) {
    // A row with no navigationRoute does nothing and leaves the back target unchanged.
    item.navigationRoute?.let {
        utils.screenBackCondition = route
        navHostController.navigate(it)
    }
}

// A settings row whose tap is an action: backup (21), more apps (16), or the notification times
// (7), which first need the exact-alarm permission. Any other row opens its screen.
fun navigateWithAction(
    item: SettingMenuHandler,
    openBackup: () -> Unit,
    mainActivity: MainActivity,
    Open_reuestAlarmPermission: () -> Unit,
    navHostController: NavHostController,
    route: String
) {
    when (item.id) {
        21 -> openBackup()
        // Opens the developer page URL from Development in the browser.
        16 -> utils.openUrlInBrowser(mainActivity, Development().devloperUrl)
        // The permission is checked on each tap, so granting it in system settings takes effect on
        // the next tap.
        7 -> if (canExactAlarmsBeScheduled(mainActivity)) navigateToSetting(item, navHostController, route)
            else Open_reuestAlarmPermission()
        else -> navigateToSetting(item, navHostController, route)
    }
}

// One settings row: icon box, title and either the trailing content (toggle items) or an arrow.
@Composable
fun MenuCompoent(
    onClick: () -> Unit,
    item: SettingMenuHandler,
    trailingContent: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    iconTint: Color,
) {
    // Toggle rows disable the row click, so taps there reach only the toggle.
    Row(
        modifier = modifier
            .clickable(
                onClick = onClick,
                enabled = !item.isToggleAvilable,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tile is dark gray in dark mode and light gray otherwise.
        Box(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    when (isSelected) {
                        true -> Color(0xFF383838)
                        false -> Color(0xFFF4F4F4)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // A drawable id wins over a vector icon; when both are null the tile stays empty.
            item.imageId?.let { imageId ->
                Icon(
                    painter = painterResource(id = imageId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(26.dp),
                        tint = if (isSelected) Color.White else iconTint
                )
            } ?: item.imageVector?.let { imageVector ->
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(26.dp),
                        tint = if (isSelected) Color.White else iconTint
                )
            }
        }

        Text(
            text = item.titleName,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            color = when (isSelected) {
                // Light text for dark mode, dark gray text for light mode.
                true -> Color(0xFFEBEBEB)
                false -> Color(0xFF3F3F3F)
            },
            fontSize = getNonScaledSp(18)
        )

        // A toggle row with no trailing content shows nothing at the end; every other row gets the
        // arrow.
        if (item.isToggleAvilable) {
            trailingContent?.invoke()
        } else {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = Color(0xFFAEBAC8)
            )
        }
    }
}

/**
 * A clickable pill-shaped button showing white text on a background color
 * supplied by the caller.
 */
@Composable
fun ImportExportButton(
    text: String,
    onClick: () -> Unit,
    colorTemp: Color
) {
    // Clipping before clickable keeps both the touch feedback and the background inside the pill
    // shape.
    Box(modifier = Modifier
        .clip(CircleShape)
        .clickable(onClick = onClick)
        .background(colorTemp),
        contentAlignment = Alignment.TopStart) {
        SharedTextComponent(
            text = text,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
            color = Color.White)
    }
}
/**
 * A bold heading label used to separate sections, with spacing above and
 * below; white in dark mode, black otherwise.
 */
@Composable
fun ColumnScope.Heading(
    Name: String,
    isDark: Boolean
) {
    // A Spacer padded 6.dp on each side takes 12.dp of height, so the heading gets 12.dp above and
    // below.
    Spacer(modifier = Modifier.padding(6.dp))
    Text(
        Name,
        color = if(isDark) {Color.White} else {Color.Black},
        fontWeight = FontWeight.Bold,
        fontSize = getNonScaledSp(20)
    )
    Spacer(modifier = Modifier.padding(6.dp))

}

/**
 * Draws one menu card with an icon, title and arrow; the whole card is the tap target when
 * enabled.
 */
@Composable
fun SettingCard(
    item: SettingMenuHandler,
    color: Color,
    dark:Boolean,
    onClickMenuView: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
){
    // The click has no ripple and can be switched off through enabled.
    Box(modifier = Modifier.fillMaxWidth().noRippleClickable(enabled = enabled) {
        // A new survey id is stamped on every menu click
        TEMPSURVAYID = Calendar.getInstance().timeInMillis.toString()
      // The survey id is stamped before the callback runs, so the callback already sees the new
      // value.
      onClickMenuView()
    }.background(if(dark) Color.Black else color.copy(alpha = 0.1f))) {
        Row (modifier = modifier
            .fillMaxWidth()
            .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // A drawable id is preferred; a vector icon is used only without one, and no icon is
            // drawn when neither is set.
            if (item.imageId != null) {
                Icon(
                    painter = painterResource(id = item.imageId),
                    contentDescription = "",
                    modifier = Modifier
                        .size(25.dp),
                    tint = if(dark) Color.White else color,
                )
            } else {
                item.imageVector?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = "",
                        modifier = Modifier
                            .size(25.dp),
                        tint = if(dark) Color.White else color,
                    )
                }
            }
            // The padded Spacer puts 12.dp between icon and title.
            Spacer(modifier = Modifier.padding(6.dp))
            Text(text = item.titleName,
                modifier = Modifier.weight(1f),
                color = if(dark) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium)
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .padding(7.dp),
                tint = Color(0xFFAEBAC8),
            )
        }
    }
}

/**
 * Draws a filled triangle on a 50.dp canvas inside a 100.dp light gray circle.
 */
@Composable
fun AutoScrollPausePlay(modifier: Modifier = Modifier){
    val btnBackground = Color.Blue.copy(alpha = 0.2f).compositeOver(Color.White)
    // This local Size wins over the DrawScope size inside the Canvas block, so the triangle is
    // laid out on 100 by 200 pixels rather than on the canvas bounds.
    val size = Size(100f, 200f)
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color(0xFFE0E0E0), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(50.dp)
        ) {
            val trianglePath = Path().apply {
                // Define the vertices of the triangle
                moveTo(size.width / 2, 0f)
                // The base sits half of 8.dp above the middle of that height; at density 2, 8.dp
                // is 16 px, so p = 100 - 8 = 92 and the vertices are (50, 0), (100, 92) and (0,
                // 92).
                val p = (size.height / 2) - (8.dp.toPx() / 2)
                lineTo(size.width, p)
                lineTo(0f, p)
                close()
            }
            // Filled with an indigo color.
            drawPath(trianglePath, Color(0xFF3F51B5))
        }
    }
}
