package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun Chaptercountforbookpopup(item: Book) {
    // When APPTYPE is 2, nothing is drawn.
    if (utils.APPTYPE != 2) {
        // Padding is applied after size, so it sits inside the 55dp square and leaves 41dp (55 - 9
        // - 5) of width for the count.
        Box(
            modifier = Modifier
                .background(Color.Gray)
                .size(55.dp)
                .padding(start = 9.dp, end = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            SharedTextComponent(
                text = item.chapter_count.toString(),
                modifier = Modifier.align(
                    Alignment.Center
                ),
                textAlign = TextAlign.Center,
                color = Color.White,
                font_weight = FontWeight.Bold
            )
        }
    }
}


// Status bar colour: black in dark mode, else the saved theme colour, else the app-type default.
fun stausbarcolorFunction(mainActivity: MainActivity): Int {
    // Dark mode is checked first, so it overrides any saved theme.
    return if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else if (utils.sharedHelper.getString(mainActivity, utils.theme)
            .isNullOrEmpty()
    ) {
        // APPTHEME is consulted only when APPTYPE is 1.
        if (utils.APPTYPE == 1) {
            if (utils.APPTHEME == 5) {
                android.graphics.Color.parseColor("#043153")
            } else {
                android.graphics.Color.parseColor("#3e54af")
            }

        } else {
            android.graphics.Color.parseColor("#009000")
        }
    } else {
        // The stored theme string is known to be non-empty here, but parseColor throws
        // IllegalArgumentException unless it is a valid "#RRGGBB" or "#AARRGGBB" colour or a named
        // colour.
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    }
}
