/*
 * Renders the reading-plans screen that lists finished plans. It has a top bar, a bottom tab bar
 * shared with the active and new plans screens, and two modal dialogs. Rows come from the
 * activity-scoped view model's completedPlanDetails list; each row is drawn by CompletedPlanCard
 * through the layout chooser PlanStausUI. A card stores its plan's timestamp in the file-level
 * timestamp variable and raises one of two MutableState flags owned by completedPlans, and the
 * open dialog then looks the plan up again by that timestamp. Restarting copies every stored row
 * of a plan under a fresh timestamp and fills top-level state that is handed to alertdialogue,
 * while getTimeAgo builds each card's relative-age label.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.graphics.Color
import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CustomTextField
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.clearStackupTo
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isTabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.screenHandling_variableForReadingPlans
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Timestamp of the plan row that the last card action pointed at; it is the only link between a
 * card and the dialogs, which read it through getTimestamp each time they compose. Being a plain
 * var rather than Compose state, changing it alone does not trigger a recomposition.
 */
private var timestamp :Long = 0

/**
 * Both dialogs use this to find the selected plan row; it returns 0 until a card has set it.
 */
fun getTimestamp() : Long{
    return timestamp
}

/**
 * Card click handlers call this with item.timestamp in the same handler that raises a dialog flag,
 * so the dialog sees the new value on its next composition whatever the order of the two
 * assignments.
 */
fun setTimestamp(newTimestamp : Long){
    timestamp = newTimestamp
}


/**
 * Builds the screen from the view model's lists and owns the two dialog flags that every card
 * shares. Theme colors are read again from sharedHelper on every composition, so a changed
 * preference shows on the next recomposition.
 */
@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    // In light mode the saved theme string is parsed, falling back to a fixed hex when it is null
    // or empty; dark mode uses another fixed hex. The result colors the top bar, the selected tab
    // in light mode, and the headers and buttons of both dialogs.
    val statuebarColor = if (!sharedHelper.getBoolean(
            mainActivity, dark)){
        val themeColor: String? = sharedHelper.getString(mainActivity, theme)
        if (themeColor == null || themeColor.isEmpty()) Color.parseColor("#3e54af")
        else Color.parseColor(sharedHelper.getString(mainActivity, theme))
    }else Color.parseColor("#000000")


    // Shows the plan-days dialog; a card's notes icon sets it, and only that dialog's OK or Cancel
    // buttons clear it, because its onDismissRequest is empty.
    val opendialogue = remember {
        mutableStateOf(false)
    }

    // Shows the restart confirmation; a card's refresh button sets it when ifThePlanisInActive
    // returns true, and either of the dialog's buttons clears it.
    val restartplan = remember {
        mutableStateOf(false)
    }

    // Scoped to the activity, so this view-model instance and its lists are the same ones any
    // other screen gets from ViewModelProvider with mainActivity for this class.
    val viewModel = ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    val completedPlans = viewModel.completedPlanDetails

    // The Box lets the tab bar card overlay the bottom of the column through align(BottomCenter)
    // instead of taking space inside it.
    Box(modifier = Modifier) {

        Column(modifier = Modifier
            .fillMaxSize()
            .background(if (sharedHelper.getBoolean(
                    mainActivity,
                    dark
                )
            ) ComposeColor(
                Color.parseColor("#454545")
            ) else ComposeColor.White)) {
            TopAppBar(modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(), backgroundColor = ComposeColor(statuebarColor), elevation = 0.dp, content = {
                Box(modifier = Modifier.fillMaxSize()){
                    IconButton(onClick = {
                        navController.navigateBack()
                    },
                        modifier = Modifier.align(Alignment.CenterStart)) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "",
                            tint = ComposeColor.White
                        )
                    }

                    Text(
                        text = mainActivity.getString(R.string.completedplans),
                        modifier = Modifier.align(Alignment.Center),
                        color =  ComposeColor.White,
                        fontSize = getNonScaledSp(fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                    )

                    // Resets the top-level searchvalue before opening the search screen;
                    // launchSingleTop keeps repeated taps from stacking copies of that route.
                    IconButton(onClick = {
                        searchvalue = ""
                        navController.navigate(Screen.readingplansearchScreen.route) {
                            launchSingleTop = true
                        }
                    },
                            modifier = Modifier.align(Alignment.CenterEnd)) {
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = "",
                                tint = ComposeColor.White
                            )
                    }
                }

            })

            // A null or empty list shows the centred empty message instead of the list.
            if(!completedPlans.isNullOrEmpty()){
                // PlanStausUI passes an index that the card ignores; every card shares the same
                // two dialog flags and the same view model.
                PlanStausUI(mainActivity = mainActivity, getAllplan = completedPlans) { index, item ->
                    CompletedPlanCard(mainActivity, item, opendialogue, restartplan, viewModel)
                }
            }else{
                Column(modifier  = Modifier.fillMaxSize().background(if (sharedHelper.getBoolean(
                        mainActivity,
                        dark
                    )
                ) ComposeColor(
                    Color.parseColor("#454545")
                ) else ComposeColor.White), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = mainActivity.getString(R.string.no_completed_plan_is_here), color = if(sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black, fontSize = getNonScaledSp(20), fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                        Font(R.font.regular)
                    ))
                }
            }

        }

        // The tab bar is drawn only when allplan holds at least one row; with none, the screen has
        // no tab bar.
        val allplan = viewModel.allplan
        if(!allplan.isNullOrEmpty()){
            // Nav options shared by all three tabs: clearStackupTo is called with the
            // completed-plans route and true, and launchSingleTop stops a duplicate destination
            // from being added.
            val clearStack: NavOptionsBuilder.() -> Unit = {
                clearStackupTo(Screen.completedPlans.route, true)
                launchSingleTop = true
            }
            // The bar is 100dp tall on tablets and 70dp on phones; its background is one fixed hex
            // in light mode and the same hex as the page background in dark mode.
            Card(modifier = Modifier
                .fillMaxWidth()
                .height(if (isTabDevice(mainActivity))  100.dp else 70.dp)
                .align(alignment = Alignment.BottomCenter),
                backgroundColor = ComposeColor(Color.parseColor(if(!sharedHelper.getBoolean(mainActivity,
                    dark)) "#cce9ff" else "#454545" ))) {
                Row(modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = if (isTabDevice(mainActivity)) 9.dp else 3.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {

                    // Each tab is disabled while screenHandling_variableForReadingPlans already
                    // equals its route, so tapping the current tab does nothing. Nothing in this
                    // file assigns that variable, so the value left by another screen decides
                    // which tab is disabled and highlighted.
                    Column(modifier = Modifier.clickable(enabled = screenHandling_variableForReadingPlans != Screen.activePlanScreen.route) {
                        navController.navigate(Screen.activePlanScreen.route, clearStack)
                    }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        // Tint rule used by every tab icon and label: the current tab takes the
                        // saved theme color in dark mode and statuebarColor in light mode, and the
                        // other tabs are white in dark mode and black in light mode. Example: in
                        // light mode on the new plans route, only the middle tab takes
                        // statuebarColor.
                        Icon(
                            painter = painterResource(id = R.drawable.active_plans),
                            contentDescription = "",
                            modifier = Modifier.size(25.dp),
                            tint = if (screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(Color.parseColor(sharedHelper.getString(mainActivity, theme)))
                            else if (screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(statuebarColor)
                            else if (sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black,
                        )
                        Text(
                            text =  mainActivity.getString(R.string.activeplans),
                            modifier = Modifier.padding(1.dp),
                            color = if (screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(Color.parseColor(sharedHelper.getString(mainActivity, theme)))
                            else if (screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(statuebarColor)
                            else if (sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black,
                            fontSize = if(isTabDevice(mainActivity)) getNonScaledSp(15) else getNonScaledSp(12),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                    }

                    Column(modifier = Modifier.clickable(enabled = screenHandling_variableForReadingPlans != Screen.readingplanshome.route) {
                        navController.navigate(Screen.readingplanshome.route, clearStack)
                    }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            painter = painterResource(id = R.drawable.new_plans),
                            contentDescription = "",
                            modifier = Modifier.size(25.dp),
                            tint = if (screenHandling_variableForReadingPlans == Screen.readingplanshome.route && sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(Color.parseColor(sharedHelper.getString(mainActivity, theme)))
                            else if (screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(statuebarColor)
                            else if (sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black,
                        )
                        Text(
                            text = mainActivity.getString(R.string.newplans),
                            modifier = Modifier.padding(1.dp),
                            color = if (screenHandling_variableForReadingPlans == Screen.readingplanshome.route && sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(Color.parseColor(sharedHelper.getString(mainActivity, theme)))
                            else if (screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(statuebarColor)
                            else if (sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black,
                            fontSize = if(isTabDevice(mainActivity)) getNonScaledSp(15) else getNonScaledSp(12),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                    }

                    Column(modifier = Modifier.clickable(enabled = screenHandling_variableForReadingPlans != Screen.completedPlans.route){
                        navController.navigate(Screen.completedPlans.route, clearStack)
                    }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        // Unlike the other two tabs, this dark-mode branch falls back to the fixed
                        // hex when the saved theme string is null or empty, the same fallback used
                        // by statuebarColor.
                        Icon(
                            painter = painterResource(id = R.drawable.completed_plan),
                            contentDescription = "",
                            modifier = Modifier.size(25.dp),
                            tint = if (screenHandling_variableForReadingPlans == Screen.completedPlans.route && sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(Color.parseColor(sharedHelper.getString(mainActivity, theme).takeUnless { it.isNullOrEmpty() } ?: "#3e54af"))
                            else if (screenHandling_variableForReadingPlans == Screen.completedPlans.route && !sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(statuebarColor)
                            else if (sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black,
                        )
                        // Only this label sets letter spacing: 1 on phones and 2 on tablets.
                        Text(
                            text =  mainActivity.getString(R.string.completedplans),
                            modifier = Modifier.padding(1.dp),
                            color = if (screenHandling_variableForReadingPlans == Screen.completedPlans.route && sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(Color.parseColor(sharedHelper.getString(mainActivity, theme).takeUnless { it.isNullOrEmpty() } ?: "#3e54af"))
                            else if (screenHandling_variableForReadingPlans == Screen.completedPlans.route && !sharedHelper.getBoolean(mainActivity, dark)) ComposeColor(statuebarColor)
                            else if (sharedHelper.getBoolean(mainActivity, dark)) ComposeColor.White else ComposeColor.Black,
                            fontSize = if(isTabDevice(mainActivity)) getNonScaledSp(15) else getNonScaledSp(12),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            letterSpacing = if (!isTabDevice(mainActivity)) getNonScaledSp(1) else getNonScaledSp(2)
                        )
                    }
                }
            }
        }

    }



    // Plan-days dialog; on each recomposition it reads and writes the plan row found through
    // getTimestamp().
    if (opendialogue.value) {
    AlertDialog(onDismissRequest = {
    },
        buttons = {
            Card(
                modifier = Modifier
                    .height(150.dp)
                    .width(320.dp),
                backgroundColor = ComposeColor.White
            ) {
                Column(
                    modifier = Modifier.background(color = ComposeColor.White), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(color = ComposeColor(statuebarColor)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text =  stringResource(R.string.userfontsize),
                            color =  ComposeColor.White,
                            fontFamily =  FontFamily(
                                Font(R.font.regular)
                            ),
                            fontSize = getNonScaledSp(25),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                    Spacer(modifier = Modifier.padding(5.dp))

                    // Seeded once from the selected row's planDaysCount; remember keeps the edited
                    // text across recompositions while the dialog stays open.
                    val planDaysText = remember { mutableStateOf(viewModel.getPlanStatusContentByTimestamps(getTimestamp()).planDaysCount) }
                    // Keyed on the text, so the effect runs once when the dialog appears and again
                    // after every edit. Each run writes the current text into the row through
                    // updatePlanContentDays with that row's id, so the view model already holds
                    // every keystroke before OK is pressed.
                    LaunchedEffect(planDaysText.value) {
                        viewModel.updatePlanContentDays(
                            planDaysText.value,
                            viewModel.getPlanStatusContentByTimestamps(getTimestamp()).id
                        )
                    }
                    // The placeholder comes from getPlanDaysText applied to the stored
                    // planDaysCount, not to the field's live text.
                    CustomTextField(
                        modifier = Modifier.background(ComposeColor.White),
                        text = planDaysText,
                        placeholderTextcolor = ComposeColor.DarkGray,
                        placeholderText = getPlanDaysText(
                            viewModel.getPlanStatusContentByTimestamps(
                                getTimestamp()
                            ).planDaysCount,mainActivity
                        )
                    )

                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // OK reads planDaysCount again from the view model, which holds the text
                        // the LaunchedEffect last wrote, and checks it before storing it. Text
                        // made only of digits whose integer is 9999 or less is stored trimmed; any
                        // other text is replaced by "365". Example: "30" stays "30"; "10000",
                        // "abc" and "99999999999" (too large for toIntOrNull) all become "365".
                        Button(onClick = {
                            val value =  viewModel.getPlanStatusContentByTimestamps(
                                getTimestamp()
                            ).planDaysCount
                            if(value.isDigitsOnly() && value.toIntOrNull()?.let { it <= 9999 } == true){
                                viewModel.updateplannamestatus(
                                    value.trim(),
                                    getTimestamp()
                                )
                            }else{
                                viewModel.updateplannamestatus(
                                    value.trim().replace(value.trim(), "365"),
                                    getTimestamp()
                                )
                            }

                            opendialogue.value = false
                        }, shape = RoundedCornerShape(2.dp), colors = ButtonDefaults.buttonColors(
                            backgroundColor = ComposeColor(statuebarColor), contentColor = ComposeColor.White)) {
                            Text(text = stringResource(R.string.ok), color = ComposeColor.White)
                        }

                        Spacer(modifier = Modifier.padding(6.dp))


                        // Cancel passes an empty string to updateplannamestatus for the same
                        // timestamp and closes the dialog.
                        Button(onClick = {
                            viewModel.updateplannamestatus("", getTimestamp())
                            opendialogue.value = false

                        }, shape = RoundedCornerShape(2.dp), colors = ButtonDefaults.buttonColors(
                            backgroundColor = ComposeColor(statuebarColor), contentColor = ComposeColor.White)) {
                            Text( text = stringResource(R.string.cancel), color = ComposeColor.White)
                        }
                    }
                }
            }

        },
        shape = RoundedCornerShape(10.dp)
    )
}

    // Restart confirmation; like the days dialog, only its two buttons close it.
    if (restartplan.value) {
        AlertDialog(onDismissRequest = {
        },
            buttons = {
                Card(
                    modifier = Modifier
                        .height(150.dp)
                        .width(380.dp),
                    backgroundColor = ComposeColor.White
                ) {
                    Column(
                        modifier = Modifier.background(color = ComposeColor.White), horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .background(color = ComposeColor(statuebarColor)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text =  stringResource(R.string.completedplans),
                                color =  ComposeColor.White,
                                fontFamily =  FontFamily(
                                    Font(R.font.regular)
                                ),
                                fontSize = getNonScaledSp(25),
                                fontWeight = FontWeight.ExtraBold
                            )
                        }
                        Spacer(modifier = Modifier.padding(5.dp))


                        // The message joins, with no separator, the restart question, the plan's
                        // name, a space and the getPlanDaysText label for its day count. Each
                        // getPlanStatusContentByTimestamps call looks the row up again by the
                        // shared timestamp.
                        Text(text = listOf(
                            stringResource(id = R.string.do_you_want_to_restart),
                            viewModel.getPlanStatusContentByTimestamps(
                                getTimestamp()
                            ).planName + " " + getPlanDaysText(
                                viewModel.getPlanStatusContentByTimestamps(
                                    getTimestamp()
                                ).planDaysCount, mainActivity
                            )).joinToString(separator = "")
                            , modifier = Modifier.padding(5.dp), color = ComposeColor.Black, fontSize = getNonScaledSp(16), fontFamily = FontFamily(
                            Font(R.font.regular)
                        ))

                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(), horizontalArrangement = Arrangement.SpaceEvenly) {
                            // The confirmed restart repeats the steps of the direct path in
                            // CompletedPlanCard's refresh button, so any change to one must be
                            // made in the other to keep the two paths alike.
                            Button(onClick = {

                                val plan = viewModel.getPlanStatusContentByTimestamps(
                                    getTimestamp()
                                )
                                val calendar = Calendar.getInstance()
                                if(plan.planDaysCount.isNotEmpty() && TextUtils.isDigitsOnly(plan.planDaysCount)) {
                                    // The end date is today plus planDaysCount days, and a count
                                    // that is empty or not all digits leaves today's date.
                                    // Example: "30" moves the calendar 30 days ahead, and the date
                                    // is then formatted as dd-MMM-yyyy in the device's default
                                    // locale.
                                    calendar.add(Calendar.DAY_OF_MONTH, plan.planDaysCount.toInt())
                                }
                                val formattedDate = SimpleDateFormat("dd-MMM-yyyy").format(calendar.timeInMillis)

                                content =  mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + formattedDate
                                openalert.value = true
                                adchanger.value = false
                                plandayCount = plan.planDaysCount

                                val alldetails = viewModel.getAlldetailsAboutTimestamps(plan.timestamp)
                                val timeInMillis = Calendar.getInstance().timeInMillis

                                for (a in alldetails.indices){
                                    // Each copy takes the source row's fields except for fixed
                                    // values: 0 as the first argument, 6 after planId, and 0, 1
                                    // and 0 around the new timestamp. Every copy also gets the
                                    // single timeInMillis read before the loop, so all copies
                                    // share one timestamp that getAlldetailsAboutTimestamps can
                                    // look them up by.
                                    viewModel.insertplandatas(
                                        readingplans_daysdetails_and_status(
                                            0,
                                            alldetails[a].categoryId,
                                            alldetails[a].categoryTitle,
                                            alldetails[a].planDaysCount,
                                            alldetails[a].planDescription,
                                            alldetails[a].planId,
                                            6,
                                            alldetails[a].planImage,
                                            alldetails[a].planName,
                                            alldetails[a].planPublisherDetails,
                                            alldetails[a].planPublisherName,
                                            alldetails[a].planPublisherSiteLink,
                                            alldetails[a].planday,
                                            alldetails[a].booknum,
                                            alldetails[a].chapternum,
                                            alldetails[a].versenum,
                                            0,
                                            timeInMillis,
                                            1,
                                            0
                                        )
                                    )
                                }

                                restartplan.value = false

                            }, shape = RoundedCornerShape(2.dp), colors = ButtonDefaults.buttonColors(
                                backgroundColor = ComposeColor(statuebarColor), contentColor = ComposeColor.White)) {
                                Text(text = stringResource(R.string.ok), color = ComposeColor.White)
                            }

                            Spacer(modifier = Modifier.padding(6.dp))


                            Button(onClick = {

                                restartplan.value = false

                            }, shape = RoundedCornerShape(2.dp), colors = ButtonDefaults.buttonColors(
                                backgroundColor = ComposeColor(statuebarColor), contentColor = ComposeColor.White)) {
                                Text( text = stringResource(R.string.cancel), color = ComposeColor.White)
                            }
                        }
                    }
                }

            },
            shape = RoundedCornerShape(10.dp)
        )
    }


    // alertdialogue is handed the top-level openalert flag and content text, so the end-date text
    // set by either restart path reaches it.
    alertdialogue(openalert, mainActivity, content)

    // With enabled set to false this callback never runs, and a system back press goes to the next
    // enabled handler or to default navigation.
    BackHandler(enabled = false) {
        navController.navigateBack()
    }

}



/**
 * Lays out the rows with a caller-supplied composable for each one: a two-column grid when
 * ScreenOreientation returns true, otherwise a single-column list. It keeps no state, and each
 * row's content and actions come from itemUI.
 */
@Composable
fun PlanStausUI(
    mainActivity: MainActivity,
    getAllplan: List<readingplans_daysdetails_and_status>,
    itemUI: @Composable (Int, readingplans_daysdetails_and_status) -> Unit
) {
    val isLandscape = ScreenOreientation(mainActivity)
    if (isLandscape) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(7.dp)
                .fillMaxSize()
        ) {
            itemsIndexed(getAllplan) { index, item ->
                itemUI(index, item)
            }
        }
    } else {
        LazyColumn(modifier = Modifier
            .padding(7.dp)
            .fillMaxSize()) {
            itemsIndexed(getAllplan) { index, item ->
                itemUI(index, item)

            }

            // The trailing 80dp gap lets the last card scroll clear of the bottom tab bar, which
            // is 70dp tall on phones.
            item {
                Spacer(modifier = Modifier.padding(bottom = 80.dp))
            }

        }
    }

}


/**
 * Draws one completed plan: its image, name and relative age, a notes icon that opens the days
 * dialog, and a refresh button that restarts the plan. The card only raises the flags passed in
 * from completedPlans and writes the file-level timestamp; the dialogs themselves are composed by
 * the caller.
 */
@Composable
fun CompletedPlanCard(mainActivity: MainActivity, item: readingplans_daysdetails_and_status,  opendialogue: MutableState<Boolean>, restartplan:  MutableState<Boolean>, readingplans_daysdetails_and_status_viewmodel_obj: readingplans_daysdetails_and_status_viewmodel){

    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 5.dp,
            top = if (isTabDevice(mainActivity)) 4.dp else 3.dp,
            end = 5.dp,
            bottom = 4.dp
        ), shape = RoundedCornerShape(10.dp), backgroundColor = if (sharedHelper.getBoolean(
                mainActivity,
                dark
            )
        ) ComposeColor(
            Color.parseColor("#000000")
        ) else ComposeColor.White, elevation = 10.dp) {

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // The image slot is 155 by 105dp on tablets and 115 by 100dp on phones;
            // ActivePlanUIImage(item) returns a composable, which the trailing () then calls.
            Card(modifier = Modifier
                .padding(end = if (isTabDevice(mainActivity)) 10.dp else 7.dp)
                .height(if (isTabDevice(mainActivity)) 105.dp else 100.dp)
                .width(if (isTabDevice(mainActivity)) 155.dp else 115.dp), shape = RoundedCornerShape(10.dp)) {
                ActivePlanUIImage(item)()
            }

            // A null or empty planName shows as blank text; long names are cut to two lines with
            // an ellipsis.
            val description = if (item.planName != null && item.planName.isNotEmpty()) item.planName else ""

            Column(modifier = Modifier
                .weight(1f)
                .height(if (isTabDevice(mainActivity)) 105.dp else 100.dp), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {

                  Text(text = description,  modifier = Modifier.fillMaxWidth(), color = if (sharedHelper.getBoolean(
                          mainActivity,
                          dark
                      )
                  ) ComposeColor.White else ComposeColor.Black, fontSize = if (isTabDevice(mainActivity)) getNonScaledSp(17) else getNonScaledSp(14), fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                      Font(R.font.regular)
                  ), textAlign = TextAlign.Justify, overflow = TextOverflow.Ellipsis, maxLines = 2)

                Spacer(modifier = Modifier.padding(3.dp))
                // getTimeAgo returns null for a zero, negative or future timestamp, and the branch
                // below shows the just_now label for both null and empty results.
                val timeago = getTimeAgo(item.timestamp, mainActivity)

                if (timeago?.isNotEmpty() == true){
                    Text(text = timeago!!,  modifier = Modifier, color = if (sharedHelper.getBoolean(
                            mainActivity,
                            dark
                        )
                    ) ComposeColor.White else ComposeColor.Gray, fontSize = if (isTabDevice(mainActivity)) getNonScaledSp(17) else getNonScaledSp(11), fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                        Font(R.font.regular)
                    ), textAlign = TextAlign.Justify)
                }else{
                    Text(text = mainActivity.getString(R.string.just_now),  modifier = Modifier, color = if (sharedHelper.getBoolean(
                            mainActivity,
                            dark
                        )
                    ) ComposeColor.White else ComposeColor.Gray, fontSize = if (isTabDevice(mainActivity)) getNonScaledSp(17) else getNonScaledSp(11), fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                        Font(R.font.regular)
                    ), textAlign = TextAlign.Justify)
                }
            }

            Box(modifier = Modifier
                .height(if (isTabDevice(mainActivity)) 105.dp else 100.dp)){

                // The notes icon opens the days dialog for this row; both assignments run in one
                // click handler, so the dialog's getTimestamp() already returns this row's
                // timestamp when the dialog composes.
                Card(modifier = Modifier
                    .size(25.dp)
                    .align(Alignment.TopEnd)
                    .clickable {
                        opendialogue.value = true
                        setTimestamp(item.timestamp)
                    }, shape = RoundedCornerShape(0.dp), backgroundColor = ComposeColor.Transparent,  elevation = 0.dp) {
                 Icon(painter = painterResource(id = R.drawable.ic_notes_icon),
                     contentDescription = ""
                 )
                }

                // ifThePlanisInActive chooses between asking first and restarting at once. True
                // stores this row's timestamp and planId and shows the restart dialog; false runs
                // the restart straight from item.
                IconButton(onClick = {

                    if(readingplans_daysdetails_and_status_viewmodel_obj.ifThePlanisInActive(item.planId)){
                        setTimestamp(item.timestamp)
                        restartplan.value = true
                        planId = item.planId
                    }else{
                        // Same end-date rule as the dialog path: today plus planDaysCount days
                        // when the count is non-empty and all digits, otherwise today.
                        val calendar = Calendar.getInstance()
                        if(item.planDaysCount.isNotEmpty() && TextUtils.isDigitsOnly(item.planDaysCount)) {
                            val numberOfDays = item.planDaysCount.toInt()
                            calendar.add(Calendar.DAY_OF_MONTH, numberOfDays)
                        }
                        val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
                        val formattedDate = simpleDateFormat.format(calendar.timeInMillis)

                        content =  mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + formattedDate
                        openalert.value = true
                        adchanger.value = false
                        plandayCount = item.planDaysCount

                        // Copy every day of the completed plan as a new active run starting now
                        val alldetails = readingplans_daysdetails_and_status_viewmodel_obj.getAlldetailsAboutTimestamps(item.timestamp)
                        // Read once before the loop so every inserted copy carries the same new
                        // timestamp and the copies form one new run.
                        val timeInMillis = Calendar.getInstance().timeInMillis

                        for (a in alldetails.indices){
                            readingplans_daysdetails_and_status_viewmodel_obj.insertplandatas(
                                readingplans_daysdetails_and_status(
                                    0,
                                    alldetails[a].categoryId,
                                    alldetails[a].categoryTitle,
                                    alldetails[a].planDaysCount,
                                    alldetails[a].planDescription,
                                    alldetails[a].planId,
                                    6,
                                    alldetails[a].planImage,
                                    alldetails[a].planName,
                                    alldetails[a].planPublisherDetails,
                                    alldetails[a].planPublisherName,
                                    alldetails[a].planPublisherSiteLink,
                                    alldetails[a].planday,
                                    alldetails[a].booknum,
                                    alldetails[a].chapternum,
                                    alldetails[a].versenum,
                                    0,
                                    timeInMillis,
                                    1,
                                    0

                                    )
                                )

                        }
                    }

                }, modifier = Modifier.align(alignment = Alignment.Center)) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = "",
                        tint = if (sharedHelper.getBoolean(
                                mainActivity,
                                dark
                            )
                        ) ComposeColor.White else ComposeColor.DarkGray
                    )
                }
            }
        }
    }
    // A thin gap after each card, which separates consecutive rows in the list.
    Spacer(modifier = Modifier.padding(1.dp))

}




/**
 * Millisecond units used by getTimeAgo: 1,000 per second, 60,000 per minute, 3,600,000 per hour
 * and 86,400,000 per day, all within the Int range.
 */
private const val SECOND_MILLIS: Int = 1000
private const val MINUTE_MILLIS: Int = 60 * SECOND_MILLIS
private const val HOUR_MILLIS: Int = 60 * MINUTE_MILLIS
private const val DAY_MILLIS: Int = 24 * HOUR_MILLIS


/**
 * Turns a stored timestamp into a localized relative-age label by comparing it with the current
 * clock and picking a bucket. A value below 10^12 is scaled up by 1000 before the comparison.
 */
fun getTimeAgo(time: Long, mainActivity: MainActivity): String? {
    var time = time
    // Timestamps given in seconds are converted to milliseconds
    if (time < 1000000000000L) {
        time *= 1000
    }
    val now: Long = Calendar.getInstance().timeInMillis
    // A time of 0 is still 0 after scaling and returns null here, and so does any time even one
    // millisecond later than now.
    if (time > now || time <= 0) {
        return null
    }
    // diff is a Long, and dividing it by an Int constant below gives whole units, rounded down.
    val diff = now - time
    // Buckets are checked in order: under 1 minute just_now; under 2 minutes a_minute_ago; under
    // 50 minutes a minute count; under 90 minutes a_hour_ago; under 24 hours an hour count; under
    // 48 hours the yesterday label; anything longer a day count.
    return when {
        diff < MINUTE_MILLIS -> {
            mainActivity.getString(R.string.just_now)
        }

        diff < 2 * MINUTE_MILLIS -> {
            mainActivity.getString(R.string.a_minute_ago)
        }

        // Example: 7 minutes 30 seconds gives diff / 60,000 = 7, so the label is "7 " followed by
        // the a_minute_ago string.
        diff < 50 * MINUTE_MILLIS -> {
            "${(diff / MINUTE_MILLIS)} ${mainActivity.getString(R.string.a_minute_ago)}"
        }

        // From 50 to 89 minutes the single-hour label is used with no count, so 55 minutes and 75
        // minutes give the same text.
        diff < 90 * MINUTE_MILLIS -> {
            mainActivity.getString(R.string.a_hour_ago)
        }

        // Example: 3 hours 40 minutes divides to 3, giving "3 " plus the a_hour_ago string; only
        // ages of 90 minutes or more reach this branch, so its count is at least 1.
        diff < 24 * HOUR_MILLIS -> {
            "${(diff / HOUR_MILLIS)} ${mainActivity.getString(R.string.a_hour_ago)}"
        }

        // From 24 up to 48 hours the yesterday label is used; from 48 hours on, the else branch
        // divides by DAY_MILLIS, so 60 hours gives "2 " plus the days_ago string.
        diff < 48 * HOUR_MILLIS -> {
            mainActivity.getString(R.string.daily_verse_yesterday)
        }

        else -> {
            "${(diff / DAY_MILLIS)} ${mainActivity.getString(R.string.days_ago)}"
        }
    }
}
