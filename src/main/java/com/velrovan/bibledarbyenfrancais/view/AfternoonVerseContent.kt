/*
 * Renders the afternoon verse of one daily entry when that entry enables it, and adds its label,
 * text and reference to a text holder shared with the caller. partOfDay_Verse supplies the text
 * and number, and PartOfDay draws them with a trailing button area built from buttonCollections.
 * The button wrapper used depends on whether dateFormat equals the today string resource.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import kotlin.jvm.internal.Ref

class AfternoonVerseContent(
    private val index: Int,
    private val dateFormat: String,
    private val mainActivity: MainActivity,
    private val shareVerseDetails: Ref.ObjectRef<String>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val font: FontFamily,
    private val  buttonCollections: @Composable (Modifier, String) -> Unit,

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only an aft_verse_enable value of exactly 1 shows anything; any other value leaves the
        // slot empty and the shared text untouched.
        if (dailyversedatas[index].aft_verse_enable == 1) {
            // Chapter and verse numbers are each passed one lower, so chapter 3, verses 5 to 7
            // arrive as 2, 4 and 6.
            val (afternoonVerseText, afternoonVerseNumber) = partOfDay_Verse(
                dailyversedatas[index].afterNoonVerseAndBookName,
                dailyversedatas[index].chapter_number_aft - 1,
                dailyversedatas[index].start_verse_number_aft - 1,
                dailyversedatas[index].end_verse_number_aft - 1
            )
            if (dateFormat == mainActivity.resources.getString(R.string.daily_verse_today_Captial)) {

                // On the today branch the shared text is extended before the emptiness check, so
                // it changes even when nothing is drawn, and it changes each time invoke runs.
                shareVerseDetails.element = shareVerseDetails.element.compainThreeDayPart(
                    mainActivity.resources.getString(R.string.afternoon_verse),
                    afternoonVerseText,
                    afternoonVerseNumber
                )
                if (afternoonVerseText.isNotEmpty() && afternoonVerseNumber.isNotEmpty()) {
                    PartOfDay(
                        afternoonVerseText,
                        afternoonVerseNumber,
                        isDark,
                        mainActivity.resources.getString(R.string.afternoon_verse),
                        trailingContent = { AfternoonVerseButtonsOne(  buttonCollections)(it) },
                        isLarge = isTab,
                        font = font
                    )
                }
            } else {
                if (afternoonVerseText.isNotEmpty() && afternoonVerseNumber.isNotEmpty()) {
                    // For other dates the shared text is extended only when both text and number
                    // are non-empty.
                    shareVerseDetails.element = shareVerseDetails.element.compainThreeDayPart(
                        mainActivity.resources.getString(R.string.afternoon_verse),
                        afternoonVerseText,
                        afternoonVerseNumber
                    )
                    PartOfDay(
                        afternoonVerseText,
                        afternoonVerseNumber,
                        isDark,
                        mainActivity.resources.getString(R.string.afternoon_verse),
                        trailingContent = { AfternoonVerseButtonsTwo(  buttonCollections)(it) },
                        isLarge = isTab,
                        font = font
                    )
                }
            }
        }
    }
}
