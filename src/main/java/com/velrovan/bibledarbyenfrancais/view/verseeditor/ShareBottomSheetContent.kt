/*
 * Renders the share sheet body for the tile in index, where 0 is the upload tile and any n above 0
 * stands for verseeditorvalue[n - 1]. For 0 it decodes the Uri from imageUri into the shared
 * bitmap state and then navigates to the image editor. For any other tile it shows that entry's
 * image stretched to fill the sheet.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun ShareBottomSheetContent(
    index: MutableState<Int>,
    imageUri: () -> Uri?,
    bitmap:  MutableState<Bitmap?>,
    context: Context,
    navController: NavHostController,
    indextext: String?,
    booknum:String?,
    chapternum: String?
) {

    if (index.value == 0) {
        // Slot 0 draws nothing of its own; it only waits until imageUri returns a non-null Uri.
        imageUri()?.let { uri ->
            // Decoded off the main thread, and the editor opened once for each picked Uri rather
            // than on every recomposition.
            LaunchedEffect(uri) {
                // Below SDK 32 the image is decoded through MediaStore, and from 32 on through
                // ImageDecoder; bitmap is set before the navigate call below runs.
                bitmap.value = withContext(Dispatchers.IO) { if (Build.VERSION.SDK_INT < 32) {
                    MediaStore.Images
                        .Media.getBitmap(context.contentResolver, uri)
                }
                else {
                    val source = ImageDecoder
                        .createSource(context.contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                } }
                // The segments are joined as text, so a null argument appears as the word null in
                // the route.
                navController.navigate(Screen.Imageeditor.route + " /0" +" /$indextext"+" /$booknum" + " /$chapternum")
            }

            }

        }


    else if (verseeditorvalue.size > index.value - 1 && index.value - 1 >= 0) {
        // Reached only when 1 <= index <= size; for example, index 3 shows verseeditorvalue[2].
        Image(
            painter = rememberAsyncImagePainter(verseeditorvalue[index.value - 1].image),
            contentDescription = "",
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
    }

}
