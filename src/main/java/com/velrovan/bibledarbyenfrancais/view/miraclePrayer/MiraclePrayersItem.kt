/*
 * Draws one entry of the miracle prayer list as a rounded card holding the prayer text. The card
 * is white on black under the dark theme and in the given theme colour otherwise. A tap navigates
 * to the description route with this entry's index appended, so the index is all the next screen
 * receives.
 */
package com.velrovan.bibledarbyenfrancais.view.miraclePrayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

// One prayer title of the list; a tap opens it in the pager at the same index.
@Composable
fun miraclePrayersItem(
    index: Int,
    isDarkTheme: Boolean,
    themed: Color,
    navHostController: NavHostController,
    fonts: FontFamily
) {
    // Nothing is drawn while MiraclePrayer_data holds no list or the index is past its end, so an
    // index left over from a shorter list cannot throw.
    val prayer = MiraclePrayer_data.value?.getOrNull(index) ?: return
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .clickable { navHostController.navigate(Screen.description.route + "/" + index) },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isDarkTheme) Color.Black else Color.White,
        elevation = 3.dp
    ) {
        Text(
            text = prayer.contents,
            modifier = Modifier.padding(15.dp),
            color = if (isDarkTheme) Color.White else themed,
            fontSize = utils.textcontent.getNonScaledSp(),
            fontFamily = fonts
        )
    }
}
