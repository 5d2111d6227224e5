/*
 * Renders one day cell of a month grid. Each call computes the cell's bottom-corner flags from its
 * place in the row, builds a bordered modifier with sideBorder, and passes both to calendarItem.
 * The tap, long-press and secondary handlers share one body. That body opens the note dialog by
 * writing shared screen state and, outside theme 8, loads any stored note for the day from
 * calendar_note_viewModel.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import java.util.Date

/**
 * The styling and date context are fixed once per grid, while invoke runs once per cell.
 * festivalYear is kept as the state holder, so handlers read its current value when tapped.
 */
class CalendarDayContent(
    private val festivalYear: MutableState<Int>,
    private val daycount: Int,
    private val calendarNote: calendar_note_viewModel,
    private val currentDate: Date,
    private val monthcount: String,
    private val calValue: List<Int>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val strokeWidthPx: Float,
    private val strokeColor: Color,
    private val cornerRadius: Float
) {

    @Composable
    operator fun invoke(day: Int, rowindex: Int, itemindex: Int, colindex: Int, size: Int) {
        // Only the first and last cells of a row get rounded bottom corners: with size 7,
        // itemindex 0 sets left and itemindex 6 sets right.
        val left = itemindex == 0
        val right = itemindex == size-1
        val date_m = str_date1Calculate(day, festivalYear.value)

        // The remember key is the festivalYear holder rather than its value, so the lambda
        // survives a year change but still reads festivalYear.value when invoked.
        val on_Click = remember(day,calendarNote,festivalYear) {{

            alert_displayer.value = true
            // Turns the grid cell number into a day of the month using the shared offset
            // daystartwith: with day 5 and daystartwith 4, dater is 3.
            dater = day - daystartwith + 2
            // Theme 8 opens an empty add-mode form without looking up stored notes.
            if (utils.APPTHEME == 8) {
                updateNoteOrAddNoteView = 0
                calendar_noter.value = ""
                calendar_title.value = ""
            } else {
                // Note and title are loaded only when check_note finds an entry; otherwise both
                // are cleared so text from another day does not show.
                if (calendarNote.check_note(dater, month, festivalYear.value)) {
                    calendar_noter.value = calendarNote.getnote(dater, month, festivalYear.value)
                    calendar_title.value =
                        calendarNote.gettitle(dater, month, festivalYear.value)
                } else {
                    calendar_noter.value = ""
                    calendar_title.value = ""
                }
            }
        }
        }
        // This has the same body as on_Click, so a long press opens the same dialog.
        val long_on_Click = remember(day,calendarNote,festivalYear) {{
            alert_displayer.value = true
            dater = day-daystartwith+2
            if(utils.APPTHEME == 8){
                updateNoteOrAddNoteView = 0
                calendar_noter.value = ""
                calendar_title.value = ""
            } else {
                if (calendarNote.check_note(dater, month,festivalYear.value)){
                    calendar_noter.value = calendarNote.getnote(dater, month, festivalYear.value)
                    calendar_title.value = calendarNote.gettitle(dater, month, festivalYear.value)
                }
                else {
                    calendar_noter.value = ""
                    calendar_title.value = ""
                }
            }
        }
        }
        val secondary_on_Click = remember(day,calendarNote,festivalYear) {{
            alert_displayer.value = true
            dater = day-daystartwith+2
            if(utils.APPTHEME == 8){
                updateNoteOrAddNoteView = 0
                calendar_noter.value = ""
                calendar_title.value = ""
            } else {
                if (calendarNote.check_note(dater, month,festivalYear.value)){
                    calendar_noter.value = calendarNote.getnote(dater, month, festivalYear.value)
                    calendar_title.value = calendarNote.gettitle(dater, month, festivalYear.value)
                }
                else {
                    calendar_noter.value = ""
                    calendar_title.value = ""
                }
            }
        }
        }
        val mod = sideBorder(
            Modifier,
            strokeWidthPx,
            strokeColor,
            cornerRadius,
            isLeftBottomCorner = left,
            isRightBottomCorner = right
        )

        // The fifth argument is true when the cell's parsed date is at or after currentDate;
        // date_m must match formatter12 or parse throws.
        calendarItem(day, festivalYear.value, daycount,on_Click, (formatter12.parse(date_m).time >= currentDate.time),
            monthcount, calValue, formatter12.parse(date_m), currentDate, long_on_Click, secondary_on_Click, isDark, isTab, modifier = mod)
    }
}
