/*
 * Renders the evening reading for the day at index as one PartOfDay card. It feeds the evening
 * fields of dailyversedatas[index] to partOfDay_Verse. It composes the card, with a localized
 * title and the evening icon, only when both returned strings are non-empty.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

class EveningVerse(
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

        // The chapter and start numbers are reduced by one before the call, while the end number
        // is passed unchanged. An index outside dailyversedatas throws.
        val evening_verse_and_book_name = partOfDay_Verse(
            dailyversedatas[index].eveVerseAndBookName,
            dailyversedatas[index].chapter_number_eve - 1,
            dailyversedatas[index].start_verse_number_eve - 1,
            dailyversedatas[index].end_verse_number_eve
        )

        if (evening_verse_and_book_name.first.isNotEmpty() && evening_verse_and_book_name.second.isNotEmpty()) {
            PartOfDay(
                evening_verse_and_book_name.first,
                evening_verse_and_book_name.second,
                isDark,
                mainActivity.resources.getString(R.string.evening_verse),
                false,
                { EveningIcon(iconUi)(it) },
                isTab, font = font
            )
        }
    }

}
