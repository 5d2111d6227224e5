/*
 * Shows one verse in a column. The text uses the user's saved highlight colour when one exists;
 * otherwise it is white in dark mode and black in light mode. The verse at startIndex in
 * utils.libearyChapterNo's chapter is drawn green instead. The slider, spacing and line height
 * values are cut to Int for ColorChangeText, and a verse with empty content shows a dash.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_verse
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.view.home.startIndex
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

@Composable
private fun NewDesignVerseContent(
    model: verseColorSaver_viewModel,
    verse: verse,
    darkmode: Boolean,
    index: Int,
    sliderPosition: Float,
    fontSpacing: Float,
    lineheight: Float,
    family: FontFamily,
    versesecondvalue: List<eng_verse>?,
    versesvalue: List<String>,
    listofverses: List<verse>
) {
    /*colorChange according to user selection*/
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // check reports whether a colour is stored for this book, chapter and verse, and getColor
        // is called only when it does.
        val isaddharkcolor = model.check(
            verse.book_num,
            verse.chapter_num,
            verse.verse_num
        )
        var colorInHex: String
        if (isaddharkcolor) {
            try {
                colorInHex =
                    model.getColor(verse.book_num, verse.chapter_num, verse.verse_num)
            } catch (e: Exception) {
                // If the lookup fails, the text falls back to black even in dark mode, which may
                // be hard to read on a dark background.
                colorInHex = "#000000"
            }
        } else {
            if (darkmode) {
                colorInHex = "#FFFFFF"
            } else {
                colorInHex = "#000000"
            }
        }

        // parseColor turns a hex string such as #FFFFFF into an ARGB int, which Color then wraps.
        var color = Color(android.graphics.Color.parseColor(colorInHex))
        if (verse.content.length > 0) {
            // The green highlight is used only when both the chapter and the index match;
            // otherwise the colour chosen above applies.
            ColorChangeText(
                sliderPosition.toInt(),
                fontSpacing.toInt(),
                lineheight.toInt(),
                family,
                verse.content,
                if (utils.libearyChapterNo == verse.chapter_num && startIndex.intValue == index)
                    Color.Green else color
            )
        } else {
            Text("-", modifier = Modifier.padding(10.dp), color = color)
        }

        if (versesecondvalue != null) {
            if (versesecondvalue.isEmpty()) {
            }
        }
    }
}
