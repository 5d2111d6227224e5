/*
 * Draws the white ads icon for the top bar, sized from utils.iconfortopbar in dp and made 10dp
 * smaller on tablets. With no content description, accessibility services treat it as decorative.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun TopAppBarAdsIcon(mainActivity: MainActivity){
    // For example, if iconfortopbar were 30, a tablet would get 20dp and a phone 30dp.
    Icon(
        painter = painterResource(R.drawable.ads_break),
        contentDescription = null,
        modifier = Modifier.size(
            if (utils.isTabDevice(mainActivity)) (utils.iconfortopbar - 10).dp else utils.iconfortopbar.dp
        ),
        tint = Color.White
    )
}
