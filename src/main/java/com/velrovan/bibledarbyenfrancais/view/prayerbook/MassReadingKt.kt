package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages.stagesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.massQuotes.massQuotesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading.todayReading
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.current_year_format
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.calendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private var apiMassQuotesData: massQuotesApiData? = null

private var apiStagesData: stagesApiData? = null

private var apiTodayReadingData: todayReading? = null

/**
 * Compose state, so readers recompose when it changes.
 */
var loaderForStages = mutableStateOf(false)

var nowCalendar = Calendar.getInstance()

/**
 * Formatted once when these top-level values initialise, so it keeps that year even if the app
 * stays open into a new one.
 */
var thisYear = current_year_format.format(nowCalendar.timeInMillis)

/**
 * Read once at initialisation; later changes to calendar do not update it.
 */
var getTimeStamp = calendar.timeInMillis

var massLoader = mutableStateOf(false)
var getTodayReadingList = listOf<reading>()

/**
 * Gives a two-digit month, e.g. March as "03".
 */
var currentMonthIntValue = SimpleDateFormat("MM", Locale.getDefault())

var massQuotesApiCall = true

var stagesApiCall = true

var backCondition = "PrayerHome"

var backScreenName = "bible"

@Composable
fun MassReading(navHostController: NavHostController, mainActivity: MainActivity) {
    CustomShare(null, "", contenttest, {
        MassReadingUI(
            navHostController,
            mainActivity
        )
    }, mainActivity)
}
