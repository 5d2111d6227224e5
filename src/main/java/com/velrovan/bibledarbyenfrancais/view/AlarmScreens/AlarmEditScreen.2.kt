package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.alarmPermission
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.wheeltimePicker
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.launch

/**
 * Alarm edit screen. Two layouts are built from one set of state, chosen by utils.APPTHEME == 8,
 * which changes the title field, time picker, snooze row and repeat row. The title, snooze,
 * repeat, vibration and tone state live outside this function, so edits here persist across
 * recompositions.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // ---- model, states, context, theme, refs ----
    val snoozeDoggleDropDown = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val isDark = utils.sharedHelper
        .getBoolean(mainActivity, utils.dark)

    val alertDialogState = remember { mutableStateOf(false) }
    val alarmPermissionDialog = remember { mutableStateOf(false) }
    // Scoped to the activity, so this screen shares the same view model instances with any other
    // screen that asks the activity for them.
    val alarmClockViewModelObj = ViewModelProvider(mainActivity).get(alarmclock_viewModel::class.java)
    // A null or empty stored theme falls back to black. Any other value must be a colour string
    // that parseColor accepts, or it throws.
    val theme = Color(android.graphics.Color.parseColor((
            utils.sharedHelper.getString(mainActivity, utils.theme).takeIf { !it.isNullOrEmpty() }
                ?: "#000000")))

    val alarmToneCategoryViewmodelObj =
        ViewModelProvider(mainActivity).get(alarmTonecategoryViewmodel::class.java)

    val alarmToneSongsTableViewmodelObj =
        ViewModelProvider(mainActivity).get(alarmtoneviewmodel::class.java)
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val screenwidth = LocalConfiguration.current.screenWidthDp

    // ---- edit screen layout ----
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {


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
                    navigateBack(navController)
                },
                mainActivity.resources.getString(R.string.set_alarm),
                isDark,
                utils.sharedHelper
                    .getString(mainActivity, utils.theme) ?: "#000000"
            )


            if (utils.APPTHEME == 8) {

                Spacer(modifier = Modifier.padding(6.dp))
            }
            // Counter shown above the title: the current length followed by the R.string.div text.
            // A title of "Wake" gives "4" then that text.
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
                        // Input longer than 25 characters is rejected whole, not cut. Pasting 30
                        // characters leaves the previous title unchanged.
                        if (it.length <= 25) alarmTitle = it

                    }, alarmTitle, isDark = isDark)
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
                if (utils.APPTHEME == 8) {

                    // The box's expanded flag follows the snooze toggle, but the visible menu is
                    // the DropdownMenu driven by snoozeDoggleDropDown. Taps open or close it only
                    // while snooze is on.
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
                                        // A disabled snooze shows its minutes in light grey,
                                        // whatever the dark setting.
                                        if (isDark) Color(0xFFE6E6E6) else Color(0xFF000000)
                                    } else {
                                        Color(0xFFE6E6E6)
                                    }
                                )
                                CustomToggleButton(
                                    snoozeDoggle.value,
                                    Modifier,
                                    {
                                        // Switching snooze off resets the value to 3 minutes and
                                        // closes the menu. Switching it on opens the menu at once
                                        // so a time can be picked.
                                        snoozeDoggle.value = !snoozeDoggle.value
                                        if (!snoozeDoggle.value) {
                                            snoozetimeselect = 3
                                            snoozeDoggleDropDown.value = false
                                        } else {
                                            snoozeDoggleDropDown.value = true
                                        }
                                    },
                                    false,
                                    theme,
                                    if (isDark) Color.Gray else Color.LightGray,
                                    isDark
                                )
                            }
                        }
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
                            SnoozeTimeDropDownItemsThemeEight(isDark, snoozeDoggleDropDown, theme)
                        }
                    }

                } else {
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
                                        // Same rule as the theme 8 row: the menu only responds
                                        // while snooze is on.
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
                                    SnoozeTimeDropDownItems(snoozeDoggleDropDown)
                                }
                            }
                            CustomToggleButton(
                                snoozeDoggle.value,
                                Modifier,
                                {
                                    // Unlike theme 8, turning snooze on here does not open the
                                    // menu. Turning it off still resets the value to 3 minutes.
                                    snoozeDoggle.value = !snoozeDoggle.value
                                    if (!snoozeDoggle.value) {
                                        snoozetimeselect = 3
                                    }
                                },
                                false,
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
                    // Held per composition of this branch, so the day selector starts closed
                    // whenever the theme 8 row re-enters composition.
                    var repeatDaySelector by remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(
                        expanded = repeatDoggle.value,
                        onExpandedChange = {
                            if (repeatDoggle.value) {
                                repeatDaySelector = !repeatDaySelector
                            }
                        }
                    ) {
                        RepeatViewThemeSix(
                            mainActivity,
                            theme,
                            {
                                repeatDoggle.value = !repeatDoggle.value
                                if (!repeatDoggle.value) {
                                    // switching repeat off clears every selected day
                                    if (dayList.filter { it.enable }.isNotEmpty()) {
                                        // Each entry is replaced by a new DayEnable with the same
                                        // day and enable false, keeping the original order. Clear
                                        // then addAll swaps the whole contents in one pass.
                                        val list = dayList.map { DayEnable(it.day, false) }
                                        dayList.clear()
                                        dayList.addAll(list)
                                    }
                                }
                                // The day selector opens as repeat turns on and closes as it turns
                                // off.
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
                            // Day choices are written through alarmClockViewModelObj and read back
                            // by RepeatViewThemeSix.
                            RepeatDaySelectorItems(isDark, theme, alarmClockViewModelObj, mainActivity)
                        }
                    }
                } else {
                    // Same toggle rule as theme 8, but without a dropdown: switching repeat off
                    // clears every selected day.
                    RepeatView(
                        mainActivity,
                        theme,
                        {
                            repeatDoggle.value = !repeatDoggle.value
                            if (!repeatDoggle.value) {
                                // switching repeat off clears every selected day
                                if (dayList.filter { it.enable }.isNotEmpty()) {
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
                            // Opens the tone sheet and prepares its pager. The keyboard controller
                            // is passed along so the handler can act on the soft keyboard.
                            onAlarmToneRowClick(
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
                        // Shows "Default Ringtone" when no tone is chosen or the chosen id is no
                        // longer available. The availability check runs first, so
                        // getSongDetailBySongId is only called for an existing song.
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
                    CustomToggleButton(
                        vibrationtoneDoggle.value,
                        Modifier.align(Alignment.CenterEnd),
                        { vibrationtoneDoggle.value = !vibrationtoneDoggle.value },
                        false,
                        theme,
                        if (isDark) Color.Gray else Color.LightGray,
                        isDark
                    )
                }
                SpacerBetween(mainActivity, isDark)
                Spacer(modifier = Modifier.padding(20.dp))
                // Set runs onSetAlarmClick, which may raise alarmPermissionDialog instead of
                // saving. Cancel only navigates back.
                SetAlarmScreenButtons(
                    mainActivity,
                    Modifier.weight(1f),
                    theme,
                    {
                        onSetAlarmClick(
                            mainActivity,
                            alarmClockViewModelObj,
                            context,
                            navController,
                            alarmPermissionDialog
                        )
                    },
                    { navigateBack(navController) },
                    isDark,
                    screenwidth
                )
            }


        }

        // alarm tone sheet
        CustomeMusicListSheet(
            musicSheetOpen,
            {
                // Two pages with swiping disabled, so the page changes only through code calling
                // animateScrollToPage. The back handler relies on this to know page 1 is a step
                // away from page 0.
                HorizontalPager(
                    count = 2,
                    modifier = Modifier,
                    state = pagerState,
                    userScrollEnabled = false
                ) { page ->
                    AlarmToneSheetPage(
                        page,
                        mainActivity,
                        isDark,
                        theme,
                        pagerState,
                        scope,
                        alarmToneCategoryViewmodelObj,
                        alarmToneSongsTableViewmodelObj
                    )
                }
            },
            Modifier
                .fillMaxSize()
                .noRippleClickable(false) {}
                .align(Alignment.BottomCenter)
        )

        // The permission prompt sits over a scrim covering the whole screen. Dismiss just hides
        // it, and allow hands off to onAllowAlarmPermission.
        if (alarmPermissionDialog.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(ModalBottomSheetDefaults.scrimColor)
            ) {
                alarmPermission(
                    { alarmPermissionDialog.value = false },
                    { onAllowAlarmPermission(mainActivity, alarmPermissionDialog) },
                    theme,
                    mainActivity,
                    Modifier.align(Alignment.Center)
                )
            }
        }
    }
    // Driven by the shared permisstionask state rather than local state, so the prompt can be
    // raised from outside this screen.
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
    // The popup closes itself by clearing the same flag the title field sets to open it.
    EmojiPopupScreen(enableEmpojiUIpopup.value, theme) {
        enableEmpojiUIpopup.value = false
    }
    // back closes the tone sheet page by page before leaving the screen
    BackHandler {
        if (musicSheetOpen) {
            if (pagerState.currentPage == 0) {
                musicSheetOpen = false
            } else {
                // Scrolling is a suspend call, so it runs in the screen's coroutine scope and not
                // inside the handler.
                scope.launch {
                    pagerState.animateScrollToPage(0)
                }
            }
        } else {
            navigateBack(navController)
        }
    }
}
