/*
 * Builds the remote quiz home screen: a modal bottom sheet layout inside CustomShare, whose body
 * is the scaffold content and whose sheet is the settings content. Homescreen creates the shared
 * state (theme, dark mode, font, selected tab, setting index, sheet state) and hands the same
 * state objects to both the sheet and the scaffold, so changes made in one are seen by the other.
 * BottombarHomescreen draws three tabs and a settings button. Each tab click writes the top-level
 * bottom_value_index and then copies it into bottomIndex. The settings button resets settingIndex
 * and toggles the sheet.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-level mutable value shared by every caller, set by each tab click before it is copied into
 * bottomIndex; unlike bottomIndex it is not restored by rememberSaveable.
 */
var bottom_value_index=0


/**
 * Uses composed so that remember can keep one interaction source per call site; a null indication
 * turns off the ripple, but the click is still handled.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(indication = null,
        interactionSource = remember { MutableInteractionSource() }) {
        onClick()
    }
}

//click on item of bsheet menu lay
private fun settingsSheetClick(
    settingIndex: MutableState<Int>,
    bottomState: ModalBottomSheetState,
    scope: CoroutineScope
) {
    // Resets to settings_array.size+1, one past the array's last index (size-1), the same value
    // Homescreen starts with; with 5 settings this gives 6.
    settingIndex.value = utils.settings_array.size+1
    // Sheet calls run in a launched coroutine because they cannot run directly in the click
    // handler; a visible sheet is hidden and a hidden one is shown.
    if (!bottomState.isVisible) scope.launch { HomescreenShowSheet(bottomState) } else scope.launch {
        HomescreenHideSheet(
            bottomState
        )
    }

}

/**
 * Draws the bottom bar from bottomIndex, which selects one of the three tabs (0, 1 or 2); the
 * settings item is never shown as selected.
 */
@Composable
fun BottombarHomescreen(
    bottomIndex: MutableState<Int>,
    bottomselect: MutableState<Int>,
    bottomState: ModalBottomSheetState,
    settingIndex: MutableState<Int>,
    darkMode: MutableState<Boolean>,
    theme: MutableState<String>,
    mainActivity: MainActivity
) {
    val scope = rememberCoroutineScope()
    // The Box, the navigation bar and every item repeat the same background, chosen by darkMode,
    // so the whole bar has one colour in each mode.
    Box(
        modifier = Modifier
            .background(Color(if (darkMode.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor(
                "#F6F6F6")))
            .shadow(30.dp, shape = RoundedCornerShape(15.dp, 15.dp))
            .fillMaxWidth()
            .height(55.dp), contentAlignment = Alignment.TopStart
    ) {
        BottomNavigation(
            modifier = Modifier
                .background(Color(if (darkMode.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor("#F6F6F6")))
                .shadow(30.dp, shape = RoundedCornerShape(15.dp, 15.dp))
                .fillMaxSize(), elevation = 10.dp
        ) {
            // Besides selecting tab 0, this click also sets cat_api to false.
            BottomNavigationItem(
                selected = (bottomIndex.value == 0),
                onClick = {
                    bottom_value_index = 0
                    cat_api = false
                    bottomIndex.value = bottom_value_index
                },
                icon = {BottombarHomeIcon(bottomIndex,darkMode,theme)()},
                modifier = Modifier.background(Color(if (darkMode.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor("#F6F6F6"))),
                label = {BottombarHomeLabel(darkMode)()},
            )
            BottomNavigationItem(
                selected = (bottomIndex.value == 1),
                onClick = {
                    bottom_value_index = 1
                    bottomIndex.value = bottom_value_index
                },
                icon = { BottombarRecentIcon(bottomIndex, darkMode, theme)() },
                modifier = Modifier.background(Color(if (darkMode.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor("#F6F6F6"))),
                label = {BottombarRecentLabel(darkMode)()},
            )

            // Selecting the pinned tab also clears utils.pinned_search_text to an empty string.
            BottomNavigationItem(
                selected = (bottomIndex.value == 2),
                onClick = {
                    bottom_value_index = 2
                    utils.pinned_search_text = ""
                    bottomIndex.value = bottom_value_index
                },
                icon = {BottombarPinnedIcon(bottomIndex,darkMode,theme)()},
                modifier = Modifier.background(Color(if (darkMode.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor("#F6F6F6"))),
                label = {BottombarPinnedLabel(darkMode)()},
            )

            // Opens the settings sheet (daily quiz notifications)
            BottomNavigationItem(
                selected = false,
                onClick = { settingsSheetClick(settingIndex, bottomState, scope) },
                icon = { Icon(Icons.Filled.Settings, "Settings", tint = if (darkMode.value) Color.White else Color.Black) },
                modifier = Modifier.background(Color(if (darkMode.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor("#F6F6F6"))),
            )

        }
    }
}



/**
 * Entry screen composable; all state below is remembered here and passed down, so the sheet and
 * the scaffold never keep their own copies.
 */
@Composable
fun Homescreen(navHostController: NavHostController, mainActivity: MainActivity) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // When the stored theme is null or empty, falls back to color1 of the first theme_color entry.
    val theme = remember {
        mutableStateOf(
            if (utils.sharedHelper.getString(mainActivity, utils.theme)
                    .isNullOrEmpty()
            ) (utils.theme_color[0] as utils.Companion.color_dc).color1
            else utils.sharedHelper.getString(mainActivity, utils.theme)
        )
    }

    var darkmode = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }


    // Seeds the font preference with "Regular" only when the stored value equals the empty string;
    // a null value is not seeded, and the when below then reaches FontFamily.Default.
    if (utils.sharedHelper.getString(context, utils.fontis).equals("")) utils.sharedHelper.putString(context, utils.fontis, "Regular")
    var familyPosition = remember { mutableStateOf(utils.sharedHelper.getString(context, utils.fontis)) }
    // Computed once inside remember, so later changes to familyPosition do not recompute it here;
    // the sheet receives fonterfamily itself so it can replace the value.
    val fonterfamily = remember { mutableStateOf(when (familyPosition.value) {
        "Bold" -> FontFamily(Font(R.font.bold))
        "Gillsansmedium" -> FontFamily(Font(R.font.gillsansmedium))
        "Flamasemicondensed" -> FontFamily(Font(R.font.flamasemicondensed))
        "Regular" -> FontFamily(Font(R.font.regular))
        else -> FontFamily.Default
    }) }


    // Saved across configuration changes, so the selected tab survives a rotation.
    var bottomIndex = rememberSaveable { mutableIntStateOf(0) }

    var backPress = remember { mutableStateOf(false) }
    // Starts at the same out-of-range value that settingsSheetClick restores.
    var settingIndex = remember { mutableIntStateOf(utils.settings_array.size+1) }

    var bottomselect = remember { mutableIntStateOf(0) }
    // The sheet starts hidden and is opened only through bottomState.
    val bottomState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val rateUs = remember { mutableStateOf(false) }


    CustomShare(description = contenttest, mainActivity = mainActivity, content = {

        ModalBottomSheetLayout(
            sheetState = bottomState,
            sheetShape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
            sheetContent = {
                HomescreenModalSheetContent(
                    navHostController,
                    mainActivity,
                    settingIndex,
                    darkmode,
                    theme,
                    familyPosition,
                    fonterfamily,
                    bottomState,
                    rateUs
                )

            },
        ) {
            // HomescreenScaffoldContent returns a composable lambda, and invoke() runs it inside
            // the sheet layout's body.
            HomescreenScaffoldContent(bottomIndex, bottomselect, bottomState, settingIndex, darkmode, theme, mainActivity,navHostController, fonterfamily, scope, backPress).invoke()
        }

    })


}
