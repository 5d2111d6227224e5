package com.velrovan.bibledarbyenfrancais

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.homeViewModel
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.AutoPopupStates
import com.velrovan.bibledarbyenfrancais.view.home.autoPopupShow
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Videoviewable
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel

// Deep link of a notification that opens the daily verse
const val dailyverse = "dailyverse"

// Toast message stored when a notified chapter cannot be loaded
const val notside = "The chapter is not available"

// Screens a popup button opens: the daily verse, the chapter in the reader, or the videos
enum class appScreen(val screen: String) {
    DailyverseRoute(Screen.daily_verse.route),
    PlayVersePlayer(Screen.home.route + "/null /null /null /null"),
    VideoDemoClass(Screen.videoshow.route)
}

// Book, chapter and audio file ("book_chapter_verse.mp3") of the verse a popup opened
val booknumbergloballyL = mutableIntStateOf(1)
val chapternumgloballyL = mutableIntStateOf(1)
var verseUrl = ""

// Which popup opened the reader: "1" the daily verse, "33" a notification
var readActivity = ""

// Reference line and text of the daily verse shown above the chapter
var chapter_holder = ""
var dailyverse_holder = ""

// Opens the verse sheet of the reader
val bottomnavigationsheetstate = mutableStateOf(false)

// Morning items listed after a daily verse is shared
object listofValues {
    val listofMorning: List<String> = emptyList()
}
var listofvideo: List<String> = emptyList()
var item: List<String> = emptyList()

// The book chosen from a popup, named from the stored book list
object bibleViewModels {
    var selectedbooknumberOfList = 1
    var bookName = ""
    var listOfbiblebook: List<BibleBookName> = emptyList()
}

class BibleBookName(val book_number: Int, val book_name: String)

// A notification or daily verse kept in the local notification list
data class notificationClassStoredObject(
    val notificationTitle: String,
    val notificationDec: String,
    val bookNumber: String,
    val chapterNumber: String,
    val verseNumber: String
)

// A shared daily verse as kept for the popup
data class popupimageEntity(
    val verse: String,
    val bookNumber: String,
    val chapterNumber: String,
    val verseNumber: String,
    val bookDetails: String,
    val title: String,
    val image: String,
    val description: String
)

// Colour of the festival popup's top strip; no strip while null
var foregroundcolor: Int? = null

// True when today has a second festival
var secondFestival = false

// Sends the user from the festival popup to the festival calendar
@Composable
fun GoToMyFestivals(modifier: Modifier, columnScope: ColumnScope) {
    TextButton(
        onClick = {
            autoPopupShow = AutoPopupStates.CLOSE
            utils.navControllerrs?.navigate(Screen.CalendarScreen.route) { launchSingleTop = true }
        },
        modifier = modifier,
        shape = RoundedCornerShape(10.dp)
    ) {
        Text(text = "My Festivals", fontFamily = Poppins, color = Color.Black)
    }
}

// Body of the saved-verse alert: the popup image, closed with the theme-coloured button
@Composable
fun myWebContent(
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel,
    color: Int,
    startAnimation: MutableState<Boolean>,
    EnableDisablesSaveButton: (() -> Unit)?
) {
    androidx.compose.foundation.layout.Column {
        imagechangeforAlert(Modifier.weight(1f), mainActivity, popupImageViewmodelObj)
        TextButton(
            onClick = {
                startAnimation.value = false
                EnableDisablesSaveButton?.invoke()
            },
            modifier = Modifier.padding(10.dp)
        ) {
            Text(text = mainActivity.getString(R.string.ok), color = Color(color), fontFamily = Poppins)
        }
    }
}

// Marks that the reader was opened from a notification, at this book and chapter
var throughNotfication = false

fun setthroughNotfication(fromNotification: Boolean, bookNumber: Int, chapterNumber: Int) {
    throughNotfication = fromNotification
    booknumbergloballyL.intValue = bookNumber
    chapternumgloballyL.intValue = chapterNumber
}

// The home view model as the daily verse popup reaches it
val HomeViewModelL: homeViewmodel? get() = homeViewModel

// The daily verse popup's "Share Verse": the reader's share sheet, with the verse and its reference
fun homeViewmodel.toggleCard(toggle: Int, show: Boolean, type: String, bookNumber: Int, chapterNumber: Int, versenumber: Int, iteam: String) {
    contenttest = "$dailyverse_holder \n $chapter_holder"
    bitmaptest = null
    customShare.targetState = show
}

// Banner the home screen shows after a notification, and whether its switch is on
var singleBanner = ""
var appoveDisApprovedSwitch = false

fun homeViewmodel.singleBannerNotification(banner: String) {
    singleBanner = banner
}

fun homeViewmodel.setAppoveDisApprovedSwitch(value: Boolean) {
    appoveDisApprovedSwitch = value
}

// Notifications and daily verses opened from a popup, newest last
val notificationStoredList = mutableListOf<notificationClassStoredObject>()

fun Videoviewable.updateNotificationList(item: notificationClassStoredObject) {
    notificationStoredList.add(item)
}

// The daily verse last shared from its popup
var sharedDailyVerse: popupimageEntity? = null

fun popupimageEntity_viewmodel.firstItem(item: popupimageEntity): popupimageEntity {
    sharedDailyVerse = item
    return item
}
