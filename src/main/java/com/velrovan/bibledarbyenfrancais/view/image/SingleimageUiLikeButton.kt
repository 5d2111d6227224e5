/*
 * Draws the inside of a like button as a centred row holding a drawable and the like label. The
 * drawable is always tinted black. Unlike the download button, the label uses a fixed size on
 * every device.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Keeps the activity because the body passes it to utils.sharedHelper to read a saved setting.
 */
internal class SingleimageUiLikeButton(private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(outlinedButtonScope: RowScope) {
        // Inner content of the button
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // painterResource is itself composable, so it has to be called here inside the row's
            // content and not in the constructor.
            val painter = painterResource(R.drawable.fav)

            val isDarkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

            // ColorFilter.tint paints every visible pixel of the drawable black, whatever colours
            // the resource itself contains.
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(utils.icons.dp),
                colorFilter = ColorFilter.tint(Color.Black)
            )

            // Always passes 13 to getNonScaledSp, whereas the download label switches between 13
            // and 10 depending on the device.
            Text(
                text = stringResource(R.string.label_like),
                color = Color.Black,
                fontSize = getNonScaledSp(13),
                fontFamily = FontFamily(Font(R.font.regular)),
                modifier = Modifier
            )
        }
    }
}
