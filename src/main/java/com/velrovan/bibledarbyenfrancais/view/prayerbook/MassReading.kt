package com.velrovan.bibledarbyenfrancais.view.prayerbook

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.OnboardingLoader
import com.velrovan.bibledarbyenfrancais.view.setContenttest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.commonComponent.fullScreenLoader
import com.velrovan.bibledarbyenfrancais.view.commonComponent.FullScreenNodataFound
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// Mass reading screen: top bar, the current Christian stage, today's mass quote and readings,
// with loading, empty and offline states.
@Composable
fun MassReadingUI(controller: NavHostController, activity: MainActivity) {
    val context: Context = activity
    val isDarkTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    val backgroundColor = if (isDarkTheme)  Color.Black else Color(android.graphics.Color.parseColor(
        utils.sharedHelper.getString(context, utils.theme))
    )
    // -1 until a section reports in. Once set to 1 (readings shown) it never goes back, because
    // every writer but the readings branch checks for 1 first.
    var viewItemState by remember { mutableIntStateOf(-1) }
    val localContext = LocalContext.current
    val timeCompanionObject = Calendar.getInstance()
    // Zero-padded day-month-year, compared as exact strings with the date field of quotes and
    // readings. Any other pattern would match nothing.
    val dateFormatter = SimpleDateFormat("dd-MM-yyyy")
    val date = dateFormatter.format(timeCompanionObject.timeInMillis)
    val mass = getMassQuotes.filter { it.date.equals(date) }
    // Both bounds are inclusive, so a stage is current on its first and its last timestamp.
    val christianSeason = getStages.filter { it.startDateTimestamp <= getTimeStamp && getTimeStamp <=it.endDateTimestamp }
    // Three reading groups: bookList "0" with is_second_reading "0", bookList "0" with "1", and
    // any bookList "1".
    val reading = getTodayReadingList.filter { it.date == date && it.bookList == "0" && it.is_second_reading == "0" }
    val reading1 = getTodayReadingList.filter { it.date == date && it.bookList == "0" && it.is_second_reading == "1" }
    val reading2 = getTodayReadingList.filter { it.date == date && it.bookList == "1" }
    val scrollUp = remember { mutableStateOf(false) }
    todayReadingApiCall(activity)
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDarkTheme) Color(0xFF454545) else Color.White)
        ) {
            MassReadingTopBar(activity, controller, onShare = remember(mass) {
                {
                    var massQuotes = ""
                    try {
                        // With no quote for today the shared text is empty.
                        if (mass.isNotEmpty())
                            massQuotes = mass[0].mass_quotes
                    } catch (_: Exception) { }
                    setContenttest(massQuotes)
                }
            }, backgroundColor, viewItemState == 1)
            val state = remember { mutableStateOf(checkForInternet(context)) }
            // The offline screen appears only when there is no connection and nothing at all is in
            // memory. Retry only rechecks connectivity.
            if (!state.value && christianSeason.isEmpty() && mass.isEmpty() && getTodayReadingList.isEmpty())
                no_networkstatus(remember(activity) { { state.value = checkForInternet(activity) } })
            else {
                // Cached quotes are read only when the flag is set and memory is empty, so a fresh
                // in-memory list is never overwritten.
                if (utils.sharedHelper.getBoolean(localContext, "checkConditionForMassQuotes") && getMassQuotes.isEmpty())
                    getMassQuotes = utils.sharedHelper.getListForQuotes(context, "MassQuotes") as List<massQuotesData>
                val filteredQuotes = getMassQuotes.filter { it.month == currentMonthIntValue.format(Date(getTimeStamp)) && it.year == thisYear }
                val appVersionId = utils.sharedHelper.getInt(localContext, "APP_VERSION_ID")
                // Fetch while online when this month and year has no quotes or none for the stored
                // app version. Otherwise the flag is cleared so recomposition does not refetch.
                if ((massQuotesApiCall && state.value && filteredQuotes.isEmpty()) || (massQuotesApiCall && state.value && !(filteredQuotes.map { it.appVersionId }.contains(appVersionId))))
                    massQuotesApi(activity)
                else massQuotesApiCall = false
                if (utils.sharedHelper.getBoolean(localContext, "checkConditionForStages") && getStages.isEmpty())
                    getStages = utils.sharedHelper.getListForStages(context, "christianStages") as List<stagesData>
                val filteredStages = getStages.filter { it.year == thisYear }
                // Same rule for stages, keyed on the year only.
                if ((stagesApiCall && state.value && filteredStages.isEmpty()) || (stagesApiCall && state.value && !(filteredStages.map { it.appVersionId }.contains(appVersionId))))
                    christianStagesApi(activity)
                else stagesApiCall = false
                ChristianStages(christianSeason, remember{ {
                    if (viewItemState != 1)
                        viewItemState = it
                }})
                Spacer(modifier = Modifier.padding(7.dp))
                if (massLoader.value || readingLoader.value) fullScreenLoader()
                else {
                    if (mass.isEmpty() && reading.isEmpty() && reading1.isEmpty() && reading2.isEmpty()) FullScreenNodataFound(screenBackgroundColor = if (isDarkTheme) Color(0xFF454545) else Color.White)
                    else {
                        MassData(
                            mass, activity, controller, scrollUp,
                            remember { {
                                if (viewItemState != 1)
                                    viewItemState = it
                            }})
                        // Mass data exists but no readings, so report 0 unless readings already
                        // set 1.
                        if (reading.isEmpty() && reading1.isEmpty() && reading2.isEmpty()) {
                            if (viewItemState != 1)
                                viewItemState = 0
                            FullScreenNodataFound(screenBackgroundColor = if (isDarkTheme) Color(0xFF454545) else Color.White)
                        } else {
                            // Setting 1 makes the top bar's last argument true.
                            viewItemState = 1
                                MassPager(activity)
                        }
                    }
                }
            }
        }
        OnboardingLoader(scrollUp, activity)
    }
    BackHandler(onBack = remember(controller) { {
        // Back first closes an open share panel and navigates back only when none is open.
        if (customShare.targetState) customShare.targetState = false
        else controller.navigateBack()
        } })
}
