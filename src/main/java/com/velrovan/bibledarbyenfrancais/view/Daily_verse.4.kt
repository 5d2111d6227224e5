package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.getFive
import com.velrovan.bibledarbyenfrancais.ui.theme.getFour
import com.velrovan.bibledarbyenfrancais.ui.theme.getOne
import com.velrovan.bibledarbyenfrancais.ui.theme.getSix
import com.velrovan.bibledarbyenfrancais.ui.theme.getThree
import com.velrovan.bibledarbyenfrancais.ui.theme.getTwo
import com.velrovan.bibledarbyenfrancais.view.AppActivity.VerseOfThestrike
import com.velrovan.bibledarbyenfrancais.view.receivers.convertToServerTime
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel

@Composable
fun VersContentsScreen(mainActivity:MainActivity, navController : NavHostController, loadIssueHandler : MutableState<Boolean>){
    val context :Context = mainActivity
    val isTablet = utils.isTabDevice(context)
    // This view model and the daily-verse one below are scoped to mainActivity, so every screen
    // that uses the same activity gets the same instance.
    val bibleViewModel = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    VerseOfThestrike(mainActivity)
    val coroutineScope = rememberCoroutineScope()
    // viewModel() takes its owner from LocalViewModelStoreOwner, so this instance is scoped to the
    // current owner rather than to mainActivity.
    val dailyverseviewmodel = viewModel<dailyverse_by_year_viewmodel>()
    val dailyverseviewmodel_verseday  = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)

    val calendar = java.util.Calendar.getInstance()
    calendar.set(java.util.Calendar.HOUR_OF_DAY, 2)
    calendar.set(java.util.Calendar.MINUTE, 0)
    calendar.set(java.util.Calendar.SECOND, 0)

    // This is read from the same utils.dark key that picks the background colours, and it is
    // passed on as nightMode.
    val islandscape = utils.sharedHelper.getBoolean(context, utils.dark)
    val appFont = getfont(mainActivity)
    val alertShow = remember { mutableStateOf(false) }
    // These six theme colours are handed to the item builders unchanged.
    val backColorArray = listOf(getOne(), getTwo(), getThree(), getFour(), getFive(), getSix())
    val colorTheme = utils.sharedHelper.getString(context, utils.theme)
    // A missing theme string falls back to black. parseColor throws IllegalArgumentException on a
    // string it cannot parse.
    val color = Color(android.graphics.Color.parseColor(colorTheme ?: "#000000"))

    // Connectivity is sampled once on first composition. remember keeps the result, so it changes
    // only through the Wi-Fi retry above.
    val noInternetState = remember { mutableStateOf(!checkForInternet(context)) }
    val alertData = remember { mutableStateOf<Pair<Int?, String?>>(Pair(null, null)) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (utils.sharedHelper.getBoolean(
                        context,
                        utils.dark
                    )
                ) Color(0xFF454545) else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (utils.sharedHelper.getBoolean(context, utils.dark))
                        "#000000"
                    else
                        utils.sharedHelper.getString(context, utils.theme)
                )
            )
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(android.graphics.Color.parseColor(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))),
                contentAlignment = Alignment.TopStart
                // topcard content
            ) {
                val interactionSource = utils.interactionSource
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            navigateBack(navController)
                        },
                    tint = Color.White
                )
                val appName = mainActivity.resources.getString(R.string.daily_verse)
                Text(
                    text = appName,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable {  },
                    color = Color.White,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
        java.util.Calendar.getInstance()
        val dt = java.util.Calendar.getInstance()
        // After convertToServerTime, dt is the value the item builders receive as the current
        // server time.
        convertToServerTime(dt)
        if (noInternetState.value) {
            NoInternetOfflineComponent(
                onWifiClick = {
                    noInternetState.value = !checkForInternet(mainActivity)
                    if (noInternetState.value) {
                        // If the device is still offline, the loader is reset to IDLE and not
                        // loading, so a later retry does not begin under a spinner.
                        setLoaderContent(Pair(DailyverseState.IDLE, false))
                    }
                },islandscape,
                if (utils.sharedHelper.getBoolean(
                        context,
                        utils.dark
                    )
                ) Color.Black else Color.White
            )
        } else {
            // Load the daily verses once when this screen enters the composition
            LaunchedEffect(true) {
                // The effect key is constant, so this call runs each time the online branch enters
                // the composition. It does not run again on recomposition.
                loadDailyVerseApi(
                    mainActivity,
                    dailyverseviewmodel,
                    dailyverseviewmodel_verseday,
                    bibleViewModel,
                    coroutineScope
                )
            }
            // While the second value of the loader pair is true, only the spinner is shown and the
            // verse list is not composed.
            if (getLoaderContent().second) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                alerttoast(alertShow, mainActivity)
                // An empty verse list falls through to the "No data found..." message.
                if (getDailyversedatas().size != 0) {
                    // A true result selects the two-column grid, and false selects the
                    // single-column list.
                    val orientation = ScreenOreientation(context)
                    when (orientation) {
                        true -> {
                            // Display the data in a grid view with two columns
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                content =
                                    remember(
                                        dt,
                                        mainActivity,
                                        color,
                                        loadIssueHandler,
                                        coroutineScope,
                                        navController,
                                        islandscape,
                                        isTablet,
                                        appFont
                                    ) {
                                        // The item builder is cached and rebuilt only when one of
                                        // the listed keys changes. Calendar equality includes the
                                        // time in milliseconds, so a newly created dt compares
                                        // unequal.
                                        dailyVerseGridContent(
                                            cuurentServerTime = dt,
                                            activity = mainActivity,
                                            textColor = color,
                                            alertShow = alertShow,
                                            load_issue = loadIssueHandler,
                                            coroutineScope = coroutineScope,
                                            navController = navController,
                                            nightMode = islandscape,
                                            isTablet = isTablet,
                                            font = appFont,
                                            backColorArray = backColorArray,
                                        )
                                    }
                            )
                        }

                        false -> {
                            // Display the data in a list view with one column
                            LazyColumn(
                                content = remember(
                                    dt,
                                    mainActivity,
                                    color,
                                    loadIssueHandler,
                                    coroutineScope,
                                    navController,
                                    islandscape,
                                    isTablet,
                                    appFont
                                ) {
                                    dailyVerseListContent(
                                        dt,
                                        activity = mainActivity,
                                        textColor = color,
                                        alertShow = alertShow,
                                        load_issue = loadIssueHandler,
                                        coroutineScope = coroutineScope,
                                        navController = navController,
                                        islandscape,
                                        isTablet,
                                        appFont,
                                        backColorArray = backColorArray,
                                    )
                                }
                            )
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "No data found...")
                    }
                }
            }
        }
    }
    // The alert is shown only when both the colour value and the date text are set, so the
    // fallbacks "" and 0 below are never used.
    if (alertData.value.first != null && alertData.value.second != null) {
        SelectedViewAlert(
            textColor = color,
            text_date = alertData.value.second ?: "",
            backColorCode = alertData.value.first ?: 0,
            activity = mainActivity,
            alertShow = alertShow, loadIssueHandler,
            coroutineScope,
            navController,
            islandscape,
            alertData,
            appFont
        )
    }
    BackHandler {
        // Back first dismisses the custom share popup if it is showing. It leaves the screen only
        // when no popup is visible.
        val customshare = getCustomShare()
        if (customshare.targetState) {
            customshare.targetState = false
        } else {  // If the popup is not visible, navigate back
            navigateBack(navController)
        }
    }
}
