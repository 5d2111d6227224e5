/*
 * Builds the subscription screen's top bar and wires its back and help buttons to a shared
 * help-open flag and to app navigation.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.buttonClick
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Reading isHelpOpen.value during composition makes the bar recompose whenever either callback
 * changes it.
 */
@Composable
internal fun SubscriptionScreenTopBarContent(
    themeColor: Color,
    mainActivity: MainActivity,
    isDark: Boolean,
    isHelpOpen: MutableState<Boolean>
) {
    SubScriptiontopBar(
        themeColor = themeColor,
        mainActivity = mainActivity,
        onBackClick = {
            // Back closes the help panel first, otherwise leaves the screen
            if (isHelpOpen.value) {
                isHelpOpen.value = false
            } else {
                try {
                    // If navControllerrs is null, no navigation happens, but buttonClick is still
                    // cleared.
                    utils.navControllerrs?.navigateBack()
                    buttonClick = ""
                } catch (e: Exception) {
                    // If navigation throws, buttonClick keeps its old value.
                    e.printStackTrace()
                }
            }
        },
        onHelpClick = {
            isHelpOpen.value = true
        },
        isDark = isDark,
        isHelp = isHelpOpen.value
    )
}
