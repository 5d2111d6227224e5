/*
 * Bundles the verse editor's screen state, view models, texts and indices into one object that can
 * be run later as a function of a Composer and an Int. All fields are fixed at construction. The
 * MutableState fields are shared holders, so a change written to one of them elsewhere is what
 * invoke hands on when it runs.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.Textquotes_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel

/**
 * Each constructor value is stored as a read-only property and passed on unchanged. The object
 * keeps no other state.
 */
class ImageEditingLambda13(
    val screenshot: MutableState<Boolean>,
    val activity: MainActivity,
    val imageIndex: MutableState<Int>,
    val textQuotesViewModel: Textquotes_viewmodel,
    val imageUri: MutableState<Uri?>,
    val text: String,
    val circleAlert: MutableState<Bitmap?>,
    val slider: MutableState<Float>,
    val theme: MutableState<String>,
    val sharePrefValue: MutableState<FontFamily>,
    val items: List<String>,
    val index: Int,
    val letterSpace: MutableState<Int>,
    val lineHeight: MutableState<Int>,
    val sliderPosition: MutableState<Float>,
    val refresh: MutableState<Boolean>,
    val filt: MutableState<Boolean>,
    val bibleViewModel: BibleViewModel,
    val text1: String,
    val text2: String,
    val index1: Int,
    val toolState: MutableState<String?>,
    val imageState: MutableState<String>,
    val colorState: MutableState<String>,
    val fontState: MutableState<String>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Calls imageEditLambda13 with every stored value in constructor order, then p1 and p2 as the
     * last two arguments; p1 may be null and is passed through as is. Several neighbours share a
     * type (text, text1 and text2 are all String; index, index1 and the changed values are all
     * Int), so a swapped argument would still compile but feed the wrong value.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        imageEditLambda13(screenshot, activity, imageIndex, textQuotesViewModel, imageUri, text, circleAlert, slider, theme, sharePrefValue, items, index, letterSpace, lineHeight, sliderPosition, refresh, filt, bibleViewModel, text1, text2, index1, toolState, imageState, colorState, fontState, changed, changed1, changed2, p1, p2)
    }
}
