package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.TabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.homeScreenList
import java.util.Calendar
import java.util.Locale

// Opening-hours section of the nearby church description: a heading and the schedule of the
// church at the given index in the home screen list.
@Composable
fun openingTimingDealiedScreen(index: Int, mainActivity: MainActivity, isDarkMode: Boolean) {
    // Stays empty when no schedule text is built, and an empty value shows no hours line at all.
    var openingTime: String = ""


    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material.Text(
                text = "Opening Time", modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1, style = TextStyle(
                    color = if (isDarkMode) Color.White else Color.Black,
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 20.nonScaledSp,
                )
            )
        }
        Spacer(
            modifier = Modifier.padding(10.dp)
        )
        // daySelection picks the schedule shape. "1" is one range for every day from opening_time
        // and closing_time. "2" is a per-day list in time. Any other value builds one line from
        // the split fields opening_time_s/_e and closing_time_s/_e.
        if (homeScreenList[index].daySelection == "1") {
            if (homeScreenList[index].opening_time.isNotEmpty()) {
                // For example, "09:00" and "18:00" give "09:00 - 18:00". closing_time is appended
                // even when it is empty, which gives "09:00 - ".
                openingTime = homeScreenList[index].opening_time + " - " + homeScreenList[index].closing_time
            }
            // A midnight-to-midnight range is shown as "Always Open". Because this uses contains,
            // the match can sit anywhere in the string, and the whole string is then replaced.
            if (openingTime.contains("00:00 - 00:00") || openingTime.contains("12:00 AM - 12:00 AM")) {
                openingTime = "Always Open"
            }

            // When verified is not "1", the temporarily closed label is shown and the hours are
            // ignored, even if they are set.
            if (homeScreenList[index].verified == "1") {
                // A verified entry with no hours renders nothing here, not even the label.
                if (openingTime.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + openingTime,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = if (isDarkMode) Color.White else Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDarkMode) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                )
            }
        } else if (homeScreenList[index].daySelection == "2") {
            // One line per open day of the week
            if (homeScreenList[index].time.isNotEmpty()) {
                // Entries whose is_closed is anything other than "0" produce no line and no
                // spacer.
                homeScreenList[index].time.forEachIndexed { _, time ->
                    if (time.is_closed == "0") {
                        // The first matching branch wins. The early branches test all four fields.
                        // The later ones test only two, so they must stay below, or they would
                        // catch cases meant for the full patterns. The result ends with a " . "
                        // terminator.
                        val timeStr = when {
                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_start + " - " + time.m_end + " , " + time.e_start + " - " + time.e_end + " . "
                            }

                            // Morning start plus evening end with nothing between becomes one
                            // range. For example, m_start "08:00" and e_end "12:00" give "08:00 -
                            // 12:00 . ".
                            time.m_start.isNotEmpty() && time.m_end.isEmpty() && time.e_start.isEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isEmpty() && time.e_end.isEmpty() -> {
                                time.m_start + " - " + time.m_end + " . "
                            }

                            time.m_start.isEmpty() && time.m_end.isEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.e_start + " - " + time.e_end + " . "
                            }

                            // A missing morning start leaves m_end standing alone before the
                            // evening range. For example, "12:00 , 14:00 - 18:00 . ".
                            time.m_start.isEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_end + " , " + time.e_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_start + " , " + time.e_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isEmpty() -> {
                                time.m_start + " - " + time.m_end + " , " + time.e_start + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isEmpty() && time.e_end.isEmpty() -> {
                                time.m_start + " - " + time.m_end + " . "
                            }

                            // The branches from here on look at only one half of the day. They are
                            // reached only when none of the four-field patterns above matched.
                            time.e_start.isNotEmpty() && time.e_end.isEmpty() -> {
                                time.e_start + " . "
                            }

                            time.e_end.isNotEmpty() && time.e_start.isNotEmpty() -> {
                                time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isEmpty() -> {
                                time.m_start + " ."
                            }

                            time.m_end.isNotEmpty() && time.m_start.isEmpty() -> {
                                time.m_end + " . "
                            }

                            else -> ""
                        }

                        // The same midnight-to-midnight rule as the single-range case is applied
                        // per day. A hit replaces the whole day's text, including any second
                        // range.
                        val weekDay = if (timeStr.contains("00:00 - 00:00") || timeStr.contains("12:00 AM - 12:00 AM")) {
                            "Always Open"
                        } else timeStr

                        if (homeScreenList[index].verified == "1") {
                            // day_name must be non-empty, because substring(0, 1) throws on an
                            // empty string. For example, "monday" becomes "Monday - 09:00 - 12:00
                            // . ". day_number must parse as an Int and follow Calendar.DAY_OF_WEEK
                            // numbering, which runs from 1 for Sunday to 7 for Saturday, for
                            // today's row to be highlighted.
                            Text(
                                text = time.day_name.substring(0, 1).uppercase(Locale.getDefault()) +
                                        time.day_name.substring(1) + " - " + weekDay,
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    // Today's entry is black, the other days are grey
                                    color = if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == time.day_number.toInt()) {
                                        Color.Black
                                    } else Color(0xFFC4C4C4)
                                )
                            )
                        } else {
                            // An unverified church gets this label once per open day, not once
                            // overall.
                            Text(
                                text = stringResource(R.string.label_Temporarily_closed),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    color = if (isDarkMode) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                        // Only open days are followed by this gap.
                        Spacer(modifier = Modifier.padding(2.dp))
                    }
                }
            }
        } else {
            // This uses the same first-match order as the per-day patterns, applied to the
            // church-level fields. Opening is the first range and closing is the second. For
            // example, "08:00", "12:00", "14:00" and "18:00" give "08:00 - 12:00 , 14:00 - 18:00 .
            // ".
            openingTime = if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " , " +
                        homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty() &&
                homeScreenList[index].closing_time_s.isEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                // Only the outer ends are set, so they are joined as one range. For example,
                // "08:00 - 18:00 . ".
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                // A missing opening_time_s leaves opening_time_e standing alone before the closing
                // range.
                homeScreenList[index].opening_time_e + " , " +
                        homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].opening_time_s + " , " +
                        homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " , " +
                        homeScreenList[index].closing_time_s + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " . "
            } else if (homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                // From here on, only one pair of fields decides the result. If every field is
                // empty, the value is "" and no hours line is drawn.
                homeScreenList[index].closing_time_s + " . "
            } else if (homeScreenList[index].closing_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty()
            ) {
                homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " ."
            } else if (homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].opening_time_s.isEmpty()
            ) {
                homeScreenList[index].opening_time_e + " . "
            } else {
                ""
            }
            // Same midnight-to-midnight replacement as above, applied to the combined string.
            if (openingTime.contains("00:00 - 00:00") || openingTime.contains("12:00 AM - 12:00 AM")) {
                openingTime = "Always Open"
            }

            // Verified entries with hours get the "Open Every day" line. Unverified ones get the
            // temporarily closed label, whatever the fields hold.
            if (homeScreenList[index].verified == "1") {
                if (openingTime.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + openingTime,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = Color.Black
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDarkMode) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                )
            }
        }
    }
}
