/*
 * Builds the mass reading screen from in-memory lists held in top-level variables. Those lists are
 * filled lazily from shared preferences and refreshed over the network when the cached year or
 * month is missing or tagged with another app version id. MassReadingUI filters today's quotes,
 * the current stage and three groups of readings by date, then chooses among the offline, loading,
 * no-data and content states. MassData renders the first quote and its Bible references as
 * clickable links that open the reader, and the top bar shows a share icon only after readings are
 * found. christianStagesApi and todayReadingApi enqueue Retrofit calls whose callbacks write the
 * shared lists, loaders and request flags, while navigateToMassQuote and navigateToFirstMassQuote
 * store a quote's book and chapter and move to the home route.
 */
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
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.commonComponent.fullScreenLoader
import com.velrovan.bibledarbyenfrancais.view.commonComponent.FullScreenNodataFound
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import java.util.Locale
import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages.stagesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading.todayReading
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.christianStagesApiViewmodel
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.todayReadingApiViewmodel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

// Mass reading screen: top bar, the current Christian stage, today's mass quote and readings,
// with loading, empty and offline states.
@Composable
fun MassReadingUI(controller: NavHostController, activity: MainActivity) {
    // The activity doubles as the Context for every shared-preference read in this screen.
    val context: Context = activity
    val isDarkTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    // In light mode the top bar colour comes from the stored theme string, parsed by
    // android.graphics.Color.parseColor, so it must be a colour string such as "#183779"; dark
    // mode ignores it and uses black.
    val backgroundColor = if (isDarkTheme)  Color.Black else Color(android.graphics.Color.parseColor(
        utils.sharedHelper.getString(context, utils.theme))
    )
    // Starts at -1, becomes 0 when the quote exists but no readings do, and becomes 1 once
    // readings are found. Every callback refuses to move it away from 1, so the share icon (shown
    // only when it is 1) stays visible for the rest of the screen's life.
    var viewItemState by remember { mutableIntStateOf(-1) }
    val localContext = LocalContext.current
    val timeCompanionObject = Calendar.getInstance()
    val dateFormatter = SimpleDateFormat("dd-MM-yyyy")
    // Today's date as day-month-year with two-digit day and month, which must match the format of
    // the date fields compared below.
    val date = dateFormatter.format(timeCompanionObject.timeInMillis)
    // Today's quotes are matched by exact string equality on their date field, so a stored date in
    // any other format never matches.
    val mass = getMassQuotes.filter { it.date.equals(date) }
    // A stage counts as current when getTimeStamp lies inside its range, inclusive at both ends. A
    // stage ending exactly at getTimeStamp still matches, and overlapping stages all pass the
    // filter.
    val christianSeason = getStages.filter { it.startDateTimestamp <= getTimeStamp && getTimeStamp <=it.endDateTimestamp }
    // Readings with bookList "0" are split by is_second_reading into a "0" group and a "1" group.
    val reading = getTodayReadingList.filter { it.date == date && it.bookList == "0" && it.is_second_reading == "0" }
    val reading1 = getTodayReadingList.filter { it.date == date && it.bookList == "0" && it.is_second_reading == "1" }
    // Entries with bookList "1" form a third group whatever their is_second_reading value.
    val reading2 = getTodayReadingList.filter { it.date == date && it.bookList == "1" }
    // Shared with MassData, which passes its value into the verse alert, and with OnboardingLoader
    // drawn over the column.
    val scrollUp = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDarkTheme) Color(0xFF454545) else Color.White)
        ) {
            // The share lambda is remembered per mass list, so it always copies the quote of the
            // current date's first entry.
            MassReadingTopBar(activity, controller, onSetShareContent = remember(mass) {
                {
                    // If today has no quote, contenttest is cleared rather than keeping the
                    // previous day's text.
                    var massQuotes = ""
                    try {
                        if (mass.isNotEmpty())
                            massQuotes = mass[0].mass_quotes
                    } catch (_: Exception) { }
                    contenttest = massQuotes
                }
            }, backgroundColor, viewItemState == 1)
            // The connectivity result is remembered, so it changes only when the Retry callback
            // below writes it again.
            val state = remember { mutableStateOf(checkForInternet(context)) }
            // The offline screen needs all four conditions: no connection, no current stage, no
            // quote for today, and an empty reading list. Any cached data is shown instead, even
            // offline.
            if (!state.value && christianSeason.isEmpty() && mass.isEmpty() && getTodayReadingList.isEmpty())
                // Retry rechecks connectivity; once it returns true this branch is skipped on the
                // next recomposition.
                no_networkstatus(remember(activity) { { state.value = checkForInternet(activity) } })
            else {
                // Composed here, so a Retry that brings the connection back checks the readings
                todayReadingApiCall(activity)
                // The stored list is read only when the saved flag says a list was persisted and
                // the in-memory list is still empty, so later recompositions reuse the loaded
                // list.
                if (utils.sharedHelper.getBoolean(localContext, "checkConditionForMassQuotes") && getMassQuotes.isEmpty())
                    getMassQuotes = utils.sharedHelper.getListForQuotes(context, "MassQuotes") as List<massQuotesData>
                // Only quotes for the current month and current year decide whether a refresh is
                // needed.
                val filteredQuotes = getMassQuotes.filter { it.month == currentMonthIntValue.format(Date(getTimeStamp)) && it.year == thisYear }
                val appVersionId = utils.sharedHelper.getInt(localContext, "APP_VERSION_ID")
                // A request is made while the flag is set and online, and either no quotes exist
                // for this month or none carry the current APP_VERSION_ID. For example, cached
                // quotes tagged 3 with a stored id of 4 trigger a new request. Otherwise the flag
                // is cleared, so no request is made on later recompositions.
                if ((massQuotesApiCall && state.value && filteredQuotes.isEmpty()) || (massQuotesApiCall && state.value && !(filteredQuotes.map { it.appVersionId }.contains(appVersionId))))
                    massQuotesApi(activity)
                else massQuotesApiCall = false
                // Same lazy load as the quotes, but for stages stored under "christianStages".
                if (utils.sharedHelper.getBoolean(localContext, "checkConditionForStages") && getStages.isEmpty())
                    getStages = utils.sharedHelper.getListForStages(context, "christianStages") as List<stagesData>
                // Stages are checked per year only, not per month.
                val filteredStages = getStages.filter { it.year == thisYear }
                // Mirrors the quote rule: online and either no stages for this year or none tagged
                // with the current APP_VERSION_ID.
                if ((stagesApiCall && state.value && filteredStages.isEmpty()) || (stagesApiCall && state.value && !(filteredStages.map { it.appVersionId }.contains(appVersionId))))
                    christianStagesApi(activity)
                else stagesApiCall = false
                // ChristianStages may report a state, but it only lands while readings have not
                // yet been found.
                ChristianStages(christianSeason, remember{ {
                    if (viewItemState != 1)
                        viewItemState = it
                }})
                Spacer(modifier = Modifier.padding(7.dp))
                // Either loader hides the quote and readings behind one full-screen loader.
                if (massLoader.value || readingLoader.value) fullScreenLoader()
                else {
                    // The whole content area becomes a no-data screen only when the quote and all
                    // three reading groups are empty.
                    if (mass.isEmpty() && reading.isEmpty() && reading1.isEmpty() && reading2.isEmpty()) FullScreenNodataFound(screenBackgroundColor = if (isDarkTheme) Color(0xFF454545) else Color.White)
                    else {
                        // MassData reports 1 when today has a quote and 0 when it does not,
                        // subject to the same never-leave-1 rule.
                        MassData(
                            mass, activity, controller, scrollUp,
                            remember { {
                                if (viewItemState != 1)
                                    viewItemState = it
                            }})
                        // With a quote but no readings, a no-data block appears beneath the quote
                        // and the state drops to 0 unless readings were already seen.
                        if (reading.isEmpty() && reading1.isEmpty() && reading2.isEmpty()) {
                            if (viewItemState != 1)
                                viewItemState = 0
                            FullScreenNodataFound(screenBackgroundColor = if (isDarkTheme) Color(0xFF454545) else Color.White)
                        } else {
                            // Setting 1 here is what makes the top bar's share icon appear on the
                            // next recomposition.
                            viewItemState = 1
                                MassPager(activity)
                        }
                    }
                }
            }
        }
        // Placed after the column inside the Box, so the loader draws on top of the whole screen.
        OnboardingLoader(scrollUp, activity)
    }
    // Back first closes an open share sheet. Only when none is open does it leave the screen,
    // unlike the top bar arrow, which always navigates back.
    BackHandler(onBack = remember(controller) { {
        if (customShare.targetState) customShare.targetState = false
        else controller.navigateBack()
        } })
}

/**
 * Shows the first entry's quote, then Bible references for the entries, each opening an alert that
 * can jump to the passage. Book, chapter and verse fields are one-based strings converted to
 * zero-based numbers for lookups. isListSizeStateCheck receives 1 when the list has entries and 0
 * when it is empty.
 */
@Composable
fun MassData(massData: List<massQuotesData>,mainActivity: MainActivity,
                     navHostController: NavHostController,LoadIssueHandler:MutableState<Boolean>,isListSizeStateCheck: (Int) -> Unit) {
    if (massData.isNotEmpty()) {
        isListSizeStateCheck(1)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFFF6F6F6),
                )
                .padding(
                    start = utils.BOPpadding.dp,
                    top = utils.Padding.dp,
                    end = utils.BOPpadding.dp,
                    bottom = utils.Padding.dp
                ),
            contentAlignment = Alignment.TopStart
        )
        {
            // The white card with a rounded border holds the icon, quote and references; its 10dp
            // top padding leaves room for the hash icon box drawn at the card's top edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .border(
                        BorderStroke(
                            1.dp, Color(
                                android.graphics.Color.parseColor("#183779")
                            )
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(
                        start = utils.Padding.dp,
                        top = utils.Padding.dp,
                        end = utils.Padding.dp,
                        bottom = utils.Padding.dp
                    ),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.mass_quotes),
                    contentDescription = "",
                    modifier = Modifier
                        .width((utils.TodayQuotesImageSize + 20).dp),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(Color.Black),
                )
                // Only the first entry's text is shown as the quote, even when several entries
                // exist.
                Text(
                    text = "\" " + massData[0].mass_quotes + " \"",
                    modifier = Modifier
                        .padding(5.dp),
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.MediumFontSize),
                    textAlign = TextAlign.Center
                )

                // Already guaranteed by the outer check, so this block always runs when the card
                // is drawn.
                if (massData.isNotEmpty()){
                    val viewModel: verse_viewModel =
                        ViewModelProvider(mainActivity as ViewModelStoreOwner).get(verse_viewModel::class.java)
                    var verse: List<verse> = emptyList()
                    // With more than one entry, references are laid out two per row in size / 2
                    // rows. With five entries, for example, two rows show indices 0 to 3 and the
                    // fifth is not drawn.
                    if (massData.size != 1) {
                        val size = massData.size / 2
                        var count: Int
                        // count starts at -1 and is raised before use, so it equals i * 2 + i1.
                        // For i = 1 and i1 = 0 it is 2, the same index the click handler computes.
                        count = -1
                        for (i in 0 until size) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            )
                            {
                                //for bottom each row values
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {

                                    for (i1 in 0..1) {
                                        count++
                                        val BibleViewModel =
                                            ViewModelProvider((mainActivity as ViewModelStoreOwner)).get(
                                                com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel::class.java
                                            )
                                        // Book names are looked up by zero-based index, so a
                                        // book_number of "1" reads index 0.
                                        val book_name =
                                            BibleViewModel.getBookname(massData[count].book_number.toInt() - 1)

                                        // Any exception during the lookup, such as a non-numeric
                                        // field failing toInt, leaves verse empty, and that
                                        // entry's reference is then skipped.
                                        try {
                                            // An empty end verse means a single-verse lookup;
                                            // otherwise the range from start to end is fetched.
                                            verse = if (massData[count].end_verse_number == "") {
                                                viewModel.getWithOutEndVers(
                                                    massData[count].book_number.toInt() - 1,
                                                    massData[count].chapter_number.toInt() - 1,
                                                    massData[count].start_verse_number.toInt() - 1
                                                )

                                            } else {
                                                viewModel.getWithEndVers(
                                                    massData[count].book_number.toInt() - 1,
                                                    massData[count].chapter_number.toInt() - 1,
                                                    massData[count].start_verse_number.toInt() - 1,
                                                    massData[count].end_verse_number.toInt() - 1
                                                )

                                            }
                                        } catch (e: Exception) {
                                            verse = emptyList()
                                        }
                                        // It can cause null values if occur, will return empty
                                        if (book_name.isNotEmpty() && massData[count].chapter_number.isNotEmpty() && massData[count].start_verse_number.isNotEmpty() && verse.isNotEmpty()) {


                                            // Numbers are re-parsed for display. For chapter "3",
                                            // start "16" and end "18" the label reads "- <book>
                                            // 3:16-18", and with no end verse it reads "- <book>
                                            // 3:16".
                                            val chapter_number =
                                                massData[count].chapter_number.toInt()
                                            val start_verse_number =
                                                massData[count].start_verse_number.toInt()
                                            val end_verse_number =
                                                if (massData[count].end_verse_number == "") "" else "-" + massData[count].end_verse_number.toInt()

                                            // Each reference takes half the row's width, so the
                                            // two entries of a pair sit side by side.
                                            Text(
                                                text = "- " + book_name + " " + chapter_number + ":" + start_verse_number + end_verse_number,
                                                modifier = Modifier
                                                    .weight(0.5f)
                                                    .noRippleClickable {
                                                        // A click shows the alert for this entry's
                                                        // chapter_id with LoadIssueHandler's value at click
                                                        // time. Its callback opens this passage in the
                                                        // reader (home route, zero-based numbers); the alert
                                                        // gets "Book.Rw<book_number>".
                                                        AlertMessage().alert(
                                                            mainActivity,
                                                            currentDestination = massData[i * 2 + i1].chapter_id,
                                                            LoadIssueHandler.value,
                                                            dataMissing = mainActivity.getString(R.string.massVerseContentIsNotFound),
                                                            "Book.Rw${massData[i * 2 + i1].book_number}",message_id =0,book_name,) {
                                                            navHostController.navigateToHomeScreen((massData[i * 2 + i1].book_number.toInt() - 1).toString(), (chapter_number - 1).toString(), book_name, (start_verse_number - 1).toString())
                                                        }
                                                    },
                                                color = Color.Black,
                                                fontSize = getNonScaledSp(utils.MediumFontSize),
                                                textDecoration = TextDecoration.Underline,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                        // The spacer is added even when an entry's reference was
                                        // skipped, so the pair keeps its spacing.
                                        Spacer(modifier = Modifier.padding(5.dp))
                                    }
                                }
                            }
                        }
                    } else {
                        // A single entry uses the same lookup rules as the paired layout, with
                        // index 0.
                        try {
                            verse = if (massData[0].end_verse_number == "") {
                                viewModel.getWithOutEndVers(
                                    massData[0].book_number.toInt() - 1,
                                    massData[0].chapter_number.toInt() - 1,
                                    massData[0].start_verse_number.toInt() - 1
                                )

                            } else {
                                viewModel.getWithEndVers(
                                    massData[0].book_number.toInt() - 1,
                                    massData[0].chapter_number.toInt() - 1,
                                    massData[0].start_verse_number.toInt() - 1,
                                    massData[0].end_verse_number.toInt() - 1
                                )

                            }
                        } catch (e: Exception) {
                            verse = emptyList()
                        }

                        // to make sure the verse value is available for the verse number and cause crash to freeze the app
                        if (verse.isNotEmpty()) {
                            // The book name is looked up only after the verse exists, so a failed
                            // lookup draws nothing.
                            val BibleViewModel = ViewModelProvider((mainActivity as ViewModelStoreOwner)).get(
                                com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel::class.java
                            )
                            val book_name = BibleViewModel.getBookname(massData[0].book_number.toInt() - 1)

                            // Unlike the paired layout, this reference has no weight and is sized
                            // by its text.
                            Text(
                                text = "- " + book_name + " " + massData[0].chapter_number.toInt() + ":" + massData[0].start_verse_number.toInt() + (if (massData[0].end_verse_number == "") "" else "-" + massData[0].end_verse_number.toInt()),
                                modifier = Modifier
                                    .noRippleClickable {
                                        // The alert is built as in the paired layout, with the
                                        // first entry's chapter_id and book_number.
                                        AlertMessage().alert(
                                            mainActivity,
                                            currentDestination = massData[0].chapter_id,
                                            LoadIssueHandler.value,
                                            dataMissing = mainActivity.getString(R.string.massVerseContentIsNotFound),
                                            "Book.Rw${massData[0].book_number}",message_id =0,book_name,) {
                                            // Opens the reader at zero-based book, chapter and
                                            // start verse, matching the paired layout's
                                            // navigation.
                                            navHostController.navigateToHomeScreen((massData[0].book_number.toInt() - 1).toString(), (massData[0].chapter_number.toInt() - 1).toString(), book_name, (massData[0].start_verse_number.toInt() - 1).toString())
                                        }
                                    },
                                color = Color.Black,
                                fontSize = getNonScaledSp(utils.MediumFontSize),
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                }


            }
            // The gradient box behind the hash icon sits 35dp from the start, over the card's top
            // border.
            Box(
                modifier = Modifier
                    .padding(start = 35.dp)
                    .size(utils.IconSize.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFF6F6F6),
                                Color.White
                            )
                        )
                    ),

                contentAlignment = Alignment.Center
            )
            {
                Icon(
                    painter = painterResource(id = R.drawable.hash),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(utils.IconSize.dp),
                    tint = Color.Black
                )

            }

        }
        // The spacer separates the card from the readings below it.
        Spacer(modifier = Modifier.padding(7.dp))

    }else{
        // An empty list reports 0, and nothing is drawn.
        isListSizeStateCheck(0)
    }

}

// Helpers that open a mass quote on the home screen and the top bar of the mass
// reading screen, along with the shared state they use.

var formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

/**
 * The chosen entry's index is groupIndex + 2 * index, matching two entries per row. groupIndex 1
 * with index 2 gives 5. Every failure (a bad cast, an index out of range or a non-numeric field)
 * is caught and printed. Writes made before the failure stay in place and no navigation happens.
 */
fun navigateToMassQuote(
    listForMassData: List<Any>, index: Int, groupIndex: Int, activity: MainActivity, navigateToHome: MutableState<Boolean>,
    navController: NavHostController, searchQuery: String?
) {
    try {
        // Both back markers are set before navigating, so the home screen can tell it was reached
        // from the mass reading screen.
        backScreenName = "massReading"
        backCondition = "massReading"

        val nextIndex =
            groupIndex + (index + index)
        // Stored chapter and book values are zero-based, one less than the entry's fields.
        utils.libearyChapterNo = (listForMassData[nextIndex] as massQuotesData).chapter_number.toInt() - 1
        utils.sharedHelper.putInt(
            activity,
            utils.booknum_key,
            (listForMassData[nextIndex] as massQuotesData).book_number.toInt() - 1
        )
        utils.sharedHelper.putInt(
            activity,
            utils.chapternum,
            (listForMassData[nextIndex] as massQuotesData).chapter_number.toInt() - 1
        )
        // The flag is written both to preferences and to the caller's state, so the home screen
        // reacts in the current session and after a reload.
        utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", true)
        navigateToHome.value = true
        // A null searchQuery reaches the route as the text "null" through toString.
        navController.navigateToHomeScreen(
            ((listForMassData[nextIndex]) as massQuotesData).book_number.toInt()
                .minus(1)
                .toString(),
            ((listForMassData[nextIndex]) as massQuotesData).chapter_number.toInt()
                .minus(1).toString(),
            searchQuery.toString(),
            ((listForMassData[nextIndex]) as massQuotesData).start_verse_number.toInt()
                .minus(1).toString(),
        ) {
            // popUpTo(0) pops entries from the back stack while the home destination is opened.
            popUpTo(0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses the list's first entry with the same writes as navigateToMassQuote, but without a try
 * block, so a bad cast or non-numeric field throws to the caller.
 */
fun navigateToFirstMassQuote(
    listForMassData: List<Any>, activity: MainActivity, navigateToHome: MutableState<Boolean>,
    navController: NavHostController, searchQuery: String?
) {

    backScreenName = "massReading"
    backCondition = "massReading"
    // chapter_number must be numeric, or toInt throws before any state is written.
    val chapterNo = (listForMassData[0] as massQuotesData).chapter_number.toInt()
    val onetimeshowhomescreen = true
    utils.libearyChapterNo = chapterNo - 1

    utils.sharedHelper.putInt(
        activity,
        utils.booknum_key,
        (listForMassData[0] as massQuotesData).book_number.toInt() - 1
    )
    utils.sharedHelper.putInt(
        activity,
        utils.chapternum,
        (listForMassData[0] as massQuotesData).chapter_number.toInt() - 1
    )
    utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", onetimeshowhomescreen)
    navigateToHome.value = onetimeshowhomescreen

    utils.libearyChapterNo = chapterNo - 1

    navController.navigateToHomeScreen(
        ((listForMassData[0]) as massQuotesData).book_number.toInt()
            .minus(1)
            .toString(),
        ((listForMassData[0]) as massQuotesData).chapter_number.toInt()
            .minus(1).toString(),
        if (searchQuery.isNullOrEmpty()) "Empty" else searchQuery,
        ((listForMassData[0]) as massQuotesData).start_verse_number.toInt()
            .minus(1).toString(),
    ) {
        popUpTo(0)
    }
}

/**
 * The top bar shows a back arrow, the localized "mass" title and, only when computedTimeHeader is
 * true, a share icon.
 */
@Composable
fun MassReadingTopBar(
    mainActivity: MainActivity, navHostController: NavHostController, onSetShareContent: () -> Unit, iconsBackgroundColor: Color,
    computedTimeHeader: Boolean
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(iconsBackgroundColor)
        .padding(utils.BOPpadding.dp), contentAlignment = Alignment.TopStart
    )
    {

        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .noRippleClickable {

                    // The arrow always navigates back, even when a share sheet is open.
                    navHostController.navigateBack()
                },
            tint = Color.White
        )

        val mass = mainActivity.resources.getString(R.string.mass)

        Text(
            text = mass,
            modifier = Modifier
                .align(alignment = Alignment.TopCenter),
            color = Color.White,
            fontSize = (utils.headingSize).getNonScaledSp(),
            fontWeight = FontWeight.Bold,
        )


        // The caller passes true only after readings are found, so nothing can be shared before
        // then.
        if (computedTimeHeader) {

            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "",
                modifier = Modifier
                    .size(utils.IconSize.dp)
                    .align(alignment = Alignment.TopEnd)
                    .noRippleClickable {
                        // The share content is written into contenttest before the sheet opens, so
                        // the sheet reads the current quote.
                        onSetShareContent()
                        customShare.targetState = true
                    },
                tint = Color.White
            )
        }

    }
}

/**
 * Holds the body of the last stages response and is overwritten on each successful response.
 */
var apiStagesData: stagesApiData? = null
var apiTodayReadingData: todayReading? = null
/**
 * Rebuilt from scratch for each successful stages response, then persisted under
 * "christianStages".
 */
var stagesList: ArrayList<stagesData> = arrayListOf()
/**
 * The in-memory stage list filtered by MassReadingUI; it is reloaded from preferences after a
 * successful fetch.
 */
var getStages: List<stagesData> = arrayListOf()
var readingList: ArrayList<reading?> = arrayListOf()
/**
 * Cleared when a today-reading request fails.
 */
var dailyCalLoader: MutableState<Boolean> = mutableStateOf(false)

@SuppressLint("MutableCollectionMutableState")

@Composable
fun christianStagesApi(mainActivity: MainActivity){
    stagesApiCall=false
    val context= LocalContext.current
    // The loader stays on until a response or failure clears it, and MassReadingUI shows a
    // full-screen loader for that time.
    loaderForStages.value = true
    val apiStagesViewModel: christianStagesApiViewmodel =
        ViewModelProvider(mainActivity).get(christianStagesApiViewmodel::class.java)
    val versionId = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
    // A missing language code is sent as an empty string.
    val languageCode = utils.sharedHelper.getString(
        mainActivity,
        "LanguageCode"
    ) ?: ""

    try {
        val getStagesCall = apiStagesViewModel.getChristianStages(thisYear, languageCode, "$versionId")
        // The call is enqueued, so the callbacks below run later and only update shared state.
        getStagesCall?.enqueue(object : retrofit2.Callback<stagesApiData> {
            override fun onResponse(
                call: Call<stagesApiData>,
                response: Response<stagesApiData>
            ) {
                try {
                    // An unsuccessful HTTP status turns off the loader and the flag without
                    // touching cached stages.
                    if (!response.isSuccessful) {
                        loaderForStages.value = false
                        stagesApiCall = false
                    } else {
                        apiStagesData = response.body()
                        // Only a result of "1" is treated as data; any other value turns off the
                        // loader and the flag.
                        if (apiStagesData?.result == "1") {
                            var stagesData: stagesData
                            apiStagesData?.data.let {
                                // The list is emptied before rebuilding, so stages from an earlier
                                // response do not pile up.
                                stagesList.clear()
                                apiStagesData?.data?.forEachIndexed { Index, element ->
                                    apiStagesData?.data.let { it1 ->
                                        it1?.let {
                                            // Each stage is tagged with this year and the current
                                            // app version id, which the refresh check in
                                            // MassReadingUI compares. formatter formats the start
                                            // and end dates as day-month-year, which
                                            // SimpleDateFormat supports for Date or Number values.
                                            stagesData = stagesData(
                                                id = element.id,
                                                start_date = element.start_date,
                                                sStartDateName = formatter.format(element.start_date),
                                                end_date = element.end_date,
                                                sEndDateName = formatter.format(element.end_date),
                                                stages_name = element.stages_name,
                                                color = element.color,
                                                language_code = element.language_code,
                                                version_id = element.version_id,
                                                stagesYear =  thisYear,
                                                appVersionId = versionId
                                            )
                                            stagesList!!.add(stagesData)
                                        }
                                    }
                                    if (apiStagesData?.data?.isNotEmpty() == true) {
                                        loaderForStages.value = false
                                        // Preferences are written only after the last element has
                                        // been added, so the stored list is always complete.
                                        if (Index == apiStagesData?.data!!.size.minus(1)) {
                                            utils.sharedHelper.putBoolean(
                                                context,
                                                "checkConditionForStages",
                                                true
                                            )
                                            utils.sharedHelper.setListsForStages(stagesList, context, "christianStages")
                                        }
                                    }
                                }
                            }
                            // If the flag is set, whether now or by an earlier run, the in-memory
                            // list is reloaded from preferences so the screen sees the saved
                            // stages.
                            if (utils.sharedHelper.getBoolean(context, "checkConditionForStages")) {
                                getStages =
                                    utils.sharedHelper.getListForStages(
                                        mainActivity,
                                        "christianStages"
                                    ) as List<stagesData>
                            }

                        } else {
                            loaderForStages.value = false
                            stagesApiCall = false
                        }
                    }
                }catch (s:java.net.SocketTimeoutException){
                    s.printStackTrace()
                }catch (s:java.net.SocketException){
                    s.printStackTrace()
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

            // On failure only the loader is turned off; stagesApiCall was already cleared before
            // the request.
            override fun onFailure(call: Call<stagesApiData>, t: Throwable) {
                loaderForStages.value = false
            }
        })
    }catch (s:java.net.SocketTimeoutException){
        s.printStackTrace()
    }catch (s:java.net.SocketException){
        s.printStackTrace()
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * Requests today's readings for this year and the given month, with the stored language code and
 * app version id. A successful body is stored in apiTodayReadingData and then processed by the
 * block that todayReadingBlock returns, launched in the view model's scope.
 */
@Composable
fun todayReadingApi(mainActivity: MainActivity, month:String) {
    val context= LocalContext.current
    val apiTodayReadingViewModel: todayReadingApiViewmodel =
        ViewModelProvider(mainActivity).get(todayReadingApiViewmodel::class.java)
    val versionId = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
    val languageCode = utils.sharedHelper.getString(
        mainActivity,
        "LanguageCode"
    ) ?: ""
    try {
        val getTodayReadingCall = apiTodayReadingViewModel.getTodayReading(
            thisYear,
            month,
            languageCode,
            "$versionId"
        )
        getTodayReadingCall.enqueue(object : retrofit2.Callback<todayReading> {
            override fun onResponse(
                call: Call<todayReading>,
                response: Response<todayReading>
            ) {
                try {
                    // An unsuccessful status returns without changing any loader or flag.
                    if (!response.isSuccessful) {
                        return
                    }

                    apiTodayReadingData = response.body()
                    // The block runs in viewModelScope, so it is tied to the view model rather
                    // than to this composable.
                    apiTodayReadingViewModel.viewModelScope.launch(block = todayReadingBlock(context,mainActivity,versionId))

                }
                catch (s:java.net.SocketTimeoutException){
                    s.printStackTrace()
                }catch (s:java.net.SocketException){
                    s.printStackTrace()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            // On failure both dailyCalLoader and todayReadingApiCall are set to false.
            override fun onFailure(call: Call<todayReading>, t: Throwable) {
                dailyCalLoader.value = false
                todayReadingApiCall = false
            }
        })
    }catch (s:java.net.SocketTimeoutException){
        s.printStackTrace()
    }catch (s:java.net.SocketException){
        s.printStackTrace()
    }catch (e:Exception){
        e.printStackTrace()
    }
}
