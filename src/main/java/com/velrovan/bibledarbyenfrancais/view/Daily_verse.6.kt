package com.velrovan.bibledarbyenfrancais.view

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalTime

// Gradient bar shown only while the content can still scroll forward.
@Composable
fun ScrollIndicationButton(
    scrollState: ScrollState,
    modifier: Modifier,
    isDarkMode: Boolean
) {
    // derivedStateOf makes this composable recompose only when the boolean flips, not on every
    // scroll offset change. It is remembered without a key, so it keeps reading the first
    // scrollState passed in.
    val canScrollForward = remember { derivedStateOf { scrollState.canScrollForward } }

    if (canScrollForward.value) {
        Column(
            modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            (if (isDarkMode) Color(0xFF363841) else Color.White).copy(
                                alpha = 0.4f
                            ),
                            (if (isDarkMode) Color(0xFF363841) else Color.White)
                        )
                    )
                )
                .shadow(elevation = 0.dp)
                .fillMaxWidth()
                .height(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
        }
    }
}

/**
 * LocalTime needs API 26, so callers must check the version first.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun getCurrentPageIndex(pageSize: Int): Int {
    // The hour is 0–23 in the device's default time zone.
    val currentHour = LocalTime.now().hour
    // Any pageSize other than 1, 2 or 3, including zero or negative, falls to page 0.
    return when (pageSize) {
        // 1 Jour uniquement (24 heures)
        1 -> 0

        // 2 Jours : Jour 1 (0h-11h59), Jour 2 (12h-23h59)
        2 -> if (currentHour >= 12) 1 else 0

        // 3 Jours : Jour 1 (0h-11h59), Jour 2 (12h-17h59), Jour 3 (18h-23h59)
        3 -> when {
            // With three pages, 15h gives index 1 and 20h gives index 2.
            currentHour < 12 -> 0
            currentHour < 18 -> 1
            else -> 2
        }

        else -> 0
    }
}
