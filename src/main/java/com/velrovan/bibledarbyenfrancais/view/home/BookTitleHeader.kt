/*
 * Draws a full-width white header bar with a bold, centred title and a black cancel icon at its
 * right edge. The title text comes from bookTitle, which is read from outside the function rather
 * than passed in. Its size is 25 on tablet devices and 20 otherwise, both passed through
 * getNonScaledSp. Tapping the icon sends CLOSE to the view model's ChapterCountPopupEvent.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun BookTitleHeader( activity: MainActivity, family:FontFamily,viewmodel: homeViewmodel) {
    // Remembered per viewmodel, so recompositions reuse the same click lambda; a different
    // viewmodel instance yields a new one.
    val closePopup = remember(viewmodel) { { viewmodel.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE) } }

    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Color(android.graphics.Color.parseColor("#FFFFFF")))

    ) {
        // Fills the box's width so centring uses the full width; the top padding only pushes the
        // title down.
        Text(
            text = bookTitle,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .padding(top = 12.dp),
            color = Color.Black,
            fontSize = getNonScaledSp(if (utils.isTabDevice(activity)) 25 else 20),
            fontWeight = FontWeight.Bold,
            fontFamily = family,
            textAlign = TextAlign.Center
        )

        // Drawn after the title, so it sits over the title's right end; clickable comes after
        // padding and size, so only the icon itself reacts to taps, not its 5dp padding.
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = "arrow Down",
            modifier = Modifier
                .padding(5.dp)
                .size(utils.size25.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = closePopup),
            tint = Color.Black
        )
    }
}
