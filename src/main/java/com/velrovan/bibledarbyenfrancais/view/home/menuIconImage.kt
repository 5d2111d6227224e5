/*
 * Draws the drawable resource held in MenuSetter.menuIcon as an image with no content description.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.bibledarbyenfrancais.view.MenuSetter

@Composable
fun menuIconImage(menuSetter:MenuSetter){
    Image(
        painter = painterResource(menuSetter.menuIcon),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        colorFilter = null,
    )
}
