/*
 * Draws one cell of an image chooser in which clicks keep track of the previous choice in
 * previous_index. Cell 0 opens the system image picker, and the other cells show
 * verseeditorvalue[index-1], so index 3 shows entry 2.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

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
import java.util.Calendar

internal class ChooseImageContentTwo(
    private val index: Int, 
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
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
                // Long.toInt keeps only the low 32 bits of the millisecond clock, so the stored
                // value can be negative.
                previous_index = Calendar.getInstance().timeInMillis.toInt()
                launcher.launch("image/*")

            }
        )
    } else {
        Image(
            painter = rememberAsyncImagePainter(verseeditorvalue[index-1].image),
            contentDescription = "",
            contentScale = androidx.compose.ui.layout.ContentScale.FillBounds,
            modifier = Modifier.clickable {
                // While no image is selected yet, taps on listed images do nothing.
                if (imageindex.value != null) {
                    utils.position = 0
                    // The old selection moves to previous_index before the new one is stored:
                    // going from cell 2 to cell 5 leaves previous_index at 2 and imageindex at 5.
                    previous_index = imageindex.value!!
                    imageindex.value = (index).toInt()

                }
            }
        )
    }

  }

}
