/*
 * Renders the morning verse of one daily entry when mrg_verse_enable is 1, and adds its label,
 * text and reference to the caller's shared text holder. partOfDay_Verse supplies the text and
 * number from the entry's book name and its chapter and verse numbers lowered by one. PartOfDay
 * draws them only when both are non-empty, with buttonCollections tagged "1" as the trailing
 * content.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import kotlin.jvm.internal.Ref

class MorningVerseContent(
    private val index: Int,
    private val dateFormat: String,
    private val mainActivity: MainActivity,
    private val shareVerseDetails: Ref.ObjectRef<String>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val font: FontFamily,
    private val  buttonCollections: @Composable (Modifier, String) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (dailyversedatas[index].mrg_verse_enable == 1) {
            // Each number is reduced by one before the call, so a start verse of 1 is passed as 0.
            val (morningVerseText, morningVerseNumber) = partOfDay_Verse(
                dailyversedatas[index].moringVerseAndBookName,
                dailyversedatas[index].chapter_number_mrg - 1,
                dailyversedatas[index].start_verse_number_mrg - 1,
                dailyversedatas[index].end_verse_number_mrg - 1
            )

            // Today's entry and other dates use different button sections
            if (dateFormat == mainActivity.resources.getString(R.string.daily_verse_today_Captial)) {
                // Both branches check text and number before touching the shared text, so an empty
                // result changes nothing.
                if (morningVerseText.isNotEmpty() && morningVerseNumber.isNotEmpty()) {
                    // Assigning element on the Ref holder makes the combined string visible to the
                    // caller and to any other section given the same holder.
                    shareVerseDetails.element = shareVerseDetails.element.compainThreeDayPart(
                        mainActivity.resources.getString(R.string.morning_verse),
                        morningVerseText,
                        morningVerseNumber
                    )
                    // Here the trailing buttons receive the modifier that PartOfDay hands to
                    // trailingContent.
                    PartOfDay(
                        morningVerseText,
                        morningVerseNumber,
                        isDark,
                        mainActivity.resources.getString(R.string.morning_verse),
                        trailingContent = { buttonCollections(it, "1") },
                        isLarge = isTab,
                        font = font
                    )
                }
            } else {
                if (morningVerseText.isNotEmpty() && morningVerseNumber.isNotEmpty()) {
                    shareVerseDetails.element = shareVerseDetails.element.compainThreeDayPart(
                        mainActivity.resources.getString(R.string.morning_verse),
                        morningVerseText,
                        morningVerseNumber
                    )
                    // For other dates the trailing buttons use the constructor's modifier, and the
                    // one PartOfDay passes in is not used.
                    PartOfDay(
                        morningVerseText,
                        morningVerseNumber,
                        isDark,
                        mainActivity.resources.getString(R.string.morning_verse),
                        trailingContent = { buttonCollections(modifier, "1") },
                        isLarge = isTab,
                        font = font
                    )
                }
            }
        }
    }
}
