/*
 * Renders the afternoon reading for the day at index as one PartOfDay card. It reads the afternoon
 * fields of dailyversedatas[index] and hands them to partOfDay_Verse. The card is drawn only when
 * both parts of the returned pair are non-empty; otherwise nothing is composed.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

class AfternoonVerse(
    private val index: Int,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val font: FontFamily,
    private val iconUi: @Composable (Modifier, String) -> Unit
)
{

    @Composable
    operator fun invoke()
    {
        // The chapter, start and end numbers are each passed reduced by one. An index outside
        // dailyversedatas throws.
        val afternoonVerseandbookname = partOfDay_Verse(
            dailyversedatas[index].afterNoonVerseAndBookName,
            dailyversedatas[index].chapter_number_aft - 1,
            dailyversedatas[index].start_verse_number_aft - 1,
            dailyversedatas[index].end_verse_number_aft - 1
        )
        if (afternoonVerseandbookname.first.isNotEmpty() && afternoonVerseandbookname.second.isNotEmpty()) {
            PartOfDay(
                afternoonVerseandbookname.first,
                afternoonVerseandbookname.second,
                isDark,
                mainActivity.resources.getString(R.string.afternoon_verse),
                false,
                { AfternoonIcon(iconUi)(it) },
                isTab, font = font
            )
        }

    }

}
