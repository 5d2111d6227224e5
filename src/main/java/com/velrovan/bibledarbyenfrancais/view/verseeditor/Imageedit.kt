package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

// State of the verse image editor, shared by its tool panels

// Selected tool panel, one of utils.verseEditor_*_Tool
var verseEditorToolsMenu = utils.verseEditor_Choose_Images_Tool

// Weight of the tool panel under the preview
var weightforfontsize = 1f

// Weight of the filter panel under the preview
var weight = 1f

// Font size of the labels in the font picker
var fontsize = 16

// Image shown before the last pick, restored when a pick is undone
var previous_index = 0

// Changed once the filter thumbnails are ready, so the filter panel redraws
val imageEditRefresh = mutableIntStateOf(0)

// Alignment of the verse text in the preview
val fontAlignmentTool = mutableStateOf(TextAlign.Center)

// True once the picked background bitmap is available
var imageLoadHandler = false

// Shows the editor's snackbar
var snacViewer by mutableStateOf(false)

// Background images already downloaded, by their url
val verseEditorBitmap = HashMap<Uri, Bitmap>()

// Downloads the background at url, keeps it in verseEditorBitmap and shows it through circlealert
fun UrlToBitmapConvert(
    mainActivity: MainActivity,
    url: String,
    circlealert: MutableState<Bitmap?>,
    loadinDilaog: MutableState<Boolean>
) {
    loadinDilaog.value = true
    CoroutineScope(Dispatchers.IO).launch {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                verseEditorBitmap[Uri.parse(url)] = bitmap
                imageLoadHandler = true
                circlealert.value = bitmap
            }
            loadinDilaog.value = false
        }
    }
}

// Verse text of the preview, shrunk to fit; moving the size slider fits it again from the new size
@Composable
fun AutoResizeTextforVerseEditot(
    text: String,
    fontSizeRange: FontSizeRange,
    color: Color,
    modifier: Modifier,
    fontfamily: FontFamily?,
    letterSpacing: TextUnit,
    textAlign: TextAlign,
    lineSPacing: TextUnit,
    sliderPosition: MutableState<Float>
) {
    AutoResizeText(
        text = text,
        fontSizeRange = fontSizeRange,
        modifier = modifier,
        color = color,
        fontFamily = fontfamily,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineSPacing,
        resizeKey = mutableStateOf(sliderPosition.value.toInt())
    )
}
