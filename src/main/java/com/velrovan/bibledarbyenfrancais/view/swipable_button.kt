/*
 * Draws a circle-shaped button that is 64dp high, with a bold white centered label and a 2dp
 * border in the given color. Its width is the current screen width minus a margin, and the margin
 * is larger when utils.isTabDevice reports true for the activity. A press runs onSwipe only while
 * enabled is true.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectButton

class swipable_button {

    /**
     * The activity is used only for the tablet check, and backgroundColor defaults to a fixed ARGB
     * value.
     */
    @Composable
    fun ApplyThemeButton(
        text:String,
        modifier: Modifier = Modifier,
        backgroundColor: Color = Color(0xFF03A9F4),
        onSwipe: () -> Unit,
        mainActivity: MainActivity,
        borderColor:Color,
        enabled:Boolean
    ) {
        // This is read from a composition local, so the width is recomputed when the configuration
        // changes.
        val configuration: Configuration = LocalConfiguration.current
        // The width subtracts 300dp on tablets or 100dp otherwise, then 64dp more. For example, a
        // 411dp phone gives 411-100-64 = 247dp, and an 800dp tablet gives 800-300-64 = 436dp.
        NoRippleEffectButton(
            modifier = modifier
                .width((configuration.screenWidthDp - (if (utils.isTabDevice(
                        mainActivity
                    )) 100 * 3 else 100) - 64).dp)
                .height(64.dp),
            onClick =  onSwipe ,
            shape = CircleShape ,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor
            ) ,
            border = BorderStroke(2.dp, borderColor),
            enabled = enabled,
            content = {
            Text(
                text,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White ,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        })
    }
}
