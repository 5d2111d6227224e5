/*
 * Draws the evening verse of one daily-verse entry, if that entry enables it, and adds that verse
 * to the text in shareVerseDetails. The entry is read from dailyversedatas at index. Its chapter
 * and verse numbers are each lowered by one before partOfDay_Verse turns them into a verse text
 * and book-name pair. When dateFormat equals R.string.daily_verse_today_Captial, the share text is
 * updated before the non-empty check and the card uses ThirdVerseButtonsOne. Otherwise both steps
 * wait for non-empty text and the card uses ThirdVerseButtonsTwo.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import kotlin.jvm.internal.Ref

/**
 * buttonCollections is not called here but passed on to the trailing buttons of the card.
 */
class TodayEveningVerseContent(
    private val index: Int,
    private val dateFormat: String,
    private val mainActivity: MainActivity,
    private val shareVerseDetails: Ref.ObjectRef<String>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val font: FontFamily,
    private val buttonCollections: @Composable ((isOpenFromMorning: Modifier, shareVerse: String) -> Unit)
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If eve_verse_enable is not 1, nothing is drawn and shareVerseDetails stays unchanged.
        if ((dailyversedatas[index] as DailyVerseList).eve_verse_enable == 1) {
            val verseNbookName = partOfDay_Verse(
                (dailyversedatas[index] as DailyVerseList).eveVerseAndBookName,
                (dailyversedatas[index] as DailyVerseList).chapter_number_eve - 1,
                (dailyversedatas[index] as DailyVerseList).start_verse_number_eve - 1,
                (dailyversedatas[index] as DailyVerseList).end_verse_number_eve - 1
            )
            if (dateFormat == mainActivity.getResources().getString(R.string.daily_verse_today_Captial)) {
                // This runs even when the verse or book text is null or empty, so the share text
                // can change without any card being drawn.
                shareVerseDetails.element = shareVerseDetails.element.compainThreeDayPart(
                    mainActivity.getResources().getString(R.string.evening_verse),
                    verseNbookName.first,
                    verseNbookName.second
                )
                // The card appears only when both the verse text and the book-name text are
                // non-null and non-empty.
                if (verseNbookName.first != null && verseNbookName.first!!.isNotEmpty()) {
                    if (verseNbookName.second != null && verseNbookName.second!!.isNotEmpty()) {
                        PartOfDay(
                            verse = verseNbookName.first!!,
                            booknameAndDetails = verseNbookName.second!!,
                            flag = isDark,
                            partOfDayName = mainActivity.getResources().getString(R.string.evening_verse),
                            trailingContent = { ThirdVerseButtonsOne(buttonCollections = buttonCollections)(it) },
                            isLarge = isTab,
                            font = font
                        )

                    }
                }
            } else {
                if (verseNbookName.first != null && verseNbookName.first!!.isNotEmpty()) {
                    if (verseNbookName.second != null && verseNbookName.second!!.isNotEmpty()) {
                        // In this branch the share text changes only when both parts are
                        // non-empty.
                        shareVerseDetails.element = shareVerseDetails.element.compainThreeDayPart(
                            mainActivity.getResources().getString(R.string.evening_verse),
                            verseNbookName.first,
                            verseNbookName.second
                        )
                        PartOfDay(

                            verse = verseNbookName.first!!,
                            booknameAndDetails = verseNbookName.second!!,
                            flag = isDark,
                            partOfDayName = mainActivity.getResources().getString(R.string.evening_verse),
                            trailingContent = { ThirdVerseButtonsTwo(buttonCollections = buttonCollections)(it) },
                            isLarge = isTab,
                            font = font
                        )

                    }
                }
            }

        }

    }
}
