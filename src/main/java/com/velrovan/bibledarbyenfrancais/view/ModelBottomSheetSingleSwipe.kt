/*
 * Draws a dimmed full-screen overlay with a bottom card of menu entries, read from a StateFlow,
 * and swaps the card for an exact-alarm permission dialog while a local flag is set. Nothing is
 * drawn unless showBottomSheet is true. On each opening it calls loadMenuLoad, shows grey
 * placeholder cells while the collected state reports loading, then lays out one
 * ModelBottomSheetItem per menu entry. The grid state is shared with a derived check that overlays
 * ScrolDownArrow while more entries lie below, and that arrow fades in three DownArrow icons one
 * after another.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.IndicatorshimmerAnimation
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.ui.theme.shadow
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.disableAllActiveAlarmsWhenClickCancel
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.TabDevice
import com.velrovan.bibledarbyenfrancais.view.home.ModuleMenuList
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Callers own visibility through showBottomSheet and closeModelBottomSheet. This composable keeps
 * only the alarm-dialog flag and the scroll states that it hands to every menu item.
 */
@Composable
fun ModalBottomSheetSingleSwipe(
    navController: NavController, darkmode:Boolean, theme:MutableState<String>,mainActivity: MainActivity,
    coroutineScope: CoroutineScope, pagerState: PagerState,bookListPopup: MutableTransitionState<Boolean>,
    loadMenuLoad:()-> Unit,loadModuleMenuList: StateFlow<ModuleMenuList>,
    showBottomSheet:Boolean, closeModelBottomSheet:()-> Unit,
){
    // The activity itself serves as the context for the menu controller, the orientation check and
    // the settings intent's package name.
    val context = mainActivity
    // Not remembered, so a new controller is built on every recomposition and passed to every
    // item.
    var controller = MenuStatusController(context)
    val iconSettingMenusState by loadModuleMenuList.collectAsStateWithLifecycle()
    // While true, the backdrop ignores taps and the permission dialog replaces the menu card. Both
    // dialog actions set it back to false.
    val alarmSheetState= remember { mutableStateOf(false) }
    // These list states are remembered outside the showBottomSheet branch, so they keep their
    // positions while the sheet is hidden. They are passed to every menu item.
    val oldtestmentbooklazycolumn = rememberLazyListState()
    val newtestmentbooklazycolumn = rememberLazyListState()
    // Scoped to the activity, so it returns the activity's shared alarm view model rather than a
    // new one per sheet.
    val model = ViewModelProvider(mainActivity)[alarmclock_viewModel::class.java]
    if(showBottomSheet){
    // The Unit key runs this once per entry into composition. Because it sits inside the
    // showBottomSheet branch, hiding and reopening the sheet reloads the menu.
    LaunchedEffect(key1 = Unit) {
        loadMenuLoad()
    }
        // Screen Orientation
         val mConfiguration = LocalConfiguration.current //Configuration
         val mDeviceType = LocalContext.current

         //Check if it is Landscape mode
         val isLandScape = ScreenOreientation(context)
         val isTabDevice = TabDevice(mDeviceType)
         // The column count is chosen with landscape checked first. A tablet in landscape gets 6
         // columns, a tablet in portrait gets 4, and a phone in portrait gets 3.
         val isLongPortraitMode =   when {isLandScape ->
                                        6
                                    isTabDevice ->
                                        4
                                    else -> 3
                                }
        val cellsCount = isLongPortraitMode

        val screenHeight = mConfiguration.screenHeightDp
        // The card is capped at three quarters of the screen height. For example, an 800dp screen
        // gives a 600dp maximum.
        val modelSheetheightDp = (screenHeight * .75).toInt().dp

        // Tapping the dimmed backdrop closes the sheet, except while the permission dialog is
        // shown, because the clickable is disabled then.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(shadow)
            .clickable(!alarmSheetState.value) { closeModelBottomSheet() },
            contentAlignment = Alignment.TopStart)
        {
        if(alarmSheetState.value){
            val  colorCode = theme.value.toColorInt() // getting theme color
            val color = Color(colorCode) // created a color
            // Remembered so the dialog receives a stable lambda. Cancelling turns off every active
            // alarm through the view model and returns to the menu grid.
            val disableClickForAlarmCancel = remember(model, context){
                {
                    disableAllActiveAlarmsWhenClickCancel(model,mainActivity)
                    alarmSheetState.value = false
                }
            }
            // Opens the system screen where the user can grant this package exact-alarm
            // scheduling. It then closes the sheet and clears the flag, so the next opening shows
            // the grid.
            val openSettingForSetAlarm = remember(context, closeModelBottomSheet){
                {
                    val packageName = context.packageName
                    val intent1: Intent = Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:$packageName")
                    )
                    mainActivity.startActivity(intent1)
                    closeModelBottomSheet()
                    alarmSheetState.value = false
                }
            }

            alarmPermission(
                onDismissRequest = disableClickForAlarmCancel,
                confirmButton = openSettingForSetAlarm,
                themColor = color,
                activity = mainActivity,
                modifier = Modifier.align(Alignment.Center)
            )
        }else{
        // Also read below by the scroll-arrow check, which uses it to see whether the grid can
        // still move forward.
        var state:LazyGridState = rememberLazyGridState()
        Card(
            modifier = Modifier
                .heightIn(max = modelSheetheightDp)
                .fillMaxWidth()
                .noRippleClickable(onClick = {})
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = if(darkmode)Color.Black else Color.White,
        ) {
           // While loading, ten grey cells stand in for entries, using the same column count as
           // the real grid.
           if(iconSettingMenusState.loading){
            LazyVerticalGrid(
                columns = GridCells.Fixed(cellsCount),
            ) {
                items(10){
                    // Grey placeholder cell of the size of a menu entry.
                    Box(modifier = Modifier.padding(10.dp).size(60.dp).clip(RoundedCornerShape(10.dp)).background(Color.LightGray))
                }
            }
           }
            else{
            // Shimmer Animation
            val shimmerItems = IndicatorshimmerAnimation()
            val widthOfShadowBrush = shimmerItems.widthOfShadowBrush
            val angleOfAxisY = shimmerItems.angleOfAxisY
            val shimmerColors = shimmerItems.shimmerColors
            val xShimmer = shimmerItems.rememberShimmerAnimation()

            LazyVerticalGrid(
                columns = GridCells.Fixed(cellsCount),
                state = state
            ) {
                val menuList = iconSettingMenusState.menuList
                    // Every entry receives the same controller, navigation, pager, popup state and
                    // testament list states, so a tap in any cell can act on the shared screen
                    // state.
                    items(menuList.size) { index ->
                        ModelBottomSheetItem(
                            coroutineScope = coroutineScope,
                            menuStausController = controller,
                            item = menuList[index],
                            navController = navController,
                            bookListPopup = bookListPopup,
                            pagerState = pagerState,
                            oldtestmentbooklazycolumn = oldtestmentbooklazycolumn,
                            newtestmentbooklazycolumn = newtestmentbooklazycolumn,
                            mainActivity = mainActivity,
                            darkmode = darkmode
                        )
                    }
                }
            }
        }
            // The arrow is considered only once real entries exist, not during the placeholder
            // phase.
            if(iconSettingMenusState.menuList.isNotEmpty()) {
            // Derived from the grid's layout info, so it recomputes only when the laid-out item
            // count changes. It becomes true after the first layout containing items.
            val canScroll by remember {
                derivedStateOf{
                    state.layoutInfo.totalItemsCount > 0
                }
            }
            // The arrow disappears once the grid is scrolled to its end, because canScrollForward
            // turns false.
            if(canScroll && state.canScrollForward )
                ScrolDownArrow(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .clip(CircleShape)
                        .background(if (darkmode) ModalBottomSheetDefaults.scrimColor
                        else Color.White.copy(alpha = .5f)),
                    color = Color(theme.value.toColorInt())
                )
        }
        }
    }
    }
}


/**
 * The three 45dp arrows are spaced by -38dp, so each one sits 7dp below the previous one (45 − 38)
 * and they stack into a chevron trail.
 */
@Composable
fun ScrolDownArrow(modifier: Modifier = Modifier, color:Color = Color.Blue) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((-38).dp),
        horizontalAlignment = Alignment.Start
    ) {
        val animateArrow1 = remember { Animatable(initialValue = 0f) }
        val animateArrow2 = remember { Animatable(initialValue = 0f) }
        val animateArrow3 = remember { Animatable(initialValue = 0f) }

        // Each animateTo suspends until it finishes, so the arrows fade in one after another at
        // 200ms each, taking 600ms in total. The sequence replays each time the arrow re-enters
        // composition.
        LaunchedEffect(key1 = Unit) {
            animateArrow1.animateTo(1f, animationSpec = tween(200))
            animateArrow2.animateTo(1f, animationSpec = tween(200))
            animateArrow3.animateTo(1f, animationSpec = tween(200))
        }
        DownArrow(color = color, iconModifier = Modifier.alpha(animateArrow1.value))
        // Compositing the theme color at 60% alpha over white gives an opaque lighter shade. The
        // third arrow uses 30% for a paler one still.
        DownArrow(
            color = color
                .copy(alpha = .6f)
                .compositeOver(Color.White),
            iconModifier = Modifier.alpha(animateArrow2.value)
        )
        DownArrow(
            color = color
                .copy(alpha = .3f)
                .compositeOver(Color.White),
            iconModifier = Modifier.alpha(animateArrow3.value)
        )
    }
}

@Composable
fun DownArrow(color: Color, iconModifier: Modifier) {
    // The content description is null, so accessibility services treat the arrow as decoration.
    Icon(
        imageVector = Icons.Rounded.KeyboardArrowDown,
        contentDescription = null,
        modifier = iconModifier
            .size(45.dp),
        tint = color
    )
}
