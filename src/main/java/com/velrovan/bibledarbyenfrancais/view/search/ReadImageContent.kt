/*
 * Draws the read drawable as an untinted Image, 28 dp square when utils.isTabDevice returns true
 * for the held activity, else 20 dp.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class ReadImageContent(private val mainActivity: MainActivity) {
    /**
     * Invoking an instance, as in ReadImageContent(activity)(), emits the image into the calling
     * composition.
     */
    @Composable
    operator fun invoke(){
        // Unlike Icon, Image keeps the drawable's own colors, and the null description marks it as
        // decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.read),
            contentDescription = null as String?,
            modifier = Modifier
                .size((if (utils.isTabDevice(mainActivity)) 28 else 20).dp)
        )
    }

}
