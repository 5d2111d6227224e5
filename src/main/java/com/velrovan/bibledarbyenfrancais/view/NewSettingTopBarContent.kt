/*
 * Draws the settings screen's top bar: a back button, a "Settings" title centered in the space
 * left over, and a bell button that opens the notification history. The bar's background follows
 * the dark-mode state, and both buttons navigate through the given NavHostController.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack

internal class NewSettingTopBarContent(private val isDark: MutableState<Boolean>,private val themeColor: Color,private val navHostController: NavHostController,private val mainActivity: MainActivity) {

    /**
     * Declared as an extension on RowScope, so it can only be called inside a Row. The inner Row
     * fills the space it is given and supplies the scope used for weight.
     */
    @Composable
    fun RowScope.Content(){
        // Reading isDark.value here makes the bar recompose when dark mode changes, which switches
        // the background between black and themeColor.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark.value) Color.Black else themeColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Goes back through navigateBack instead of opening a fixed route, so the back button
            // returns to whichever screen opened settings.
            IconButton(
                modifier = Modifier,
                onClick = {  navHostController.navigateBack() }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.size(utils.iconfortopbar.dp),
                    tint = Color.White
                )
            }
            val fontFamily = FontFamily(Font(R.font.regular))
            // weight(1f) gives the title all the width left after the icons and the spacer, and
            // TextAlign.Center centers the text within that width.
            Text(
                text = "Settings",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.size(utils.iconfortopbar.dp))// for due to give space for right side

           IconButton(
               modifier = Modifier,
               onClick = {  navHostController.navigate(Screen.NotificationHistory.route) }) {
               // When utils.isTabDevice reports a tablet, the bell is drawn at 40 dp instead of
               // the shared top-bar icon size, so it can differ in size from the back icon and the
               // spacer.
               Icon(
                   painter = painterResource(id = R.drawable.notification_bell),
                   contentDescription = null,
                   modifier = Modifier.size(if (utils.isTabDevice(mainActivity)) 40.dp else utils.iconfortopbar.dp),
                   tint = Color.White
               )
           }
        }
    }
}
