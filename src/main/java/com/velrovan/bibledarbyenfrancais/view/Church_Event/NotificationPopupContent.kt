/*
 * Builds the content of a church-event notification popup in Jetpack Compose, in two layers that
 * share one name. The top-level composable shows read-only event details. It takes each field from
 * the API record when from_fav is "0" and from the stored favourite otherwise. The class, called
 * through its invoke operator, shows the reminder section. It asks Church_event_notify_viewmodel
 * whether a reminder exists for the event id, then either offers five timing choices with a save
 * button or shows the saved date and time with delete and edit actions. Both layers close the
 * popup by writing false into the shared notification_popup state.
 */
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Renders the event header and up to four detail rows. Each row appears only when its field is
 * non-empty, so a missing value leaves no blank gap. The church name, start time and address of
 * the selected source record are dereferenced with !!, so the caller must pass a record whose
 * fields are non-null for the chosen source. The end time must also be non-null whenever the start
 * time is shown. Every field repeats the same from_fav == "0" test, so api_data and DB_data are
 * never mixed within one field.
 */
@Composable
fun NotificationPopupContent(
    isTab: Boolean,
    from_fav: String,
    api_data: Church_Event_Data?,
    DB_data: Church_event_fav?,
    notification_popup: MutableState<Boolean>,
) {
    // Tablet layouts get doubled outer padding and larger text throughout, for example 20.dp
    // instead of 10.dp here and size 22 instead of 17 for the title.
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
            // The badge treats only the string "1" as verified; any other value, or a null record,
            // yields false.
            val isVerified = if (from_fav == "0") api_data?.verified == "1" else DB_data?.verified == "1"
            verified_badge(isVerified)
            Spacer(modifier = Modifier.width(5.dp))
            (if (from_fav == "0") api_data?.event_name else DB_data?.event_name)?.let {
                // weight(1f) gives the name the space left between the badge and the close icon,
                // so a long name wraps instead of pushing the icon off the row.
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
                    notification_popup.value = false
                },
                tint = Color.Black
            )
        }

        // A Spacer with padding has no content, so its size is twice the padding on each axis:
        // 11.dp here leaves a 22.dp gap and 6.dp leaves 12.dp.
        Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
        (if (from_fav == "0") api_data?.church_name else DB_data?.church_name)!!.let {
            // An empty church name skips both the row and its trailing spacer, so the next row
            // moves up without extra space.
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
                    // By the same doubling rule, icon and text sit 12.dp apart on tablets and 6.dp
                    // apart otherwise.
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
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }
        (if (from_fav == "0") api_data?.event_start_time else DB_data?.event_start_time)!!.let {
            // The date-and-time row is gated on the start time alone; once it is non-empty, the
            // end time of the same record is dereferenced too.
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
                        // The line is built from the date, a space and comma, the converted start
                        // time, " - ", and the converted end time. A record with event_date D,
                        // start S and end E prints "D ,S' - E'", where S' and E' are what
                        // convertTo12HourTime returns. maxLines = 1 cuts anything longer with an
                        // ellipsis.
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
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }


        (if (from_fav == "0") api_data?.event_address else DB_data?.event_address)!!.let {
            // The address row follows the same rule as the church row: it is hidden together with
            // its spacer when the text is empty, otherwise it shows the icon and up to two
            // ellipsized lines.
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
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }

        (if (from_fav == "0") api_data?.distance else DB_data?.distance)!!.let {
            // The distance must be non-empty and also not the exact string "0". A value such as
            // "0.0" is not equal to "0", so it is still shown.
            if (it.length > 0) {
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

                        // The distance string is inserted as given after a leading space, so "3.5"
                        // becomes " 3.5 km from your location"; no number parsing or unit
                        // conversion happens here.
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

/**
 * Holds everything the reminder section needs and renders it from invoke. The caller builds it
 * once with the view model, the event record chosen by fromFav, and several shared states.
 * notificationPopup closes the whole popup, and deleteConformDelegate asks the caller to show a
 * delete confirmation. scope is read through its Ref holder at click time, so the save coroutine
 * runs in whichever scope is stored there when the button is pressed. This class and the top-level
 * composable share a name but take different parameters, so each call resolves by argument types.
 */
internal class NotificationPopupContent(
    private val notifyVm: Church_event_notify_viewmodel,
    private val fromFav: String,
    private val apiData: Church_Event_Data?,
    private val dbData: Church_event_fav?,
    private val notificationPopup: MutableState<Boolean>,
    private val isTab: Boolean,
    private val scope: Ref.ObjectRef<CoroutineScope>,
    private val deleteConformDelegate: MutableState<Boolean>
) {
    /**
     * Reads the flag without changing it; invoke uses the result once per composition to choose
     * between the form and the saved-reminder view.
     */
    private fun popupState(state: MutableState<Boolean?>): Boolean? {
        return state.value
    }

    /**
     * Chooses one of two views from isPresent: false shows the form to pick and save a reminder,
     * and true shows the stored reminder. The Edit action sets isPresent to false, which swaps in
     * the form on the next recomposition. The form's remembered states are created only when that
     * branch first enters composition, so after Edit they load the stored index and timestamp
     * instead of the empty defaults. Every view-model call here passes 0 as its second argument.
     */
    @Composable
    operator fun invoke() {
        // Whether a reminder is already stored for this event
        val isPresent = remember {
            mutableStateOf(
                (if (fromFav == "0") apiData?.id else dbData?.id)?.let {
                    notifyVm.is_notification_present(
                        it,
                        0
                    )
                }
            )
        }
        // The !! means isPresent must hold a value, which happens only when the selected record
        // has an event id. remember computes the lookup once, so later recompositions do not query
        // the view model again.
        val boolean = popupState(isPresent)!!
        if (!boolean) {
            val defaultWeight: Dp = 20.dp
            val modifierPadding: Modifier =
                Modifier.padding(horizontal = defaultWeight)
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            val arrangement: Arrangement.Vertical = Arrangement.Top
            Column(
                modifier = modifierPadding,
                verticalArrangement = arrangement,
                horizontalAlignment = horizontalAlignment
            ) {
                Spacer(Modifier.height(15.dp))
                Text(
                    text = stringResource(R.string.Remind_me),
                    modifier = Modifier,
                    color = Color.Black,
                    fontSize = getNonScaledSp(
                        if (isTab) 22 else 17
                    ),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                Spacer(Modifier.height(10.dp))
                // Selected reminder option: 0..3 fixed offsets, 4 custom date and time
                val mSelectedIndex = remember {
                    // With no stored reminder the index starts at -1. That matches none of the
                    // five options, so no circle is filled and no custom date row appears until
                    // the user taps one.
                    mutableStateOf(if ((if (fromFav == "0") apiData?.id else dbData?.id)?.let {
                            notifyVm.is_notification_present(
                                it,
                                0
                            )
                        } == true) (if (fromFav == "0") apiData?.id else dbData?.id)?.let {
                        notifyVm.get_timeIndex(
                            it,
                            0
                        )
                    } else -1)
                }
                // Holds the chosen moment in epoch milliseconds: the stored reminder timestamp
                // when one exists, otherwise 0L, which the custom row below treats as nothing
                // picked yet.
                val timeMiles = remember {
                    mutableStateOf(if ((if (fromFav == "0") apiData?.id else dbData?.id)?.let {
                            notifyVm.is_notification_present(
                                it,
                                0
                            )
                        } == true) (if (fromFav == "0") apiData?.id else dbData?.id)?.let {
                        notifyVm.get_set_notification_timestamp(
                            it,
                            0
                        )
                    } else 0L)
                }
                val rowPadding = Modifier.padding(
                    bottom = 10.dp
                )
                // Draws the five options, using the loop index it as the option number. Tapping a
                // row stores that number, and only one index fits in the state, so exactly one
                // option can be selected at a time.
                repeat(5) {
                    Row(
                        modifier = rowPadding.noRippleClickable {
                            selectRepeat(
                                mSelectedIndex,
                                it
                            )
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A bordered circle acts as a radio button. It is filled with a fixed
                        // colour only when its index equals the selected one, and the matching
                        // label turns bold at the same time.
                        Card(
                            modifier = Modifier
                                .size(20.dp)
                                .border(
                                    2.dp,
                                    Color.Black,
                                    CircleShape
                                ),
                            shape = CircleShape,
                            backgroundColor = if (mSelectedIndex.value == it) Color(
                                4284410922L
                            ) else Color.Transparent,
                            content = {}
                        )
                        // Indexes 0 to 3 map to fixed offsets labelled one day, 4, 8 and 12 hours.
                        // The else branch, reached here only by index 4, is the custom option that
                        // reveals the date and time fields.
                        val st = when (it) {
                            0 -> stringResource(R.string.one_day)
                            1 -> stringResource(R.string.hour_4)
                            2 -> stringResource(R.string.hour_8)
                            3 -> stringResource(R.string.hour_12)
                            else -> stringResource(R.string.custom)
                        }
                        Text(
                            text = st,
                            modifier = Modifier.padding(start = utils.size10.dp),
                            color = Color.Black,
                            fontSize = getNonScaledSp(if (isTab) 22 else 17),
                            fontWeight = if (mSelectedIndex.value == it) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
                Spacer(Modifier.height(utils.size15.dp))
                // Both strings are formatted from timeMiles on every recomposition, so they follow
                // later changes to that state. They are vars because the custom row may replace
                // them with placeholders. "dd/MM/yyyy" and "hh:mm a" give a day-first date and a
                // 12-hour time with an AM/PM marker in the device locale.
                var date: String = SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).format(timeMiles.value)
                var pattern: String = SimpleDateFormat(
                    "hh:mm a",
                    Locale.getDefault()
                ).format(timeMiles.value)
                // The date and time fields exist only for the custom option; while a fixed offset
                // is selected, timeMiles keeps its value but is not shown.
                if (mSelectedIndex.value == 4) {
                    // Tapping anywhere on the full-width row calls pickDateTime with the timestamp
                    // state and the event record chosen by fromFav.
                    val clickable = Modifier.fillMaxWidth().noRippleClickable {
                        pickDateTime(
                            timeMiles,
                            this@NotificationPopupContent.fromFav,
                            this@NotificationPopupContent.apiData,
                            this@NotificationPopupContent.dbData
                        )
                    }
                    Row(
                        modifier = clickable,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 0L marks an unset time, so the placeholder text replaces the formatted
                        // date.
                        if (timeMiles.value == 0L) {
                            date = "DD/MM/YYYY"
                        }
                        // The field border uses the theme colour stored through utils.sharedHelper
                        // and parsed by android.graphics.Color.parseColor. This requires
                        // utils.activity to be set, and parseColor throws IllegalArgumentException
                        // for a string it cannot read.
                        Text(
                            text = date,
                            modifier = Modifier.border(
                                BorderStroke(
                                    2.dp,
                                    Color(
                                        android.graphics.Color.parseColor(
                                            utils.sharedHelper
                                                .getString(
                                                    utils.activity!!,
                                                    utils.theme
                                                )
                                        )
                                    )
                                )
                            ).padding(4.dp),
                            color = Color.Black,
                            fontSize = getNonScaledSp(
                                utils.size13
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        // The same unset check as for the date, applied to the time text.
                        if (timeMiles.value == 0L) {
                            pattern = "HH:MM"
                        }
                        Text(
                            text = pattern,
                            modifier = Modifier.border(
                                BorderStroke(
                                    2.dp,
                                    Color(
                                        android.graphics.Color.parseColor(
                                            utils.sharedHelper
                                                .getString(
                                                    utils.activity!!,
                                                    utils.theme
                                                )
                                        )
                                    )
                                )
                            ).padding(4.dp),
                            color = Color.Black,
                            fontSize = getNonScaledSp(
                                utils.size13
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
                val modifierFillMaxWidthPadding: Modifier =
                    Modifier.fillMaxWidth().padding(utils.size20.dp)
                val shape: Shape = RoundedCornerShape(5.dp)
                // The button background uses the same stored theme colour as the custom-date
                // borders, so it has the same requirements on utils.activity and on the stored
                // string.
                val buttonColorsBackgroundColor: ButtonColors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                utils.sharedHelper
                                    .getString(
                                        utils.activity!!,
                                        utils.theme
                                    )
                            )
                        )
                    )
                // The click starts a coroutine in the scope held by scope.element. It passes
                // notificationSetReminder the selected index, the chosen timestamp, the view
                // model, the event source and the popup flag. Nothing in this composable checks
                // the selection first, so an index of -1 is passed on as it is.
                Button(
                    onClick = {
                        scope.element.launch {
                            notificationSetReminder(
                                mSelectedIndex,
                                timeMiles,
                                notifyVm,
                                fromFav,
                                apiData,
                                dbData,
                                notificationPopup
                            )
                        }
                    },
                    modifier = modifierFillMaxWidthPadding,
                    shape = shape,
                    colors = buttonColorsBackgroundColor,
                    content = { NotificationButtonText(isTab) }
                )
            }
        } else {
            // The stored reminder is looked up by the same event id; the !! requires the id to be
            // present, which already had to hold for isPresent to be true.
            val notificationDetails = notifyVm.get_notification_details(
                (if (fromFav == "0") apiData?.id else dbData?.id)!!,
                0
            )
            // Both strings come from the saved timestamp with the same patterns as the form, so
            // this view matches what the custom fields would show for that moment.
            if (notificationDetails != null) {
                val date: String = SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).format(notificationDetails.timestamp)
                val pattern: String =
                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(notificationDetails.timestamp)
                val modifierPadding = Modifier.padding(horizontal = 20.dp)
                val horizontalAlignment: Alignment.Horizontal = Alignment.Start
                val arrangement: Arrangement.Vertical = Arrangement.Top
                Column(
                    modifier = modifierPadding,
                    verticalArrangement = arrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    Spacer(Modifier.height(15.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // " on" is appended to the localised Remind me string, and weight(1f)
                        // pushes the delete icon to the far end of the row.
                        val text = stringResource(R.string.Remind_me) + " on"
                        val weight = 1f
                        Text(
                            text = text,
                            modifier = Modifier.weight(weight),
                            color = Color.Black,
                            fontSize = getNonScaledSp(
                                if (isTab) 22 else 17
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        // Delete removes nothing here; it only raises deleteConformDelegate so the
                        // caller can ask for confirmation and carry out the removal.
                        IconButton(
                            onClick = {
                                deleteConformDelegate.value = true
                            },
                            content = {
                                Icon(
                                    imageVector = Icons.Default.Delete,
                                    contentDescription = null
                                )
                            }
                        )
                    }
                    Text(
                        text = "Date:  $date",
                        modifier = Modifier,
                        color = Color.Black,
                        fontSize = getNonScaledSp(
                            if (isTab) 22 else 17
                        ),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val text: String = "Time:  $pattern"
                        val weight = 1f
                        Text(
                            text = text,
                            modifier = Modifier.weight(weight),
                            color = Color.Black,
                            fontSize = getNonScaledSp(
                                if (isTab) 22 else 17
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        // Edit flips isPresent to false, which makes invoke render the selection
                        // form. The reminder stays stored, and the form opens preloaded with its
                        // index and timestamp.
                        IconButton(
                            onClick = {
                                setPopupState(
                                    isPresent,
                                    false
                                )
                            }, content = {
                                Icon(
                                    imageVector = Icons.Default.Edit,
                                    contentDescription = null
                                )
                            }
                        )
                    }
                }
            } else {
                // If the flag says a reminder exists but no details come back, the popup is closed
                // by clearing the shared flag during composition instead of showing an empty
                // section.
                notificationPopup.value = false
            }
        }
    }

    /**
     * Stores the tapped option index; callers pass 0 to 4 from the option loop.
     */
    private fun selectRepeat(state: MutableState<Int?>, i: Int) {
        state.value = i
    }

    /**
     * Forwards to showDateTimePickerDialog with the current activity, the timestamp state and the
     * event's timestamp. The timestamp comes from the API record when s is "0" and from the
     * favourite otherwise, and the !! requires it to be non-null.
     */
    private fun pickDateTime(
        state: MutableState<Long?>,
        s: String,
        data: Church_Event_Data?,
        churchEventFav: Church_event_fav?
    ) {
        // The state is declared as MutableState<Long?> but the dialog takes MutableState<Long>.
        // The unchecked cast changes only the static type, so any value the dialog stores lands in
        // the same state object the form reads as timeMiles.
        @Suppress("UNCHECKED_CAST")
        showDateTimePickerDialog(
            utils.activity!!,
            state as MutableState<Long>,
            (if (s == "0") data?.event_timestamp else churchEventFav?.event_timestamp)!!
        )
    }

    /**
     * Sets the reminder-present flag; the edit action passes false to reopen the form for an
     * existing reminder.
     */
    private fun setPopupState(
        state: MutableState<Boolean?>,
        z: Boolean?
    ) {
        state.value = z
    }
}
