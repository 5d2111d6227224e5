/*
 * Draws a white prayer icon at the centre-end of the enclosing box, sized from
 * utils.iconfortopbar, which opens the MyPrayer screen when tapped and shows no ripple.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Declared on BoxScope because align(Alignment.CenterEnd) only exists inside a Box. Size is
 * applied before padding, so the 5dp end padding is taken out of the fixed icon size rather than
 * added to it.
 */
@Composable
internal fun BoxScope.PrayerRequestIconContent(
    navController: NavHostController,
) {
    // Align prayer icon, keeping padding and setting widget size.
    val attr = Modifier
        .size(utils.iconfortopbar.dp)
        .padding(end = 5.dp)
        .align(Alignment.CenterEnd)

    // Make it clickable with no ripple effect.
    attr.noRippleClickable {
        // The also block passes the finished clickable modifier to the Icon, so the tap area has
        // the same size and alignment as the icon.
        navController.navigate(Screen.MyPrayer.route)
    }.also { prayerChips ->
        // Render the icon with white tint.
        Icon(
            painter = painterResource(id = R.drawable.mypray),
            contentDescription = "",
            modifier = prayerChips,
            tint = Color.White
        )
    }
}
