/*
 * Shows a running-time card inside a lazy list item, built from two longs kept in the app's shared
 * preferences helper: a start timestamp and a previously stored elapsed duration. Each composition
 * reads both values, adds the time since the start to the stored duration, and publishes the sum
 * through a Compose state that is also the LaunchedEffect key. Each write therefore recomposes the
 * item and restarts the effect. The resulting millisecond count is split into years, days, hours,
 * minutes and seconds, laid out as five ActivityTimer cells separated by colons.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

/**
 * Holds the activity used for preference reads, the text colour shared by every label, and the
 * isTab flag, which is only forwarded to each ActivityTimer.
 */
class AppActivityItemContent (private val mainActivity: MainActivity,private val commonTextModeColor: Color,
                              private val isTab: Boolean) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both preference reads run on every recomposition, so the start_time and elapsed_time
        // values are read again on each pass rather than cached.
        val startTime: Long = utils.sharedHelper.getLong(mainActivity, "start_time")
        var sharedElapsedTime: Long = utils.sharedHelper.getLong(mainActivity, "elapsed_time")
        val sharedThen = System.currentTimeMillis()
        // Time since the start, taken when the item composes. For example, a start 1,000 ms ago
        // and a stored elapsed time of 5,000 give a displayed 6,000.
        val betweenTime = sharedThen - startTime

        // Starts at zero, so the first frame shows all zeros until the effect writes its first
        // value.
        val elapsedTime = remember { mutableLongStateOf(0L) }
        // Keyed on the elapsed time, so every update relaunches the effect
        LaunchedEffect(key1 = elapsedTime.longValue) {
            // Adds to the local copy read above; the sum is not written back to the preferences
            // here.
            sharedElapsedTime += betweenTime
            // If the new sum equals the current value, the state does not change, so no
            // recomposition follows and the effect is not relaunched.
            elapsedTime.longValue = sharedElapsedTime
            delay(1000)
        }
        val duration = elapsedTime.longValue
        // Years are counted as whole 365-day blocks with leap days ignored, and days are the
        // remainder.
        val years = TimeUnit.MILLISECONDS.toDays(duration) / 365
        val days = TimeUnit.MILLISECONDS.toDays(duration) % 365
        val hours = TimeUnit.MILLISECONDS.toHours(duration) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
        // Example: 90,061,000 ms gives 0 years, 1 day (toDays is 1), 1 hour (25 % 24), 1 minute
        // (1,501 % 60) and 1 second (90,061 % 60).
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(7.dp),
            backgroundColor = if ( utils.sharedHelper.getBoolean(mainActivity, utils.dark) ) Color.Black else Color(0xFFF8F8F8),
            border = null,
            elevation = 0.dp,
        ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.padding(top = utils.size20.dp),
                        text = stringResource(id = R.string.time),
                        color = commonTextModeColor,
                        fontSize = getNonScaledSp(utils.size18),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        )
                    )
                    // SpaceEvenly spreads the five cells and four separators equally across the
                    // full card width.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = utils.size20.dp, bottom = utils.size20.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The unit labels are hardcoded English strings, while the title above
                        // comes from a string resource.
                        ActivityTimer(mainActivity= mainActivity,
                            label = "Years", value = years,
                            color = commonTextModeColor, isTab = isTab)
                        // The 25 dp bottom padding raises each colon relative to the vertically
                        // centred cells. The same separator is repeated between every pair of
                        // cells.
                        Text(
                            modifier = Modifier.padding(bottom = 25.dp),
                            text = ":",
                            color = commonTextModeColor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                        ActivityTimer(mainActivity= mainActivity,
                            label = "Days", value = days,
                            color = commonTextModeColor, isTab = isTab)
                        Text(
                            modifier = Modifier.padding(bottom = 25.dp),
                            text = ":",
                            color = commonTextModeColor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                        ActivityTimer(mainActivity= mainActivity,
                            label = "Hours", value = hours,
                            color = commonTextModeColor, isTab = isTab)
                        Text(
                            modifier = Modifier.padding(bottom = 25.dp),
                            text = ":",
                            color = commonTextModeColor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                        ActivityTimer(mainActivity= mainActivity,
                            label = "Minutes", value = minutes,
                            color = commonTextModeColor, isTab = isTab)
                        Text(
                            modifier = Modifier.padding(bottom = 25.dp),
                            text = ":",
                            color = commonTextModeColor,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                        ActivityTimer(mainActivity= mainActivity,
                            label = "Seconds", value = seconds,
                            color = commonTextModeColor, isTab = isTab)
                    }
                }
        }
    }
}
