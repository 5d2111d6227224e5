/*
 * Builds the screen for setting an alarm: title with emoji, hour and minute wheels with AM/PM,
 * snooze, repeat days, tone and vibration, and a save action that stores and schedules the alarm.
 * The editor's values live in top-level variables and Compose states, so they outlive a single
 * composition; the composables write them as the user edits and onSaveAlarmClick reads them to
 * build alarmclockentity rows. The tone picker is a two-page pager inside an animated sheet, and
 * its category and song lists come from Room-backed view models that Retrofit callbacks fill, with
 * integer flags that stop each request from restarting on every recomposition. Tapping a tone
 * opens a dialog that plays it through the shared utils.exoPlayer; selecting it downloads the mp3
 * into the obb directory if needed and then records its song id in userSelectedUri. Saving needs
 * notification permission first and exact-alarm permission second; only then is the hour
 * converted, the row written and the alarm scheduled.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState
import com.google.android.exoplayer2.ExoPlayer
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Blue
import androidx.compose.ui.graphics.Color.Companion.Green
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.util.ArrayList
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.alarmPermission
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.wheeltimePicker
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.removeSameTimeNotification
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.res.painterResource
import androidx.core.app.ActivityCompat
import androidx.core.graphics.toColorInt
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.downloadMp3FromUrl
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import java.io.File
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.filled.ArrowBack
import com.bumptech.glide.Glide
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.bibledarbyenfrancais.model.playlist_model.playlist_model
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel.singcateoryviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.draw.shadow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.velrovan.bibledarbyenfrancais.commonUI.clickableSingle
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.items
import android.graphics.Color as AndroidColor
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import android.app.AlarmManager
import android.app.PendingIntent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.text.input.ImeAction
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

/**
 * Compared by the SongName composable against each row's name; a row whose name equals it is drawn
 * in green.
 */
var SongName: String = ""
/**
 * True while the AM choice is highlighted and false for PM; the save path and both day checks use
 * it to turn the 12-hour wheel value into the stored hour.
 */
var selectAm_Pm = mutableStateOf(false)
/**
 * Snooze on/off, saved into the entity; switching it off also puts snoozetimeselect back to 3.
 */
var snoozeDoggle = mutableStateOf(false)
var alarmtoneDoggle= mutableStateOf(false)
/**
 * Flipped by the vibration toggle and written as the last field of the saved entity.
 */
var vibrationtoneDoggle= mutableStateOf(false)
/**
 * Repeat on/off; switching it off clears every day in dayList. On save it decides whether the
 * alarm is scheduled directly or first checked with isAnyRepeatAlarmisAvilableOntime.
 */
var repeatDoggle= mutableStateOf(false)
var setbeforeAlarmDoggle= mutableStateOf(false)
/**
 * Index into the "1".."12" labels where the hour wheel opens; it is added to a large base, so 0
 * opens on "1" and 11 on "12". It is read only when the wheel's list state is first created.
 */
var hourStartIndex=0
/**
 * Same for the "1".."60" minute labels: 0 opens on "1", 59 on "60".
 */
var minitesStartIndex=0
const val tempSongArtistForAlarmTone = ""
/**
 * Compose state that shows the tone sheet; it is set true when tones are opened, and set false
 * when a tone is picked or when back is pressed on the sheet's first page.
 */
var MusicSheetOpen by mutableStateOf(false)
// Set when a tone row other than the selected one opens the player.
var songPlayScreenOpenoverselectedTone = false


/**
 * 0 until the category sheet starts its first category request while online, then 1 so that later
 * recompositions do not send it again; onAlarmToneClick also reads it to decide whether to re-arm
 * removeAddApiCall.
 */
var onetimecall_api_category = 0
/**
 * Set to 1 by AlarmToneListCategory before it starts a full or incremental song request, so a
 * recomposition caused by the loader flag does not start a second one.
 */
var onetimecall_api_songList = 0
/**
 * Guards the refresh of new and deleted categories in AlarmToneCategorySheet; onAlarmToneClick
 * puts it back to 0 once categories were requested, so each opening of the tone sheet can refresh
 * once.
 */
var removeAddApiCall = 0
/**
 * Snooze length in minutes, shown as "<n> min" and saved with the alarm; 3 is the value restored
 * when snooze is switched off and is also the first entry of listofSnoozeTime.
 */
var snoozetimeselect = 3
/**
 * Minutes subtracted from the alarm minute to derive an earlier notification minute; saved with
 * each alarm.
 */
var notificationTimeSelect = 5
/**
 * Snooze choices in minutes, looked up by SnoozeItemContent with an index from 0 to 3.
 */
var listofSnoozeTime = listOf(3, 5, 10, 15)
/**
 * Snapshot-backed title; both text fields accept a new value only when it has at most 25
 * characters, and the counter above the field shows its length.
 */
var alarmTitle by mutableStateOf("") // Delegate property using getValue and setValue
/**
 * Last label chosen on the minute wheel, 1 to 60; the save path stores 60 as minute 0.
 */
var minites_Time = 0
/**
 * Last label chosen on the hour wheel, 1 to 12, before the AM/PM conversion.
 */
var hours_Time = 0
/**
 * On save, each id here is cancelled with cancelAlarm and handed to deleteAlreadyUsingIds before
 * the new row is added; when the list is empty the new row is simply added.
 */
var idsList: ArrayList<Int> = ArrayList()
/**
 * Index into emojiUi, shown beside the title and saved with the alarm; the popup's Add Emoji
 * action writes it. Values 0 to 8 are valid.
 */
var selectEmojiIndex = 0
/**
 * Shows EmojiPopupScreen while true; the title field's trailing icon sets it, and dismissal or Add
 * Emoji clears it.
 */
var enableEmpojiUIpopup = mutableStateOf(false)

/**
 * Category whose tones the song page lists, fetches and names in its top bar.
 */
var CategoryId_AlarmTone = "0"
var tempSongNameForAlarmTone = ""
/**
 * Download address of the tone last tapped; it is passed to downloadMp3FromUrl when the tone's
 * file is missing.
 */
var tempSongUrlForAlarmTone = ""
/**
 * Song id of the tone last tapped; it names the cached file "<id>.mp3" under obbDir/AlarmTone and
 * is copied into userSelectedUri once that file exists or its download finishes.
 */
var tempSongIdForAlarmTone = ""
/**
 * Category ids reported by the server; while it is non-empty the category grid shows only stored
 * categories with these ids, and the sheet clears it before its first request.
 */
var LiveCategoryIds = ArrayList<String>()

/**
 * Song id of the chosen tone, saved as the alarm's tone; when it is empty or absent from the tone
 * table, the tone row reads "Default Ringtone".
 */
var userSelectedUri by mutableStateOf("")
var name = ""
/**
 * One repeat-day entry. The code that clears days replaces entries with new instances rather than
 * setting isEnable, because a snapshot state list notices changes to its elements, not to fields
 * inside them.
 */
data class DayEnable(val day: String, var isEnable: Boolean)


/**
 * Order matters: the save path reads indexes 0 to 6 as Monday to Sunday into the entity's day
 * flags, so reordering this list changes which day each flag stores.
 */
var dayList = mutableStateListOf(
    DayEnable("Mon", false),
    DayEnable("Tue", false),
    DayEnable("Wed", false),
    DayEnable("Thu", false),
    DayEnable("Fri", false),
    DayEnable("Sat", false),
    DayEnable("Sun", false)
)

/**
 * Nine drawables selectable in the emoji popup's three-column grid, which gives three rows;
 * selectEmojiIndex indexes this list.
 */
val emojiUi = listOf(
    R.drawable.alarm_emoji_one,
    R.drawable.alarm_emoji_two,
    R.drawable.alarm_emoji_three,
    R.drawable.alarm_emoji_four,
    R.drawable.alarm_emoji_five,
    R.drawable.alarm_emoji_six,
    R.drawable.alarm_emoji_seven,
    R.drawable.alarm_emoji_eight,
    R.drawable.alarm_emoji_nine

)



/**
 * For one day label, returns what the matching per-day view model query gives for the picked hour
 * and minute, with todayDateTonight passed through as the day value; labels other than the seven
 * in dayList return false.
 */
fun checkIftheDayIsAndTimeIsAlreadySelected(day: String, alarmClockViewModelObj: alarmclock_viewModel,todayDateTonight :Int): Boolean {
    // Convert the picked 12-hour value to the hour stored by the view model
    var Hour = hours_Time
    /**
     * Same conversion as onSaveAlarmClick, so the queries use the hour that save stores: PM 7
     * gives 19, PM 12 stays 12, AM 12 gives 24 and AM 7 stays 7.
     */
    if (!selectAm_Pm.value) {
        if (Hour != 12)
            Hour += 12
    } else if (Hour == 12)
        Hour +=12

    val Minite = minites_Time
    /**
     * Both of these flags are fixed at true for every query here, and so is the fourth argument.
     */
    val SwitchOnOff = true
    val WherecomeFrom = true
    val todayJulianDay = todayDateTonight
    /**
     * Labels must match DayEnable.day exactly; "mon" or "Monday" falls through to false.
     */
    when (day) {
        "Mon" -> return alarmClockViewModelObj!!.isMondayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Tue" -> return alarmClockViewModelObj!!.isTuedayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Wed" -> return alarmClockViewModelObj!!.isWeddayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Thu" -> return alarmClockViewModelObj!!.isThusdayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Fri" -> return alarmClockViewModelObj!!.isFridayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Sat" -> return alarmClockViewModelObj.issatdayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )

        "Sun" -> return alarmClockViewModelObj.isSundayEnableForthisTime(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom,
            todayJulianDay
        )
        else -> return false
    }
}

/**
 * Same as checkIftheDayIsAndTimeIsAlreadySelected, but it calls the per-day queries that take no
 * day value.
 */
fun checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(day: String, alarmClockViewModelObj: alarmclock_viewModel): Boolean {
    // Convert the picked 12-hour value to the hour stored by the view model
    var Hour = hours_Time
    if (!selectAm_Pm.value) {
        if (Hour != 12)
            Hour += 12
    } else if (Hour == 12)
        Hour += 12

    val Minite = minites_Time
    val SwitchOnOff = true
    val WherecomeFrom = true
    // As above, only the seven labels in dayList reach a query; anything else returns false.
    when(day){
        "Mon" -> return alarmClockViewModelObj!!.isMondayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Tue" -> return alarmClockViewModelObj!!.isTuedayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Wed" -> return alarmClockViewModelObj!!.isWeddayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Thu" -> return alarmClockViewModelObj!!.isThusdayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Fri" ->  return alarmClockViewModelObj!!.isFridayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Sat" ->  return alarmClockViewModelObj.issatdayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        "Sun" -> return alarmClockViewModelObj.isSundayEnableForthisTimewithoutId(
            SwitchOnOff,
            Hour,
            Minite,
            true,
            WherecomeFrom
        )
        else -> return false
    }
}
/**
 * Title field used when APPTHEME is 8; it keeps no state and forwards every edit to onValueChange,
 * where the caller applies the 25-character limit.
 */
@Composable
fun ThemeEightTextFieldScreen(
    onValueChange: (String) -> Unit,
    alarmTitle: String,
    isNightMode: Boolean
) {

    // A width of 0.8 matches the character counter above it, so the counter's end-aligned text
    // sits over the field's right edge.
    TextField(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .clip(RoundedCornerShape(10.dp))
            .border(2.dp, Color(0xFFE3E6F8), RoundedCornerShape(10.dp)),
        value = alarmTitle,
        onValueChange = onValueChange,
        placeholder = {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = "Enter a name here!",
                style = TextStyle(
                    brush =   Brush.linearGradient(*arrayOf(0.0f to Blue,0.8f to Green)),
                ),

            )
         },
        colors = TextFieldDefaults.textFieldColors(
            textColor = if(isNightMode) White else Black ,
            backgroundColor = if(isNightMode)Color(0xFF5C5C5C) else Color.White,
            )
    )
}

/**
 * Main editor composable. Its view models come from ViewModelProvider(mainActivity), so they are
 * the activity's instances and are shared with other screens of that activity. The layout is a
 * scrolling column, then the tone sheet, the exact-alarm dialog, the permission overlay, the alert
 * and emoji dialogs, and finally a back handler that unwinds the sheet before leaving.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // ---- model, states, context, theme, refs ----
    val snoozeDoggleDropDown = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Read from shared preferences on every recomposition rather than taken from a theme.
    val isDark = utils.sharedHelper
        .getBoolean(mainActivity, utils.dark)

    val alertDialogState = remember { mutableStateOf(false) }
    val alarmPermissionDialog = remember { mutableStateOf(false) }
    // Per-activity view model holding alarm rows; it is passed to the day checks, the repeat views
    // and the save path.
    val alarmClockViewModelObj = ViewModelProvider(mainActivity).get(alarmclock_viewModel::class.java)
    // Uses the stored theme colour, or "#000000" when none is stored or it is empty; parseColor
    // throws IllegalArgumentException for a string it cannot parse.
    val theme = Color(android.graphics.Color.parseColor((
            utils.sharedHelper.getString(mainActivity, utils.theme).takeIf { !it.isNullOrEmpty() }
                ?: "#000000")))

    val alarmToneCategoryViewmodelObj =
        ViewModelProvider(mainActivity).get(alarmTonecategoryViewmodel::class.java)

    val alarmToneSongsTableViewmodelObj =
        ViewModelProvider(mainActivity).get(alarmtoneviewmodel::class.java)
    // Tone sheet pager: both pages are rendered by AlarmEditPagerContent, and onAlarmToneClick and
    // the back handler read its current page.
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // Screen width in dp, used for the tablet picker width, the snooze menu width and the menu's
    // offset.
    val screenwidth = LocalConfiguration.current.screenWidthDp

    // ---- edit screen layout ----
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {


        // The vertical scroll lets the whole editor fit on short screens; APPTHEME 8 drops the 5
        // dp side padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White
                )
                .verticalScroll(rememberScrollState())
                .padding(
                    start = if (utils.APPTHEME == 8) 0.dp else 5.dp,
                    end = if (utils.APPTHEME == 8) 0.dp else 5.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // top app bar
            AlarmScreentopAppBar(
                {
                    navController.navigateBack()
                },
                mainActivity.resources.getString(R.string.set_alarm),
                isDark,
                utils.sharedHelper
                    .getString(mainActivity, utils.theme) ?: "#000000"
            )


            if (utils.APPTHEME == 8) {

                Spacer(modifier = Modifier.padding(6.dp))
            }
            // Recomputed on every recomposition because alarmTitle is snapshot state; a
            // 7-character title shows "7" followed by the div string.
            var ammount = "${alarmTitle.length}" + mainActivity.resources.getString(R.string.div)

            Text(
                text = ammount,
                modifier = Modifier.fillMaxWidth(.8f),
                color = if (isDark) Color.White else Color.Gray,
                fontSize = 13.sp,
                textAlign = TextAlign.End
            )
            // 5 alarm screen tilte
            if (keyboardController != null) {

                if (utils.APPTHEME == 8) {

                    Spacer(modifier = Modifier.padding(6.dp))
                    ThemeEightTextFieldScreen({
                        // A change that would exceed 25 characters is dropped whole: pasting 30
                        // characters leaves the previous title unchanged rather than cutting it to
                        // 25.
                        if (it.length <= 25) alarmTitle = it

                    }, alarmTitle, isNightMode = isDark)
                } else {

                    TitleSetField(
                        mainActivity,
                        alarmTitle,
                        { if (it.length <= 25) alarmTitle = it },
                        theme,
                        isDark,
                        Modifier,
                        keyboardController,
                        enableEmpojiUIpopup
                    )
                }
            }
            if (utils.APPTHEME == 8) {
                // On tablets the theme-8 picker takes half the screen width; on phones it takes
                // the full width.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(
                            if (utils.isTabDevice(mainActivity)) {
                                (screenwidth / 2).dp
                            } else {
                                screenwidth.dp
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.padding(5.dp))
                    // Theme 8 uses the wheeltimePicker picker instead of CustomTimePicker.
                    wheeltimePicker().ThemeEightTimePicker(isDark)

                    Spacer(modifier = Modifier.padding(5.dp))
                }
            } else {

                // 6 alarm screen custome time picker

                CustomTimePicker(theme, mainActivity, isDark)
            }

            // 7 repeat, tone , snooze, title sets
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 7.dp, end = 7.dp
                    )
                    .weight(1f), horizontalAlignment = Alignment.Start
            ) {
                // Theme 8 makes the whole snooze row the dropdown anchor; other themes anchor only
                // the minutes text.
                if (utils.APPTHEME == 8) {

                    // Tapping the anchor toggles the menu only while snooze is on; with snooze
                    // off, the tap does nothing.
                    ExposedDropdownMenuBox(
                        expanded = snoozeDoggle.value,
                        onExpandedChange = {

                            if (snoozeDoggle.value) {
                                snoozeDoggleDropDown.value = !snoozeDoggleDropDown.value
                            }
                        }
                    ) {

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 7.dp, end = 7.dp)
                        ) {

                            Text(
                                text = mainActivity.resources.getString(R.string.snozze_time),
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = if (isDark) Color.White else Color.Black

                            )
                            Row(
                                modifier = Modifier.align(Alignment.CenterEnd),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = snoozetimeselect.toString() + " min",

                                    fontSize = 15.sp,
                                    fontWeight = FontWeight(400),
                                    color = if (snoozeDoggle.value) {
                                        if (isDark) Color(0xFFE6E6E6) else Color(0xFF000000)
                                    } else {
                                        Color(0xFFE6E6E6)
                                    }
                                )
                                // In theme 8, turning snooze on opens the minutes menu at once;
                                // turning it off resets the length to 3 and closes the menu.
                                CustomToggleButton(
                                    snoozeDoggle.value,
                                    Modifier,
                                    {
                                        snoozeDoggle.value = !snoozeDoggle.value
                                        if (!snoozeDoggle.value) {
                                            snoozetimeselect = 3
                                            snoozeDoggleDropDown.value = false
                                        } else {
                                            snoozeDoggleDropDown.value = true
                                        }
                                    },
                                    true,
                                    theme,
                                    if (isDark) Color.Gray else Color.LightGray,
                                    isDark
                                )
                            }
                        }
                        // The menu is half the screen wide, with a dark grey background in night
                        // mode.
                        DropdownMenu(
                            expanded = snoozeDoggleDropDown.value,
                            onDismissRequest = { snoozeDoggleDropDown.value = false },
                            modifier = Modifier
                                .width((screenwidth / 2).dp)
                                .background(if (isDark) Color(0xFF5C5C5C) else Color.White),
                            offset = DpOffset(
                                if (utils.APPTHEME == 8) screenwidth.dp else 50.dp,
                                0.dp
                            )
                        ) {
                            // SnoozeDropdownMenuContent receives the open state and returns a
                            // ColumnScope lambda, which is invoked here with the menu's scope.
                            SnoozeDropdownMenuContent(snoozeDoggleDropDown)(this)
                        }
                    }

                } else {
                    // Non-theme-8 layout: turning snooze on does not open the menu, so the user
                    // taps the minutes text instead.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 7.dp, end = 7.dp)
                    ) {
                        Text(
                            text = mainActivity.resources.getString(R.string.snozze_time),
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = if (isDark) Color.White else Color.Black
                        )
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ExposedDropdownMenuBox(
                                expanded = snoozeDoggle.value,
                                onExpandedChange = {
                                    if (snoozeDoggle.value) {
                                        snoozeDoggleDropDown.value = !snoozeDoggleDropDown.value
                                    }
                                }
                            ) {
                                Text(
                                    text = snoozetimeselect.toString() + " min",
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight(400),
                                    color = Color(if (snoozeDoggle.value) 0xFF000000 else 0xFFE6E6E6)
                                )
                                DropdownMenu(
                                    expanded = snoozeDoggleDropDown.value,
                                    onDismissRequest = { snoozeDoggleDropDown.value = false },
                                    offset = DpOffset(50.dp, 0.dp)
                                ) {
                                    SnoozeDropdownMenuContent(snoozeDoggleDropDown)(this)
                                }
                            }
                            // Turning snooze off resets the length to 3 but leaves the menu state
                            // unchanged.
                            CustomToggleButton(
                                snoozeDoggle.value,
                                Modifier,
                                {
                                    snoozeDoggle.value = !snoozeDoggle.value
                                    if (!snoozeDoggle.value) {
                                        snoozetimeselect = 3
                                    }
                                },
                                true,
                                theme,
                                if (isDark) Color.Gray else Color.LightGray,
                                isDark
                            )
                        }
                    }
                }
                SpacerBetween(mainActivity, isDark)

                // repeat days
                if (utils.APPTHEME == 8) {
                    // Open state of the theme-8 day menu, kept for as long as this branch stays in
                    // composition.
                    var repeatDaySelector by remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(
                        expanded = repeatDoggle.value,
                        onExpandedChange = {
                            if (repeatDoggle.value) {
                                // The day menu opens or closes on anchor taps only while repeat is
                                // on.
                                repeatDaySelector = !repeatDaySelector
                            }
                        }
                    ) {
                        RepeatViewThemeSix(
                            mainActivity,
                            theme,
                            {
                                // Turning repeat on also opens the day menu, and turning it off
                                // closes it after any selected days are cleared.
                                repeatDoggle.value = !repeatDoggle.value
                                if (!repeatDoggle.value) {
                                    // switching repeat off clears every selected day
                                    if (dayList.filter { it.isEnable }.isNotEmpty()) {
                                        // The list is rebuilt with new DayEnable objects and
                                        // swapped in through clear and addAll, so the snapshot
                                        // list reports a change; for example, Mon and Fri on
                                        // becomes all seven days off.
                                        val list = dayList.map { DayEnable(it.day, false) }
                                        dayList.clear()
                                        dayList.addAll(list)
                                    }
                                }
                                repeatDaySelector = repeatDoggle.value
                            },
                            repeatDoggle.value,
                            isDark,
                            alarmClockViewModelObj
                        )
                        ExposedDropdownMenu(
                            expanded = repeatDaySelector,
                            onDismissRequest = { repeatDaySelector = false },
                            modifier = Modifier.background(
                                if (isDark) Color(0xFF5C5C5C) else Color.White
                            )
                        ) {
                            // The day chips come from DayChipsFlowRow, whose returned ColumnScope
                            // lambda is invoked with the menu's scope.
                            DayChipsFlowRow(isDark, theme, alarmClockViewModelObj, mainActivity)(this)
                        }
                    }
                } else {
                    // Other themes show the days inline under the toggle instead of in a menu.
                    RepeatView(
                        mainActivity,
                        theme,
                        {
                            repeatDoggle.value = !repeatDoggle.value
                            if (!repeatDoggle.value) {
                                // switching repeat off clears every selected day
                                if (dayList.filter { it.isEnable }.isNotEmpty()) {
                                    val list = dayList.map { DayEnable(it.day, false) }
                                    dayList.clear()
                                    dayList.addAll(list)
                                }
                            }
                        },
                        repeatDoggle.value,
                        isDark,
                        alarmClockViewModelObj
                    )
                }
                SpacerBetween(mainActivity, isDark)

                // alarm tone
                Box(
                    modifier = Modifier
                        .clickable {
                            // Opening tones goes through onAlarmToneClick, which may run a suspend
                            // step before it shows the sheet.
                            onAlarmToneClick(
                                keyboardController,
                                mainActivity,
                                alarmToneSongsTableViewmodelObj,
                                scope,
                                alarmToneCategoryViewmodelObj,
                                pagerState
                            )
                        }
                        .fillMaxWidth()
                        .padding(start = 7.dp, end = 7.dp)
                ) {
                    Column(modifier = Modifier.align(Alignment.CenterStart)) {
                        Text(
                            text = mainActivity.resources.getString(R.string.alarm_tone),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = 18.sp
                        )
                        // The availability check runs before getSongDetailBySongId, so the lookup
                        // happens only for an id that the tone table holds; both calls run on
                        // every recomposition.
                        Text(
                            text = if (userSelectedUri == "") "Default Ringtone"
                            else if (!alarmToneSongsTableViewmodelObj.checkIftheSongAvilable(userSelectedUri)) "Default Ringtone"
                            else alarmToneSongsTableViewmodelObj.getSongDetailBySongId(userSelectedUri).songName,
                            modifier = Modifier.padding(end = 30.dp),
                            color = Color.LightGray,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Icon(
                        Icons.Default.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        tint = if (isDark) Color.White else Color.Black
                    )
                }
                SpacerBetween(mainActivity, isDark)

                // vibration
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 7.dp, end = 7.dp)
                ) {
                    Text(
                        text = mainActivity.resources.getString(R.string.vibration),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = if (isDark) Color.White else Color.Black
                    )
                    // Vibration is a plain flip with no side effects; its value is read only at
                    // save time.
                    CustomToggleButton(
                        vibrationtoneDoggle.value,
                        Modifier.align(Alignment.CenterEnd),
                        { vibrationtoneDoggle.value = !vibrationtoneDoggle.value },
                        true,
                        theme,
                        if (isDark) Color.Gray else Color.LightGray,
                        isDark
                    )
                }
                SpacerBetween(mainActivity, isDark)
                Spacer(modifier = Modifier.padding(20.dp))
                // Set Alarm runs onSaveAlarmClick, which navigates back only when both permissions
                // are present; Cancel navigates back with nothing saved.
                SetAlarmScreenButtons(
                    mainActivity,
                    Modifier.weight(1f),
                    theme,
                    {
                        onSaveAlarmClick(
                            mainActivity,
                            alarmClockViewModelObj,
                            context,
                            navController,
                            alarmPermissionDialog
                        )
                    },
                    { navController.navigateBack() },
                    isDark,
                    screenwidth
                )
            }


        }

        // alarm tone sheet
        CustomeMusicListSheet(
            MusicSheetOpen,
            {
                // User swiping is off, so the two pages change only through animateScrollToPage
                // calls from the category grid and the back handler.
                HorizontalPager(
                    count = 2,
                    modifier = Modifier,
                    state = pagerState,
                    userScrollEnabled = false
                ) { page ->
                    AlarmEditPagerContent(
                        mainActivity,
                        isDark,
                        theme,
                        pagerState,
                        scope,
                        alarmToneCategoryViewmodelObj,
                        alarmToneSongsTableViewmodelObj
                    )(this, page)
                }
            },
            Modifier
                .fillMaxSize()
                .noRippleClickable(false) {}
                .align(Alignment.BottomCenter)
        )

        // The exact-alarm dialog is raised by onSaveAlarmClick and drawn over a scrim; its confirm
        // action hides it and opens the system settings page.
        if (alarmPermissionDialog.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {
                alarmPermission(
                    { alarmPermissionDialog.value = false },
                    { onOpenExactAlarmSettings(mainActivity, alarmPermissionDialog) },
                    theme,
                    mainActivity,
                    Modifier.align(Alignment.Center)
                )
            }
        }
    }
    // permisstionask is set by onSaveAlarmClick when notification permission is missing; while it
    // is true, the activity's permissionAsk runs inside a scrim box on each composition.
    if (permisstionask.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ModalBottomSheetDefaults.scrimColor)
        ) {
            mainActivity.permissionAsk(mainActivity)
        }
    }
    SimpleAlertDialog(mainActivity, alertDialogState)
    // The popup is dismissed by clearing the shared flag, the same flag that its Add Emoji action
    // clears.
    EmojiPopupScreen(enableEmpojiUIpopup.value, theme) {
        enableEmpojiUIpopup.value = false
    }
    // back closes the tone sheet page by page before leaving the screen
    BackHandler {
        if (MusicSheetOpen) {
            // On page 1, back animates to page 0; on page 0 it hides the sheet; with the sheet
            // hidden, it leaves the screen.
            if (pagerState.currentPage == 0) {
                MusicSheetOpen = false
            } else {
                scope.launch {
                    pagerState.animateScrollToPage(0)
                }
            }
        } else {
            navController.navigateBack()
        }
    }
}








// Ids of the alarms that are replaced when the edited alarm is saved




private fun alarmEditScreenSongSelect(
    alarmtoneviewmodel: alarmtoneviewmodel,
    viewmodel: alarmTonecategoryViewmodel,
    pagerState: PagerState
): suspend CoroutineScope.() -> Unit = {
    alarmtoneviewmodel.cursowrtResult(viewmodel.selectedCategory.value, pagerState.currentPage)
    MusicSheetOpen = true
}

private fun isExactAlarmDialogShown(it: MutableState<Boolean>) = it.value

/**
 * Raises or lowers the flag that shows the exact-alarm dialog; the save path and the settings
 * action both use it.
 */
private fun setExactAlarmDialogShown(it: MutableState<Boolean>, value: Boolean) {
    it.value = value
}

private fun readFlag(it: MutableState<Boolean>) = it.value

private fun writeFlag(it: MutableState<Boolean>, value: Boolean) {
    it.value = value
}

/**
 * Handles taps on the tone row. Without a stored SOUND_APPID it only shows a toast. Otherwise,
 * when a chosen tone is still in the tone table, it launches a coroutine that calls cursowrtResult
 * with the selected category and the current page and then opens the sheet; in every other case it
 * opens the sheet at once.
 */
private fun onAlarmToneClick(keyboardController: SoftwareKeyboardController?, activity: MainActivity, alarmtoneviewmodel: alarmtoneviewmodel, scope1: CoroutineScope, viewmodel: alarmTonecategoryViewmodel, pagerState: PagerState) {

    // The keyboard is hidden before the sheet appears; a null controller skips this step.
    keyboardController?.hide()

    // Custom tones need a sound app id to be available
    if (utils.sharedHelper.getString(activity, "SOUND_APPID").isNullOrEmpty()) {
        utils.ToastMessage(activity, "Custom Tones Not Available Right Now .")
    } else {

        // Once the category sheet has sent its first request, the refresh guard is cleared so that
        // this opening refreshes new and deleted categories again.
        if (onetimecall_api_category == 1) {
            removeAddApiCall = 0
        }
        if (!userSelectedUri.isNullOrEmpty()) {

            // An id that is no longer in the tone table skips the cursor step and just opens the
            // sheet.
            if (alarmtoneviewmodel.checkIftheSongAvilable(userSelectedUri)) {
                // MusicSheetOpen is set only after cursowrtResult returns inside the launched
                // block, so the sheet appears after that call.
                scope1.launch(block =
                        alarmEditScreenSongSelect(
                            alarmtoneviewmodel,
                            viewmodel,
                            pagerState
                        )
                )
            } else { MusicSheetOpen = true
            }

        } else {

            MusicSheetOpen = true
        }
    }

}

/**
 * Save path. The order is: notification permission, exact-alarm permission, build the trigger
 * time, clear same-time notifications, write the row, read its id back, schedule, derive the
 * notification minute and navigate back. A missing permission stops the path before anything is
 * written.
 */
private fun onSaveAlarmClick(activity: MainActivity, model: alarmclock_viewModel, context: Context, controller: NavHostController, checkcanexactornot: MutableState<Boolean>) {

    // On Android 13 and later without POST_NOTIFICATIONS, this raises the permission overlay and
    // returns without saving.
    if (isPostNotificationpermissionEnabledHome(activity)==false) {
        permisstionask.value = true
    } else {
        // Without exact-alarm permission, the dialog is shown and nothing is saved.
        if (!canExactAlarmsBeScheduled(activity)) {
            setExactAlarmDialogShown(checkcanexactornot, true)

        } else {
            // Starts from the current date and time; hour, minute and second are overwritten
            // below, so the date stays today unless it is shifted later.
            var time = Calendar.getInstance()
            // Convert the 12-hour picker value to the hour of day
            var timehour = hours_Time
            if (selectAm_Pm.value == false) {

                if (timehour != 12) {
                    timehour += 12
                } else {
                    timehour = hours_Time

                }

            } else {

                if (timehour == 12) {
                    timehour += 12
                } else {
                    timehour = hours_Time

                }

            }
            var selectedminites = ""
            // The minute wheel labels run from 1 to 60, so "60" is stored as minute 0; PM 7 with
            // "60" saves 19:00.
            if (minites_Time == 60) {
                selectedminites = "0"
            } else {
                selectedminites = minites_Time.toString()
            }

                    // Calendar is lenient by default, so an hour of 24 from AM 12 rolls over to
                    // hour 0 of the next day.
                    time[Calendar.HOUR_OF_DAY] = timehour
                    time[Calendar.MINUTE] = selectedminites.toInt()
                    time[Calendar.SECOND] = 0

            // The current time is captured once and reused by the past-time check and the later
            // comparison.
            var timeInMillis = Calendar.getInstance().timeInMillis

            // A time already passed today is moved to tomorrow
            if (timeInMillis > time.timeInMillis) {
                // Example: at 20:00, an alarm for 19:00 becomes tomorrow at 19:00, which is
                // 86,400,000 ms later.
                time.timeInMillis = time.timeInMillis + TimeUnit.DAYS.toMillis(1)
            } else {
                time.timeInMillis
            }
            // Runs before the new row is written, with the converted hour and minute.
            removeSameTimeNotification(activity, timehour, selectedminites.toInt(),model)
            // Built with id 0; its repeat flag is true when any day is enabled, whereas the copy
            // used for scheduling takes repeatDoggle instead.
            val alarmsave = alarmclockentity(
                0,
                time.timeInMillis,
                timehour,
                selectedminites.toInt(),
                true,
                alarmTitle,
                snoozeDoggle.value,
                snoozetimeselect,
                dayList.any { it.isEnable }, dayList[0].isEnable, dayList[1].isEnable,
                dayList[2].isEnable, dayList[3].isEnable, dayList[4].isEnable, dayList[5].isEnable,
                dayList[6].isEnable, selectEmojiIndex, notificationTimeSelect,
                userSelectedUri,vibrationtoneDoggle.value
            )

            // When alarms are being replaced, each one is cancelled and their rows are deleted
            // before the new row is added.
            if(!idsList.isEmpty()){

                for (i in 0 until idsList.size) {
                    cancelAlarm(activity,idsList[i])
                }
                model.deleteAlreadyUsingIds(idsList)
                model.addNewAlarm(alarmsave)
            }else{
                model.addNewAlarm(alarmsave) }

            // The row's id is read back by its trigger time, since alarmsave was written with id
            // 0.
            val timeInMillisaddtime = time!!
            val idsupdated = model.getPrimaryId(timeInMillisaddtime.timeInMillis)
            // Same values as alarmsave except for the id found above and a repeat flag taken from
            // repeatDoggle; this copy is the one handed to the scheduler.
            val alarmupdate = alarmclockentity(
                idsupdated,
                time.timeInMillis,
                timehour,
                selectedminites.toInt(),
                true,
                alarmTitle.ifEmpty { "" },
                snoozeDoggle.value,
                snoozetimeselect,
                repeatDoggle.value,
                dayList[0].isEnable,
                dayList[1].isEnable,
                dayList[2].isEnable,
                dayList[3].isEnable,
                dayList[4].isEnable,
                dayList[5].isEnable,
                dayList[6].isEnable,
                selectEmojiIndex,
                notificationTimeSelect,
                userSelectedUri,vibrationtoneDoggle.value)
            val alarm_alarmUtils = alarm_AlarmUtils(activity)

            // A one-time alarm is not scheduled when a repeating alarm already rings at that time
            if (!repeatDoggle.value) {
                // The fifth argument is the new row's id again, looked up by the same trigger
                // time.
                if (!model.isAnyRepeatAlarmisAvilableOntime(
                        true,
                        timehour, selectedminites.toInt(),
                        true, model.getPrimaryId(timeInMillisaddtime.timeInMillis)
                    )
                ) {
                    alarm_alarmUtils.initRepeatingAlarm(time, context, alarmupdate)
                }
            } else {

                // A repeating alarm is scheduled without that check.
                alarm_alarmUtils.initRepeatingAlarm(time, context, alarmupdate)
            }

            val timerequestedITimeInMillis = Calendar.getInstance()
            var timereq: Int
            // Minute of the earlier notification: alarm minute 30 with notificationTimeSelect 5
            // gives 25.
            if (notificationTimeSelect < selectedminites.toInt()) {
                timereq = selectedminites.toInt() - notificationTimeSelect
            } else {
                timereq = 60 - (selectedminites.toInt() - notificationTimeSelect)
            }
            // The hour is the converted alarm hour; the minute comes from timereq.
            timerequestedITimeInMillis!![Calendar.HOUR_OF_DAY] = timehour
            timerequestedITimeInMillis!![Calendar.MINUTE] = timereq

            val timereqcmasInMili = timerequestedITimeInMillis.timeInMillis

            // Compares the time captured earlier with the clock at this moment.
            if (timeInMillis >= System.currentTimeMillis()) {
                timerequestedITimeInMillis.timeInMillis =
                    timereqcmasInMili + TimeUnit.DAYS.toMillis(1)
            } else {
                timerequestedITimeInMillis.timeInMillis
            }

            // Leaves the screen once scheduling is done; both permission branches above keep the
            // user on the screen.
            controller.navigateBack()
        }
    }

}

/**
 * Hides the dialog, then opens the system page where the user can allow exact alarms for this
 * package, addressed by a package: URI. The action constant exists from Android 12.
 */
private fun onOpenExactAlarmSettings(activity: MainActivity, checkcanexactornot: MutableState<Boolean>) {
    setExactAlarmDialogShown(checkcanexactornot, false)

    activity.startActivity(
        Intent(
            ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
            Uri.parse("package:${activity.packageName}")
        )
    )
}

// This file holds one part of the alarm edit screen's top-level code: the alarm tone
// list by category, with its playback and storage permission dialog.


@Composable
fun AlarmToneListCategory(
    mainActivity: MainActivity,
    isDark: Boolean,
    theme: Color,
    songListbackArrowOnClick: () -> Unit,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    alarmtoneviewmodelobj: alarmtoneviewmodel) {


    // True while a song request runs; its change recomposes the screen and re-reads the tone list.
    val isLoading = remember { mutableStateOf(false) }
    val songPlayScreen = remember { mutableStateOf(false) }

    // Stored tones for CategoryId_AlarmTone, re-read on every recomposition, so rows inserted by
    // the Retrofit callbacks appear once the loader flag flips.
    val totalListSize = alarmtoneviewmodelobj.getAllTones(CategoryId_AlarmTone)
    // Index of the highlighted row, or -1 for none; a tap on any other index marks the tapped tone
    // as different from the highlighted one.
    val indexS = remember { mutableIntStateOf(-1) }
    val state = rememberLazyListState()


    // Applies only when a tone is already chosen and this category has stored rows.
    if (userSelectedUri.length > 0) {
        if (totalListSize.isNotEmpty()) {
            // Scroll to the tone the user has already selected
            LaunchedEffect(true) {
                // Looks the chosen id up in this category; an id from another category gives -1
                // and no scroll. LaunchedEffect(true) runs once each time this composable enters
                // composition.
                val data = totalListSize.firstOrNull { it.songID == userSelectedUri }
                indexS.intValue = totalListSize.indexOfFirst { it == data}
                if (indexS.intValue >= 0) {
                    state.animateScrollToItem(indexS.intValue)
                }
            }
        }
    }

    // Requests run only while online. A category that is not yet stored triggers a full download;
    // a stored one triggers a request for songs after the last stored id.
    if (checkForInternet(mainActivity)) {
        if (!isLoading.value && !alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(CategoryId_AlarmTone)) {// Check if not loading and not already fetched
            // Both branches need LanguageCode; the full request sets the guard only when the code
            // exists, while the incremental branch sets it first.
            if(onetimecall_api_songList == 0) {
                val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")
                if (languageCode?.isNotEmpty() == true) {
                    // Set before the call so the recomposition caused by the loader does not start
                    // a second request.
                    onetimecall_api_songList = 1
                    alarmToneListbyCategoryId(mainActivity, isLoading,CategoryId_AlarmTone, alarmtoneviewmodelobj)
                }
            }
        }else{
            // Reached when a request is running or the category is stored; with a request running
            // and nothing stored, this branch only sets the guard.
            if(onetimecall_api_songList == 0) {
                onetimecall_api_songList = 1
                if (alarmtoneviewmodelobj.ifTheCategoryIdIsAlreadyAvilable(CategoryId_AlarmTone)) {
                    val languageCode = utils.sharedHelper.getString(mainActivity, "LanguageCode")
                    if (languageCode?.isNotEmpty() == true) {
                        getnewaddedSongListDetails(mainActivity, isLoading, alarmtoneviewmodelobj, CategoryId_AlarmTone)
                    }
                }
            }
        }
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(if (isDark) Color("#454545".toColorInt()) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        TopAppBar(modifier = Modifier,
            title = {
                Text(
                    text =  alarmToneCategoryViewmodelObj.getCategoryNameFromcategoryId(CategoryId_AlarmTone),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1

                )
            },
            navigationIcon = {
                IconButton(onClick = songListbackArrowOnClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = "",
                        tint = Color.White
                    )
                }
            },
            backgroundColor = if (isDark) Color.Black else theme

        )

        // Equivalent to being online or having stored tones; offline with nothing stored shows the
        // no-network view.
        if (checkForInternet(mainActivity) || (!checkForInternet(mainActivity) && totalListSize.isNotEmpty())) {
            if (isLoading.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDark) Color("#454545".toColorInt()) else Color.White),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            } else {
                if (totalListSize.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                if (isDark) Color("#454545".toColorInt()) else Color.White
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = mainActivity.resources.getString(R.string.nodatafound))
                    }
                } else {
                    // Item 0 is a 12 dp spacer, so tone i sits at lazy item i + 1.
                    LazyColumn(state = state) {
                        item{
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        itemsIndexed(totalListSize) { index, item ->
                            var bgColor = if(isDark) (Color.DarkGray) else (Color.White)
                            Card(modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .padding(horizontal = 15.dp)
                                .clickable {
                                    // A tap records the tone's id and URL for the dialog, marks a
                                    // tone other than the highlighted one, keeps the sheet open
                                    // and opens the play dialog.
                                    tempSongIdForAlarmTone = item.songID
                                    tempSongUrlForAlarmTone = item.songMp3URL
                                    // Tapping the highlighted row again leaves the flag untouched.
                                    if (indexS.intValue != index) {
                                        songPlayScreenOpenoverselectedTone = true
                                        indexS.intValue = index
                                    }
                                    MusicSheetOpen = true
                                    songPlayScreen.value = true
                                }.background(bgColor),
                                shape = RoundedCornerShape(corner = CornerSize(10.dp)),
                                elevation = 7.dp,
                                backgroundColor = bgColor
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 5.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ringtone),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 10.dp)
                                            .size(30.dp)
                                    )
                                    Text(
                                        text = item.songName,
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(horizontal = 10.dp),
                                        fontWeight = FontWeight.Medium,
                                        color = Color.Black
                                    )
                                    // The chosen tone shows a check mark; other rows show a menu
                                    // icon.
                                    if(userSelectedUri == item.songID){
                                        Image(painter = painterResource(id = R.drawable.custom_check), contentDescription = "",
                                            modifier = Modifier
                                                .padding(end = 23.dp)
                                                .height(15.dp)
                                                .width(20.dp))
                                    }else {
                                        Icon(
                                            Icons.Default.MoreVert,
                                            contentDescription = "expand",
                                            modifier = Modifier
                                                .padding(end = 10.dp)
                                                .height(20.dp)
                                                .width(20.dp),
                                            tint = if(isDark) (Color.White) else (Color.Black)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Offline with nothing stored; the retry callback does nothing.
            no_networkstatus({}, false)
        }
    }

    // Tone dialog; it stays open until its close or select action clears songPlayScreen, since
    // dismiss requests are ignored.
    if (songPlayScreen.value) {
        // True when the platform advises showing a rationale for the storage permission, or for
        // READ_MEDIA_IMAGES on Android 13 and later; while it is true, play and select show the
        // rationale dialog instead of acting.
        val permissionStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                mainActivity, Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(
                mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // Starts from the player's current state; utils.exoPlayer must be non-null when the dialog
        // opens, or the !! throws.
        val playpause = remember {
            mutableStateOf(utils.exoPlayer!!.isPlaying)
        }
        val openStoragePermission = remember { mutableStateOf(false) }
        // Cached tones live at obbDir/AlarmTone/<song id>.mp3; the select and play actions rebuild
        // the same path from tempSongIdForAlarmTone.
        val directory = File(mainActivity.obbDir.absolutePath + "/AlarmTone/")
        val songFile = File(directory.path + "/" + tempSongIdForAlarmTone + ".mp3")

        // Download progress reported by downloadMp3FromUrl and shown by SongPlayingScreen.
        val percentage  = remember { mutableIntStateOf(0) }


        // Registers one listener on the shared player for as long as the dialog is shown and
        // removes it when the dialog leaves, so the shared player keeps no listener from a closed
        // dialog.
        DisposableEffect(Unit) {
            val player = utils.exoPlayer
            val listener = object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // At the end of the tone, the player rewinds to 0 and pauses, and the button
                    // returns to its play state.
                    if (playbackState == Player.STATE_ENDED) {
                        utils.exoPlayer?.seekTo(0)
                        utils.exoPlayer?.pause()
                        playpause.value = false
                    }
                }
            }
            player?.addListener(listener)
            onDispose {
                player?.removeListener(listener)
            }
        }

        // onDismissRequest is empty, so outside taps and back do not close the dialog.
        AlertDialog(onDismissRequest = {}, modifier = Modifier.wrapContentSize(),
            buttons = {
                val storagePermissionValue = CommonUIObjects.storagePermission

                val permissionStateController = PermissionController(
                    storagePermissionValue,
                    mainActivity
                )

                val checkFileExistOrNot = {
                    invokeStorageCheck(
                        directory,
                        permissionStoragePermission,
                        openStoragePermission,
                        mainActivity,
                        songFile,
                        songPlayScreen,
                        percentage
                    )
                }

                val onResultStorageCallback = { result: Boolean ->
                    if (result) {
                        // A granted permission runs the storage check right away; a denial does
                        // nothing.
                        checkFileExistOrNot.invoke()
                    }
                }

                val onResultStotageLauncher = permissionStateController.rememberPermissionStateController(onResultStorageCallback)

                SongPlayingScreen(mainActivity, theme, {
                    // Close pauses the shared player and hides the dialog without changing the
                    // chosen tone.
                    utils.exoPlayer?.pause()
                    songPlayScreen.value = false
                }, {
                    // PermissionController decides which of the supplied storage check, rationale
                    // flag and launcher runs.
                    permissionStateController.permissionManagerClickEvent(object : PermissionState {
                        override val fileNotExistbutNetworkPresent: (() -> Unit)? = checkFileExistOrNot
                        override val showRationaleDilog: MutableState<Boolean>? = openStoragePermission
                        override val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>? = onResultStotageLauncher
                    })
                }, directory,
                    isDark,
                    openStoragePermission.value,
                    percentage.intValue,
                    {
                        // Opens this app's system details page so storage access can be granted
                        // there, then hides the rationale dialog.
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri =
                            Uri.fromParts("package", mainActivity.packageName, null)
                        intent.data = uri
                        mainActivity.startActivity(intent)
                        openStoragePermission.value = false
                    },
                    {
                        // Play/pause. Online with no cached file, or offline with one, a due
                        // rationale shows the dialog; otherwise the player is toggled. Online with
                        // the file cached toggles directly; offline without it shows a toast.
                        if (checkForInternet(mainActivity)) {
                            val songFile = File(directory.absolutePath+"/"+tempSongIdForAlarmTone+".mp3")
                            if (!songFile.exists()) {
                                if (permissionStoragePermission) {
                                    openStoragePermission.value = true
                                } else {
                                    if (utils.exoPlayer != null) {
                                        if (playpause.value) {
                                            utils.exoPlayer!!.pause()
                                        } else {
                                            utils.exoPlayer!!.play()
                                        }
                                    }
                                    playpause.value = !playpause.value
                                }
                            } else {
                                if (utils.exoPlayer != null) {
                                    if (playpause.value) {
                                        utils.exoPlayer!!.pause()
                                    } else {
                                        utils.exoPlayer!!.play()
                                    }
                                }
                                playpause.value = !playpause.value
                            }
                        } else {
                            if(File(directory.absolutePath+"/"+tempSongIdForAlarmTone+".mp3").exists()){
                                if (permissionStoragePermission) {
                                    openStoragePermission.value = true
                                } else {
                                    if (utils.exoPlayer != null) {
                                        if (playpause.value) {
                                            utils.exoPlayer!!.pause()
                                        } else {
                                            utils.exoPlayer!!.play()
                                        }
                                    }
                                    playpause.value = !playpause.value
                                }
                            }else{
                                // Offline with no cached file, there is nothing to play.
                                val msg = mainActivity.resources.getString(R.string.internetchechk)
                                utils.ToastMessage(mainActivity, msg)
                            }
                        }
                    },
                    playpause.value)
            })
    }
}

/**
 * Selection step behind the select action. A cached file selects the tone at once unless a
 * rationale is due. A missing file is downloaded while online, with progress fed into percentage
 * and the same selection run by the completion callback; offline, it shows a toast.
 */
private fun invokeStorageCheck(
    directory: File,
    showRationale: Boolean,
    openStoragePermission: MutableState<Boolean>,
    activity: MainActivity,
    songFile: File,
    songPlayScreen: MutableState<Boolean>,
    percentage: MutableIntState
) {
    // The path is built from the current tempSongIdForAlarmTone; it equals songFile as long as no
    // other row was tapped after the dialog was composed.
    if (File(directory.absolutePath + "/" + tempSongIdForAlarmTone + ".mp3").exists()) {
        if (showRationale) {
            openStoragePermission.value = true
        } else {
            // Selection: record the id, pause the shared player, close the dialog, then close the
            // sheet.
            userSelectedUri = tempSongIdForAlarmTone
            utils.exoPlayer!!.pause()
            songPlayScreen.value = false
            MusicSheetOpen = false
        }
    } else {
        if (checkForInternet(activity)) {
            // Repeats the online check and also requires songFile to be missing.
            if (checkForInternet(activity) && !songFile.exists()) {
                downloadMp3FromUrl(tempSongUrlForAlarmTone,
                    tempSongIdForAlarmTone,
                    directory,
                    { number ->
                        percentage.intValue = number.toInt()
                    },
                    {
                        userSelectedUri = tempSongIdForAlarmTone
                        utils.exoPlayer!!.pause()
                        songPlayScreen.value = false
                        MusicSheetOpen = false
                    })
                // This toast appears as soon as downloadMp3FromUrl returns, before the completion
                // callback selects the tone.
                val msg = activity.resources.getString(R.string.Loading)
                utils.ToastMessage(activity, msg)
            } else {
                if (checkForInternet(activity) && directory.exists()) {
                    val msg = activity.resources.getString(R.string.Audio_Already_Download)
                    utils.ToastMessage(activity, msg)
                } else if (!checkForInternet(activity) && directory.exists()) {
                    val msg = activity.resources.getString(R.string.Audio_Already_Download)
                    utils.ToastMessage(activity, msg)
                } else {
                    val msg = activity.resources.getString(R.string.Please_check_your_internet_Connection)
                    utils.ToastMessage(activity, msg)
                }
            }
        } else {
            val msg = activity.resources.getString(R.string.Please_check_your_internet_Connection)
            utils.ToastMessage(activity, msg)
        }
    }
}


/**
 * One row: cover image, name and artist, and a check mark when the two indexes are equal.
 * isSelected is forwarded to parameters that pick dark-theme colours, so true gives white text.
 */
@Composable
fun AlarmToneItem(
    onSongClick: () -> Unit,
    alarmToneSong: alarmToneSong,
    isSelected: Boolean,
    color: Color,
    songIndex: Int,
    selectedIndex: Int
)
{
    Row(
        Modifier.clickable(onClick = onSongClick)
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ){
        // image card
        Card (elevation = 0.dp,
            backgroundColor = Color.Transparent,
            modifier = Modifier.width(45.dp).height(50.dp))
        {
            // Coil shows the same placeholder while loading and on error.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(data = alarmToneSong.songImage)
                        .apply<ImageRequest.Builder>(block = fun ImageRequest.Builder.() {
                            placeholder(R.drawable.placeholder_reading_plan)
                            error(R.drawable.placeholder_reading_plan)
                        }).build()
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }


        Row (modifier = Modifier.padding(start = 16.dp).weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            // song name and artist
            SongNameAndArtist(
                modifier = Modifier.weight(1f),
                alarmToneSong = alarmToneSong,
                isSelected = isSelected
            )
        }

        Spacer(Modifier.padding(10.dp))
        // The arguments go in as (selectedIndex, songIndex) to parameters named the other way
        // round; the check compares them for equality, so the order has no effect.
        SelectedSong(color, selectedIndex, songIndex)
    }
    Spacer(Modifier.padding(7.dp))
}

/**
 * Name above artist, followed by a 10 dp spacer placed outside the column.
 */
@Composable
fun SongNameAndArtist(
    modifier: Modifier,
    alarmToneSong: alarmToneSong,
    isSelected: Boolean
) {
    // Song name and Artist name
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

            SongName(alarmToneSong.songName, isSelected)
            ArtistNameOfSon(isSelected, alarmToneSong.musicDirectorName)
    }
    Spacer(Modifier.padding(10.dp))
}


@Composable
fun SelectedSong(color: Color, songIndex: Int, selectedIndex: Int) {
    // Shows a check mark only for equal indexes, tinted with the given colour.
    if (songIndex == selectedIndex) {
        Icon(Icons.Default.Check, contentDescription = null, tint = color)
    }
}



/**
 * Name text: green when it equals the global SongName, otherwise white or black depending on the
 * flag.
 */
@Composable
fun SongName(songName: String, isDarkTheme: Boolean) {

    val currentTheme = isDarkTheme
    // The currently selected song is highlighted in green
    val textColor =
        if (SongName == songName) {
            Color.Green
        } else {
            if (currentTheme) Color.White else Color.Black
        }
    Text(
        text = songName,
        color = textColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
    )
}

/**
 * Artist text in the app's regular font, grey in light mode.
 */
@Composable
fun ArtistNameOfSon(isDarkTheme: Boolean, musicDirectorName: String) {
    Text(
        text = musicDirectorName,
        color = if (isDarkTheme) Color.White else Color.Gray,
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

/**
 * Seek bar for a playing tone. Its value and range are in milliseconds from ExoPlayer; dragging
 * seeks at once, and while isCurrentlyPlaying is true a coroutine polls the player to move the
 * thumb.
 */
@Composable
fun TonePlaySlider(isCurrentlyPlaying:Boolean,sliderWidth:Color,isLightColor:Boolean){
    val tonePosition = remember {mutableIntStateOf(0)}
    val totalSeconds = remember {mutableLongStateOf(0L)}

    // Set the slider value directly as a Float
    val sliderValue = tonePosition.value.coerceAtLeast(0).toFloat()
    // ExoPlayer reports an unknown duration as a negative constant, which becomes 0 here, giving
    // the range 0f..0f until a real duration arrives.
    val sliderRange = 0f..(totalSeconds.longValue.takeIf { it >= 0 } ?: 0L).toFloat()

    val isLight = isLightColor

    // Thumb and active track are white for light colours; otherwise the inactive tick colour uses
    // the given colour at 10% alpha.
    Slider(
        colors = SliderDefaults.colors(
            thumbColor = if (isLight) Color.White else sliderWidth,

            activeTrackColor = if (isLight) Color.White else sliderWidth,

            inactiveTickColor = if (isLight) Color.LightGray else sliderWidth.copy(alpha = 0.1f)
        ),
        value = sliderValue,
        modifier = Modifier.padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
        onValueChange = { newValue ->
            // Update the position based on the slider

            tonePosition.intValue = newValue.toInt()

            // Update ExoPlayer to the new position
            utils.exoPlayer!!.seekTo(tonePosition.value.toLong())
        },
        valueRange = sliderRange,
    )

    // When isCurrentlyPlaying turns false, the effect leaves composition and its polling is
    // cancelled; turning it true again starts a new effect.
    if (utils.exoPlayer != null && isCurrentlyPlaying) {
        LaunchedEffect(Unit) {

            // The polling runs in a child coroutine of the effect's scope, so it is cancelled
            // along with it.
            this.launch {
                // Handle position updates within the CoroutineScope
                updatePositionOfSong(
                    exoPlayer = utils.exoPlayer,
                    totalDuration = totalSeconds,
                    currentPosition = {
                        tonePosition.value = it.toInt()
                    }
                )
            }
        }
    }
}

private var onetimecall_Api_Song = 0
private val LiveReciterIds = ArrayList<String>()

// Sheet listing the alarm tone categories as a grid, with a loading indicator,
// an offline state and an empty-state text.
@Composable
fun AlarmToneCategorySheet(
    mainActivity: MainActivity, darkMode: Boolean, topBarColor: Color,
    pagerState: PagerState, backArrowOnClick: () -> Unit,
    scope: CoroutineScope,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel
                          ,alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
) {
    // True while a category request runs; it shows the spinner.
    val categoryLoader = remember { mutableStateOf(false) }
    // Same list object as LiveCategoryIds, so clearing it below clears the global list.
    val selectedCategoryList = LiveCategoryIds
    // Read before the requests below start, so the first pass uses whatever ids were collected
    // earlier.
    val categoryListViewmodel =
        if (selectedCategoryList.isNullOrEmpty()) {
            alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
        } else {
            alarmToneCategoryViewmodelObj.getSelectedCategoryIds(selectedCategoryList)
        }

    if (checkForInternet(mainActivity)) {
        // First online visit: the id filter is cleared and the full category list is requested
        // once.
        if(onetimecall_api_category==0) {
            selectedCategoryList.clear()
            onetimecall_api_category=1
            alarmToneSongCategory(mainActivity, categoryLoader,alarmToneCategoryViewmodelObj)

        }
        // Runs in the same pass right after the first request, and again after onAlarmToneClick
        // clears removeAddApiCall; with stored categories, both requests start together on the
        // first visit.
        if(removeAddApiCall == 0 && onetimecall_api_category!=0){
            removeAddApiCall = 1
            // New categories are only fetched when the local table already has rows; the request
            // raises the loader itself when it starts.
            if (!alarmToneCategoryViewmodelObj.getAllAlarmToneCategory().isNullOrEmpty()) {
                getnewaddedcategoryList(mainActivity, categoryLoader, alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)

            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (darkMode)
                    Color(android.graphics.Color.parseColor("#454545"))
                else
                    Color.White
            ), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(
                    onClick = {
                        backArrowOnClick()
                    }) {
                    Icon(
                        Icons.Default.ArrowBack,
                        contentDescription = "ArrowBack",
                        tint = Color.White
                    ) // Change the icon color
                }
            },
            backgroundColor = if (darkMode) Color.Black else topBarColor // Change the top bar color
        )
        // While loading, the spinner replaces the grid.
        if (categoryLoader.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (darkMode)
                            Color(android.graphics.Color.parseColor("#454545"))
                        else
                            Color.White
                    ), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Offline with nothing stored shows the no-network view; anything stored shows the
            // grid, even offline; online with nothing stored shows "No data found ...".
            if(!checkForInternet(mainActivity) && categoryListViewmodel.isNullOrEmpty()){
                no_networkstatus( { }, false)
            }else if (!categoryListViewmodel.isNullOrEmpty()) {

                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (utils.isTabDevice(mainActivity)) 4 else 2),
                    modifier = Modifier.fillMaxSize(),
                    content = {
                        items(categoryListViewmodel.size) { index ->
                            Box(Modifier.height(200.dp).clickable {
                                // A tap animates the pager to page 0 in the screen's coroutine
                                // scope.
                                scope.launch {
                                    pagerState.animateScrollToPage(page = 0)
                                }

                            }) {
                                // Glide's sizeMultiplier(0.1f) loads the image at a tenth of its
                                // target size, for example about 40 pixels for a 400-pixel tile.
                                GlideImage(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(8.dp),
                                    imageModel = {
                                        categoryListViewmodel[index].category_image
                                    },
                                    imageOptions = ImageOptions(
                                        contentScale = ContentScale.Crop,
                                        alignment = Alignment.Center
                                    ),
                                    requestBuilder = {
                                        Glide.with(LocalContext.current).asDrawable()
                                            .sizeMultiplier(0.1f)
                                    },
                                    loading = { // shows while loading image
                                        Box(modifier = Modifier.fillMaxSize()) {
                                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                        }
                                    },
                                    failure = { // shows on failure to load image
                                        Box(modifier = Modifier.fillMaxSize()) {
                                            Text(
                                                text = "failed",
                                                modifier = Modifier.align(Alignment.Center)
                                            )
                                        }
                                    }
                                )




                            }
                        }
                    }
                )
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (darkMode)
                                Color(android.graphics.Color.parseColor("#454545"))
                            else
                                Color.White
                        ), horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    val fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                    Text(
                        text = "No data found ...",
                        color = if (darkMode) Color.White else Color.Black,
                        fontFamily = fontFamily
                    )
                }
            }

        }

    }
}

// Shared live category id list and the loaders that fetch alarm tone categories, deleted song and
// category ids, and newly added categories from the server and store them locally.

fun alarmToneSongCategory(mainActivity: MainActivity,playlistCategoryLoader: MutableState<Boolean>,
                          alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel) {
    // Activity-scoped view model whose songplaylist call returns the Retrofit request for
    // categories.
    var songsingcateoryviewmodel = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)


    // Needs a stored SOUND_APPID; without one, no request is sent and the loader is not raised.
    if (!utils.sharedHelper.getString(mainActivity,"SOUND_APPID").isNullOrEmpty()) {
        playlistCategoryLoader.value = true
        utils.sharedHelper.getString(mainActivity,"SOUND_APPID")?.let { soundAppId ->
            songsingcateoryviewmodel.songplaylist(soundAppId)?.enqueue(object :
                Callback<playlist_model> {
                override fun onResponse(
                    call: Call<playlist_model>,
                    response: Response<playlist_model>
                ) {
                    // On an unsuccessful HTTP status, loading stops and nothing is stored.
                    if (!response.isSuccessful) {
                        playlistCategoryLoader.value = false
                        return
                    }
                    // Only result "1" stores anything; other values just lower the loader.
                    if (response.body()!!.result == "1"){
                        if (response.body() != null) {
                            // Each server category becomes an entity with id 0 and its update time
                            // copied over.
                            val categoryEntities = response.body()!!.data.map {
                                alarmTonecategoryEntity(
                                    id = 0,
                                    category_id = it.category_id,
                                    category_name = it.category_name,
                                    category_description = it.category_description,
                                    category_image = it.category_image,
                                    update_at = it.updated_at
                                )
                            }
                            // The ids are appended to the live filter, which the grid applies from
                            // its next recomposition.
                            LiveCategoryIds.addAll(categoryEntities.map { it.category_id })
                            if (alarmToneCategoryViewmodelObj.allAlarmToneCategory.isEmpty()){
                                //insert category at first time only
                                alarmToneCategoryViewmodelObj.insertAlarmToneCategory(categoryEntities)
                            }else{
                                // With stored categories, each one is inserted if its id is new;
                                // otherwise its description, image, name and update time are
                                // updated.
                                for (category in categoryEntities){
                                    if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(category.category_id)){
                                        alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(category)
                                    }else{
                                        alarmToneCategoryViewmodelObj.updatecategory(category.category_description,
                                            category.category_image, category.category_name,category.category_id,
                                            category.update_at)
                                    }
                                }

                            }
                            playlistCategoryLoader.value = false
                        } else {
                            playlistCategoryLoader.value = false
                        }
                    }else{
                        playlistCategoryLoader.value = false
                    }
                }

                override fun onFailure(call: Call<playlist_model>, t: Throwable) {
                    playlistCategoryLoader.value = false
                }
            })
        }
    }
}


/**
 * Requests the song and category ids that the server reports as deleted and removes them from the
 * local category and tone tables. Needs both SOUND_APPID and LanguageCode.
 */
fun getdeletedSongidsandcategoryIds(mainActivity: MainActivity,
                                    playlistCategoryLoader: MutableState<Boolean>,
                                    alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel ,
                                    alarmToneSongsTableViewmodelObj:alarmtoneviewmodel) {
    var songsingcateoryviewmodel = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)


    if (!utils.sharedHelper.getString(mainActivity,"SOUND_APPID").isNullOrEmpty() &&
        !utils.sharedHelper.getString(mainActivity,"LanguageCode").isNullOrEmpty()) {
        playlistCategoryLoader.value = true
        utils.sharedHelper.getString(mainActivity,"SOUND_APPID")?.let { soundAppId ->
            songsingcateoryviewmodel.deleteSongAndCategoryListByAppId(soundAppId, utils.sharedHelper
                .getString(mainActivity,"LanguageCode")!!)?.enqueue(object :
                Callback<deletedsongidandcategoryidsEntity> {
                override fun onResponse(
                    call: Call<deletedsongidandcategoryidsEntity>,
                    response: Response<deletedsongidandcategoryidsEntity>
                ) {
                    // An unsuccessful status returns without changing the loader.
                    if (!response.isSuccessful) {
                        return
                    }
                    if (response.body()!!.result == "1"){
                        if (response.body() != null) {

                            val categoryDeletedList: List<String> = response.body()!!.data.category_deleted_ids
                            val songDeletedList: List<String> = response.body()!!.data.songs_deleted_ids

                            // Categories go first, then songs; both lists come from the same
                            // response.
                            alarmToneCategoryViewmodelObj.deleteSelectedAlarm(categoryDeletedList)
                            alarmToneSongsTableViewmodelObj.deleteSongId(songDeletedList)

                            playlistCategoryLoader.value = false
                        } else {
                            playlistCategoryLoader.value = false
                        }
                    }else{
                        playlistCategoryLoader.value = false
                    }
                }

                override fun onFailure(call: Call<deletedsongidandcategoryidsEntity>, t: Throwable) {
                    playlistCategoryLoader.value = false
                }
            })
        }
    }
}


/**
 * Asks for categories newer than the stored maxtimestamp, inserts the unknown ones and appends
 * their ids to LiveCategoryIds, then chains getdeletedSongidsandcategoryIds in every outcome.
 */
fun getnewaddedcategoryList(mainActivity: MainActivity,playlistCategoryLoader: MutableState<Boolean>,
                            alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel,
                            alarmToneSongsTableViewmodelObj:alarmtoneviewmodel){
    var songsingcateoryviewmodel = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)

    // maxtimestamp is sent as a string through toString.
    var maxTimeStamp = alarmToneCategoryViewmodelObj.maxtimestamp
    if (!utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty()) {
        playlistCategoryLoader.value = true
        utils.sharedHelper.getString(mainActivity, "SOUND_APPID")?.let { soundAppId ->
            songsingcateoryviewmodel.getnewadddedCategoryList(soundAppId, maxTimeStamp.toString())?.enqueue(object :
                Callback<getnewaddedcategorys> {
                override fun onResponse(
                    call: Call<getnewaddedcategorys>,
                    response: Response<getnewaddedcategorys>
                ) {
                    if (!response.isSuccessful) {
                        // getdeletedSongidsandcategoryIds raises the same loader before it
                        // returns, and the next line lowers it, so the spinner does not wait for
                        // the deletion request.
                        getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                            alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                        playlistCategoryLoader.value = false
                        return
                    }
                    if (response.body()!!.result == "1"){

                        if (response.body() != null) {
                            val categorys = response.body()!!.data.map {
                                alarmTonecategoryEntity(
                                    id = 0,
                                    category_id = it.category_id,
                                    category_name = it.category_name,
                                    category_description = it.category_description,
                                    category_image = it.category_image,
                                    update_at = it.update_at
                                )
                            }

                            // Unlike alarmToneSongCategory, known categories are left as stored
                            // and only new ids are inserted; every returned id is appended to the
                            // filter.
                            for (category in categorys){
                                LiveCategoryIds.add(category.category_id)
                                if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(category.category_id)) {
                                    alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(category)

                                }
                            }

                            getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                            playlistCategoryLoader.value = false
                        } else {
                            getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                            playlistCategoryLoader.value = false
                        }
                    }else{
                        getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                            alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                        playlistCategoryLoader.value = false
                    }
                }

                override fun onFailure(call: Call<getnewaddedcategorys>, t: Throwable) {
                    getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                        alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                    playlistCategoryLoader.value = false

                }
            })
        }
    }
}

// Fetches the songs added after the last stored one for a category and stores them as alarm tones
fun getnewaddedSongListDetails(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
    categoryId: String
) {
    // Fetches songs newer than the category's last stored song id. The loader is raised before the
    // request is built.
    val apiService = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)
    val lastSongId = alarmToneSongsTableViewmodelObj.getLastFetchedSongId(categoryId).songID
    playlistCategoryLoader.value = true
    val francaisShared = utils.sharedHelper.getString(mainActivity, "LanguageCode")

    // No request is built when LanguageCode is null, and enqueue is then skipped.
    val call = francaisShared?.let { apiService.getnewaddSongList(categoryId, lastSongId, it) }

    call?.enqueue(object : Callback<getnewaddedsongList?> {
        override fun onResponse(call: Call<getnewaddedsongList?>, response: Response<getnewaddedsongList?>) {
            if (!response.isSuccessful) {
                playlistCategoryLoader.value = false
                return
            }

            // Result "1" with a body stores the songs in one bulk insert.
            if (response.body()?.result == "1") {
                if (response.body() != null) {
                    // bulk_image is flattened to one comma-joined string: ["a.png","b.png"]
                    // becomes "a.png,b.png".
                    val fetchedSongList = response.body()!!.data
                    // Store songs to Room
                    val songList = fetchedSongList.map { data ->
                        alarmToneSong(
                            0,
                            songID = data.song_id,
                            songName = data.song_name,
                            songDuration = data.song_duration,
                            musicDirectorName = data.music_director_name,
                            singerName = data.singer_name,
                            singerID = data.singer_id,
                            categoryName = data.category_name,
                            languageCode = data.language_code,
                            lyricistName = data.lyricist_name,
                            directorName = data.director_name,
                            producerName = data.producer_name,
                            movieName = data.movie_name,
                            movieID = data.movie_id,
                            artistName = data.artist_name,
                            downloadListCount = data.download_list_count,
                            listenersCount = data.listeners_count,
                            favouritesListCount = data.favourites_list_count,
                            shareListCount = data.share_list_count,
                            songMp3URL = data.song_mp3_url,
                            year = data.year,
                            songImage = data.song_image,
                            lyrics = data.lyrics,
                            lyricsType = data.lyrics_type,
                            songKeywords =data.song_keywords,
                            songKeywordsID = data.song_keywords_id,
                            isAvilable = data.is_avilable,
                            bookNumber = data.book_number,
                            chapterNumber = data.chapter_number,
                            categoryID = data.category_id,
                            bulkImage = data.bulk_image.joinToString(",")
                        )
                    }
                    alarmToneSongsTableViewmodelObj.insertalarmClockSong(songList)
                    // Reset loading state
                    playlistCategoryLoader.value = false
                } else {
                    // Empty response
                    playlistCategoryLoader.value = false
                }
            } else {
                // API Failure
                playlistCategoryLoader.value = false
            }
        }

        override fun onFailure(call: Call<getnewaddedsongList?>, t: Throwable) {
            // Reset loading state
            playlistCategoryLoader.value = false
        }
    })


}

/**
 * Full download of one category's tones. The caller checks LanguageCode first, since call!! throws
 * when it is null.
 */
fun alarmToneListbyCategoryId(mainActivity: MainActivity,apiCallLoader: MutableState<Boolean>,categoryId :String,alarmtoneviewmodelobj : alarmtoneviewmodel){
    apiCallLoader.value = true
    val apiService = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)

    val francaisShared = utils.sharedHelper.getString(mainActivity, "LanguageCode")
    val call = francaisShared?.let { apiService.musiccat_songList(categoryId, it) }

    call!!.enqueue(object : Callback<musiccategorySongList?> {
        override fun onResponse(call: Call<musiccategorySongList?>, response: Response<musiccategorySongList?>) {
            if (!response.isSuccessful) {
                apiCallLoader.value = false
                return
            }
            // Needs a body, result "1" and at least one song; otherwise the loader is simply
            // lowered.
            if (response.body() != null && response.body()!!.result == "1" && response.body()!!.data.isNotEmpty()) {
                val fetchedSongList = response.body()!!.data
                // Store songs to Room
                val songList = fetchedSongList.map { data ->
                    alarmToneSong(
                        0,
                        songID = data.song_id,
                        songName = data.song_name,
                        songDuration = data.song_duration,
                        musicDirectorName = data.music_director_name,
                        singerName = data.singer_name,
                        singerID = data.singer_id,
                        categoryName = data.category_name,
                        languageCode = data.language_code,
                        lyricistName = data.lyricist_name,
                        directorName = data.director_name,
                        producerName = data.producer_name,
                        movieName = data.movie_name,
                        movieID = data.movie_id,
                        artistName = data.artist_name,
                        downloadListCount = data.download_list_count,
                        listenersCount = data.listeners_count,
                        favouritesListCount = data.favourites_list_count,
                        shareListCount = data.share_list_count,
                        songMp3URL = data.song_mp3_url,
                        year = data.year,
                        songImage = data.song_image,
                        lyrics = data.lyrics,
                        lyricsType = data.lyrics_type,
                        songKeywords =data.song_keywords,
                        songKeywordsID = data.song_keywords_id,
                        isAvilable = data.is_avilable,
                        bookNumber = data.book_number,
                        chapterNumber = data.chapter_number,
                        categoryID = data.category_id,
                        bulkImage = data.bulk_image.joinToString(",")
                    )
                }

                // If Room holds no tones for this category store them all, otherwise insert only the songs not stored yet
                val existingSongs = alarmtoneviewmodelobj.getAllTones(categoryId)
                if (existingSongs.isEmpty()) {
                    alarmtoneviewmodelobj.insertalarmClockSong(songList) // if there no data in Room then store all data to Room
                } else {
                    songList.forEach { song ->
                        if (!alarmtoneviewmodelobj.checkIftheSongAvilable(song.songID)) {
                            alarmtoneviewmodelobj.Single_insertalarmClockSong(song)
                        }
                    }
                }
                apiCallLoader.value = false

            } else {
                // Reset loading state
                apiCallLoader.value = false
            }
        }

        override fun onFailure(call: Call<musiccategorySongList?>, t: Throwable) {
            // Reset loading state
            apiCallLoader.value = false
        }
    })

}

/**
 * POST_NOTIFICATIONS is a runtime permission from API 33; below that, the check returns true.
 */
fun isPostNotificationpermissionEnabledHome(mainActivity: MainActivity): Boolean {
    return if (Build.VERSION.SDK_INT >= 33) {
        ContextCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

/**
 * Emoji picker dialog. Returning early while hidden drops its remembered choice, so each opening
 * starts with nothing selected.
 */
@Composable
fun EmojiPopupScreen(
    show: Boolean,
    theme: Color,
    onDismiss: () -> Unit
) {

    if (!show) return

    // -1 means no emoji has been chosen yet.
    var selectEmpoji by remember { mutableIntStateOf(-1) }

    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Column(
                modifier = Modifier.shadow(elevation = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.padding(2.dp)
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = "",
                            tint = MaterialTheme.colors.primary
                        )
                    }
                }

                Spacer(modifier = Modifier.padding(2.dp))

                // Three columns for the nine emojis; the tapped cell gets a light grey background.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.padding(start = 9.dp, top = 9.dp, end = 9.dp),
                    content = {
                        itemsIndexed(emojiUi) { index, item ->
                            Box(
                                modifier = Modifier
                                    .background(color = if (index == selectEmpoji) Color.LightGray else Color.Transparent)
                                    .padding(2.dp)
                                    .clickable {
                                        selectEmpoji = index
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                Image(
                                    modifier = Modifier
                                        .padding(7.dp),
                                    painter = painterResource(item),
                                    contentDescription = "emoji $index",
                                    contentScale = ContentScale.Inside
                                )
                            }
                        }
                    })

                // Add Emoji stays grey and ignores taps until a cell is chosen.
                val enable = selectEmpoji != -1

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(61.dp)
                        .clickable(enabled = enable) {
                            // Writes the global index that the title field shows and the alarm
                            // saves, then hides the popup through the shared flag.
                            selectEmojiIndex = selectEmpoji
                            enableEmpojiUIpopup.value = false
                        }
                        .background(
                            if (selectEmpoji == -1) {
                                Color.Gray
                            } else {
                                theme
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "Add Emoji",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    )
                }
            }
        },

        shape = RoundedCornerShape(10.dp)
    )
}




/**
 * Bottom bar with a Cancel text and a Set Alarm card; the vertical gradient fades from translucent
 * to solid white in light mode and uses the night colour at both ends in night mode.
 */
@Composable
fun SetAlarmScreenButtons(
    mainActivity: MainActivity,
    modifier: Modifier,
    backgroundColor: Color,
    setAlarmOnClick:() -> Unit,
    cancelAlarmOnClick:() -> Unit,
    isDark: Boolean,
    index: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        if (isDark)
                            Color(android.graphics.Color.parseColor("#454545"))
                        else
                            Color.White.copy(alpha = 0.2f),
                        if (isDark)
                            Color(android.graphics.Color.parseColor("#454545"))
                        else
                            Color.White
                    )
                )
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = mainActivity.resources.getString(R.string.label_cancel),
            modifier = Modifier
                .padding(6.dp)
                .clickable { cancelAlarmOnClick() },
            color = if (isDark) Color.White else Color(0xFF6C6C6C),
            fontSize = 16.sp
        )
        Card(
            modifier = Modifier
                .clickableSingle { setAlarmOnClick() }
                .padding(6.dp),

            backgroundColor = backgroundColor,
            elevation = 0.dp
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.set_alarm),
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Slides in from its own height below while fading in, and slides out the same way.
 */
@Composable
fun CustomeMusicListSheet(
    visible: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.wrapContentHeight(),
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })

    ) {
        content()

    }
}

/**
 * Two wheels overlaid in one centred box: a 120 dp spacer after the hour wheel pushes it left, a
 * spacer before the minute wheel pushes it right, and the colon sits in the middle. Phones get the
 * AM/PM column at the end of the box; tablets get it after the minute wheel.
 */
@Composable
fun CustomTimePicker(selectedColor: Color, mainActivity: MainActivity, mDarkTheme : Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(270.dp),
        contentAlignment = Alignment.TopStart
    ) {
        //  Hours Picker
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels "1" to "12"; the wheel reports the label, which toInt turns into the hour.
            val hoursList = (1..12).map { it.toString() }
            // Start far into the list so the picker can scroll both ways; the offset is a multiple
            // of 12 and of 60, so both wheels start on the label of their start index
            InfiniteItemsPicker(
                items = hoursList,
                initialItem = hourStartIndex + 1073741820,
                onItemSelected = { hours_Time = it.toInt() },
                isLighTheme = mDarkTheme
            )
            Spacer(modifier = Modifier.width(120.dp))
        }
        //  Minutes Picker
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tablets get 200 dp before the minute wheel instead of 120 dp.
            Spacer(modifier = Modifier.width(if (utils.isTabDevice(mainActivity)) 200.dp else 120.dp))
            // Labels "1" to "60"; the save path maps "60" to minute 0.
            val minutesList = (1..60).map { it.toString() }
            InfiniteItemsPicker(
                items = minutesList,
                initialItem = minitesStartIndex + 1073741820,
                onItemSelected = { minites_Time = it.toInt() },
                isLighTheme = mDarkTheme
            )
            if (utils.isTabDevice(mainActivity)) {
                Spacer(modifier = Modifier.width(50.dp))
                // Tablet AM/PM chips: the first is selected when selectAm_Pm is true, the second
                // when it is false.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .shadow(0.dp)
                        .background(Color.Transparent)
                ) {
                    // Morning Option
                    DurationOfTime(onClick = { selectAm_Pm.value = true },
                        selectAm_Pm.value,
                        selectedColor,
                        isLighTheme = mDarkTheme)
                    // Night Option
                    DurationOfTime(
                        onClick = { selectAm_Pm.value = false }, selected = !selectAm_Pm.value,
                        selectedColor,
                        isLighTheme = mDarkTheme
                    )
                }
            }
        }
        // Colon Separator
        Text(
            text = ":",
            modifier = Modifier.align(Alignment.Center),
            color = if(mDarkTheme) Color.White else Color.Black,
            fontSize = 35.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        //AM/PM Picker

        if (!utils.isTabDevice(mainActivity)) {
            // Phone AM/PM column, aligned to the right edge of the picker box.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .shadow(0.dp)
                    .padding(end = 4.dp)
                    .background(Color.Transparent)
                    .align(Alignment.CenterEnd)
            ) {
                // Morning Option
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .noRippleClickable(true) { selectAm_Pm.value = true }
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(0.dp)
                        .background(if (selectAm_Pm.value) selectedColor else Color.Transparent))
                {
                    Image(
                        painter = painterResource(R.drawable.morningsun),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .padding(4.dp))
                    // The label is white when its option is selected or in night mode, and black
                    // otherwise.
                    Text(text = "AM",modifier = Modifier.padding(4.dp), color =  if(selectAm_Pm.value || mDarkTheme) Color.White else Color.Black,fontWeight = FontWeight.ExtraBold)
                }
                // Night Option
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .noRippleClickable(true) { selectAm_Pm.value = false }
                        .clip(RoundedCornerShape(6.dp))
                        .shadow(0.dp)
                        .background(if (!selectAm_Pm.value) selectedColor else Color.Transparent)
                ) {
                    Image(
                        painter = painterResource(R.drawable.nightmoon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .padding(4.dp)
                    )
                    Text(text =  "PM",modifier = Modifier.padding(4.dp), color =  if(!selectAm_Pm.value || mDarkTheme) Color.White else Color.Black,fontWeight = FontWeight.ExtraBold)
                }
            }
        }
    }
}

/**
 * One AM/PM chip whose label depends on how selected relates to selectAm_Pm: the first tablet chip
 * always shows "AM" and the second always shows "PM".
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun DurationOfTime(
    onClick: () -> Unit,
    selected: Boolean,
    selectedColor: Color,
    isLighTheme : Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .noRippleClickable(true) {
                // selectAm_Pm is first set from selected and then onClick runs, so onClick has the
                // final say; both tablet callers set it to the chip's own option.
                if (selected) selectAm_Pm.value = true else selectAm_Pm.value = false
                onClick()
            }
            .clip(RoundedCornerShape(6.dp))
            .shadow(0.dp)
            .background(if (selected) selectedColor else Color.Transparent)

    ) {
        // The first chip passes selected = selectAm_Pm, so the two are equal and it reads "AM";
        // the second passes the negation and reads "PM".
        Text(
            text =   if(selected == selectAm_Pm.value)"AM" else "PM",
            modifier = Modifier.padding(10.dp),
            color =  if(selected || isLighTheme) Color.White else Color.Black,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 13.sp
        )
    }
}

/**
 * Wheel that looks endless: Int.MAX_VALUE lazy items reuse the labels by modulo, and only the
 * visible items are composed.
 */
@Composable
fun InfiniteItemsPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    initialItem: Int,
    onItemSelected: (String) -> Unit,
    isLighTheme : Boolean = false
) {
    // The start index is read only when the state is first created; a later initialItem does not
    // move the wheel.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialItem)
    val itemHeight = 38.dp
    LazyColumn(
        state = lazyListState,
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(4.dp))
            .shadow(2.dp),
        contentPadding = PaddingValues(vertical = itemHeight.times(2)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    )
    {
        items(Int.MAX_VALUE) { index ->
            Column (   horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(0.dp)
                    .padding(10.dp)){
                // For hours, item 1073741825 shows items[5], which is "6".
                Text(
                    items[index % items.size],
                    fontSize = 32.sp,
                    color = if (isLighTheme) Color.White else Color.Black,
                    modifier = Modifier
                )
            }
        }
    }
    // snapshotFlow emits the current index as soon as collection starts and then on each change,
    // so the starting label is reported once before any scroll.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .collect {
                // The modulo maps any index back to a label: the minutes index base + 59 gives 59,
                // which is "60".
                val selectedIndex = it %( items.size)
                onItemSelected(items[selectedIndex])
            }
    }
}



// Days shown by the repeat selector, each with its enabled state.

// Divider row with spacing above and below, grey in night mode.
@Composable
fun SpacerBetween(mainActivity: MainActivity, night: Boolean) {
    // Thin divider between editor rows, with 3 dp above and below on phones and 6 dp on tablets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp)
    )
    {
        Spacer(modifier = Modifier.padding(if (!utils.isTabDevice(mainActivity)) 3.dp else 6.dp))
        Divider(
            color = if (night) Color.Gray else Color(AndroidColor.parseColor("#E3E3E3")),
            modifier = Modifier
                .fillMaxWidth()
                .background(if (night) Color.Gray else Color(AndroidColor.parseColor("#E3E3E3")))
                .padding(start = 10.dp, end = 10.dp)
        )
        Spacer(modifier = Modifier.padding(if (!utils.isTabDevice(mainActivity)) 3.dp else 6.dp))
    }
}

// "Repeat" row with a toggle; when on, shows the selectable days below it.
@Composable
fun RepeatView(
    mainActivity: MainActivity,
    color: Color,
    onUpdate: (Boolean) -> Unit,
    expandableView: Boolean,
    night: Boolean,
    alarmClockViewModelObj: alarmclock_viewModel,
) {
    var dayText: String
    // Animates the height change when the day row appears or disappears.
    Column(modifier = Modifier.animateContentSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, end = 7.dp)
        ) {
            dayText = mainActivity.resources.getString(R.string.repeat)
            Text(
                dayText,
                modifier = Modifier.align(Alignment.CenterStart),
                color = if (night) Color.White else Color.Black
            )
            CustomToggleButton(
                expandableView,
                Modifier.align(Alignment.CenterEnd),
                onUpdate,
                true,
                color,
                (if (night) Color.Gray else Color.LightGray),
                night
            )
        }
        // Day circles are filled with the theme colour when enabled and bordered in grey.
        if (expandableView) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                items(
                    items = dayList,
                ) { dayItem ->
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(35.dp)
                            .clip(CircleShape)
                            .background(
                                if (dayItem.isEnable) color else (if (night) Color.DarkGray else Color.White),
                            )
                            .border(
                                border = BorderStroke(
                                    color = (if (night) Color.DarkGray else Color.LightGray),
                                    width = 1.dp
                                ),
                                shape = CircleShape

                            )
                            .clickable {
                                // RepeatViewDayClick returns a function, which is invoked
                                // immediately on each tap.
                                RepeatViewDayClick(dayItem, alarmClockViewModelObj, mainActivity)()
                            }
                    ) {
                        Text(
                            dayItem.day,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = utils.fontFamily
                        )
                    }
                }

            }
        }
    }
}


/**
 * Outlined title field for themes other than 8; Done hides the keyboard, and the trailing emoji
 * opens the emoji popup.
 */
@Composable
fun TitleSetField(
    mainActivity: MainActivity,
    value: String,
    onValueChange: (String) -> Unit,
    theme: Color,
    isDark: Boolean,
    modifier: Modifier,
    keyboardController: SoftwareKeyboardController,
    enableEmpojiUIpopup: MutableState<Boolean>
)
{
    // One colour for the cursor and both borders: white at night, otherwise the theme colour.
    val tColor = if (isDark) Color.White else theme

    LaunchedEffect(enableEmpojiUIpopup.value) {

    }

        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth(0.8f),
            readOnly = false,
            label = { Text(
                text = mainActivity.resources.getString(R.string.alarm_title),
                color = if (isDark) Color.White else theme
            ) },
            trailingIcon = { val selectedIndex = selectEmojiIndex
                Row(verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable {
                        // Opening the popup only sets the shared flag; AlarmEditScreen shows
                        // EmojiPopupScreen while it is true.
                        enableEmpojiUIpopup.value = true
                    }) {

                    // selectEmojiIndex must return a valid index into emojiUi, or this throws
                    // IndexOutOfBoundsException.
                    Image(painterResource(emojiUi[selectedIndex]),null, modifier = Modifier.size(30.dp))
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        tint = if (isDark) Color.White else theme
                    )
                } },
            textStyle = TextStyle(color = if (isDark) Color.White else Color.Black),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController.hide()
                }
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = tColor,
                focusedBorderColor = tColor,
                unfocusedBorderColor = tColor
            )
        )
}



/**
 * Cancels an alarm scheduled with a PendingIntent that has this request code. PendingIntents match
 * on request code and on the intent's component, action, data and categories, not on extras, so
 * only alarmId and the receiver class need to agree with the scheduling side. FLAG_IMMUTABLE
 * supplies the mutability flag that apps targeting Android 12 and later must give.
 */
fun cancelAlarm(context: Context, alarmId: Int) {
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, alarm_AlarmReceiver::class.java)

    val pendingIntent = PendingIntent.getBroadcast(
        context,
        alarmId,  // Use the same alarmId for cancellation
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // Cancelling removes any alarm whose PendingIntent matches; if none matches, it does nothing.
    manager.cancel(pendingIntent)
}



/**
 * Schedules one alarm: one-time alarms go to initRepeatingAlarm and repeating ones to
 * repeatAlarmenable. It then derives the notification minute the same way as the save path.
 */
fun setAlarm(mainActivity: MainActivity, hours: Int, minites: Int, context: Context, alarmDetails: alarmclockentity, repeatDoggle: Boolean, notificationTimeSelect: Int, convertCal: Calendar) {

    var alarmUtils : alarm_AlarmUtils = alarm_AlarmUtils(mainActivity as Context)
    if(!repeatDoggle){
        alarmUtils.initRepeatingAlarm(convertCal,context,alarmDetails)
    }else{
        alarmUtils.repeatAlarmenable(convertCal,context,alarmDetails)
    }

    // Alarm minute 45 with notificationTimeSelect 5 gives 40.
    val alarmminites: Int = if(notificationTimeSelect < minites){
        (minites - notificationTimeSelect)
    } else {
        (60 - (minites - notificationTimeSelect))
    }
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = hours
    calendar[Calendar.MINUTE] = alarmminites
}


// Inserts the song right after the current one, jumps to it and stores its duration.
internal fun replaceSongToCurrentPlayingSong(
    url: String,
    title: String,
    mediaItemID: String,
    activity: MainActivity,
    artist: String
) {

    // With the current item at index 2, the new item goes in at 3; a null player makes this null,
    // and the block below is skipped.
    val nextItemIndex = utils.exoPlayer?.currentMediaItemIndex?.plus(1)

    val mediaItem =
        MediaItem.Builder()
            .setUri(url)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setArtist(artist)
                    .build()
            )
            .setMediaId(mediaItemID)
            .build()

    // The duration read right after the seek is stored under LastPlayedSongTotalDuration.
    nextItemIndex?.let { it ->
        utils.exoPlayer?.addMediaItem(it, mediaItem)
        utils.exoPlayer?.seekToNextMediaItem()
        utils.sharedHelper.putLong(
            activity,
            "LastPlayedSongTotalDuration",
            utils.exoPlayer?.duration
        )
    }

}

// Snooze choice in minutes, as listed in the snooze menu.
@Composable
fun SnoozeItemContent(i: Int) {
    // i must be 0 to 3; i = 2 shows "10 min", and any other value throws
    // IndexOutOfBoundsException.
    Text(text = "${listofSnoozeTime[i]} min")
}

// Reports the player's position (milliseconds) and sets the duration while a tone plays.
suspend fun updatePositionOfSong(exoPlayer: ExoPlayer?, totalDuration: MutableLongState, currentPosition: (Long) -> Unit) {
    // Polls every 500 ms, so about 3 seconds of playback gives 6 updates. The loop ends when
    // playback stops or the coroutine is cancelled, since delay is cancellable. Duration is
    // written every round because it may be unknown at first.
    while (exoPlayer != null && exoPlayer.isPlaying) {
        totalDuration.longValue = exoPlayer.duration
        currentPosition(exoPlayer.currentPosition)
        delay(500)
    }
}
