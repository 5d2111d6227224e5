/*
 * Draws a fixed-size rounded card with no content; its background comes from the dark flag and,
 * when the app type is not 2, from the card index it.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PageTwoCardItem {
    @Composable
    operator fun invoke(isDark :Boolean,it :Int) {
        // When utils.APPTYPE is 2 the index is ignored and only the dark flag picks white or
        // black.
        val cardColor = if (utils.APPTYPE == 2) {

            if (!isDark) {
                Color(android.graphics.Color.parseColor("#FFFFFF"))
            } else {
                Color(android.graphics.Color.parseColor("#000000"))
            }
        }
        else{
            // Cards 3..5 and every third card from index 1 are highlighted
            if (it in 3..5 || (it >= 1 && ((it + 2) % 3 == 0))) {
                // Worked example: index 1 gives (1+2)%3 == 0, so it is highlighted, as are 4, 7
                // and 10; 3 and 5 come from the range; 0, 2, 6 and 8 fall through to white or
                // black. The highlight color ignores dark mode.
                Color(android.graphics.Color.parseColor("#fcf6ca"))
            } else {
                Color(
                    if (!isDark) {
                        android.graphics.Color.parseColor("#FFFFFF")
                    } else {
                        android.graphics.Color.parseColor("#000000")
                    }
                )

            }
        }
        // Padding comes after width and height, so the 10 dp inset is cut from the 170×190 dp box,
        // leaving a visible card of about 150×170 dp.
        Card(
            modifier =Modifier.height(190.dp).width(170.dp)
                .padding(10.dp),
            shape = RoundedCornerShape(10.dp),

                backgroundColor = cardColor,
            elevation = 10.dp
        ) {

        }

    }
}
