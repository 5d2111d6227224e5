/*
 * Renders one entry of the daily verse grid from the shared dailyversedatas list. It shows
 * TodayView when the entry's timestamp equals today's and OtherDays otherwise. For other days it
 * formats a date label and builds three callbacks (read, copy and share), each keyed by a
 * part-of-day string. Copy and share rebuild the passage text through partOfDay_Verse and hand it
 * to utils or to the share view state. Reading goes through the companion nowClick, which saves
 * the book and chapter to shared preferences, raises loadIssueHandler and navigates to Home with
 * the verse and version attached.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.adchanger

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything one grid item needs so that invoke can be called once per index. todayTimeStamp
 * must hold the exact millisecond value that today's entry stores in created_at.
 */
class DailyVerseItemContent(
    private var todayTimeStamp: Calendar,
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val drawablefont: FontFamily,
    private val colosList: List<Color>,
) {


    /**
     * Draws the item at index; index must lie within dailyversedatas or the list lookup throws.
     */
    @Composable
    fun invoke(itemScope: Any?, index: Int) {
        // Equality is exact to the millisecond, so an entry stamped even 1 ms away from
        // todayTimeStamp falls through to the OtherDays branch.
        if (dailyversedatas[index].created_at == todayTimeStamp.timeInMillis) {
            TodayView(
                theme,
                mainActivity.resources.getString(R.string.daily_verse_today_Captial),
                index,
                mainActivity,
                toast,
                loadIssueHandler,
                scope,
                navController,
                isDark,
                modifier = Modifier.padding(10.dp),
                isTab = isTab,
                font = drawablefont
            )
        } else {

            // Joins three separate formats of created_at with spaces: a two-digit day, the short
            // month name upper-cased, and a four-digit year. The formatters use the default
            // locale, so the month text follows the device language.
            val monthString: String = SimpleDateFormat("dd").format(dailyversedatas[index].created_at).plus(" ")
                .plus(SimpleDateFormat("MMM").format(dailyversedatas[index].created_at).uppercase(Locale.getDefault())).plus(" ")
                .plus(SimpleDateFormat("yyyy").format(dailyversedatas[index].created_at))


            // Binds this item's index so that OtherDays can trigger the read action with only the
            // part-of-day key.
            fun nowClick(now: String) {
                DailyVerseItemContent.nowClick(index, mainActivity, loadIssueHandler, scope, navController, now)
            }

            // Key "1" selects the morning passage, "2" the afternoon passage, and any other value
            // the evening passage. Stored chapter and verse numbers are 1-based and are lowered by
            // one before lookup, so chapter 3 with verses 4 to 6 is passed as 2, 3 and 5. The
            // result is laid out as the second value, a blank line, then the first value.
            fun onCopySelected(now: String) {
                var text: String? = null
                when (now) {
                    "1" -> text =
                        partOfDay_Verse(
                            dailyversedatas[index].moringVerseAndBookName,
                            dailyversedatas[index].chapter_number_mrg - 1,
                            dailyversedatas[index].start_verse_number_mrg - 1,
                            dailyversedatas[index].end_verse_number_mrg - 1)
                            ?.let { "${it.second} \n\n${it.first} \n" }
                    "2" -> text =
                        partOfDay_Verse(
                            dailyversedatas[index].afterNoonVerseAndBookName,
                            dailyversedatas[index].chapter_number_aft - 1,
                            dailyversedatas[index].start_verse_number_aft - 1,
                            dailyversedatas[index].end_verse_number_aft - 1)
                            ?.let { "${it.second} \n\n${it.first} \n" }

                    else -> text =
                        partOfDay_Verse(
                            dailyversedatas[index].eveVerseAndBookName,
                            dailyversedatas[index].chapter_number_eve - 1,
                            dailyversedatas[index].start_verse_number_eve - 1,
                            dailyversedatas[index].end_verse_number_eve - 1)
                            ?.let { "${it.second} \n\n${it.first} \n" }
                }
                // Copies only when partOfDay_Verse returned a pair; a null result copies nothing.
                text?.let { utils.CopyText(mainActivity, it) }
                // The message is stored before toast is set to true, so whatever displays the
                // toast finds the text already in place.
                utils.ALERTCONTENT = mainActivity
                    .resources
                    .getString(R.string.label_copied_successfully)
                toast.value = true

                // After copying, the popup banner ad reference is dropped and adchanger is reset
                // to false.
                adView_BannerAds_popup = null
                adchanger.value = false
            }

            // Builds the same text with the same key mapping as onCopySelected, but hands it to
            // the custom share view instead of the clipboard.
            fun onShareSelected(now: String) {
                var text: String? = null
                when (now) {
                    "1" -> text =
                        partOfDay_Verse(
                            dailyversedatas[index].moringVerseAndBookName,
                            dailyversedatas[index].chapter_number_mrg - 1,
                            dailyversedatas[index].start_verse_number_mrg - 1,
                            dailyversedatas[index].end_verse_number_mrg - 1)
                            ?.let { "${it.second} \n\n${it.first} \n" }
                    "2" -> text =
                        partOfDay_Verse(
                            dailyversedatas[index].afterNoonVerseAndBookName,
                            dailyversedatas[index].chapter_number_aft - 1,
                            dailyversedatas[index].start_verse_number_aft - 1,
                            dailyversedatas[index].end_verse_number_aft - 1)
                            ?.let { "${it.second} \n\n${it.first} \n" }

                    else -> text =
                        partOfDay_Verse(
                            dailyversedatas[index].eveVerseAndBookName,
                            dailyversedatas[index].chapter_number_eve - 1,
                            dailyversedatas[index].start_verse_number_eve - 1,
                            dailyversedatas[index].end_verse_number_eve - 1)
                            ?.let { "${it.second} \n\n${it.first} \n" }
                }
                // contenttest is overwritten only when a passage was found.
                text?.let { contenttest = it }
                // Setting targetState to true brings up the custom share view; the collapsible
                // banner reference is cleared alongside it.
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare = null
            }

            // Passes the three local functions as references; each one receives the part-of-day
            // key chosen inside OtherDays.
            OtherDays(
                theme = theme,
                index = index,
                dateFormat = monthString,
                isDark = isDark,
                mainActivity = mainActivity,
                onClickRead = ::nowClick,
                onClickCopyButton = ::onCopySelected,
                onClickShareButton = ::onShareSelected,
                isTab = isTab,
                font = drawablefont
            )
        }
    }

    companion object {
        // Stores the selected part-of-day verse position and opens it on the home screen.
        fun nowClick(
            index: Int,
            mainActivity: MainActivity,
            loadIssueHandler: MutableState<Boolean>,
            scope: CoroutineScope,
            navController: NavHostController,
            now: String
        ) {
            // The version label comes from the second value of the chosen pair, with null becoming
            // an empty string. Any key other than "1" or "2" reads the evening pair.
            var version: String = ""
            when (now) {
                "1" -> version = dailyversedatas[index].moringVerseAndBookName.second ?: ""
                "2" -> version = dailyversedatas[index].afterNoonVerseAndBookName.second ?: ""
                else -> version = dailyversedatas[index].eveVerseAndBookName.second ?: ""
            }
            // Starts as an all-zero verse; only the keys "1", "2" and "3" replace it with the
            // stored book, chapter and start verse.
            var dailyverseVerseCount = verse(0, 0, 0, 0, "")
            when (now) {
                "1" -> dailyverseVerseCount = verse(
                    0,
                    dailyversedatas[index].book_number_mrg,
                    dailyversedatas[index].chapter_number_mrg,
                    dailyversedatas[index].start_verse_number_mrg,
                    ""
                )

                "2" -> dailyverseVerseCount = verse(
                    0,
                    dailyversedatas[index].book_number_aft,
                    dailyversedatas[index].chapter_number_aft,
                    dailyversedatas[index].start_verse_number_aft,
                    ""
                )

                "3" -> dailyverseVerseCount = verse(
                    0,
                    dailyversedatas[index].book_number_eve,
                    dailyversedatas[index].chapter_number_eve,
                    dailyversedatas[index].start_verse_number_eve,
                    ""
                )
            }
            // Book and chapter are stored 1-based, so one is subtracted before saving: book 40,
            // chapter 5 is written as 39 and 4.
            utils.libearyChapterNo = dailyverseVerseCount.chapter_num - 1

            utils.sharedHelper.putInt(mainActivity,
                utils.booknum_key, dailyverseVerseCount.book_num - 1)
            utils.sharedHelper.putInt(mainActivity,
                utils.chapternum, dailyverseVerseCount.chapter_num - 1)
            // Sets the onetimeshowhomescreen flag in shared preferences before leaving this
            // screen.
            utils.sharedHelper.putBoolean(mainActivity,
                "onetimeshowhomescreen", true)
            // loadIssueHandler is raised before navigation starts.
            loadIssueHandler.value = true
            // Navigation runs in a coroutine launched only after the preference writes and the
            // flag above are done.
            scope.launch {
                navController.navigate("Home") {
                    popUpTo(0)
                    // The verse keeps its 1-based numbers here, unlike the preference values. It
                    // travels under "verse", and the version travels under "data".
                    navController.currentBackStackEntry?.savedStateHandle?.set("verse",
                        dailyverseVerseCount)
                    navController.currentBackStackEntry?.savedStateHandle?.set("data", version)
                }
            }
        }
    }
}
