package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable

/**
 * Popup body for one church event. When from_fav is "0" every field comes from api_data, and any
 * other value reads DB_data. Church name, start time, address and distance must be non-null in the
 * chosen source or the !! reads throw.
 */
@Composable
fun NotificationPopupContent(
    isTab: Boolean,
    from_fav: String,
    api_data: Church_Event_Data?,
    DB_data: Church_event_fav?,
    notification_popup: MutableState<Boolean>,
) {
    // Tablets get 20dp outer padding and phones get 10dp. The other isTab choices likewise pick
    // larger sizes for tablets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(if (isTab) 20.dp else 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The badge shows only when the chosen source's verified value is exactly "1". A null
            // source counts as not verified.
            val isVerified = if (from_fav == "0") api_data?.verified == "1" else DB_data?.verified == "1"
            verified_badge(isVerified)
            Spacer(modifier = Modifier.width(5.dp))
            (if (from_fav == "0") api_data?.event_name else DB_data?.event_name)?.let {
                // The event name is left out when it is null. weight(1f) gives it only the width
                // the badge and close icon leave over, so the icon stays in the row.
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 5.dp)
                        .weight(1f),
                    fontSize = getNonScaledSp(if (isTab) 22 else 17),
                    style = TextStyle(
                        color = Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            val icon = painterResource(R.drawable.close_commentry)
            Icon(
                painter = icon, contentDescription = "",
                modifier = Modifier.size(20.dp).noRippleClickable {
                    // Closing only clears the caller's state. Hiding the popup is left to whoever
                    // reads notification_popup.
                    notification_popup.value = false
                },
                tint = Color.Black
            )
        }

        Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
        (if (from_fav == "0") api_data?.church_name else DB_data?.church_name)!!.let {
            // An empty church name skips the whole row and its trailing spacer, so no gap is left
            // where the row would be.
            if (it.length > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.church_icon),
                        contentDescription = "image description",
                        modifier = Modifier.size(if (isTab) 18.dp else 13.dp),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))
                    (if (from_fav == "0") api_data?.church_name else DB_data?.church_name)?.let {
                        Text(
                            text = it,
                            modifier = Modifier.then(Modifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = getNonScaledSp(if (isTab) 20 else 14),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight(400),
                            )
                        )
                    }
                }
                // This spacer sits inside the length check so it only appears when the row above
                // it does.
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }
        (if (from_fav == "0") api_data?.event_start_time else DB_data?.event_start_time)!!.let {
            // An empty start time hides the whole date and time row, even if the date and end time
            // are set.
            if (it.length > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.opening),
                        contentDescription = "image description",
                        modifier = Modifier.size(if (isTab) 18.dp else 13.dp),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                    (if (from_fav == "0") api_data?.event_start_time else DB_data?.event_start_time)?.let {
                        // Line reads "<date> ,<start> - <end>". The end time is also read with !!,
                        // so a null end time throws even when the start time is present.
                        Text(
                            text = "${if (from_fav == "0") api_data?.event_date else DB_data?.event_date} ," + convertTo12HourTime(
                                it
                            ) + " - " + convertTo12HourTime((if (from_fav == "0") api_data?.event_end_time else DB_data?.event_end_time)!!),
                            modifier = Modifier.then(Modifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = getNonScaledSp(if (isTab) 20 else 14),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight(400),
                            )
                        )
                    }
                }
                // Spacer is emitted only with the date row, so a missing row leaves no gap.
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }


        (if (from_fav == "0") api_data?.event_address else DB_data?.event_address)!!.let {
            // An empty address hides its row and spacer.
            if (it.length > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.locationicon_church),
                        contentDescription = "image description",
                        modifier = Modifier.size(if (isTab) 18.dp else 13.dp),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                    (if (from_fav == "0") api_data?.event_address else DB_data?.event_address)?.let {

                        Text(
                            text = it,
                            modifier = Modifier.then(Modifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = getNonScaledSp(if (isTab) 20 else 14),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight(400),
                            )
                        )
                    }
                }
                // Address spacer is emitted only with the address row. The distance row below is
                // last and has no trailing spacer.
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }

        (if (from_fav == "0") api_data?.distance else DB_data?.distance)!!.let {
            // The distance row needs a non-empty value that is not "0".
            if (it.length > 0) {
                // A distance of exactly "0" hides the row, just as an empty string does. Any other
                // text is shown unparsed.
                if ((if (from_fav == "0") api_data?.distance else DB_data?.distance) != "0") {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),  // Makes the Row take the full width of the parent
                        horizontalArrangement = Arrangement.Start,  // Aligns children to the start of the Row
                        verticalAlignment = Alignment.CenterVertically  // Centers the Image and Text vertically within the Row
                    ) {
                        Image(
                            painter = painterResource(R.drawable.distance_icon),  // The image resource
                            contentDescription = "image description",  // Provides content description for accessibility
                            modifier = Modifier.size(if (isTab) 18.dp else 13.dp),  // Sets the size of the Image
                            colorFilter = ColorFilter.tint(Color.Black)
                        )
                        Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                        // The leading space adds to the spacer before it. For example, a distance
                        // of "12" shows as " 12 km from your location".
                        Text(
                            text = " ${(if (from_fav == "0") api_data?.distance else DB_data?.distance)} km from your location",  // The text message to be displayed in the Text component
                            modifier = Modifier.fillMaxWidth(),  // Makes the Text take the full width of the Row
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = getNonScaledSp(if (isTab) 20 else 14),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight(400),
                            )
                        )
                    }
                }
            }
        }

    }
}
