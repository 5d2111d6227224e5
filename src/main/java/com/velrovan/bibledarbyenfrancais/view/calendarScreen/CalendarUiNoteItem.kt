/*
 * Renders the note at index i as a lazy-list item, but only when utils.APPTHEME equals 8; for any
 * other theme invoke emits nothing. newNoteScreen_design draws the row, and this class supplies
 * its gestures through a combinedClickable modifier. A long press stores the note's id in
 * noteUpdateId and raises delete. A tap switches the shared editor to update mode for this note:
 * it copies the note's date, month and year into shared fields and festivalYear, then opens the
 * dialog with the note's text and title loaded from calendarNote.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.functions.Function4

class CalendarUiNoteItem(
    private val notes: ArrayList<calendar_notes>,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
    private val currentDate: Date,
    private val isDark: Boolean,
    private val isTab: Boolean
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, i: Int) {

        // The theme test wraps the whole item, so under other themes the list index still exists
        // but draws no row.
        if (utils.APPTHEME == 8)
        {
            newNoteScreen_design(
                i,
                notes,
                Modifier.combinedClickable(
                    onLongClick = {
                        noteUpdateId = notes[i].id
                        delete.value = true
                    },
                    onDoubleClick = {

                    },
                    onClick = {
                        updateNoteOrAddNoteView = 1
                        noteUpdateId = notes[i].id
                        alert_displayer.value = true
                        dater = notes[i].date
                        month = notes[i].month
                        festivalYear.value = notes[i].year
                        if (utils.APPTHEME == 8) {
                            // Body and title come from one record fetched by the tapped note's id.
                            // Both shared fields are therefore filled from the same note.
                            val calendarNotes1 = calendarNote.get_note_by_noteid(notes[i].id)
                            calendar_noter.value = calendarNotes1.note
                            calendar_title.value = calendarNotes1.title
                        } else {
                            calendar_noter.value = calendarNote.getnote(notes[i].date, notes[i].month, notes[i].year)
                            calendar_title.value = calendarNote.gettitle(notes[i].date, notes[i].month, notes[i].year)
                        }
                    }
                ),
                currentDate,
                isDark,
                isTab
            )
        }

    }}
