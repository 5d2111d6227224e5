/*
 * Builds the favourite FM stations screen and a reusable station card, and reads and writes state
 * kept in `utils` and in top-level values such as `selectedFM_details` and `FM_player_Ads`.
 * `FMfavorite` gets the favourites view model from the activity, sends an empty query once to load
 * every favourite, and then collects `searchResults`. From those it draws a search header with
 * matching cards, a no-results row or an empty view. A non-empty `unfavouritealert` opens a dialog
 * that can delete that favourite through the view model. `FMFavStationcard` draws one station and,
 * when online, records it in `selectedFM_details` before navigating to the FM route.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.FM_player_Ads
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.FMFav_viewmodel

@Composable
fun FMfavorite(mainActivity: MainActivity, navController: NavHostController) {

    // The provider is scoped to `mainActivity`, so every screen that asks with the same activity
    // gets the same `FMFav_viewmodel` instance, and it survives recomposition.
    val viewModel = ViewModelProvider(mainActivity).get(FMFav_viewmodel::class.java)
    // `allFMFav` is read once per composition here and decides between the header with results and
    // the empty-favourites view.
    val fmFavList = viewModel.allFMFav

    val context = mainActivity
    val activity = mainActivity
    // When dark mode is set, black replaces the stored theme colour for both the status bar and
    // the top bar.
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    /*                         status bar color                              */
    val color_theme = if (isDark) "#000000" else utils.sharedHelper.getString(context, utils.theme)
    // This runs on every recomposition, so the status bar follows any change to the theme
    // preference.
    setStatusBarColor(mainActivity.window, android.graphics.Color.parseColor(color_theme))

    val context1 = LocalContext.current
    val istabdevice = utils.isTabDevice(context)
    // The size is 60 on tablets and 45 on phones; it sizes station logos and is passed to item
    // cards and the player popup.
    val offsetY = if (istabdevice) 60 else 45

    // This state is not remembered; each recomposition rebuilds it from whether the shared FM
    // player exists. It drives both the player bottom sheet and the list's bottom padding.
    val show = MutableTransitionState(utils.FMexoPlayer != null)
    show.targetState = utils.FMexoPlayer != null

    // The remembered search text is handed to the header, so it keeps its value across
    // recompositions of this screen.
    val searchtext = remember { mutableStateOf("") }
    // Fetch all favourite initially
    LaunchedEffect(true) {
        // The effect key `true` never changes, so this runs once when the screen enters
        // composition. The text is still empty then, so the empty query loads the full list.
        if (searchtext.value.length == 0) {
            viewModel.onQueryChanged("") // an empty query fetches all FAV
        }
    }
    // Collecting as state makes the list recompose whenever the view model publishes new search
    // results.
    val searchResults = viewModel.searchResults.collectAsState()

    // An empty string means no dialog is shown; any other value is the identifier later passed to
    // `deleteFavFM`.
    val unfavouritealert = remember {
        mutableStateOf("")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(if (isDark) "#454545".toColorInt() else "#f6f6f6".toColorInt())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /*                    Topbar                              */

        TopAppBar(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
            backgroundColor = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(context, utils.theme))),
            content = {
                Box(
                    modifier = Modifier.fillMaxSize().background(Color(android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                navController.navigateBack()
                            },
                        tint = Color.White,
                    )

                    Text(
                        text = stringResource(id = R.string.label_favorite),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
            }
        )

        /*                       main body                                  */
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(if (isDark) "#454545" else "#F6F6F6")))
                .padding(start = 10.dp, end = 10.dp, bottom = (
                        if (show.currentState && istabdevice) {
                            if (utils.FMexoPlayer?.mediaItemCount != 0) {
                                130
                            } else if (show.currentState && !istabdevice) {
                                if (utils.FMexoPlayer?.mediaItemCount != 0) {
                                    85
                                } else {20}
                            } else {
                                20
                            }
                        } else if (show.currentState && !istabdevice) {
                            if (utils.FMexoPlayer?.mediaItemCount != 0) {
                                85
                            } else {20}
                        } else { 20}
                        ).dp)
        ) {

            // A null list is treated like an empty one, so the search header appears only when at
            // least one favourite exists.
            if (fmFavList != null && fmFavList.isNotEmpty()) {
                item {
                    // The header is the first lazy item, so it scrolls with the cards instead of
                    // staying fixed.
                    favoriteSearchHeader(
                        viewModel = viewModel,
                        isDark = isDark,
                        istabdevice = istabdevice,
                        searchtext = searchtext
                    )
                }

                // The `== true` comparison makes a null result list behave like an empty one and
                // show the no-results row.
                if (searchResults.value?.isNotEmpty() == true) {
                    // Each result becomes one card. The card gets the shared `unfavouritealert`
                    // state, so the card can open the dialog below.
                    items(searchResults.value) { favCardDetails ->
                        /*                                 favourite  item card                         */
                        favoriteItem(
                            activity = activity,
                            controller = navController,
                            isDark = isDark,
                            offsetY = offsetY,
                            unfavouritealert = unfavouritealert,
                            favCardDetails = favCardDetails
                        )
                    }
                }else{
                    item {
                        // This row appears when favourites exist but the current query matches
                        // none of them.
                        favoriteNoResults(isDark)
                    }
                }
            }else {
                item {
                    // This view appears only when there are no favourites at all, whatever the
                    // search text.
                    favoriteEmpty(isDark)
                }
            }

        }
    }

    /*                       alert                               */
    if (unfavouritealert.value != "") {
        // The dialog is drawn outside the column, so it overlays the whole screen. Dismissing it
        // by tapping outside clears the state just as the second button does.
        AlertDialog(
            onDismissRequest = {
                unfavouritealert.value = ""
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The value is passed to `deleteFavFM` before it is cleared. In the reverse
                    // order the delete would receive an empty string.
                    Button(
                        onClick = {
                            viewModel.deleteFavFM(unfavouritealert.value)
                            unfavouritealert.value = ""
                        },
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB1B1B1)),
                        contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
                    ) {
                        Text(stringResource(id = R.string.label_message), fontWeight = FontWeight.Bold)
                    }
                    // This button only resets the state, which hides the dialog and keeps the
                    // favourite.
                    Button(
                        onClick = {
                            unfavouritealert.value = ""
                        },
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF195DDC)),
                        contentPadding = PaddingValues(start = 21.dp, top = 8.dp, end = 21.dp, bottom = 8.dp)
                    ) {
                        Text(stringResource(id = R.string.act_aff), fontWeight = FontWeight.Bold)
                    }
                }
            },
            text = {
                Text(stringResource(id = R.string.audio_playing_desc), fontWeight = FontWeight.Bold)
            },
            shape = RoundedCornerShape(8.dp)
        )
    }

    /*                       bottom sheet of player                   */
    CustomeBottomSheet(show, {
        // bottom sheet view
        if (utils.FMexoPlayer?.mediaItemCount != 0) {
            // The popup is composed only when the player's item count is not zero. The sheet's
            // visibility itself comes from `show`.
            playerpopup(activity, navController, context1, offsetY)
        }
    })

    // The system back gesture uses the same `navigateBack` as the arrow icon, so both ways out
    // leave the screen the same way.
    BackHandler() {
        navController.navigateBack()
    }
}

/**
 * Draws one favourite station as a tappable row: a square logo followed by the station name, on a
 * tinted background.
 */
@Composable
fun FMFavStationcard(
    mainActivity: MainActivity,
    navController: NavController,
    isDark: Boolean,
    FMdetails: Fm_fav_table,
) {
    // This repeats the screen's rule, giving a 60dp logo on tablets and 45dp on phones.
    val offsetY = if (utils.isTabDevice(mainActivity)) 60 else 45

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .noRippleClickable {
                // Navigation happens only with a connection. `FM_player_Ads` is cleared and
                // `selectedFM_details` is set before `navigate` is called, so the FM screen reads
                // the tapped station. `launchSingleTop` keeps a second FM entry from being stacked
                // when that route is already on top.
                if (checkForInternet(mainActivity)) {
                    FM_player_Ads = null
                    selectedFM_details = FMdetails
                    navController.navigate(Screen.FM.route) {
                        launchSingleTop = true
                    }
                } else {
                    // With no connection, the code shows a toast with the no-internet text and
                    // does not navigate.
                    val resources = utils.activity!!.resources
                    utils.ToastMessage(
                        utils.activity!!,
                        resources.getString(R.string.no_internet_desc)
                    )
                }
            },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        ).copy(alpha = 0.2f),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(utils.size10.dp, utils.size8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner card clips the logo to a rounded square whose sides are `offsetY` dp.
            Card(
                modifier = Modifier
                    .padding()
                    .width(offsetY.dp)
                    .height(offsetY.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp,
            ) {
                fmFavStationLogo(FMdetails)
            }

            // `weight(1f)` gives the name all the width left after the logo. A long name stays on
            // one line and ends with an ellipsis.
            Text(
                FMdetails.fm_name,
                modifier = Modifier
                    .padding(horizontal = utils.size15.dp)
                    .weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

    }
}
