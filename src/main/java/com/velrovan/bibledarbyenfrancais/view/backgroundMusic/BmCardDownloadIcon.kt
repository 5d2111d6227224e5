/*
 * Draws the app's download drawable as a fixed-size icon, tinted white when the dark flag is set
 * and a fixed accent color otherwise; invoking the instance emits it into the current composition.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class BmCardDownloadIcon(private val isDark: Boolean) {

    @Composable
    operator fun invoke() {
        // painterResource loads R.drawable.download from the package resources while composing.
        Icon(
            painter = painterResource(id = R.drawable.download),
            contentDescription = "",
            modifier = Modifier
                .size(utils.size20.dp),
            tint = if (isDark) Color.White else Color(0xFF196BFD)
        )
    }
}
