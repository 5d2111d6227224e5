/*
 * Shows the save button's label. If Note_viewModel's NoteChecker reports a note at the current
 * book, chapter and verse, the text is dialog_update; otherwise it is save. Because Content is a
 * RowScope extension, it can only be called inside a Row, and its white regular-font text is sized
 * through getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel

internal class NoteSaveLabel(private val noter: Note_viewModel, private val mainActivity: MainActivity) {
    /**
     * The note check runs on every composition and reads booknum, chapernum and verseIndex as they
     * are at that moment.
     */
    @Composable
    fun RowScope.Content() {
        Text(text = mainActivity.resources.getString(if (noter.NoteChecker(utils.booknum.value, chapernum.intValue, verseIndex.intValue)) R.string.dialog_update else R.string.save),
            color = Color.White, fontSize = getNonScaledSp(utils.fontsizefortoppar), fontFamily = FontFamily(Font(R.font.regular)))
    }
}
