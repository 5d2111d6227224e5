/*
 * Draws one bold pager tab label whose colour shows whether its page is the current one. Reading
 * pagerState.currentPage during composition means the label recomposes and changes colour whenever
 * the pager settles on another page.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

// Tab title: the selected page uses the theme colour saved in shared preferences.
@Composable
fun ChurchEventPageTitle(pagerState: PagerState, index: Int, mainActivity: MainActivity, isDark:Boolean,title:String) {

        val nameColor: Color = if (pagerState.currentPage == index) {
            // android.graphics.Color.parseColor throws IllegalArgumentException when the saved
            // theme string is not a colour string such as "#RRGGBB". That makes a valid stored
            // value a precondition for drawing the selected tab.
            Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
        }  else {
            if (isDark)
            {
                Color.White
            }
            else
            {
                // Unselected tabs in light mode use mid grey, 0x808080 at full opacity.
                Color(0xFF808080)
            }


        }

        Text(text = title,
            color = nameColor,
            fontSize = utils.size12.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )

}
