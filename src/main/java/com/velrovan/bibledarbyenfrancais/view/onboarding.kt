/*
 * Shows the first-launch screen on the stored theme color, with the launcher image, the app name
 * and a Next button. Pressing Next saves the onboarding flag first. It then reads the stored
 * BIBLECATEGORYVALUE to choose the next screen: the Bible list when the value is 0, otherwise
 * navigationFunction, called with null extras and no-op callbacks.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.splashscreens.navigationFunction

/**
 * First-launch screen. Next marks onboarding as done, so later launches skip it, and opens the
 * home layout the splash would have chosen.
 */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // parseColor throws IllegalArgumentException for a string it cannot read, so a theme value
    // such as "#RRGGBB" must already be stored when this screen opens. The resulting color is used
    // for both the background and the button label.
    val themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Arrangement.Center and CenterHorizontally keep the image, name and button grouped in the
    // middle of the screen at any height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(themeColor)
            .padding(utils.size20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_launcher_playstore),
            contentDescription = "",
            modifier = Modifier.size(150.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.app_name),
            color = Color.White,
            fontSize = getNonScaledSp(utils.size25),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The flag is written before navigating, so it is already saved when the next screen
        // composes.
        Button(
            onClick = {
                utils.sharedHelper.putBoolean(mainActivity, utils.onboard, true)
                // With no Bible installed yet (category 0), the version list comes first
                if (utils.sharedHelper.getInt(mainActivity, "BIBLECATEGORYVALUE") == 0) {
                    // popUpTo with inclusive removes the onboarding entry itself from the back
                    // stack, so Back from the Bible list cannot return here.
                    navController.navigate(Screen.bibleListScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
                } else
                // No launch extras here, so only the home layout of the theme is chosen
                navigationFunction(mainActivity, navController, null,
                    { _, _, _, _, _, _, _, _, _, _, _ -> }, { _, _, _ -> }, { _ -> }, { _, _ -> }, { _, _ -> })
            },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        ) {
            // The label uses the theme color on a white button, the inverse of the screen's own
            // colors.
            Text(
                text = stringResource(R.string.label_next),
                color = themeColor,
                fontSize = getNonScaledSp(utils.size18),
                fontFamily = FontFamily(Font(R.font.bold))
            )
        }
    }
}
