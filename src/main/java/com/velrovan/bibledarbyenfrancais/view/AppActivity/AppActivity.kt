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

/**
 * File-level state, so every composable in the process reads and writes the same value, and it
 * survives recomposition.
 */
var showRemoveDialog = mutableStateOf(false)
var responseID = mutableStateOf("")
var useActivity = mutableStateOf("")
var refId = mutableStateOf("")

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

    // Starts false and is remembered across recompositions. Items 3 and 4 both receive this same
    // flag.
    var isLight by remember { mutableStateOf(false) }

    // Reading intValue during composition subscribes this function, so a change to Values.streak,
    // best or rank recomposes the list.
    val streak = Values.streak.intValue

    val best = Values.best.intValue

    val rank = Values.rank.intValue

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Item order here is display order. The items carry no keys, so inserting one shifts the
        // identity of those below it.
        item {
            AppActivityItem1(streak, activity, best, rank)
        }
        item {
            AppActivityItem2(
                isDark,
                activity,
                color1,
                color2,
                color3,
            )
        }
        item {
            AppActivityItem3(
                activity,
                isLight,
                color8,
                color2,
                isDark,
            )
        }
        item {
            AppActivityItem4(
                activity,
                color2,
                isLight ,
            )
        }

    }

}

@Composable
fun StreakCount(
    isDark: Boolean,
    activity: MainActivity,
    color1: Color,
    color2: Color,
    color3: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = utils.size20.dp, bottom = utils.size20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The preference keys "appstreak" and "appbest" tie this card to whatever stores them.
        // Renaming either key here reads a different entry.
        StreakItem(
            activity,
            streakImage = R.drawable.fire,
            title = R.string.App_Streak,
            maintainingStreak = utils.sharedHelper.getInt(activity, "appstreak"),
            best = utils.sharedHelper.getInt(activity, "appbest"),
            cardColor = Color(
                android.graphics.Color.parseColor("#FFF7E6"),
            ),
            accentColor = Color(
                android.graphics.Color.parseColor(
                    "#FFB401"
                )
            ),
            color1 = color1,
            color2 = color2,
            iconColor = if (isDark) Color.White else Color(0xFF616161),
            titleColor = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else "#F7F8FA")),
            color3 = color3
        )

        // The title color condition is written as !isDark, but it gives the same mapping as the
        // first card: dark is black and light is #F7F8FA.
        StreakItem(
            activity,
            streakImage = R.drawable.thunder,
            title = R.string.Refresh_Streak,
            maintainingStreak = utils.sharedHelper.getInt(activity, "rstreak"),
            best = utils.sharedHelper.getInt(activity, "rbest"),
            cardColor = Color(
                android.graphics.Color.parseColor(
                    "#F1F6FF"
                )
            ),
            accentColor = Color(
                android.graphics.Color.parseColor(
                    "#196BFD"
                )
            ),
            color1 = color1,
            color2 = color2,
            iconColor = if (isDark) Color.White else Color(0xFF616161),
            titleColor = Color(android.graphics.Color.parseColor(if (!isDark) "#F7F8FA" else "#000000")),
            color3 = color3
        )
    }

}
