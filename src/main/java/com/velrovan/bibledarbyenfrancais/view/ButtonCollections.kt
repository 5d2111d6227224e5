/*
 * Draws a row of three tappable icons (read chapter, copy, share) for the daily verse at `index`.
 * Each handler picks the morning, afternoon or evening fields of `dailyversedatas[index]` from the
 * `now` code ("1", "2", or anything else). The read icon stores zero-based book and chapter
 * numbers in preferences, raises `loadIssueHandler` and navigates from a coroutine on `scope`.
 * Copy and share build the same text from `partOfDay_Verse`; copy sends it to the clipboard and
 * raises `toast`, while share hands it to the custom share panel. Every handler first clears
 * `AlertPopup` when it holds a full pair.
 */
package com.velrovan.bibledarbyenfrancais.view

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// State captured by the read / copy / share button row of the daily verse card
internal class ButtonCollections(
    val isTab: Boolean,
    val index: Int,
    val mainActivity: MainActivity,
    val AlertPopup: MutableState<Pair<Int?, String?>>?,
    val loadIssueHandler: MutableState<Boolean>,
    val scope: CoroutineScope,
    val navController: NavHostController,
    val iconColor: Color,
    val toast: MutableState<Boolean>
)

/**
 * Extension `invoke` lets a `ButtonCollections` value be called like a composable, so the fields
 * bound at construction are reused on every recomposition and only `modifier` and `now` vary.
 */
@Composable
internal operator fun ButtonCollections.invoke(modifier: Modifier, now: String) {
        /**
         * Tablets get wider spacing and larger icons (8 dp and 22 dp, against 6 dp and 18 dp).
         */
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(if(isTab) 8.dp else 6.dp
        ), verticalAlignment = Alignment.CenterVertically){
            Icon(painter = painterResource(id = R.drawable.readchaper_newlogo), contentDescription = null,
                modifier = Modifier
                    .size(if(isTab) 22.dp else 18.dp)
                    .noRippleClickable {
                        // The book name falls back to the evening pair for any `now` other than
                        // "1" or "2". A null name becomes an empty string.
                        val bookname = when(now){
                            "1"->dailyversedatas[index].moringVerseAndBookName.second
                            "2"->dailyversedatas[index].afterNoonVerseAndBookName.second
                            else->dailyversedatas[index].eveVerseAndBookName.second
                        }?:""

                        // Unlike the book name, only "3" selects evening here; any other unmatched
                        // code builds an all-zero verse. `content` stays empty because only the
                        // position is passed on.
                        val readchaptreItem: verse = when(now){
                            "1"-> verse(id = 0, book_num = dailyversedatas[index].book_number_mrg, chapter_num = dailyversedatas[index].chapter_number_mrg, verse_num = dailyversedatas[index].start_verse_number_mrg, content = "")
                            "2"-> verse(id = 0, book_num = dailyversedatas[index].book_number_aft, chapter_num = dailyversedatas[index].chapter_number_aft, verse_num = dailyversedatas[index].start_verse_number_aft, content = "")
                            "3"-> verse(id = 0, book_num = dailyversedatas[index].book_number_eve, chapter_num = dailyversedatas[index].chapter_number_eve, verse_num = dailyversedatas[index].start_verse_number_eve, content = "")
                            else -> verse(id = 0, book_num = 0, chapter_num = 0, verse_num = 0, content = "")
                        }

                        // Preferences take zero-based numbers while the data is one-based. For
                        // example, chapter 5 is stored as 4, and a zeroed verse stores -1.
                        utils.libearyChapterNo = readchaptreItem.chapter_num - 1
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readchaptreItem.book_num -1)
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, readchaptreItem.chapter_num-1)
                        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                        // The popup is reset only when both its id and its text are set; a
                        // half-filled or absent popup is left untouched.
                        AlertPopup?.let{
                            if (it.value.first != null && it.value.second != null){
                                it.value = Pair(null, null)
                            }
                        }
                        // The flag is raised synchronously, before the coroutine starts, so it is
                        // already set when navigation runs.
                        loadIssueHandler.value = true
                        scope.launch {
                            // The verse is wrapped in a `Ref.ObjectRef` holder rather than passed
                            // directly; the book name goes along separately.
                            navigateToHomeAfterDelay(navController, Ref.ObjectRef<verse>().apply { element = readchaptreItem }, bookname)
                        }
                    }, tint = iconColor)
            Icon(painter = painterResource(id = R.drawable.copy), contentDescription = null,
                modifier = Modifier
                    .size(if(isTab) 22.dp else 18.dp)
                    .noRippleClickable {
                        AlertPopup?.let{
                            if (it.value.first != null && it.value.second != null){
                                it.value = Pair(null, null)
                            }
                        }

                        // One is subtracted from the chapter and from the start and end verse
                        // numbers, giving zero-based indices. For example, verses 3–7 of chapter 2
                        // become 2–6 of chapter 1.
                        val verses = when(now){
                            "1"->
                                partOfDay_Verse(dailyversedatas[index].moringVerseAndBookName, dailyversedatas[index].chapter_number_mrg -1, dailyversedatas[index].start_verse_number_mrg -1,
                                    dailyversedatas[index].end_verse_number_mrg -1)
                            "2"->
                                partOfDay_Verse(dailyversedatas[index].afterNoonVerseAndBookName, dailyversedatas[index].chapter_number_aft -1, dailyversedatas[index].start_verse_number_aft -1,
                                    dailyversedatas[index].end_verse_number_aft -1)
                            else->
                                partOfDay_Verse(dailyversedatas[index].eveVerseAndBookName, dailyversedatas[index].chapter_number_eve -1, dailyversedatas[index].start_verse_number_eve -1,
                                    dailyversedatas[index].end_verse_number_eve -1)
                        }

                        // The pair's second element comes first, then a blank line, then the first
                        // element. For example, ("A", "B") gives "B \n\nA \n". A null result
                        // copies an empty string.
                        val textToCopy= verses?.let{"${it.second} \n\n${it.first} \n"}?:""
                        utils.CopyText(mainActivity, textToCopy)
                        // The message is set before `toast` is raised, so the toast has its text
                        // when it appears.
                        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
                        toast.value = true
                        // Copying also drops the popup banner ad reference and sets `adchanger` to
                        // false.
                        adView_BannerAds_popup = null
                        adchanger.value = false
                    }, tint = iconColor)
            Icon(painter = painterResource(id = R.drawable.share), contentDescription = null,
                modifier = Modifier
                    .size(if(isTab) 22.dp else 18.dp)
                    .noRippleClickable {
                        AlertPopup?.let{
                            if (it.value.first != null && it.value.second != null){
                                it.value = Pair(null, null)
                            }
                        }

                        // This selection mirrors the copy handler's, including the evening
                        // fallback.
                        val verses = when(now){
                            "1"->
                                partOfDay_Verse(dailyversedatas[index].moringVerseAndBookName, dailyversedatas[index].chapter_number_mrg -1, dailyversedatas[index].start_verse_number_mrg -1,
                                    dailyversedatas[index].end_verse_number_mrg -1)
                            "2"->
                                partOfDay_Verse(dailyversedatas[index].afterNoonVerseAndBookName, dailyversedatas[index].chapter_number_aft -1, dailyversedatas[index].start_verse_number_aft -1,
                                    dailyversedatas[index].end_verse_number_aft -1)
                            else->
                                partOfDay_Verse(dailyversedatas[index].eveVerseAndBookName, dailyversedatas[index].chapter_number_eve -1, dailyversedatas[index].start_verse_number_eve -1,
                                    dailyversedatas[index].end_verse_number_eve -1)
                        }

                        val textToshare= verses?.let{"${it.second} \n\n${it.first} \n"}?:""

                        // The text is stored before the share panel's `targetState` is set, so the
                        // panel has its content before it opens.
                        contenttest = textToshare
                        customShare.targetState = true

                        adView_CollapsibleBannerAds_CustomShare = null

                    }, tint = iconColor)
                }

}
