/*
 * Builds the Compose screens for activity streaks. AppActivity reads the app streak, best, refresh
 * streak and perfect counts from stored preferences, then draws them as two six-row checklist
 * cards with summary lines under a top bar. The other composables are reusable pieces: a streak
 * card, a day/date tile, a dot pager indicator and a text slide. AppActivity and DayDateRow take
 * their colours from two stored settings, the dark flag and the theme colour string, read through
 * utils.sharedHelper at composition. StreakItem and DotsIndicator instead take their colours as
 * parameters. In AppActivity the only Compose state is the remembered showAlert flag: the top
 * bar's info icon sets it and the dialog at the end clears it.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import android.graphics.Color as AndroidColor
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.layout.width
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Preference keys used with utils.sharedHelper. appstreakKey, appbestStrick, refreshstreak and
 * perfectKey are read below with getInt, so their stored values are treated as ints here.
 */
const val appstreakKey = "appstreak"
const val appbestStrick = "appbest"
const val refreshstreak = "rstreak"
const val refreshbest = "rbest"
const val perfectKey = "perfectweek"
const val lastloginKey = "lastlogin"
const val lastlogin1Key = "lastlogin1"
const val daylist = "daylist"

/**
 * Draws the activity screen: a rounded top bar with back and info icons, over a scrolling list
 * whose single item holds both checklists and their summary text. mainActivity is used here only
 * as the Context for preference reads, the tablet check and the checkbox handlers. navController
 * is used only by the back arrow.
 */
@Composable
fun AppActivity(
    mainActivity: MainActivity,
    navController: NavHostController,
) {

    // context is passed to every preference read and to both checkbox handlers in this function.
    val context = mainActivity as Context

    // tabDevice picks between two layouts throughout AppActivity: the card sizes below and every
    // font size in the list.
    val tabDevice = utils.isTabDevice(context)
    // sizeX and sizeURL set the minimum height of both checklist cards. On a tablet that is 145 + 10
    // + 50 = 205dp, and on a phone it is 95 + 0 + 50 = 145dp. The cards grow taller when the six
    // rows plus the 10dp top spacer need more.
    val sizeX = if (tabDevice) 145 else 95
    // sizeY only feeds the font sizes. The expression (if (tabDevice) sizeY + 20 else 18) gives 30
    // + 20 = 50 on a tablet and 18 on a phone. The sizeY + 20 branch runs only on a tablet, so
    // sizeY's phone value of 0 never reaches a font size.
    val sizeY = if (tabDevice) 30 else 0
    val sizeURL = if (tabDevice) 10 else 0

    // True while the info dialog is shown. remember keeps it across recompositions of this screen,
    // but it starts false again whenever AppActivity leaves and re-enters composition.
    var showAlert by remember { mutableStateOf(false) }

    // Stored dark-mode flag, read once per composition, which picks the bar, text and dialog
    // colours below.
    val isDarkMode = utils.sharedHelper.getBoolean(context, utils.dark)
    // Stored theme colour string. It is parsed with android.graphics.Color.parseColor for the top
    // bar in light mode, and parseColor throws IllegalArgumentException if the string is not a
    // colour it recognises.
    val prefs = utils.sharedHelper.getString(context, utils.theme)

    val bar = Color(android.graphics.Color.parseColor(if (isDarkMode) "#414141" else "#ffffff"))
    val baritem = Color(android.graphics.Color.parseColor(if (isDarkMode) "#454545" else "#f6f6f6"))
    // In dark mode the top bar ignores the theme and turns black. In light mode it takes the
    // stored theme colour.
    val toppar = Color(android.graphics.Color.parseColor(if (isDarkMode) "#000000" else prefs))
    // The card is dark grey in both modes. The checked fill of each box uses the same color, so
    // the white checkmark is what makes a ticked box visible against the card.
    val cardColor = Color(0xFF616161)
    // Text colour shared by the list and the dialog: white in dark mode, black in light mode.
    val textPrimary = if (isDarkMode) Color.White else Color.Black
    // Background of the list area: white in light mode and #414141 in dark mode. It re-reads the
    // same dark flag that isDarkMode holds, so both follow one setting.
    val screenBg = Color(
        android.graphics.Color.parseColor(
            if (!utils.sharedHelper.getBoolean(
                    context,
                    utils.dark
                )
            ) "#FFFFFF" else "#414141"
        )
    )
    // Stacks the top bar over the list. The baritem background shows through at the top bar's
    // clipped bottom corners, because the list below paints its own screenBg.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(baritem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clip rounds only the bottom two corners, by 10dp. The top corners stay square
        // against the screen edge.
        TopAppBar(
            backgroundColor = toppar,
            modifier = Modifier.clip(
                RoundedCornerShape(
                    topEnd = 0.dp,
                    topStart = 0.dp,
                    bottomStart = 10.dp,
                    bottomEnd = 10.dp
                )
            )
        ) {
            // The Box lets its three children overlap. Each one is placed by its own align
            // modifier: arrow at the start, title in the centre, info icon at the end.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(toppar),
                contentAlignment = Alignment.TopStart
            ) {
                // Back arrow. Tapping it calls navigateBack on navController, with no ripple
                // shown.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable { navController.navigateBack() },
                    tint = Color.White
                )

                // Title from R.string.App_Activity. Because it is aligned to the Box centre, it
                // stays centred whatever the icon widths are.
                Text(
                    text = stringResource(R.string.App_Activity),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(
                            R.font.regular
                        )
                    )
                )
                // The info icon is 10dp smaller than the back arrow. The 5dp end padding is
                // applied inside that size, which leaves a gap between the drawn icon and the
                // bar's end. Tapping the icon sets showAlert, so the dialog at the end of this
                // function appears on the next recomposition.
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_info_24),
                    "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp - 10.dp)
                        .padding(end = 5.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable { showAlert = true },
                    tint = Color.White
                )
            }
        }

        // The list holds a single item with all the content, so it scrolls as one block and
        // nothing inside it is composed lazily. Padding comes after background, so screenBg fills
        // the full width while the side and 20dp bottom padding only inset the content.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBg)
                .padding(
                    start = utils.size10.dp,
                    end = utils.size10.dp,
                    bottom = 20.dp
                ),
        ) {
            item {
                // These values are read inside the item, so they are re-read each time this item
                // recomposes. They are plain reads rather than Compose state, so writing these
                // keys does not by itself trigger a recomposition.
                val streak = utils.sharedHelper.getInt(context, appstreakKey)
                val best = utils.sharedHelper.getInt(context, appbestStrick)
                val refstreak = utils.sharedHelper.getInt(context, refreshstreak)
                // best and perfect are only shown as text lines. streak and refstreak decide which
                // checkboxes are ticked.
                val perfect = utils.sharedHelper.getInt(context, perfectKey)
                // Section heading. Like every text in the list it is 18 on a phone and sizeY + 20
                // = 50 on a tablet.
                Text(
                    stringResource(R.string.task),
                    color = textPrimary,
                    modifier = Modifier,
                    fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.bold))
                )
                Spacer(modifier = Modifier.height(7.dp))
                // The card has a minimum height and grows to fit its content. See sizeX for the
                // numbers.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = (sizeX + sizeURL + 50).dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = cardColor
                    ),
                    shape = RoundedCornerShape(15.dp)
                ) {
                    // Rows stack from the top with 20dp side insets. The Column uses the default
                    // top arrangement, so any height left over from the card's minimum stays below
                    // the last row.
                    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Each of the six boxes is ticked once streak reaches its position.
                            // With streak = 3, rows one to three are ticked and rows four to six
                            // are not. A streak of 6 or more ticks all six, and 0 or below ticks
                            // none. Only this first box has a handler: tapping it passes context
                            // and the current streak to setbooltrue.
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = streak >= 1,
                                onCheckedChange = { setbooltrue(context, streak) }
                            )
                            // Labels come from the string resources one to six, in the same order
                            // as the thresholds 1 to 6.
                            Text(
                                stringResource(R.string.one),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // This box and the four below it have empty onCheckedChange handlers,
                            // so tapping them does nothing. Their ticks change only when the
                            // stored streak changes and the item recomposes.
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = streak >= 2,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.two),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = streak >= 3,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.three),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = streak >= 4,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.four),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = streak >= 5,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.five),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = streak >= 6,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.six),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }


                    }
                }
                Spacer(modifier = Modifier.height(7.dp))
                // Explanatory line under the first card, from R.string.perfectadd, aligned to the
                // start.
                Text(stringResource(R.string.perfectadd),
                    color = textPrimary,
                    fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                    textAlign = TextAlign.Start,
                    fontFamily = FontFamily(
                        Font(
                            R.font.regular
                        )
                    )
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Shows the stored best value after a literal "BEST : " prefix. The prefix is a
                // literal, not a string resource, so it does not change with the app's language
                // resources.
                Text(
                    "BEST : $best",
                    color = textPrimary,
                    fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(
                            R.font.regular
                        )
                    )
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Shows the value stored under perfectKey after a literal "Perfect Day : " prefix.
                Text(
                    "Perfect Day : $perfect",
                    color = textPrimary,
                    fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(
                            R.font.regular
                        )
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The second card has the same minimum height and styling as the first, but it
                // tracks the refresh streak.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = (sizeX + sizeURL + 50).dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = cardColor
                    ),
                    shape = RoundedCornerShape(15.dp)
                ) {
                    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Same threshold rule as the first card, applied to refstreak. For
                            // example, refstreak = 2 ticks the top two rows. Only this box has a
                            // handler, which passes context and refstreak to setRefreshStreakDone.
                            // The five boxes below have empty handlers.
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = refstreak >= 1,
                                onCheckedChange = { setRefreshStreakDone(context, refstreak) }
                            )
                            // The labels in this card run from R.string.five down to R.string.zero
                            // while the thresholds rise from 1 to 6. That is the reverse of the
                            // first card's label order.
                            Text(
                                stringResource(R.string.five),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = refstreak >= 2,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.four),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = refstreak >= 3,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.three),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = refstreak >= 4,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.two),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = refstreak >= 5,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.one),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                colors = CheckboxDefaults.colors(
                                    checkedColor = cardColor,
                                    checkmarkColor = Color.White,
                                    uncheckedColor = Color.White
                                ),
                                checked = refstreak >= 6,
                                onCheckedChange = {}
                            )
                            Text(
                                stringResource(R.string.zero),
                                color = textPrimary,
                                fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }

                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Closing text from R.string.readmore, followed by a 10dp spacer at the end of the
                // list item.
                Text(
                    stringResource(R.string.readmore),
                    color = textPrimary,
                    fontSize = (if (tabDevice) sizeY + 20 else 18).nonScaledSp,
                    modifier = Modifier,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
    // The dialog is composed after the Column and is shown only while showAlert is true.
    // AlertDialog opens its own window, so it appears above the whole screen rather than inside
    // the list.
    if (showAlert) {
        // Two things close the dialog, and both set showAlert back to false: onDismissRequest
        // (back press or a tap outside) and the cancel icon in the header. confirmButton is empty,
        // so the dialog has no buttons of its own. The background is #272727 in dark mode and
        // white otherwise, from another read of the dark flag.
        AlertDialog(
            onDismissRequest = { showAlert = false },
            confirmButton = {},
            backgroundColor = if (utils.sharedHelper.getBoolean(
                    context,
                    utils.dark
                )
            ) Color(
                0xFF272727
            ) else Color.White,
            text = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header row. The bold title has weight 1f, so it fills the width the cancel
                    // icon leaves and keeps the icon at the end.
                    Row(
                        modifier = Modifier.padding(bottom = 15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(R.string.activityinfo),
                            color = textPrimary,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = utils.size20.nonScaledSp,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.Bold
                        )
                        // Cancel icon sized to utils.size15 dp. Unlike the top bar icons, it uses
                        // clickable, so a tap shows the default indication.
                        Icon(
                            painter = painterResource(R.drawable.cancel),
                            contentDescription = null,
                            modifier = Modifier
                                .size(utils.size15.dp)
                                .clickable { showAlert = false },
                            tint = textPrimary
                        )
                    }
                    // Body of the dialog: an intro from R.string.streak, then three sections. Each
                    // section is a bold heading with a small icon, followed by a description
                    // resource.
                    Text(
                        stringResource(R.string.streak),
                        textAlign = TextAlign.Left,
                        color = textPrimary,
                        fontSize = utils.size15.nonScaledSp
                    )
                    // The section headings are literal strings, while the descriptions below them
                    // come from resources. Each heading's icon is sized to utils.size15 dp.
                    Row(
                        modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "App Streak : ",
                            color = textPrimary,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = utils.size18.nonScaledSp,
                            fontWeight = FontWeight.Bold
                        )
                        Image(
                            painter = painterResource(R.drawable.fire),
                            "fire",
                            modifier = Modifier.size(utils.size15.dp)
                        )
                    }
                    Text(
                        stringResource(R.string.an_app),
                        textAlign = TextAlign.Left,
                        color = textPrimary,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.size15.nonScaledSp
                    )
                    // Refresh Streak section, paired with the thunder icon and the
                    // R.string.a_refresh description.
                    Row(
                        modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Refresh Streak : ",
                            color = textPrimary,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = utils.size18.nonScaledSp,
                            fontWeight = FontWeight.Bold
                        )
                        Image(
                            painter = painterResource(R.drawable.thunder),
                            "thunder",
                            modifier = Modifier.size(utils.size15.dp)
                        )
                    }
                    Text(
                        stringResource(R.string.a_refresh),
                        textAlign = TextAlign.Left,
                        color = textPrimary,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.size15.nonScaledSp
                    )
                    // Perfect Weeks section, paired with the hand icon and the R.string.perfect
                    // description.
                    Row(
                        modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Perfect Weeks : ",
                            color = textPrimary,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = utils.size18.nonScaledSp,
                            fontWeight = FontWeight.Bold
                        )
                        Image(
                            painter = painterResource(R.drawable.hand),
                            "hand",
                            modifier = Modifier.size(utils.size15.dp)
                        )
                    }
                    Text(
                        stringResource(R.string.perfect),
                        textAlign = TextAlign.Left,
                        color = textPrimary,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = utils.size15.nonScaledSp
                    )
                }
            }
        )
    }
}

// StreakItem draws a streak card: an outer card with a title, an inner
// circular card with the streak image and count, and a "Best" row showing
// the best streak.
@Composable
fun StreakItem(
    mainActivity: MainActivity,
    streakImage: Int,
    title: Int,
    maintainingStreak: Int,
    bestStreak: Int,
    insideCardBackcolor: Color,
    insideCardBorderColor: Color,
    insideTextLayoutBackcolor: Color,
    titleColor: Color,
    bestStreakTextColor: Color,
    outerCardBackcolor: Color,
    outerCircleBorderColor: Color
) {
    // Sizes for tablet versus phone, all in dp: circle 120 vs 70, title padding 25 vs 10, outer
    // card side 250 vs 155, outer card top offset 22 vs 12.
    val isTabDevice = utils.isTabDevice(mainActivity)
    val circleSize = if (isTabDevice) 120 else 70
    val padding = if (isTabDevice) 25 else 10
    val outerWidth = if (isTabDevice) 250 else 155
    val padding1 = if (isTabDevice) 22 else 12

    // The Box draws the empty outer card first and the Column after it, so the circle, title and
    // best row sit on top of the card. Both children align TopCenter, and the card's top padding
    // pushes it down. As a result, the ring rises above the card's top edge by padding1, which is
    // 12dp on a phone.
    Box(
        contentAlignment = Alignment.TopCenter
    ) {
        // The outer card is a fixed square (155dp on a phone) with no content, border or
        // elevation. Its size does not depend on the Column, so Column content wider or taller
        // than the square extends past its edges.
        Card(
            modifier = Modifier
                .padding(top = padding1.dp)
                .size(outerWidth.dp),
            shape = RoundedCornerShape(20.dp),
            backgroundColor = outerCardBackcolor,
            border = null,
            elevation = 0.dp,
        ) {

        }
        // The Column wraps its content, so SpaceEvenly has no spare height to share. The children
        // simply stack: circle, title, best row.
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Draws a 5dp ring around the circle card. The card's 5dp padding makes the ring's box
            // circleSize + 10, so on a phone the ring is 80dp across and the 70dp circle sits just
            // inside its inner edge.
            Box(
                modifier = Modifier
                    .border(
                        width = 5.dp,
                        color = outerCircleBorderColor,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center) {
                // Circular card with a 2dp border in insideCardBorderColor. It holds the streak
                // image and the current count, laid out by the Row's centre arrangement and
                // alignment.
                Card(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(circleSize.dp),
                    shape = CircleShape,
                    backgroundColor = insideCardBackcolor,
                    border = BorderStroke(2.dp, insideCardBorderColor),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The image is 25dp on a tablet and 20dp on a phone. The tablet check is
                        // repeated in an inner val that shadows the outer isTabDevice and gets the
                        // same value.
                        val isTabDevice = utils.isTabDevice(mainActivity)
                        Image(
                            painter = painterResource(
                                streakImage
                            ), contentDescription = "streak",
                            modifier = Modifier.size( if (isTabDevice) 25.dp else 20.dp)
                        )
                        // The current count is always drawn in #272727; it does not take any of
                        // the colours the caller passes.
                        SharedTextComponent(
                            text = maintainingStreak.toString(), modifier = Modifier.padding(
                                start = 3.dp
                            ),
                            color = Color(0xFF272727),
                            fontSize = getNonScaledSp(utils.size18)
                        )
                    }
                }
            }
            // Title from the resource id, padded above and below by padding (25dp on a tablet,
            // 10dp on a phone) and coloured by titleColor.
            SharedTextComponent(
                text = stringResource(id = title),
                modifier = Modifier.padding(top = padding.dp, bottom = padding.dp),
                color = titleColor,
                fontWeight = FontWeight.Bold,
                fontSize = getNonScaledSp(utils.size16)
            )
            // Best row shaped as a pill. The clip to 20dp corners comes before background, so the
            // fill takes the rounded shape.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(insideTextLayoutBackcolor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment= Alignment.CenterVertically
            ) {
                SharedTextComponent(
                    text = "Best : ",
                    modifier = Modifier.padding(start = 10.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
                    color = bestStreakTextColor,
                    fontSize = getNonScaledSp(
                        utils.size13,
                    )
                )
                // Reuses streakImage without a size modifier, so here it is drawn at the
                // drawable's intrinsic size, unlike the 20 or 25dp copy inside the circle.
                Image(painter = painterResource(streakImage), contentDescription = "streaker"
                )
                // Best count. Its 10dp end padding mirrors the 10dp start padding of the "Best : "
                // label, so the pill has equal insets on both sides.
                SharedTextComponent(
                    text = bestStreak.toString(),
                    modifier = Modifier.padding(start = 3.dp, top = 3.dp, end = 10.dp, bottom = 3.dp),
                    color = bestStreakTextColor,
                    fontSize = getNonScaledSp(
                        utils.size13,
                    )
                )

            }
        }
    }
}

// The day and date shown in a card, with its colours chosen by selection,
// dark mode, today's date and tablet layout.
@Composable
fun DayDateRow(
    mainActivity: MainActivity,
    day: String,
    date: String,
    isSelected: Boolean,
    isDark: Boolean,
    isTab: Boolean
) {
    val currentDate = Date() // Get the current date
    // The "dd" pattern gives a zero-padded two-digit day, so date counts as today only if it is
    // written the same way. On the 5th it must be "05", not "5". Only the day number is compared.
    val currentDay = SimpleDateFormat("dd", Locale.getDefault()) // Formats a date as its day of month

    val shape = RoundedCornerShape(20.dp)

    // A selected tile gets a 2dp border in the stored theme colour. Any other tile gets a
    // zero-width transparent border, so border is a BorderStroke in both cases.
    val border = if (isSelected) {
        BorderStroke(
            2.dp,
            Color(
                AndroidColor.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            )
        )
    } else {
        BorderStroke(0.dp, Color.Transparent)
    }

    // Background by case: today gets the theme colour in either mode; dark and not today gets
    // black; light and not today gets #EEEEEE. Example: if today is the 07th, date "07" gets the
    // theme colour, while "08" gets black in dark mode and #EEEEEE in light mode.
    val backgroundColor = if (isDark && currentDay.format(currentDate) == date) {
        Color(
            AndroidColor.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        )

    } else if (isDark) {
        Color.Black
    } else if (!isDark && currentDay.format(currentDate) == date) {
        Color(
            AndroidColor.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        )
    } else {
        Color(0xFFEEEEEE)
    }

    // The shape is shared by the Card and its border, so the border follows the 20dp rounded
    // corners.
    Card(
        shape = shape,
        backgroundColor = backgroundColor,
        border = border
    ) {

        // Fixed tile size: 45dp wide on a tablet and 40dp on a phone, with height
        // utils.size70to80. Because the height is fixed, SpaceEvenly spreads the day and date out
        // vertically within it.
        Column(
            modifier = Modifier
                .width(if (isTab) 45.dp else 40.dp)
                .height(utils.size70to80.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Day text is white in dark mode and on today's tile, which has the theme-colour
            // background. It is black otherwise.
            SharedTextComponent(
                text = day,
                color = if (isDark) {
                    Color.White
                } else if (!isDark && currentDay.format(currentDate) == date) {
                    Color.White
                } else {
                    Color.Black
                },
                fontSize = if (isTab) 15.getNonScaledSp() else 12.getNonScaledSp()
            )

            // The date text follows the same rule, except that its dark check reads the stored
            // dark flag instead of the isDark parameter. If a caller passes an isDark that differs
            // from the stored flag, the day and date can take different colours.
            Text(
                text = date,
                color = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) {
                    Color.White
                } else if (!isDark && currentDay.format(currentDate) == date) {
                    Color.White
                } else {
                    Color.Black
                },
                fontSize = if (isTab) 15.getNonScaledSp() else 12.getNonScaledSp(),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                )
            )
        }

    }
}

/**
 * Draws count small circular dots in a lazy row, marking the one at selectedIndex. With count = 4
 * and selectedIndex = 2, the third dot is fully opaque in activeColor and the other three are 30%
 * opaque in inactiveColor. A selectedIndex outside 0 until count leaves every dot inactive, and a
 * count of 0 draws nothing.
 */
@Composable
fun DotsIndicator(count: Int, selectedIndex: Int,activeColor : Color, inactiveColor : Color) {
    // The row wraps its content, so it is only as wide as the dots. The 8dp dots sit next to each
    // other with no spacing between them.
    LazyRow(modifier = Modifier
        .wrapContentWidth()
        .wrapContentHeight(),)
    {
        items(count) { dotIndex ->
            val isActive = dotIndex == selectedIndex
            val alpha = if (isActive) 1f else 0.3f // Set alpha based on the active state

            // graphicsLayer applies the alpha to the whole dot, so on inactive dots the white 1dp
            // border fades along with the fill.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .graphicsLayer { this.alpha = alpha }
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .background(
                        color = if (isActive) activeColor else inactiveColor
                    )
            )
        }
    }
}
/**
 * Draws one slide of text: a bold white title over a white description, with 10-unit side padding.
 * There is a 43dp gap above the title and a 17dp gap between the title and the description. The
 * description sets its own lineHeight from utils.size20, apart from its font size.
 */
@Composable
fun StreakQuestionSlide(title : String, content : String){

    Column(
        modifier = Modifier.padding(start = utils.size10.dp, end = utils.size10.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(
            modifier = Modifier.height(43.dp)
        )

        // Displays the title.

        Text(
            text = title,
            color = Color.White,
                fontSize = getNonScaledSp(utils.size25),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )

        Spacer(
            modifier = Modifier.height(17.dp)
        )

        // Displays the description.

        Text(
            text = content,
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = getNonScaledSp(utils.size12),
            fontWeight = FontWeight.Normal,
            lineHeight = getNonScaledSp(utils.size20)
        )
    }
}
