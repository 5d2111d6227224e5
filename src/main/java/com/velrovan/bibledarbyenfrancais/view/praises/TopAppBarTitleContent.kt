/*
 * Draws the praises category top bar: a back arrow, the category title taken from
 * CategoryDetails.second, and a trailing spacer. Tapping the arrow calls
 * navController.navigateBack, with no ripple feedback. The title takes all width left between the
 * arrow and the spacer. The background colour is passed in by the caller.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Declared on RowScope, so it can only be called from inside a Row-scoped content lambda such as a
 * top bar's.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun RowScope.TopAppBarTitleContent(
    darkModeBackgroundTopAppBar: Color,
    navController: NavHostController
) {

    // Fills the bar and paints the caller's background colour behind all three children.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(darkModeBackgroundTopAppBar),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // indication = null removes the click ripple, and the shared utils.interactionSource is
        // reused rather than remembered here, which is what the lint suppression covers.
        Icon(
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .clickable(
                    interactionSource = utils.interactionSource,
                    indication = null,
                    role = null,
                    onClick = {
                        navController.navigateBack()
                    }
                ),
            imageVector = Icons.Default.KeyboardArrowLeft,
            tint = Color.White,
            contentDescription = ""
        )

        // weight(1f) gives the title the remaining width; titles longer than two lines end in an
        // ellipsis.
        Text(
            text = CategoryDetails.second,
            fontSize = utils.fontsizefortoppar.getNonScaledSp(),
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp, end = 5.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Padding on all sides of an empty spacer makes it twice iconfortopbar wide, e.g. 48dp if
        // iconfortopbar is 24, balancing the arrow's width on the left.
        Spacer(modifier = Modifier.padding(utils.iconfortopbar.dp))
    }

}
