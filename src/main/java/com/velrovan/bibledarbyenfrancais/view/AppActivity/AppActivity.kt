/*
 * Draws an activity screen with two daily streak counters and an intro dialog, and keeps those
 * counters in values stored through utils.sharedHelper. AppActivity lays out four sections in a
 * lazy list, and StreakCount reads appstreak/appbest and rstreak/rbest for its two cards.
 * InitialAppActivityUpdate and VerseOfThestrike write those same keys by one rule. Each keeps the
 * timestamp of the next expected visit, extends the streak when today's stamp matches it, and
 * resets the streak to 1 on any other stored value except tomorrow's. AppActivityIntro walks the
 * user through a five-slide explanation of both streaks, and StreakIconSlide draws its icon
 * slides.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import java.util.Locale
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.style.TextAlign

/**
 * These states are top-level, so the process has one instance of each, shared by every composable
 * that reads it. Any read inside composition recomposes that reader when the value is set.
 */
var showRemoveDialog = mutableStateOf(false)
var responseID = mutableStateOf("")
var useActivity = mutableStateOf("")
var refId = mutableStateOf("")

/**
 * Builds the screen as a lazy list of four fixed items, in this order: the lines summary, the two
 * streak counters, the week card and a final content block. color1, color2 and color3 are wrapped
 * in Color for the streak item.
 */
@Composable
fun AppActivity(
    isDark: Boolean,
    activity: MainActivity,
    navHostController: NavHostController,
    color1: Long,
    color2: Long,
    color3: Long,
    color4: Long,
    color5: Long,
    color6: Long,
    color7: Long,
    color8: Long,
    color9: Long,
    color10: Long,
    color11: Long
) {

    // Remembered per composition, so it starts false each time AppActivity enters composition. The
    // same value is passed to both the week card and the last item.
    var isLight by remember { mutableStateOf(false) }

    // Reading intValue during composition subscribes this function to the state. A change to
    // streak, best or rank therefore recomposes the list with the new numbers.
    val streak = Values.streak.intValue

    val best = Values.best.intValue

    val rank = Values.rank.intValue

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // AppActivityLinesItem returns a value that is invoked with the item's LazyItemScope
            // as its argument, so its content is drawn in that scope.
            AppActivityLinesItem(streak, activity, best, rank)(this)
        }
        item {
            AppActivityStreakItem(
                isDark,
                activity,
                Color(color1),
                Color(color2),
                Color(color3),
            )(this)
        }
        // This item gets color8 and color2 as raw Long values, while the streak item above gets
        // Color objects.
        item {
            WeekOpenedDaysCard(
                activity,
                isLight,
                color8,
                color2,
                isDark,
            )
        }
        // with(...) { invoke() } makes the returned value the receiver and calls its invoke, which
        // draws the item's content.
        item {
            with(AppActivityItemContent(
                activity,
                Color(color2),
                isLight ,
            )) { invoke() }
        }

    }

}

/**
 * Places the app streak and the refresh streak side by side, each read from the stored counters
 * when this composes. appstreak/appbest are written by InitialAppActivityUpdate and rstreak/rbest
 * by VerseOfThestrike. The two calls differ only in icon, title, keys and accent colours.
 */
@Composable
fun StreakCount(
    isDark: Boolean,
    activity: MainActivity,
    color1: Color,
    color2: Color,
    color3: Color,
) {
    // SpaceEvenly splits the free width into equal gaps around the two cards, and Top aligns them
    // if their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = utils.size20.dp, bottom = utils.size20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // App streak card: fire icon with an amber #FFB401 border on a pale card. The best-count
        // text is white in dark mode and grey otherwise.
        StreakItem(
            activity,
            streakImage = R.drawable.fire,
            title = R.string.App_Streak,
            maintainingStreak = utils.sharedHelper.getInt(activity, "appstreak"),
            bestStreak = utils.sharedHelper.getInt(activity, "appbest"),
            insideCardBackcolor = Color(
                android.graphics.Color.parseColor("#FFF7E6"),
            ),
            insideCardBorderColor = Color(
                android.graphics.Color.parseColor(
                    "#FFB401"
                )
            ),
            insideTextLayoutBackcolor = color1,
            titleColor = color2,
            bestStreakTextColor = if (isDark) Color.White else Color(0xFF616161),
            outerCardBackcolor = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else "#F7F8FA")),
            outerCircleBorderColor = color3
        )

        // The outer card colour is written as !isDark with the branches swapped, so it gives the
        // same result as the first card: #000000 when dark and #F7F8FA when light.
        StreakItem(
            activity,
            streakImage = R.drawable.thunder,
            title = R.string.Refresh_Streak,
            maintainingStreak = utils.sharedHelper.getInt(activity, "rstreak"),
            bestStreak = utils.sharedHelper.getInt(activity, "rbest"),
            insideCardBackcolor = Color(
                android.graphics.Color.parseColor(
                    "#F1F6FF"
                )
            ),
            insideCardBorderColor = Color(
                android.graphics.Color.parseColor(
                    "#196BFD"
                )
            ),
            insideTextLayoutBackcolor = color1,
            titleColor = color2,
            bestStreakTextColor = if (isDark) Color.White else Color(0xFF616161),
            outerCardBackcolor = Color(android.graphics.Color.parseColor(if (!isDark) "#F7F8FA" else "#000000")),
            outerCircleBorderColor = color3
        )
    }

}

/**
 * Shows one time unit as a zero-padded number in a rounded card, with its label below. Dark mode
 * comes from the stored utils.dark flag, not from a parameter, so the card and digits follow that
 * setting whatever color the caller passes. isTab picks size 15 or 12 for both texts.
 */
@Composable
fun ActivityTimer(mainActivity: MainActivity,label: String, value: Long, color: Color, isTab: Boolean) {

    Column(modifier = Modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val cardBackgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                Color(0xFF414141) // Use dark theme color
            } else {
                Color.White // Use light theme color
            }
        Card(
            shape = RoundedCornerShape(20.dp),
            backgroundColor = cardBackgroundColor,
        ) {

            // In light mode the digit colour comes from the stored theme string through
            // parseColor. parseColor throws IllegalArgumentException when given a string it cannot
            // parse as a colour.
            Text(
                text = formatTimeUnit(value),
                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,
                    utils.theme))),
                fontSize = if (isTab) 15.nonScaledSp else 12.nonScaledSp, // Use nonScaledSp for font size
                modifier = Modifier.padding(10.dp),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),

                )
        }
        // The label takes the caller's color, while the digits above take theirs from stored
        // settings.
        Text(

            text = label,
            color = color,
            fontSize = if (isTab) 15.nonScaledSp else 12.nonScaledSp, // Use nonScaledSp for font size
            fontFamily = FontFamily(
                Font(R.font.regular)
            ),

            )
    }
}

/**
 * Updates the app streak kept under lastlogin1, appstreak and appbest, then records today in
 * daylist. lastlogin1 holds the stamp expected on the next visit: a visit whose tstamp equals it
 * extends the streak, and any stored value other than tomtstamp ends it. The writes sit directly
 * in the composable body, so they run on every composition. Once lastlogin1 equals tomtstamp,
 * further runs on the same day leave the counters unchanged.
 */
@Composable
fun InitialAppActivityUpdate(activity: MainActivity) {

    val context = activity

    // Both stamps are remembered, so they stay fixed while this call remains in composition, even
    // if the clock passes midnight. The day-list checks below call getTomorrowDateMillis again
    // instead of using these.
    val tstamp =  remember { getCurrentDateMillis() }
    val tomtstamp =  remember { getTomorrowDateMillis(1) }

    //  perfect weeks
    val formatter = SimpleDateFormat("yyyy", Locale.getDefault())

    // A stored 0 marks a first run. The streak and best both start at 1, and the next visit is
    // expected at tomtstamp. The streak block below then sees lastlogin1 equal to tomtstamp and
    // changes nothing on that first day.
    if (utils.sharedHelper.getLong(
            context,
            "lastlogin1"
        ) == 0L
    ) {
        utils.sharedHelper.putLong(
            context,
            "lastlogin1",
            tomtstamp
        )
        utils.sharedHelper.putInt(context, "appbest", 1)
        utils.sharedHelper.putInt(
            context,
            "appstreak",
            1
        )
    }

    // The pattern yyyy keeps only the year, so last and today compare years alone. Different years
    // zero perfectweek, while a gap of days within one year leaves it as it is.
    val last = formatter.format(
        utils.sharedHelper.getLong(
            context,
            "lastlogin1"
        )
    )

    val today = formatter.format(tstamp)

    if (last != today) {
        utils.sharedHelper.putInt(context, "perfectweek", 0)
    }

    // Read after the first-run block, so a fresh install sees 1 for both values here.
    val strek = utils.sharedHelper.getInt(
        context,
        "appstreak"
    )
    val best = utils.sharedHelper.getInt(
        context,
        "appbest"
    )

    // Clear the day list when the stored login lies beyond tomorrow
    if (utils.sharedHelper.getLong(context, "lastlogin1") > getTomorrowDateMillis(
            1
        )
    ) {
        // Both day-list checks read lastlogin1 before the streak block below rewrites it, so they
        // test the stamp stored on the previous visit.
        utils.sharedHelper.putString(context, "daylist", "")
    }

    // Check if the app has been inactive for more than seven days
    if (utils.sharedHelper.getLong(context, "lastlogin1") < getTomorrowDateMillis(
            -7
        )
    ) {
        utils.sharedHelper.putString(context, "daylist", "")
    }

    // Visit on the expected day. For example, with the stored stamp equal to tstamp and appstreak
    // at 4, appstreak becomes 5 and lastlogin1 moves on to tomtstamp.
    if (utils.sharedHelper.getLong(
            context,
            "lastlogin1"
        ) == tstamp
    ) {
        utils.sharedHelper.putLong(
            context,
            "lastlogin1",
            tomtstamp
        )
        utils.sharedHelper.putInt(
            context,
            "appstreak",
            strek + 1
        )
    } else {
        // The streak is broken, because the stored stamp is neither tstamp nor tomtstamp. If the
        // streak beat the record, appbest takes it first: with best 3 and streak 5, appbest
        // becomes 5 and appstreak 1. appbest moves only here, so during a running streak it can
        // stay below appstreak, for example 3 while the streak reaches 5.
        if (best < strek && utils.sharedHelper.getLong(
                context,
                "lastlogin1"
            ) != tomtstamp
        ) {
            utils.sharedHelper.putInt(
                context,
                "appbest",
                strek
            )
            utils.sharedHelper.putInt(
                context,
                "appstreak",
                1
            )
            utils.sharedHelper.putLong(
                context,
                "lastlogin1",
                tomtstamp
            )
        }

        // Reached when a broken streak did not beat appbest. For example, with best 6 and streak
        // 2, appstreak becomes 1 and appbest stays 6. After the block above has run, this is
        // skipped because lastlogin1 already equals tomtstamp.
        if (utils.sharedHelper.getLong(
                context,
                "lastlogin1"
            ) != tomtstamp
        ) {
            utils.sharedHelper.putInt(
                context,
                "appstreak",
                1
            )
            utils.sharedHelper.putLong(
                context,
                "lastlogin1",
                tomtstamp
            )
        }
    }


    // The !! throws NullPointerException if getString yields null for daylist.
    var daylist = utils.sharedHelper.getString(context, "daylist")!!

    // Append today's date to the day list if it is not there yet
    fun updateDayList() {
        // contains is a substring test on the whole string, so the formatted date is appended only
        // once per day. The string is stored back on every call, even when it is unchanged.
        if (!daylist.contains(timeStampToDate(tstamp))) {
            daylist += timeStampToDate(tstamp)
        }
        utils.sharedHelper.putString(context, "daylist", daylist)
    }
    updateDayList()

}
/**
 * Applies the same next-expected-day rule as InitialAppActivityUpdate to a second counter, kept
 * under lastlogin, rstreak and rbest, which StreakCount shows as the refresh streak. It has no
 * year check and no day list. Like the app streak, it writes during every composition and relies
 * on the tomtstamp comparison to stay unchanged on repeat runs the same day.
 */
@Composable
fun VerseOfThestrike( mainActivity: MainActivity) {
    val tstamp =  remember { getCurrentDateMillis() }
    val tomtstamp =  remember { getTomorrowDateMillis(1) }
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin") == 0L) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin", tomtstamp)
        utils.sharedHelper.putInt(mainActivity, "rbest", 1)
        utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
    }

    val strek = utils.sharedHelper.getInt(mainActivity, "rstreak")
    val best = utils.sharedHelper.getInt(mainActivity, "rbest")

    // Same cases as the app streak. A stored stamp equal to tstamp with rstreak 2 gives 3. A gap
    // with rbest 1 and rstreak 4 gives rbest 4 and rstreak 1. A gap with rbest 9 and rstreak 4
    // gives rstreak 1 and leaves rbest at 9.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin") == tstamp) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin", tomtstamp)
        utils.sharedHelper.putInt(mainActivity, "rstreak", strek + 1)
    } else {
        if (best < strek && utils.sharedHelper.getLong(mainActivity, "lastlogin") != tomtstamp) {
            utils.sharedHelper.putInt(mainActivity, "rbest", strek)
            utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin", tomtstamp)
        }
        if (utils.sharedHelper.getLong(mainActivity, "lastlogin") != tomtstamp) {
            utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin", tomtstamp)
        }

    }
}
// Function to format the time unit
fun formatTimeUnit(value: Long): String {
    // %02d pads to a minimum of two digits: 5 gives "05", while 12 and 123 stay as they are. A
    // negative value such as -5 is already two characters, so it stays "-5".
    return String.format("%02d", value)
}

/**
 * Five-slide intro dialog driven by index, which runs from 0 to 4. The back and forward boxes step
 * index within that range, and on slide 4 the forward box becomes Go, which calls
 * onRedirectButtonClick. onDismissRequest is empty, so tapping outside or pressing Back does not
 * close the dialog; only the close icons call onDismiss. index is remembered, so it restarts at 0
 * each time the dialog enters composition.
 */
@Composable
fun AppActivityIntro(
    activity: MainActivity,
    onDismiss: () -> Unit,
    onRedirectButtonClick: () -> Unit
) {
    var index by remember { mutableIntStateOf(0) }
   // Size in dp of the streak icon passed to StreakIconSlide. It is 25 on tablets and 20 otherwise. Slide 4
   // adds 3, giving 28 or 23 dp.
   var  streakImgModifier :Int
    // Passed as the size of the circle card on slides 2 and 4: 100 dp on tablets and 90 dp
    // otherwise.
    val circleModifier = if(utils.isTabDevice(activity)) Modifier.size(100.dp) else Modifier.size(90.dp)
    streakImgModifier = if(utils.isTabDevice(activity)) 25 else 20

    AlertDialog(
        backgroundColor = Color(0xFF196BFD),
        onDismissRequest = {},
        buttons = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.height(utils.size280to360.dp)
            ) {
                // Slides 1 to 4 get this shared close icon above their content. Slide 0 draws its
                // own close icon inside its Box instead.
                if (index != 0)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 10.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            Icons.Default.Close, contentDescription = "cross Symbol",
                            modifier = Modifier
                                .size(utils.size18.dp)
                                .clickable { onDismiss() },
                            tint = Color.White
                        )
                    }
                // Slide content that changes based on the current page
                when (index) {
                    0 -> {
                        // Box layers its children in declaration order, so the header image, the
                        // title column, the bottom text column and the offset illustration stack
                        // on one area. The illustration is pushed 20 dp right on tablets and 30 dp
                        // otherwise.
                        androidx.compose.foundation.layout.Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp, end = 10.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Icon(
                                    Icons.Default.Close, contentDescription = "cross Symbol",
                                    modifier = Modifier
                                        .clickable { onDismiss() }
                                        .size(utils.size18.dp),
                                    tint = Color.White
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.mask_group),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                            Column(
                                modifier = Modifier.padding(start = utils.size10.dp, top = 20.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.introducing),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size30),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here
                                )
                                Text(
                                    text = stringResource(R.string.streak_),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size30),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = utils.size10.dp, bottom = 8.dp),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The fill-size column with Bottom arrangement anchors these two
                                // texts to the lower edge of the slide, with go_to in yellow under
                                // where_to.
                                Text(
                                    text = stringResource(R.string.where_to),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size10),
                                    fontWeight = FontWeight.Thin,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                                Text(
                                    text = stringResource(R.string.go_to),
                                    color = Color(0xFFF7F701),
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontWeight = FontWeight.Thin,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                            }
                            Row(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 20.dp)
                                    .fillMaxWidth()
                                    .offset(
                                        x = if (utils.isTabDevice(activity) == true) 20.dp else 30.dp,
                                        y = 0.dp
                                    ),
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.End
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.appactivityimg),
                                    contentDescription = "plc",
                                    modifier = Modifier
                                        .padding(top = 80.dp)
                                        .size(utils.size220to260.dp)
                                )
                            }


                        }
                    }

                    // Odd slides use StreakQuestionSlide for a question and its answer text. Even slides after 0
                    // use StreakIconSlide for an icon in a circle.
                    1 ->
                        StreakQuestionSlide(
                            stringResource(R.string.what_is),
                            stringResource(R.string.an_app_streak)
                        )

                    2 -> {
                        // Fire slide: amber border and the base icon size, which is 25 dp on
                        // tablets and 20 dp otherwise.
                        StreakIconSlide(
                            R.drawable.fire,
                            R.string.App_Streak,
                            R.string.your_app,
                            "#FFB401",
                            circleModifier,
                            Modifier.size(streakImgModifier.dp)
                        )
                    }

                    3 -> {
                        StreakQuestionSlide(
                            stringResource(R.string.what_is_ref),
                            stringResource(R.string.a_refresh_streak)
                        )
                    }

                    4 -> {
                        StreakIconSlide(
                            R.drawable.thunder,
                            R.string.Refresh_Streak,
                            R.string.your_app_streak,
                            "#FFFFFF",circleModifier,Modifier.size((streakImgModifier+3).dp) )
                    }
                }

                Row(
                    modifier = Modifier
                        .background(Color.White)
                        .height(60.dp)
                        .padding(start = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The count 5 matches the slides 0 to 4 handled by the when above.
                    DotsIndicator(5, index, Color(0xFF3F3F3F), Color(0xFFD9D9D9))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 10.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back Button
                        Box(
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .height(utils.size30.dp)
                                .width(utils.size30.dp)
                                .border(
                                    BorderStroke(1.5.dp, Color(0xFF196BFD)),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .background(Color.White)
                                .noRippleClickable {
                                    // The check stops index at 0, so Back on the first slide does
                                    // nothing.
                                    if (index > 0) index = index - 1
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                contentDescription = "",
                                modifier = Modifier.size(utils.size20.dp),
                                tint = Color(0xFF196BFD)
                            )
                        }

                        // Next or Go Button
                        if (index == 4) {
                            // On the last slide the forward box becomes Go. It does not change
                            // index or close the dialog itself, so what happens next is left to
                            // onRedirectButtonClick.
                            Box(
                                modifier = Modifier
                                    .padding(end = 6.dp)
                                    .height(utils.size30.dp)
                                    .width(utils.size50to60.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        Color(0xFF3F3F3F)
                                    )
                                    .noRippleClickable {
                                        onRedirectButtonClick()
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "Go",
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                            }
                        } else {
                            Box(
                                modifier = Modifier
                                    .padding(end = 6.dp)
                                    .height(utils.size30.dp)
                                    .width(utils.size30.dp)
                                    .background(Color.White)
                                    .border(
                                        BorderStroke(1.5.dp, Color(0xFF196BFD)),
                                        shape = RoundedCornerShape(10.dp)
                                    )
                                    .noRippleClickable {
                                        // Guarded at 4 as well, although this box only shows while
                                        // index is below 4, since Go replaces it on the last
                                        // slide.
                                        if (index < 4) index = index + 1
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    contentDescription = "",
                                    modifier = Modifier.size(utils.size20.dp),
                                    tint = Color(0xFF196BFD)
                                )
                            }
                        }
                    }
                }
            }

        }
    )
}

// Streak popup: a round bordered card with the streak image and count,
// followed by a title and a centred subtitle.
@Composable
fun StreakIconSlide(
    img: Int, titleRes: Int, subtitleRes: Int, borderColor: String,
    modifier: Modifier, streakImgModifier: Modifier
) {
    // Horizontal padding of utils.size30 on both sides narrows the column, so the centred subtitle
    // wraps inside the dialog.
    Column(
        modifier = Modifier.padding(
            start = utils.size30.dp,
            end = utils.size30.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        Spacer(modifier = Modifier.height(13.dp))
        // modifier sets the size of this circular card. borderColor goes through parseColor, so
        // callers pass strings it accepts, such as #FFB401 or #FFFFFF.
        Card(
            modifier = modifier,
            shape = CircleShape,
            backgroundColor = Color(android.graphics.Color.parseColor("#F1F6FF")),
            border = BorderStroke(2.dp, Color(android.graphics.Color.parseColor(borderColor))),
            content = {
                val aguafont = FontFamily(Font(R.font.regular))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // streakImgModifier sets the icon size, which lets slide 4 draw its thunder
                    // icon 3 dp larger than the fire icon.
                    Image(
                        painter = painterResource(id = img),
                        contentDescription = "fire",
                        streakImgModifier
                    )
                    // The count shown is always 1; it does not read a stored streak value.
                    Text(
                        text = "1",
                        modifier = Modifier.padding(start = 3.dp),
                        color = Color(0XFF272727),
                        fontSize = utils.size20to25.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = aguafont
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        val aguafont2 = FontFamily(Font(R.font.regular))
        // The title and subtitle are white, to stand out on the blue dialog background.
        Text(
            text = stringResource(id = titleRes),
            color = Color.White,
            fontSize = utils.size25.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = aguafont2
        )
        Spacer(modifier = Modifier.height(10.dp))
        val aguafont3 = FontFamily(Font(R.font.regular))
        // The subtitle is centred and given a line height from utils.size20, so wrapped lines keep
        // even spacing.
        Text(
            text = stringResource(id = subtitleRes),
            color = Color.White,
            fontSize = utils.size12.getNonScaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = aguafont3,
            textAlign = TextAlign.Center,
            lineHeight = utils.size20.getNonScaledSp()
        )
    }
}
