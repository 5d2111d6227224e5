package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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
 * Item content for a lazy list of daily verses. It is invoked with the item scope and the list
 * index, and reads the entry at that index from dailyversedatas as a DailyVerseList.
 */
class DailyVerseItemContent(
    private val todayTimeStamp: Calendar,
    private val mainActivity: MainActivity,
    private val theme: Long,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val font: FontFamily,
    @Suppress("unused") private val colosList: List<Color>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // Today's entry gets the full view, earlier days a compact dated one
        if ((dailyversedatas[index] as DailyVerseList).created_at == todayTimeStamp.timeInMillis) {
            // Only an entry whose created_at equals todayTimeStamp to the millisecond reaches
            // here. Any other stamp on the same day falls to the dated branch.
            val _label_Today =
                mainActivity.resources.getString(R.string.daily_verse_today_Captial)
            TodayView(
                theme,
                _label_Today,
                index,
                mainActivity,
                toast,
                loadIssueHandler,
                scope,
                navController,
                isDark,
                modifier = Modifier.padding(10.dp),
                isTab = isTab,
                font = font
            )
        } else {
            val timestampValue: Long = (dailyversedatas[index] as DailyVerseList).created_at
            // The label reads day, month and year separated by spaces. The day is two digits, the
            // month is its abbreviation in the default locale, uppercased, and the year is four
            // digits.
            val dayVerse = SimpleDateFormat("dd").format(timestampValue)
            val monthVerse = SimpleDateFormat("MMM").format(timestampValue)
                .uppercase(Locale.getDefault())
            val yearVerse = SimpleDateFormat("yyyy").format(timestampValue)
            val _label_DateTime = dayVerse + " " + monthVerse + " " + yearVerse

            // The tap handler is rebuilt only when one of these keys changes.
            val onVerseSelected: (String) -> Unit = remember(index, mainActivity, loadIssueHandler, scope, navController) {
                { selectedText ->
                    handleVerseTap(index, mainActivity, loadIssueHandler, scope, navController, selectedText)
                }
            }

            // This is keyed only on index and mainActivity. Any other captured value keeps the
            // instance from the first composition with these keys.
            val onCopyPressed: (String) -> Unit = remember(index, mainActivity) {
                { selectedText ->
                    val partOfDayVerse = when (selectedText) {
                        "1" -> partOfDay_Verse(
                            (dailyversedatas[index] as DailyVerseList).moringVerseAndBookName,
                            (dailyversedatas[index] as DailyVerseList).chapter_number_mrg - 1,
                            (dailyversedatas[index] as DailyVerseList).start_verse_number_mrg - 1,
                            (dailyversedatas[index] as DailyVerseList).end_verse_number_mrg - 1
                        )
                        "2" -> partOfDay_Verse(
                            (dailyversedatas[index] as DailyVerseList).afterNoonVerseAndBookName,
                            (dailyversedatas[index] as DailyVerseList).chapter_number_aft - 1,
                            (dailyversedatas[index] as DailyVerseList).start_verse_number_aft - 1,
                            (dailyversedatas[index] as DailyVerseList).end_verse_number_aft - 1
                        )
                        else -> partOfDay_Verse(
                            (dailyversedatas[index] as DailyVerseList).eveVerseAndBookName,
                            (dailyversedatas[index] as DailyVerseList).chapter_number_eve - 1,
                            (dailyversedatas[index] as DailyVerseList).start_verse_number_eve - 1,
                            (dailyversedatas[index] as DailyVerseList).end_verse_number_eve - 1
                        )
                    }

                    // The copied text is the pair's second part, a blank line, then the first
                    // part.
                    val copyText = partOfDayVerse?.let { t -> t.second + " \n\n" + t.first + " \n" }
                    if (copyText != null) {
                        utils.CopyText(mainActivity, copyText)
                    }
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
                    toast.value = true
                    // These run whether or not any text was copied.
                    setAdView_BannerAds_popup(null)
                    adchanger.value = false
                }
            }

            // This is keyed on index alone, so the handler is reused for the same row.
            val onCustomShareClick: (String) -> Unit = remember(index) {
                { selectedText ->
                    val shareText = when (selectedText) {
                        "1" -> partOfDay_Verse(
                            (dailyversedatas[index] as DailyVerseList).moringVerseAndBookName,
                            (dailyversedatas[index] as DailyVerseList).chapter_number_mrg - 1,
                            (dailyversedatas[index] as DailyVerseList).start_verse_number_mrg - 1,
                            (dailyversedatas[index] as DailyVerseList).end_verse_number_mrg - 1
                        )
                        "2" -> partOfDay_Verse(
                            (dailyversedatas[index] as DailyVerseList).afterNoonVerseAndBookName,
                            (dailyversedatas[index] as DailyVerseList).chapter_number_aft - 1,
                            (dailyversedatas[index] as DailyVerseList).start_verse_number_aft - 1,
                            (dailyversedatas[index] as DailyVerseList).end_verse_number_aft - 1
                        )
                        else -> partOfDay_Verse(
                            (dailyversedatas[index] as DailyVerseList).eveVerseAndBookName,
                            (dailyversedatas[index] as DailyVerseList).chapter_number_eve - 1,
                            (dailyversedatas[index] as DailyVerseList).start_verse_number_eve - 1,
                            (dailyversedatas[index] as DailyVerseList).end_verse_number_eve - 1
                        )
                    }

                    // The shared text uses the same layout as the copied text.
                    val shareTextValue = shareText?.let { t -> t.second + " \n\n" + t.first + " \n" }
                    shareTextValue?.let {
                        setContenttest(it)
                    }
                    // The share text is stored before this flag is set.
                    customShare.targetState = true
                    setAdView_CollapsibleBannerAds_CustomShare(null)
                }
            }

            OtherDays(
                theme,
                index,
                _label_DateTime,
                isDark,
                mainActivity,
                onVerseSelected,
                onCopyPressed,
                onCustomShareClick,
                isTab,
                font
            )
        }
    }


    // Opens the chosen part of the day's verse ("1" morning, "2" afternoon, otherwise evening) in the reader
    private fun handleVerseTap(
        index: Int,
        mainActivity: MainActivity,
        loadIssueHandler: MutableState<Boolean>,
        scope: CoroutineScope,
        navController: NavHostController,
        selectedText: String
    ) {
        // A null book name is replaced by an empty string.
        var bookNameForDailyVerse = ""
        when (selectedText) {
            "1" -> bookNameForDailyVerse =
                (dailyversedatas[index] as DailyVerseList).moringVerseAndBookName.second ?: ""

            "2" -> bookNameForDailyVerse =
                (dailyversedatas[index] as DailyVerseList).afterNoonVerseAndBookName.second ?: ""

            else -> bookNameForDailyVerse =
                (dailyversedatas[index] as DailyVerseList).eveVerseAndBookName.second ?: ""
        }

        // "3" selects the evening verse here. Any value other than "1", "2" or "3" keeps this
        // all-zero placeholder, while the book name above still falls back to the evening one.
        var selectedDailyVerse = verse(0, 0, 0, 0, "")
        when (selectedText) {
            "1" -> selectedDailyVerse = verse(
                0,
                (dailyversedatas[index] as DailyVerseList).book_number_mrg,
                (dailyversedatas[index] as DailyVerseList).chapter_number_mrg,
                (dailyversedatas[index] as DailyVerseList).start_verse_number_mrg,
                ""
            )

            "2" -> selectedDailyVerse = verse(
                0,
                (dailyversedatas[index] as DailyVerseList).book_number_aft,
                (dailyversedatas[index] as DailyVerseList).chapter_number_aft,
                (dailyversedatas[index] as DailyVerseList).start_verse_number_aft,
                ""
            )

            "3" -> selectedDailyVerse = verse(
                0,
                (dailyversedatas[index] as DailyVerseList).book_number_eve,
                (dailyversedatas[index] as DailyVerseList).chapter_number_eve,
                (dailyversedatas[index] as DailyVerseList).start_verse_number_eve,
                ""
            )
        }
        // Preferences hold 0-based book and chapter numbers, so a stored chapter 3 is saved as 2.
        utils.libearyChapterNo = selectedDailyVerse?.chapter_num!!.minus(1)
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, selectedDailyVerse.book_num!!.minus(1))
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, selectedDailyVerse.chapter_num!!.minus(1))
        // Sets the "onetimeshowhomescreen" preference to true before navigating.
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        // Set before the coroutine starts, so it is already true while the navigation runs.
        loadIssueHandler.value = true
        scope.launch {
            selectVerseAndNavigate(
                navController,
                selectedDailyVerse,
                bookNameForDailyVerse
            )
        }
    }
}
