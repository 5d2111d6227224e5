/*
 * Draws the inside of a download button as a centred row holding an icon and a label. The icon
 * reads a shared boolean state, so Compose redraws the row whenever another part of the app
 * changes that state, swapping the download drawable for a check mark. The label size depends on
 * whether the activity counts as a tablet.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * Only reads the download flag and never sets it, so whoever holds the same MutableState decides
 * when the check mark appears.
 */
internal class SingleimageUiDownloadButton(
    private val imagedownlodaded: MutableState<Boolean>,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
) {

    @Composable
    operator fun invoke(outlinedButtonScope: RowScope) {
        // Inner content of the button
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading .value here subscribes this composable to the state, so a change from false
            // to true redraws the icon with no other call needed.
            if (!imagedownlodaded.value) {
                Icon(
                    painter = painterResource(R.drawable.download),
                    contentDescription = "Www",
                    modifier = Modifier
                        .size(utils.icons.dp),
                    tint = Color.Black,
                )
            } else {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "Www",
                    modifier = Modifier
                        .size(utils.icons.dp),
                    tint = Color.Black,
                )
            }

            // Passes 13 to getNonScaledSp when utils.isTabDevice reports a tablet and 10
            // otherwise, for example 10 on a phone.
            Text(
                text = stringResource(R.string.label_download),
                color = Color.Black,
                fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 13 else 10),
                fontFamily = FontFamily(Font(R.font.regular)),
                modifier = Modifier
            )
        }
    }
}
