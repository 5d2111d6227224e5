/*
 * Shows the daily verse entry at indexvalue in dailyversedatas. Each part of the day is looked up
 * through partOfDay_Verse, drawn with PartOfDay and appended to one shared string under its
 * localized heading. The copy and share buttons use that string, so it holds only the parts that
 * were actually displayed. The read button loads the whole book through the activity-scoped view
 * model and then navigates to the full book route, with LoadIssueHandler set while loading runs.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Daily verse screen content: the morning, afternoon and evening verse blocks followed by
// a row of buttons that copy, read and share the combined verse text.
@Composable
fun Dailyversecontent(indexvalue: Int,mainActivity: MainActivity,toast: MutableState<Boolean>,
                      LoadIssueHandler: MutableState<Boolean>,
                      navController: NavHostController,
                      scope: CoroutineScope,
                      isTabDevice: Boolean,
                      font: FontFamily){

    // Rebuilt from empty on every recomposition. The button lambdas read it when clicked, after
    // all three blocks have appended, so they get the full combined text.
    var morningPlusAfternoonPlusEvening = ""
     // Always taken from the morning pair, even when mrg_verse_enable is not 1. The read button
     // therefore opens this book whichever parts are shown.
     val bookname =  dailyversedatas[indexvalue].moringVerseAndBookName.second

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        // Only an exact value of 1 enables the block; any other value skips both the display and
        // the appended text.
        if(dailyversedatas[indexvalue].mrg_verse_enable == 1) {
            // The stored chapter and verse numbers are one-based and are passed zero-based. For
            // example, chapter 3, verses 16 to 18 become 2, 15 and 17.
            var morningplusbook = partOfDay_Verse(dailyversedatas[indexvalue].moringVerseAndBookName,dailyversedatas[indexvalue].chapter_number_mrg-1,dailyversedatas[indexvalue].start_verse_number_mrg-1,dailyversedatas[indexvalue].end_verse_number_mrg-1)

            // An empty verse text skips both drawing and appending, so copy and share leave this
            // part out.
            if(morningplusbook.first.isNotEmpty()){
                // The result replaces the accumulated string. Because the blocks run morning,
                // afternoon, evening, that is the order of parts in the copied and shared text.
                morningPlusAfternoonPlusEvening = morningPlusAfternoonPlusEvening.compainThreeDayPart(
                    mainActivity.resources.getString(R.string.morning_verse),morningplusbook.first,morningplusbook.second)
                PartOfDay(morningplusbook.first, morningplusbook.second,isTabDevice,mainActivity.resources.getString(R.string.morning_verse),false,font = font)
            }
        }
        // Same rule as the morning block: the flag must be 1, and the numbers are shifted to
        // zero-based.
        if(dailyversedatas[indexvalue].aft_verse_enable == 1) {
            var afternoonplusbook = partOfDay_Verse(dailyversedatas[indexvalue].afterNoonVerseAndBookName,dailyversedatas[indexvalue].chapter_number_aft-1,dailyversedatas[indexvalue].start_verse_number_aft-1,dailyversedatas[indexvalue].end_verse_number_aft-1)

            // An empty result leaves this part out of both the screen and the combined text.
            if(afternoonplusbook.first.isNotEmpty()){
                morningPlusAfternoonPlusEvening = morningPlusAfternoonPlusEvening.compainThreeDayPart(mainActivity.resources.getString(R.string.afternoon_verse),afternoonplusbook.first,afternoonplusbook.second)
                PartOfDay(afternoonplusbook.first, afternoonplusbook.second,isTabDevice,mainActivity.resources.getString(R.string.afternoon_verse),false,font = font)
            }

        }
        // Same rule as the morning block, applied to the evening fields.
        if(dailyversedatas[indexvalue].eve_verse_enable == 1) {
            var eveningplusbook =  partOfDay_Verse(dailyversedatas[indexvalue].eveVerseAndBookName,dailyversedatas[indexvalue].chapter_number_eve-1,dailyversedatas[indexvalue].start_verse_number_eve-1,dailyversedatas[indexvalue].end_verse_number_eve-1)

            if(eveningplusbook.first.isNotEmpty()){
                morningPlusAfternoonPlusEvening = morningPlusAfternoonPlusEvening.compainThreeDayPart(mainActivity.resources.getString(R.string.evening_verse),eveningplusbook.first,eveningplusbook.second)
                PartOfDay(eveningplusbook.first, eveningplusbook.second,isTabDevice,mainActivity.resources.getString(R.string.evening_verse),false,font = font)
            }

        }
        // Each of the three buttons has weight 1f, so they split the row width equally.
        Row(modifier = Modifier.fillMaxWidth(),horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,){
            // ALERTCONTENT is set before toast.value turns true, so the message is in place when
            // the toast reacts. The handler also clears adView_BannerAds_popup and sets adchanger
            // to false.
            Button(onClick = {
                utils.CopyText(mainActivity,morningPlusAfternoonPlusEvening)
                utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
                toast.value = true
                adView_BannerAds_popup = null
                adchanger.value = false
            },modifier = Modifier
                .weight(1f)
                .padding(10.dp), colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)) {
                // Phones get a fixed 15 non-scaled sp, and tablets get utils.fontsizefortoppar.
                // The check uses utils.isTabDevice rather than the isTabDevice parameter.
                Text(text =mainActivity.resources.getString(R.string.daily_verse_copy),color=Color.Black, fontSize = if (!utils.isTabDevice(mainActivity)) { getNonScaledSp(15) } else {
                    getNonScaledSp(utils.fontsizefortoppar)
                }, fontFamily = FontFamily(Font(R.font.regular)))
            }
            Button(onClick = {
                scope.launch {
                    // Set before loading starts and cleared only inside the completion callback,
                    // so it stays true until that callback runs.
                    LoadIssueHandler.value = true
                    // ViewModelProvider scoped to the activity returns the same instance on every
                    // click while the activity lives.
                    val viewModel_comman  = ViewModelProvider(mainActivity).get(ViewModel_Comman_Class::class.java)
                    // A new DatabaseHelper is built for bookname with the application context, and
                    // the trailing lambda runs once the book has been fetched.
                    viewModel_comman.getFullBookFromDatabase(mainActivity, DatabaseHelper(mainActivity.applicationContext!!,bookname)){
                            val newbookname_chaptername = bookname
                            // The route carries the book name and entry index. For example, book
                            // "Jean" and index 4 give "full_book/Jean/4".
                            navController.navigate("full_book/${newbookname_chaptername}/${indexvalue}")
                            LoadIssueHandler.value = false
                    }
                }

            },modifier = Modifier
                .weight(1f)
                .padding(10.dp), colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)) {
                Text(text =mainActivity.resources.getString(R.string.daily_verse_read),color=Color.Black, fontSize = if (!utils.isTabDevice(mainActivity)) { getNonScaledSp(15) } else {
                    getNonScaledSp(utils.fontsizefortoppar)
                }, fontFamily = FontFamily(Font(R.font.regular)))
            }
            // contenttest is set before customShare.targetState changes, so the share view reads
            // the current combined text.
            Button(onClick = {
                contenttest = morningPlusAfternoonPlusEvening
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare = null
            },modifier = Modifier
                .weight(1f)
                .padding(10.dp), colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)) {
                Text(text =mainActivity.resources.getString(R.string.daily_verse_share),color=Color.Black, fontSize = if (!utils.isTabDevice(mainActivity)) { getNonScaledSp(15) } else {
                    getNonScaledSp(utils.fontsizefortoppar)
                }, fontFamily = FontFamily(Font(R.font.regular)))
            }
        }
    }


}
