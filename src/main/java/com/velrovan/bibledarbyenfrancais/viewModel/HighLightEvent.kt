/*
 * Three data-class events that carry a highlight change as values.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver

/**
 * A change to a verse highlight, handled by verseColorSaver_viewModel.onEvent.
 */
sealed class HighLightEvent {
    data class InsertHighLightColor(val versecolorSaver: versecolorSaver) : HighLightEvent()
    /**
     * The verse is named by book, chapter and verse numbers; colour and timestamp are the new
     * values.
     */
    data class UpdateHightLightColor(val booknum: Int, val chapternum: Int, val versenum: Int, val versecolor: String, val timestamp: Long) : HighLightEvent()
    /**
     * Needs only the three numbers that name the verse.
     */
    data class DeleteHighLightColor(val booknum: Int, val chapternum: Int, val versenum: Int) : HighLightEvent()
}
