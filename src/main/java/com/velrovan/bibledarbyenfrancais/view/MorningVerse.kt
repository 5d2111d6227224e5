/*
 * Renders the morning reading for the day at index as one PartOfDay card. It feeds the morning
 * fields of dailyversedatas[index] to partOfDay_Verse. It shows the card only when both strings in
 * the returned pair are non-empty.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

class MorningVerse(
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
        val morningVerseandbookname = partOfDay_Verse(
            dailyversedatas[index].moringVerseAndBookName,
            dailyversedatas[index].chapter_number_mrg - 1,
            dailyversedatas[index].start_verse_number_mrg - 1,
            dailyversedatas[index].end_verse_number_mrg - 1
        )

        if (morningVerseandbookname.first.isNotEmpty() && morningVerseandbookname.second.isNotEmpty()) {
            // The icon is drawn by calling iconUi with "1" directly, with no wrapper class.
            PartOfDay(
                morningVerseandbookname.first,
                morningVerseandbookname.second,
                isDark,
                mainActivity.resources.getString(R.string.morning_verse),
                false,
                { iconUi(it, "1") },
                isTab, font = font
            )
        }

    }
}
