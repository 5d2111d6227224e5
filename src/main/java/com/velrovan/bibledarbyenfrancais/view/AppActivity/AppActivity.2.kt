package com.velrovan.bibledarbyenfrancais.view.AppActivity

import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Locale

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

            // In light mode the colour comes from the stored theme string; parseColor throws
            // IllegalArgumentException if it is not a colour such as "#RRGGBB".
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

@Composable
fun InitialAppActivityUpdate(activity: MainActivity) {

    val context = activity

    // remember keeps both stamps fixed across recompositions, so every comparison uses the same
    // day.
    val tstamp =  remember { getCurrentDateMillis() }
    val tomtstamp =  remember { getTomorrowDateMillis(1) }

    //  perfect weeks
    val formatter = SimpleDateFormat("yyyy", Locale.getDefault())

    // First run: tomorrow becomes the expected day, and streak and best start at 1.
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

    // Only the year is compared: perfectweek resets when the stored mark falls in a different year
    // from today.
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

    // Streak, best and the mark are read before the updates below overwrite them.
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
        utils.sharedHelper.putString(context, "daylist", "")
    }

    // Check if the app has been inactive for more than seven days
    if (utils.sharedHelper.getLong(context, "lastlogin1") < getTomorrowDateMillis(
            -7
        )
    ) {
        utils.sharedHelper.putString(context, "daylist", "")
    }

    // lastlogin1 holds the day after the last visit, so a match with today means a consecutive
    // day: the streak grows and the mark moves to tomorrow. Equality needs both date helpers to
    // return the same value for any moment of one day.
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
        // Reached only when today is not the expected next day. A mark equal to tomorrow means a
        // second visit today, which changes nothing. A broken streak longer than the best is saved
        // before the reset, so the best only grows when a streak ends.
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

        // Skipped after the reset above, because that already moved the mark to tomorrow.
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


    var daylist = utils.sharedHelper.getString(context, "daylist")!!

    // Append today's date to the day list if it is not there yet
    fun updateDayList() {
        // Days are joined with no separator, so this is a substring check. A repeat visit on the
        // same day adds nothing, but the list is still written back.
        if (!daylist.contains(timeStampToDate(tstamp))) {
            daylist += timeStampToDate(tstamp)
        }
        utils.sharedHelper.putString(context, "daylist", daylist)
    }
    updateDayList()

}
@Composable
fun VerseOfThestrike( mainActivity: MainActivity) {
    val tstamp =  remember { getCurrentDateMillis() }
    val tomtstamp =  remember { getTomorrowDateMillis(1) }
    // Same streak rules as InitialAppActivityUpdate, kept under lastlogin, rstreak and rbest, with
    // no day list.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin") == 0L) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin", tomtstamp)
        utils.sharedHelper.putInt(mainActivity, "rbest", 1)
        utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
    }

    val strek = utils.sharedHelper.getInt(mainActivity, "rstreak")
    val best = utils.sharedHelper.getInt(mainActivity, "rbest")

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
    // Pads to at least two digits: 5 gives "05", 123 stays "123". The default locale applies, so
    // the digits may not be ASCII.
    return String.format("%02d", value)
}
