package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.CustomToggleButton
import com.velrovan.bibledarbyenfrancais.view.home.theme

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
    // This screen's own route is passed to every navigation helper below.
    val route = Screen.newSettingScreen.route

    Column(modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Headings skip the id switch and are never clickable.
        if (item.isHeading()) {
            Heading(item.titleName, isDark.value)
        } else {
            when (item.id) {
                // Setting 1 is not drawn at all while lockScreenEnable is true.
                1-> { if (!lockScreenEnable)
                {
                    MenuCompoent(onItemClick = { navigateToSetting(item, navHostController, route) }, handler = item, isPremiumFeatureDisable = isDark.value, menuEnableColor = themeColor, )
                }
                }
                // Setting 17 uses navigateFromSetting rather than navigateToSetting. It can flash
                // a highlight when MenuHighLighterisEnable is "OPEN".
                17->
                {
                    // The animation starts from gray and is remembered, so recomposition during
                    // the fade does not restart it.
                    val animatedColor = remember { Animatable(Color.Gray) }
                    if (MenuHighLighterisEnable=="OPEN")
                    {
                        // In dark mode the highlight is a fixed color; otherwise it is the theme
                        // color at 60% alpha.
                        val highLightColor = if (isDark.value)Color(android.graphics.Color.parseColor("#454545")) else themeColor.copy(alpha = 0.6f)
                        // LaunchedEffect(Unit) starts once when this row enters composition. It
                        // fades to the highlight color, then to the theme color at 10% alpha, 1000
                        // ms each. Only after both fades, about 2 s, does it call MenuHighLighter.
                        LaunchedEffect(Unit) {
                            animatedColor.animateTo(targetValue = highLightColor , animationSpec = tween(1000))
                            animatedColor.animateTo(targetValue = themeColor.copy(alpha = 0.1f) , animationSpec = tween(1000))
                            MenuHighLighter()
                        }
                    }
                    MenuCompoent(onItemClick = { navigateFromSetting(item, navHostController, route) }, handler = item, isPremiumFeatureDisable = isDark.value,
                        modifier = Modifier.then(
                            if (animatedColor.value != themeColor.copy(alpha = 0.1f) && MenuHighLighterisEnable == "OPEN") {
                                Modifier.background(animatedColor.value)
                            } else {
                                Modifier
                            }
                        ), menuEnableColor = themeColor,)

                }

                else -> {
                    // Every id not matched above goes through navigateWithAction. Only ids 5, 6,
                    // 23, 19 and 24 get a trailing toggle; any other id gets an empty content
                    // slot.
                    MenuCompoent(onItemClick = { navigateWithAction(item,openBackup,mainActivity,Open_reuestAlarmPermission,navHostController,route) }, handler = item, isPremiumFeatureDisable = isDark.value, menuEnableColor = themeColor,

                        content = {
                            when (item.id) {
                                5 -> {
                                    // Dark Theme Change
                                    CustomToggleButton(
                                        buttonSelected = isDark.value,
                                        modifier = Modifier.padding(5.dp),
                                        onButtonChange = {

                                            isDark.value = it
                                            if (isDark.value) {
                                                utils.sharedHelper.putBoolean(
                                                    mainActivity,
                                                    utils.dark,
                                                    true
                                                )
                                                // The flag is read back from shared preferences
                                                // after writing, so the toggle shows the stored
                                                // value rather than only the tapped one.
                                                isDark.value =
                                                    utils.sharedHelper.getBoolean(
                                                        mainActivity,
                                                        utils.dark
                                                    )
                                                // The status bar is black in dark mode; otherwise it
                                                // is the theme color string. parseColor throws
                                                // IllegalArgumentException if that string is not a
                                                // color it can parse.
                                                theme_statusbar.value = if (isDark.value) {
                                                    android.graphics.Color.parseColor("#000000")
                                                } else {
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
                                        checkrelese = false,
                                        menuEnableColor = themeColor,
                                        menuDisableColor = if (isDark.value) Color.DarkGray else Color.LightGray, isDark.value
                                    )
                                }

                                // The stored key is "OFF_DAILY_VERSE_POPUP", so it holds the
                                // opposite of the toggle. A stored true shows the switch off, and
                                // each change writes the negation.
                                6 -> {
                                    //SHOW VERSE OF DAY
                                    val showVersedaily =
                                        remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity,"OFF_DAILY_VERSE_POPUP")) }
                                    CustomToggleButton(
                                        showVersedaily.value,
                                        modifier = Modifier.padding(5.dp),
                                        onButtonChange = {
                                            showVersedaily.value= it
                                            utils.sharedHelper.putBoolean(mainActivity,"OFF_DAILY_VERSE_POPUP",!showVersedaily.value)
                                        },
                                        false,
                                        themeColor,
                                        if (isDark.value) Color.DarkGray else Color.LightGray,
                                        isDark.value
                                    )
                                }

                                // Unlike the other toggles, this one uses rememberSaveable, so its
                                // state survives a configuration change such as rotation. It is
                                // stored as-is, not inverted.
                                23->{
                                    val screenOrientation =
                                        rememberSaveable { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity,"SCREENORIENTATION"))}

                                    // Each change is saved first and then applied at once through
                                    // screenOrientationReq.
                                    CustomToggleButton(
                                        screenOrientation.value,
                                        modifier = Modifier.padding(5.dp),
                                        onButtonChange = {
                                            screenOrientation.value = it
                                            utils.sharedHelper.putBoolean(mainActivity,"SCREENORIENTATION",it)
                                            utils.screenOrientationReq(mainActivity,it)
                                        },
                                        false,
                                        menuEnableColor = themeColor,
                                        menuDisableColor = if (isDark.value) Color.DarkGray else Color.LightGray, isDark.value
                                    )
                                }

                                // As with the daily verse, "AUTOSCROLLENABLE" is stored inverted.
                                // The switch shows the negation of the stored boolean and writes
                                // the negation back.
                                19 ->{
                                    //AUTO SCROLL ENABLE
                                    val autoScroll =
                                        remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity,"AUTOSCROLLENABLE")) }
                                    CustomToggleButton(
                                        autoScroll.value,
                                        modifier = Modifier.padding(5.dp),
                                        onButtonChange = {
                                            autoScroll.value= it
                                            utils.sharedHelper.putBoolean(mainActivity,"AUTOSCROLLENABLE",!autoScroll.value)
                                        },
                                        false,
                                        themeColor,
                                        if (isDark.value) Color.DarkGray else Color.LightGray,
                                        isDark.value
                                    )

                                }
                                // "AUDIOBIBLEAUDIO_CHANGE" is also stored inverted relative to the
                                // switch.
                                24 ->{
                                    //AUDIOBIBLEAUDIO_CHANGE
                                    val isAutomaticChange =
                                        remember { mutableStateOf(!utils.sharedHelper.getBoolean(mainActivity,"AUDIOBIBLEAUDIO_CHANGE")) }
                                    CustomToggleButton(
                                        isAutomaticChange.value,
                                        modifier = Modifier.padding(5.dp),
                                        onButtonChange = {
                                            isAutomaticChange.value= it
                                            utils.sharedHelper.putBoolean(mainActivity,"AUDIOBIBLEAUDIO_CHANGE",!isAutomaticChange.value)

                                        },
                                        false,
                                        themeColor,
                                        if (isDark.value) Color.DarkGray else Color.LightGray,
                                        isDark.value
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
