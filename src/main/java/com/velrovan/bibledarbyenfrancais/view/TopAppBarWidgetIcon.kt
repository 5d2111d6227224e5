/*
 * Draws the white widget icon for the top bar and makes it tappable with no ripple. A tap launches
 * a coroutine in the caller's scope that navigates to Screen.hambarMenuScreen's route, but only
 * while utils.APPTHEME is 4. Under any other theme the tap does nothing.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TopAppBarWidgetIcon(coroutineScope: CoroutineScope, navController: NavHostController) {
    // The interaction source comes from utils rather than being created and remembered here.
    val interactionSource = utils.interactionSource

    Icon(
        painter = painterResource(id = R.drawable.widget),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 4.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    coroutineScope.launch {
                        // The theme is checked when the coroutine runs, not when the icon is
                        // composed, so the value at tap time decides.
                        if(utils.APPTHEME==4) {
                            navController.navigate(Screen.hambarMenuScreen.route)
                        }
                    }
                }
            ),
        tint = Color.White
    )
}
