/*
 * Tool panels of the image editor. Each panel only writes into MutableState objects owned by
 * Imageedit, so the preview changes as soon as a value changes. The picker sets the background
 * slot or a picked picture. The colour panel sets a hex string and an opacity, the font panels set
 * the family, size, spacing and line height, and the filter panel replaces circlealert with a
 * filtered copy of the background. Filters always start from the picture saved in the view model
 * when a new background arrives, so choosing a second filter replaces the first instead of
 * stacking on it.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.fontsetter
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.EditImageViewModel
import com.velrovan.bibledarbyenfrancais.view.utils

// Tool panels of the verse image editor, shown one at a time by SelectedToolComponent

// Text colours offered by the colour panel
val verseEditorColors = listOf("#FFFFFF", "#000000", "#FFEB3B", "#FF9800", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#4CAF50", "#795548", "#9E9E9E")

// Background picker: the upload tile, then the editor images
@Composable
fun chooseimageview(
    modifier: Modifier,
    imageindex: MutableState<Int?>,
    imageUri: MutableState<Uri?>,
    circlealert: MutableState<Bitmap?>,
    isLanscape: Boolean
) {
    // A picked picture takes slot 0 and is decoded again by the preview
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // The cached bitmap and the preview bitmap are cleared before the new uri is set, so
            // the previous picture is not shown under the new slot; a cancelled pick (null uri)
            // changes nothing.
            utils.imageEditerbitmap = null
            circlealert.value = null
            imageUri.value = uri
            imageindex.value = 0
        }
    }
    // 6 columns in landscape and 4 in portrait.
    LazyVerticalGrid(modifier = modifier, columns = GridCells.Fixed(if (isLanscape) 6 else 4)) {
        // One extra cell for the upload tile at index 0; with 8 editor images the grid has 9
        // cells.
        items(verseeditorvalue.size + 1) { index ->
            ChooseImageGridItem(imageindex, launcher, circlealert)(this, index)
        }
    }
}

// Text colour and text opacity
@Composable
fun verseEditorFontColorTool(
    mainActivity: MainActivity,
    Slider: MutableState<Float>,
    modifier: Modifier,
    themee: MutableState<String>,
    isLanscape: Boolean
) {
    // The swatch stores the hex string itself, so selection is an exact string match: the default
    // "#FFFFFF" marks the first swatch with the thick 3 dp border.
    val colorUIComponent: @Composable (Int) -> Unit = { index ->
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(Color(android.graphics.Color.parseColor(verseEditorColors[index])))
                .border(if (themee.value == verseEditorColors[index]) 3.dp else 1.dp, Color.Gray, CircleShape)
                .clickable { themee.value = verseEditorColors[index] }
        )
    }
    Column(modifier = modifier) {
        // The lower bound of 0.1 keeps the opacity from reaching 0.
        androidx.compose.material.Slider(value = Slider.value, onValueChange = { Slider.value = it }, valueRange = 0.1f..1f)
        // With 12 colours, 12 columns give a single row in landscape and 6 columns give two rows
        // in portrait.
        LazyVerticalGrid(columns = GridCells.Fixed(if (isLanscape) 12 else 6)) {
            items(verseEditorColors.size) { index ->
                FontColorGridItem(colorUIComponent)(this, index)
            }
        }
    }
}

// Font family of the verse text
@Composable
fun VerseEditorchoosefontFamilyTool(
    modifier: Modifier,
    share_pref_valueis: MutableState<FontFamily?>,
    mainActivity: MainActivity,
    isLanscape: Boolean
) {
    // The nine font families are built once while the panel stays composed, not on every
    // recomposition.
    val textlist = remember {
        listOf(
            fontsetter("Regular", FontFamily(Font(R.font.regular))),
            fontsetter("Bold", FontFamily(Font(R.font.bold))),
            fontsetter("Italic", FontFamily(Font(R.font.italicfont))),
            fontsetter("Cinzel", FontFamily(Font(R.font.cinzel))),
            fontsetter("Montserrat", FontFamily(Font(R.font.montserrat))),
            fontsetter("Open Sans", FontFamily(Font(R.font.opensans))),
            fontsetter("Playfair", FontFamily(Font(R.font.playfairdisplayregular))),
            fontsetter("Typewriter", FontFamily(Font(R.font.americantypewriterregular))),
            fontsetter("Gill Sans", FontFamily(Font(R.font.gillsansmedium)))
        )
    }
    val fontItem = VerseEditorFontItemContent(share_pref_valueis, textlist)
    // With nine fonts, 5 columns give two rows and 3 columns give three.
    LazyVerticalGrid(modifier = modifier, columns = GridCells.Fixed(if (isLanscape) 5 else 3)) {
        items(textlist.size) { index ->
            with(fontItem) { invoke(index) }
        }
    }
}

// Text size, letter spacing and line height
@Composable
fun VerseEditorFontCustomizeTool(
    mainActivity: MainActivity,
    modifier: Modifier,
    letterspace: MutableState<Int>,
    lineeheight: MutableState<Int>,
    share_pref_valueis: MutableState<FontFamily?>,
    sliderPosition: MutableState<Float>,
    isLanscape: Boolean
) {
    // The column scrolls so that the three sliders stay reachable when the panel's weighted height
    // is small.
    Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(horizontal = 10.dp)) {
        Text(text = stringResource(R.string.userfontsize), fontFamily = share_pref_valueis.value, fontSize = getNonScaledSp(utils.default_fontSize))
        // The text size runs from 10 to 40; the editor starts it at 20.
        androidx.compose.material.Slider(value = sliderPosition.value, onValueChange = { sliderPosition.value = it }, valueRange = 10f..40f)
        Text(text = "Letter spacing", fontFamily = share_pref_valueis.value, fontSize = getNonScaledSp(utils.default_fontSize))
        // The slider's value is cut to an integer, so dragging to 3.9 stores 3.
        androidx.compose.material.Slider(value = letterspace.value.toFloat(), onValueChange = { letterspace.value = it.toInt() }, valueRange = 0f..10f)
        Text(text = "Line height", fontFamily = share_pref_valueis.value, fontSize = getNonScaledSp(utils.default_fontSize))
        // Line height runs from 10 to 50 and is cut to an integer the same way.
        androidx.compose.material.Slider(value = lineeheight.value.toFloat(), onValueChange = { lineeheight.value = it.toInt() }, valueRange = 10f..50f)
    }
}

// Colour filters on the background; each starts from the picture shown when the panel opened
@Composable
fun VerseEditorImageFilterTool(
    modifier: Modifier,
    mainActivity: MainActivity,
    view: EditImageViewModel,
    refresh: MutableState<Boolean>,
    filt: MutableState<Boolean>,
    fill: MutableState<Int>,
    circlealert: MutableState<Bitmap?>,
    imageindex: MutableState<Int?>,
    isLanscape: Boolean
) {
    // A new background (imageEditRefresh back at 0) becomes the picture the filters start from
    if (imageEditRefresh.value == 0 && circlealert.value != null) {
        // The picture is kept in the activity-scoped view model, and the first thumbnail is
        // selected. Setting the counter to 1 makes this block run once per background; writing
        // state during composition causes one more pass.
        view.original = circlealert.value
        fill.value = 0
        imageEditRefresh.value = 1
    }
    val original = view.original
    // Until a background exists, or while the counter is still 0, only the waiting text is shown
    // and no thumbnails are built.
    if (original == null || imageEditRefresh.value == 0) {
        Text(text = stringResource(id = R.string.label_please_wait), modifier = modifier, fontSize = getNonScaledSp(utils.default_fontSize), fontFamily = FontFamily(Font(R.font.regular)))
        return
    }
    // Every thumbnail and every applied filter use original rather than circlealert, so picking
    // filter 2 and then filter 3 gives original with filter 3.
    val filterComponet: @Composable (Int) -> Unit = { index ->
        Image(
            bitmap = original.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.colorMatrix(ColorMatrix(view.filters[index])),
            modifier = Modifier
                .padding(5.dp)
                .size(if (isLanscape) 100.dp else 80.dp)
                .border(BorderStroke(if (fill.value == index) 3.dp else 0.dp, Color.Red))
                .clickable {
                    // fill moves the red border to this thumbnail, and filt records that a filter
                    // has been applied.
                    fill.value = index
                    filt.value = true
                    // Position 1 makes the preview show circlealert as it is
                    utils.position = 1
                    // The filtered bitmap becomes the preview image and is also copied into
                    // utils.imageEditerbitmap. Flipping refresh then forces the preview to redraw.
                    circlealert.value = view.applyFilter(original, index)
                    utils.imageEditerbitmap = circlealert.value
                    refresh.value = !refresh.value
                }
        )
    }
    // The row height is the thumbnail plus its 5 dp padding on each side: 80 + 10 = 90 in portrait
    // and 100 + 10 = 110 in landscape.
    LazyRow(modifier = modifier.height(if (isLanscape) 110.dp else 90.dp)) {
        items(view.filters.size) { index ->
            FilterListItem(filterComponet)(this, index)
        }
    }
}
