package com.velrovan.bibledarbyenfrancais.view.AppActivity

import android.graphics.Color as AndroidColor
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Date
import java.util.Locale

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
    // Only the two-digit day of month is compared, so `date` must be zero-padded the same way: the
    // 5th formats as "05" and would not match "5". Month and year play no part.
    val currentDay = SimpleDateFormat("dd", Locale.getDefault()) // Formats a date as its day of month

    val shape = RoundedCornerShape(20.dp)

    val border = if (isSelected) {
        // parseColor throws IllegalArgumentException if the stored theme string is not a colour
        // such as "#RRGGBB".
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
        // A zero-width transparent stroke draws no outline on unselected cards.
        BorderStroke(0.dp, Color.Transparent)
    }

    // Today's card takes the theme colour in both modes. Other cards are black in dark mode and
    // light grey otherwise.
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

    Card(
        shape = shape,
        backgroundColor = backgroundColor,
        border = border
    ) {

        Column(
            modifier = Modifier
                .width(if (isTab) 45.dp else 40.dp)
                .height(utils.size70to80.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            SharedTextComponent(
                dayDate = day,
                textColor = if (isDark) {
                    Color.White
                } else if (!isDark && currentDay.format(currentDate) == date) {
                    Color.White
                } else {
                    Color.Black
                },
                fontSize = if (isTab) 15.getNonScaledSp() else 12.getNonScaledSp()
            )

            // The colour is taken from the stored dark setting, not the isDark parameter, so the
            // two can differ.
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
