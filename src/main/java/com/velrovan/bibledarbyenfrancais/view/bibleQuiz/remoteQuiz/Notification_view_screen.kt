/*
 * Renders a notifications screen for the current quiz set. It asks the activity-scoped view model
 * for a list of entries, each carrying a receive date, and for each date shows that date as a
 * header followed by the rows that noti_select_list returns for it. Each row is a card that can be
 * swiped from end to start, which reveals a delete icon; the icon's action calls noti_update and
 * noti_view_update with false and flips dmy_refresh. Tapping a card sets notifi_view_back and
 * opens the pinned question route. Dark mode, theme colour and font are read from shared
 * preferences when the screen enters composition, and both the arrow and the system back button go
 * to the home route.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss.SwipeIcon
import android.text.Html
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.ExperimentalMaterialApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Top-level Compose state inverted after every swipe action, so each action changes its value even
 * when repeated; this file writes it but does not read it.
 */
var dmy_refresh = mutableStateOf(false)
/**
 * Top-level flag set to true just before opening a question from this screen; this file never sets
 * it back to false.
 */
var notifi_view_back = false

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationViewScreen(navHostController: NavHostController, mainActivity: MainActivity) {
    // The scope belongs to this composition, so any swipe animation launched in it is cancelled
    // when the screen leaves composition.
    var rememberScope = rememberCoroutineScope()
    // Using the activity as the ViewModelStoreOwner returns the same db_quizidby_catid_viewmodel
    // instance that any other screen gets from the same MainActivity.
    var mview =
        ViewModelProvider(mainActivity as ViewModelStoreOwner).get(db_quizidby_catid_viewmodel::class.java)
    // Not wrapped in remember, so noti_select runs on every recomposition and the list is rebuilt
    // from current data. A quiz_set of 5 is queried as 2, and any other value is passed through
    // unchanged: 5 gives 2, 3 gives 3.
    var list = mview.noti_select(
        if (utils.quiz_set == 5) {
            2
        } else
            utils.quiz_set
    )
    // Read once and held by remember, so changing the preference while this screen is shown has no
    // effect until it is composed again.
    var dark = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    // Falls back to utils.theme_color[0].color1 when the stored theme string is null or empty; the
    // value must be a colour string accepted by parseColor, because it is parsed below without a
    // guard.
    var theme = remember {
        mutableStateOf(
            if (utils.sharedHelper.getString(mainActivity, utils.theme)
                    .isNullOrEmpty()
            ) utils.theme_color[0].color1 else utils.sharedHelper.getString(mainActivity, utils.theme)
        )
    }
    // May hold null when no font was saved; the when below then takes the else branch.
    var font = remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, utils.fontis)) }
    // Maps the four stored font names to bundled font resources; matching is exact and
    // case-sensitive, so any other value, null included, gives FontFamily.Default.
    var fontfamily = remember {
        mutableStateOf(
            when (font.value) {
                "Gillsansmedium" -> FontFamily(Font(R.font.gillsansmedium))
                "Regular" -> FontFamily(Font(R.font.regular))
                "Flamasemicondensed" -> FontFamily(Font(R.font.flamasemicondensed))
                "Bold" -> FontFamily(Font(R.font.bold))

                else -> {
                    FontFamily.Default
                }
            }
        )
    }
    // In dark mode the background is a fixed dark colour; otherwise it is the theme colour at 20%
    // alpha.
    Column(
        Modifier
            .fillMaxSize()
            .background(
                if (dark.value)
                    Color(android.graphics.Color.parseColor("#1B1D27"))
                else
                    Color(
                        android.graphics.Color.parseColor(
                            theme.value
                        )
                    ).copy(alpha = 0.2f)
            )
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Top bar of fixed height utils.grp_scrn_top_height, with the back arrow at the start and
        // the title centred over it.
        Box(
            Modifier
                .fillMaxWidth()
                .height(utils.grp_scrn_top_height.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "",
                Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.icon_size.dp)
                    .noRippleClickable {
                        // Navigates to the home route rather than popping the back stack, the same
                        // action as the system back handler at the end of this function.
                        navHostController.navigate(Screen.homescreen.route)
                    },
                colorFilter = ColorFilter.tint(
                    if (dark.value)
                        Color.White
                    else
                        Color.Black
                )
            )
            // Title colour follows dark mode only; the theme colour is not used here.
            Text(
                text = "Notifications",
                Modifier.align(Alignment.Center),
                color = if (dark.value) Color.White else Color.Black,
                fontSize = utils.text_size_20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontfamily.value
            )
        }
        // When noti_select returns nothing, the else branch shows the no-result image and message
        // instead of the list.
        if (list.isNotEmpty()) {
            LazyColumn() {

                // This loop runs while the LazyColumn registers its items, so noti_select_list is
                // called for every date in list, not only for the dates scrolled into view.
                for (i in 0 until list.size) {

                    // Uses the same 5-to-2 mapping of quiz_set as the call to noti_select, so rows
                    // are fetched for the same set as their headers.
                    val mlist = mview.noti_select_list(
                        list[i].notification_recieve_date, if (utils.quiz_set == 5) {
                            2
                        } else {
                            utils.quiz_set
                        }
                    )

                    // One header item per entry in list, showing its notification_recieve_date as
                    // text followed by a 10 dp gap.
                    item {
                        Text(
                            text = list[i].notification_recieve_date,
                            color = if (dark.value) Color.White else Color.Black,
                            fontSize = utils.text_size_20.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    // One lazy item per row in mlist; index points into the mlist captured for
                    // this date.
                    items(mlist.size) { index: Int ->
                        Spacer(modifier = Modifier.height(10.dp))
                        // The swipe must go past the 90 dp threshold, and only end to start,
                        // before the delete icon is revealed.
                        SwipeBox(modifier = Modifier.fillMaxWidth(),
                            sensitivityThreshold = 90.dp,
                            directionSwiped = SwipeDirection.EndToStart,
                            onEndToStart = { swipeableState, _ ->
                                SwipeIcon(
                                    Icons.Outlined.Delete,
                                    "Delete",
                                    Color.White,
                                    Color(
                                        android.graphics.Color.parseColor(
                                            if (dark.value) "#000000" else theme.value
                                        )
                                    ),
                                    utils.icon_size.dp,
                                    1f
                                ) {
                                    // Swipe back, reset the notification flags and refresh the screen
                                    rememberScope.launch {
                                        // launch returns at once, so the updates below run without
                                        // waiting for the card to slide back.
                                        swipeableState.animateTo(0)
                                    }
                                    // Passes false, the current time in milliseconds, the row's
                                    // quiz_id, and today's date formatted as a two-digit day,
                                    // abbreviated month and two-digit year in the device locale.
                                    // The last argument is the same quiz_set mapping written
                                    // inline.
                                    mview.noti_update(
                                        false,
                                        System.currentTimeMillis(),
                                        mlist[index].quiz_id,
                                        SimpleDateFormat("dd MMM, yy", Locale.getDefault())
                                            .format(System.currentTimeMillis()),
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set
                                    )
                                    // Same mapping with the condition inverted: quiz_set 5 gives
                                    // 2, any other value is passed through.
                                    mview.noti_view_update(
                                        false,
                                        mlist[index].quiz_id,
                                        if (utils.quiz_set != 5) utils.quiz_set else 2
                                    )
                                    // Inverting rather than assigning true means a second delete
                                    // still changes the state value.
                                    dmy_refresh.value = !dmy_refresh.value
                                }
                            },
                            content = { _, _, _ ->
                                Card(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .noRippleClickable {
                                            // Set before navigate, so the flag is already true
                                            // when the destination route is opened.
                                            notifi_view_back = true
                                            // The quiz_id is appended after a slash and followed
                                            // by ",/ ": a quiz_id of 42 gives the route followed
                                            // by "/42,/ ".
                                            navHostController.navigate(
                                                Screen.pinned_ques_desc.route + "/" + mlist[index].quiz_id + ",/ "
                                            )

                                        },
                                    shape = RoundedCornerShape(5.dp),
                                    backgroundColor = if (mlist[index].notification_viewed)
                                        Color(
                                            (android.graphics.Color.parseColor(
                                                "#F0F0F0"
                                            ))
                                        ) else
                                        Color(
                                            (android.graphics.Color.parseColor(
                                                "#FFFFFF"
                                            ))
                                        ),
                                    elevation = 0.dp
                                ) {
                                    // The card background is light grey for viewed rows and white
                                    // for unviewed rows, whatever the dark-mode setting.
                                    Column(
                                        Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(10.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // The "Daily Questions" label, in the theme colour at the
                                        // right edge, appears only on rows whose
                                        // notification_viewed is false.
                                        if (mlist[index].notification_viewed == false) {
                                            Box(
                                                Modifier.fillMaxWidth(),
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                Text(
                                                    text = "Daily Questions",
                                                    Modifier
                                                        .align(Alignment.CenterEnd),
                                                    color = Color(
                                                        (android.graphics.Color.parseColor(
                                                            theme.value
                                                        ))
                                                    ),
                                                    fontSize = utils.text_size_14.nonScaledSp,
                                                    fontFamily = FontFamily(Font(R.font.regular))

                                                )
                                            }
                                        }
                                        Spacer(modifier = Modifier.height(10.dp))
                                        // Rows with quiz_format_type "2" hold HTML in
                                        // question_name; every other format is shown as plain text
                                        // in the else branch.
                                        if (mlist[index].quiz_format_type == "2") {
                                            // Html.fromHtml strips the markup, and toString drops
                                            // the styling spans, leaving plain text.
                                            var questionname = Html.fromHtml(
                                                mlist[index].question_name
                                            ).toString()
                                            // Removes every newline rather than turning it into a
                                            // space, so words split across lines are joined
                                            // directly.
                                            questionname = questionname.replace("\n".toRegex(), "")
                                            // Trims every leading and trailing character whose
                                            // code is at or below a space, which covers control
                                            // characters as well as blanks.
                                            questionname = questionname.trim { it <= ' ' }
                                            // A single space is put back at the start after
                                            // trimming: text that reads "Who was\n\n" after
                                            // conversion is displayed as " Who was".
                                            questionname = " $questionname"

                                            // Text is black for unviewed rows and grey for viewed
                                            // ones, the same rule as the plain-text branch.
                                            Text(
                                                text = questionname,
                                                color = Color(
                                                    (android.graphics.Color.parseColor(
                                                        if (mlist[index].notification_viewed == false) {
                                                            "#000000"
                                                        } else {
                                                            "#808080"
                                                        }
                                                    ))
                                                ),
                                                fontSize = utils.text_size_18.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center
                                            )

                                        } else {
                                            // question_name is shown as stored, with no HTML
                                            // conversion or trimming.
                                            Text(
                                                text = mlist[index].question_name,
                                                color = Color(
                                                    (android.graphics.Color.parseColor(
                                                        if (mlist[index].notification_viewed == false) {
                                                            "#000000"
                                                        } else {
                                                            "#808080"
                                                        }
                                                    ))
                                                ),
                                                fontSize = utils.text_size_18.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        } else {
            // Centres the no-result image and the "No Data Found" message across the full
            // remaining space.
            Column(
                Modifier
                    .fillMaxSize(),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.no_result),
                    contentDescription = "",
                    modifier = Modifier.size(utils.noresult_image_size.dp)
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "No Data Found",
                    color = if (dark.value) Color.White else Color.Black,
                    fontSize = utils.text_size_18.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

        // Always enabled, so the system back button on this screen navigates to the home route
        // instead of returning to the previous destination.
        BackHandler(enabled = true) {
            navHostController.navigate(Screen.homescreen.route)
        }
    }
}
