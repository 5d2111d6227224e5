/*
 * Holds one row of measured placeables with its mutable width and height.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.ui.layout.Placeable

internal data class MeasuredRow(
    val items: List<Placeable>,
    var width: Int,
    var height: Int
)
