/*
 * Draws parts of the alarm home screen in Compose and handles deleting several selected alarms
 * through shared top-level state. The two selection lists are filled elsewhere. ShowAnimationBox
 * reads the observable list to decide whether the top bar shows selection mode. The delete
 * functions then cancel each scheduled alarm by id, remove the rows through the view model and
 * clear both lists. alarmList fills a lazy list with a header, a grid of alarm cards and a footer
 * spacer, and upcommingAlarmTime picks the next future alarm timestamp.
 */
@file:JvmName("AlarmHomescreenListKt")
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.util.Calendar

/**
 * A snapshot-backed counter: as Compose state, writing a new value invalidates any composable that
 * reads it.
 */
var screenRefresh:MutableLongState = mutableLongStateOf(0)

/**
 * Selected alarms as Long values, held in a snapshot list so readers such as ShowAnimationBox
 * recompose when items are added or cleared; the whole list is handed to deleteSelectedAlarm.
 */
var mutiSelectAndDeleteAlarm: SnapshotStateList<Long> = mutableStateListOf()
/**
 * Int ids for the same selection, used to cancel scheduled alarms; a plain ArrayList is not
 * observed by Compose, so changing only this list triggers no recomposition, and every shown path
 * that clears it also clears the list above.
 */
var mutiSelectAndDeleteAlarmId:ArrayList<Int> = arrayListOf()
var triggerTime:String = ""

// Header of the alarm home screen: a transparent banner card with the next alarm timing at its bottom.
@Composable
fun AlarmHomeScreenTopView(nextAlarmTiming:String,mainActivity: MainActivity) {
    // The banner card's height comes from the screen width: a 360 dp wide screen gives 360 / 2.2 ≈
    // 163.6 dp, and the 10 dp padding sits inside that height.
    val screenWidthDpt = LocalConfiguration.current.screenWidthDp

    val mainActivity_ = mainActivity

    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        // The Box lets the Text overlay the card, and the card's size sets the Box's size.
        Box(modifier = Modifier
            .wrapContentSize()
            .shadow(elevation = 0.dp)
            .background(Color.Transparent), contentAlignment = Alignment.TopStart){

            // The card has no content and a transparent background, so it only reserves the
            // banner's space.
            Card(modifier = Modifier
                .fillMaxWidth()
                .height((screenWidthDpt / 2.2).toFloat().dp)
                .padding(10.dp),
                backgroundColor = Color.Transparent,
                elevation = 0.dp) {

            }

            // Pinned to the bottom centre of the Box; tablets get 30 dp padding and size 23, other
            // devices 24 dp and 16, with the size passed through getNonScaledSp.
            Text(text = nextAlarmTiming,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(if (utils.isTabDevice(mainActivity_)) 30.dp else 24.dp),
                style = TextStyle(
                    color = Color(color = 0xFFFFFFFFL),
                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity_)) 23 else 16),
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.regular))
                ))

        }
    }
}


// Builds the alarm list: header item, alarm grid and a trailing item.
@RequiresApi(Build.VERSION_CODES.S)
fun LazyListScope.alarmList(
    alarmsList: List<alarmclockentity>,
    isGridLayoutOn: Boolean,
    navController: NavHostController,
    mainActivityObj: MainActivity,
    isTextDark: Boolean,
    themeColor: String,
    listItemIndex: Int,
    listState: LazyListState,
    context: Context,
    alarmViewModelObj: alarmclock_viewModel,
    alarmUtilsObj: alarm_AlarmUtils,
    isSwipingState: MutableState<Boolean>
) {

    // The header is a single list item built from the whole alarm list and the scroll state.
    item {
        with(AlarmHomeItem(
            navController,
            mainActivityObj,
            isTextDark,
            themeColor,
            alarmsList,
            listItemIndex,
            listState,
            isGridLayoutOn
        )) { invoke() }
    }

    // One cell per alarm, two columns when grid layout is on, otherwise one; each cell gets its
    // index into alarmsList, and the item object is built and invoked with the scope and that
    // index.
    gridItems(
        alarmsList.size,
        if (isGridLayoutOn) 2 else 1
    ) { index ->
        AlarmHomeGridItem(
            alarmsList,
            context,
            alarmViewModelObj,
            mainActivityObj,
            alarmUtilsObj,
            navController,
            isTextDark,
            isSwipingState
        )(this, index)
    }

    // Last item, after every alarm cell.
    item {
        AlarmListFooter()
    }
}

/**
 * Same steps and order as deleteSelectedAlarmsFromMenu.
 */
@RequiresApi(Build.VERSION_CODES.S)
private fun confirmDeleteSelectedAlarms(
    alarmViewModelObj: alarmclock_viewModel,
    mainActivityObj: MainActivity
) {
    // Scheduled alarms are cancelled by id before the rows are deleted; clearing the lists first
    // would leave nothing to cancel or delete.
    for (i in mutiSelectAndDeleteAlarmId) {
        cancelAlarm(mainActivityObj, i)
    }
    alarmViewModelObj.deleteSelectedAlarm(mutiSelectAndDeleteAlarm)
    mutiSelectAndDeleteAlarm.clear()
    mutiSelectAndDeleteAlarmId.clear()
}
//FUNCTION  TO DELETE SELECTED ALARMS WHEN USER SELECTS ITEMS AND CLICKS DELETE OPTION FROM MENU
@RequiresApi(Build.VERSION_CODES.S)
fun deleteSelectedAlarmsFromMenu(
    alarmViewModelObj: alarmclock_viewModel,
    mainActivityObj: MainActivity
) {
    // Each selected id is cancelled in the system before the stored alarms are removed below.
    for (i in mutiSelectAndDeleteAlarmId) {
        cancelAlarm(mainActivityObj, i)
    }
    alarmViewModelObj.deleteSelectedAlarm(mutiSelectAndDeleteAlarm)
    // Both lists are cleared together so the ids and the Long selection stay in step for the next
    // selection.
    mutiSelectAndDeleteAlarm.clear()
    mutiSelectAndDeleteAlarmId.clear()
}

// FUNCTION TO DISABLE ALL ACTIVE ALARMS WHEN USER CLICKS CANCEL BUTTON

@RequiresApi(Build.VERSION_CODES.S)
fun disableAllActiveAlarmsWhenClickCancel(
    alarmViewModelObj: alarmclock_viewModel,
    mainActivity: MainActivity
) {
    // Each alarm returned here is cancelled by id; the stored alarms are only updated after the
    // loop has gone through every one of them.
    val activeAlarmsList = alarmViewModelObj.getActiveAlarms(true)

    for (alarm in activeAlarmsList) {
        cancelAlarm(mainActivity, alarm.id)
    }

    alarmViewModelObj.disableAllActivieAlarm(false, true)
}

@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun ShowAnimationBox(
    mainActivity: MainActivity,
    listState: LazyListState,
    navController: NavHostController,
    isDark: Boolean,
    modifier: Modifier,
    selectAllOnClick: () -> Unit,
    themeColor: String = "#FFFFFF"
) {
    // derivedStateOf recomposes only when the boolean flips, not on every scroll pixel. Example:
    // with index 0 and offset 150 px, the bar shows when APPTHEME is 8 (limit 120) and stays
    // hidden otherwise (limit 200).
    val isAnimatedBoxVisibleStateInComposable by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset > if (utils.APPTHEME == 8) 120 else 200
        }
    }

    // Fades in and out over 2000 ms each.
    AnimatedVisibility(
        visible = isAnimatedBoxVisibleStateInComposable,
        modifier = modifier,
        enter = fadeIn(tween(2000)),
        exit = fadeOut(tween(2000))
    ) {
        // Keyed on navController, so the lambda is rebuilt only when the controller changes.
        val onNavigateBack = remember(navController) {
            {
                navController.navigateBack()
            }
        }
        val expandedTitle: String = mainActivity.resources.getString(R.string.alarmscreenheading_homescreen)
        // Clears both selection lists; because the snapshot list is observed, the next
        // recomposition sees it empty and turns selection mode off.
        val onDisableAnimation = remember {
            {
                if (!mutiSelectAndDeleteAlarm.isEmpty()) {
                    mutiSelectAndDeleteAlarm.clear()
                }
                mutiSelectAndDeleteAlarmId.clear()
            }
        }
        // Reading the snapshot list here ties this block's recomposition to selection changes.
        val showAnimationBoxOnState = !mutiSelectAndDeleteAlarm.isEmpty()

        AlarmScreentopAppBar(
            onNavigateBack,
            expandedTitle,
            isDark,
            themeColor,
            showAnimationBoxOnState,
            onDisableAnimation,
            selectAllOnClick
        )
    }
}

/**
 * Returns the first timestamp, in list order, that is later than now; the order of the list
 * decides, so for timestamps [tomorrow 10:00, tomorrow 08:00] the result is 10:00.
 */
fun upcommingAlarmTime(activeRepeativeAlarm: List<alarmclockentity>): Long {
    val timestampsList = activeRepeativeAlarm.map { it.timestamp }
    val currentTimeInMillis = System.currentTimeMillis()
    // The comparison is strict, so a timestamp equal to the current millisecond is skipped.
    val calcuclatedTimerInMillis = timestampsList.firstOrNull { it > currentTimeInMillis }
    return if (calcuclatedTimerInMillis != null) {
        // Convert the future timestamp to Calendar
        val futureCalendar = Calendar.getInstance().apply {
            // The value goes through a Calendar and is read back unchanged, so the result equals
            // the chosen timestamp.
            timeInMillis = calcuclatedTimerInMillis
        }
        val totalTimeInMillis = futureCalendar.timeInMillis
        totalTimeInMillis
    } else {
        // 0 means no future alarm, and is also the result for an empty list.
        0L
    }
}

// Room at the end of the list so the add card does not cover the last alarm.
@Composable
fun AlarmListFooter() {
    // 90 dp of empty space after the last alarm.
    Spacer(modifier = Modifier.height(90.dp))
}
