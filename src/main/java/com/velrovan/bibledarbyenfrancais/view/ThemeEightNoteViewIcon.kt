/*
 * Draws the alarm_deleteicon drawable at 25 dp as a reusable composable lambda. It is tinted white
 * when isDark is set and with themeColor otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R

internal class ThemeEightNoteViewIcon(private val isDark:Boolean, private val themeColor: Color):@Composable (()->Unit){
    @Composable
    override fun invoke() {
        // With a null contentDescription, accessibility services announce nothing for this icon.
        Icon(
            painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = if(isDark) { Color.White } else { themeColor }
        )
    }

}
