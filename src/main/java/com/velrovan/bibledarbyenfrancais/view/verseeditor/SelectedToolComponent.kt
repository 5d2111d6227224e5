/*
 * Picks which editing panel to draw by comparing verseEditorToolsMenu against five tool constants
 * from utils, and draws that panel inside the column scope it was given. The constructor captures
 * the caller's state holders once. invoke must run in a composable context, and it hands those
 * same holders to whichever panel it draws, so the panel works on state the caller owns.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.EditImageViewModel
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * thisColumn must be the ColumnScope of the enclosing Column, because each branch calls
 * Modifier.weight inside with(thisColumn), which exists only in that scope. isLanscape is passed
 * unchanged to every panel.
 */
internal class SelectedToolComponent(
    private val screenshot: MutableState<Boolean>,
    private val thisColumn: ColumnScope,
    private val imageindex: MutableState<Int?>,
    private val imageUri: MutableState<Uri?>,
    private val circlealert: MutableState<Bitmap?>,
    private val isLanscape: Boolean,
    private val mainActivity: MainActivity,
    private val Slider: MutableState<Float>,
    private val themee: MutableState<String>,
    private val share_pref_valueis1: MutableState<FontFamily?>,
    private val letterspace: MutableState<Int>,
    private val lineeheight: MutableState<Int>,
    private val sliderPosition: MutableState<Float>,
    private val view: EditImageViewModel,
    private val refresh: MutableState<Boolean>,
    private val filt: MutableState<Boolean>,
    private val fill: MutableState<Int>
) {
    // Shows the panel of the currently selected verse editor tool
    @Composable
    operator fun invoke() {
        // Nothing is drawn unless screenshot is true, nor when verseEditorToolsMenu matches none
        // of the five constants. The checks run in order, so if two constants were equal only the
        // earlier panel would show.
        if (screenshot.value) if (verseEditorToolsMenu == utils.verseEditor_Choose_Images_Tool) {
            chooseimageview(
                modifier = with(thisColumn) { Modifier.weight(weightforfontsize) },
                imageindex, imageUri, circlealert, isLanscape
            )
        } else if (verseEditorToolsMenu == utils.verseEditor_FontColor_Tool) {
            // The colour panel gets Slider, while the customize panel below gets sliderPosition;
            // they are separate parameters.
            verseEditorFontColorTool(
                mainActivity,
                Slider = Slider,
                with(thisColumn) { Modifier.weight(weightforfontsize) },
                themee,
                isLanscape = isLanscape
            )
        } else if (verseEditorToolsMenu == utils.verseEditor_Choose_FontFamily_Tool) {
            // share_pref_valueis1 is handed to both the font family panel and the font customize
            // panel, so both work on the same holder.
            VerseEditorchoosefontFamilyTool(
                with(thisColumn) { Modifier.weight(weightforfontsize) },
                share_pref_valueis = share_pref_valueis1,
                mainActivity,
                isLanscape = isLanscape
            )
        } else if (verseEditorToolsMenu == utils.verseEditor_Font_Customize_Tool) {
            VerseEditorFontCustomizeTool(
                mainActivity,
                with(thisColumn) { Modifier.weight(weightforfontsize) },
                letterspace,
                lineeheight,
                share_pref_valueis = share_pref_valueis1,
                sliderPosition = sliderPosition,
                isLanscape = isLanscape
            )
        } else if (verseEditorToolsMenu == utils.verseEditor_Image_Filter_Tool) {
            // Only this panel is weighted by weight instead of weightforfontsize. It is also the
            // only one that receives view, refresh, filt and fill.
            VerseEditorImageFilterTool(
                with(thisColumn) { Modifier.weight(weight) },
                mainActivity,
                view,
                refresh,
                filt,
                fill,
                circlealert,
                imageindex,
                isLanscape = isLanscape
            )
        }
    }
}
