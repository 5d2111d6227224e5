/*
 * Draws one cell of an image chooser, picked by index: cell 0 is an upload tile that opens the
 * system picker, and the other cells show an entry of verseeditorvalue. Clicks return nothing and
 * instead write shared state. imageEditRefresh is reset to 0, and picking a listed image also
 * zeroes utils.position, clears the circlealert bitmap and stores the cell in imageindex.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

internal class ChooseImageContentFour(
    private val index: Int, 
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val circlealert: MutableState<Bitmap?>,
    private val imageindex: MutableState<Int?>
){
 
 @Composable
 operator fun invoke(){

    if (index == 0) {
        Image(
            painter = painterResource(id = R.drawable.upload_gray),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.clickable {
                imageEditRefresh.value = 0
                // The picked Uri goes to the launcher's callback, which the caller owns.
                launcher.launch("image/*")
            }
        )
    } else {
        // Cell 0 is taken by the upload tile, so entries are offset by one: index 3 shows
        // verseeditorvalue[2].
        Image(
            painter = rememberAsyncImagePainter(verseeditorvalue[index-1].image),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.clickable {
                imageEditRefresh.value = 0
                utils.position = 0
                circlealert.value = null // Set circlealert to null
                imageindex.value = (index).toInt()
            }


        )
    }

  }

}
