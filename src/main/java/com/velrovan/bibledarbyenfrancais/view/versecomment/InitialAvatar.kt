/*
 * A composable callable that draws a circular avatar in the theme color, holding one white bold
 * letter for the first reply's author. Invoking it emits a Box that fills its parent, with the
 * letter centred inside.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

class InitialAvatar(
    private val themecolor: Color,
    private val comment: getcommentModelData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clip comes before the background, so the color only fills the circle inside the 3dp
        // inset.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                .background(themecolor)
            ,
            contentAlignment = Alignment.Center
        ) {
            // Initial of the first reply's author, "U" when the name is empty
            var firstname =
                if (comment.childData[0].name == "") {
                    "U"
                } else {
                    // childData must be non-empty here, since index 0 is read in both branches.
                    // Char.uppercase(Locale) returns a String, so a name like "marie" gives "M"
                    // under the device locale.
                    comment.childData[0].name.first()
                        .uppercase(Locale.getDefault())
                }
            // Size goes through utils.size18.nonScaledSp, and the font is the bundled regular
            // font, whatever weight is requested.
            Text(
                firstname,
                modifier = Modifier,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
