/*
 * Renders a single alarm entry as a clickable Material card in Jetpack Compose. All state arrives
 * as parameters and every user action goes back through the callbacks, so the caller owns the
 * alarm data and the selection mode. Colours come from a theme colour string read through
 * utils.sharedHelper and from isDark. Many sizes, fonts and colours change when utils.APPTHEME
 * equals 8. The leading radio button and the trailing switch swap on showRadioButton, fading over
 * 1000 ms while the row animates its width.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

// The AlarmItems composable draws one alarm row: its title, its time, its
// repeat days, a radio button and a switch, with the colours chosen from the app theme.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AlarmItems(
    alarmTime: Long,
    title: String,
    selected: Boolean,
    onUpdate: (Boolean) -> Unit,
    mainActivity: MainActivity,
    itemOnClick: () -> Unit,
    onLongPress: () -> Unit,
    isSelectForDelete : Boolean,
    radioButtonOnClick : () -> Unit,
    showRadioButton : Boolean,
    repeatDays: String, isDark:Boolean
) {
    // Background tint used only when selected: with APPTHEME 8 it is plain black or white,
    // otherwise the stored theme colour at 20% alpha, so the card fill shows through it.
    val color = if (utils.APPTHEME == 8) {
        if (isDark) {
            Color.Black
        } else {
            Color.White
        }
    } else {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so the stored theme string must be a valid
        // colour or composition fails.
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
            .copy(alpha = 0.2f)
    }

    // Opaque theme colour, reused for the border and for the switch's checked thumb and track.
    val color_ = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))

    // Twelve-hour pattern for the non-8 layout; format(alarmTime) treats the Long as epoch
    // milliseconds, so 14:05 local time becomes "02:05 pm" or "02:05 PM" depending on locale.
    val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    // A tap runs itemOnClick and a long press runs onLongPress; the caller decides what each one
    // means.
    Card(modifier = Modifier
        .fillMaxWidth()
        .combinedClickable(
            onClick = {
                itemOnClick()
            },
            onLongClick = {
                onLongPress()
            }
        )
        .then(
            if (utils.APPTHEME == 8){
                // APPTHEME 8 gets wider side padding and a 115 dp card to fit the split time row;
                // other themes get 6 dp all round and 100 dp.
                Modifier.padding(top = 6.dp, bottom = 6.dp, start = 10.dp, end = 10.dp)
            }else{
                Modifier.padding(6.dp)
            }
        ).height(
            if (utils.APPTHEME == 8){
                115.dp
            }else{
                100.dp
            }
        )
        , shape = RoundedCornerShape(8.dp),
        backgroundColor = if(isDark) Color.Black else Color.White,
        border = BorderStroke(1.dp, color_.copy(alpha = 0.5f).compositeOver(Color.White)),
        elevation = 5.dp) {

        // The Box fills the card so the selected tint covers all of it; the Row and the switch are
        // aligned inside it independently.
        Box(modifier = Modifier
            .fillMaxSize(1f)
            .background(
                color = if (selected) {
                    color
                } else {
                    if (isDark) Color.Black else Color.White
                }
            )) {

            // animateContentSize animates the width change when the radio button enters or leaves,
            // over the same 1000 ms as the fades, so the text slides while the button fades.
            Row(modifier = Modifier
                .align(Alignment.CenterStart)
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = FastOutSlowInEasing
                    )
                ),
                verticalAlignment = Alignment.CenterVertically) {

                // The radio button is visible only when showRadioButton is false, the opposite of
                // the switch below, so the two controls take turns; its dot reflects
                // isSelectForDelete, not selected.
                AnimatedVisibility(
                    visible = !showRadioButton,
                    enter = fadeIn(initialAlpha = 0.0f, animationSpec = tween(durationMillis = 1000)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 1000))
                ){
                    RadioButton(
                        modifier = Modifier,
                        selected = isSelectForDelete,
                        colors = androidx.compose.material.RadioButtonDefaults.colors(
                            unselectedColor = if (isDark){
                                // Only the unselected ring colour is set, white on dark and black
                                // on light, so the empty ring stands out against the card
                                // background.
                                Color.White

                            }else{
                                Color.Black
                            },
                        ),
                        onClick = {
                            radioButtonOnClick()
                        },
                    )
                }

                // SpaceEvenly spreads the title, time and repeat days over the full card height
                // minus 10 dp of padding.
                Column(
                    modifier = Modifier.fillMaxHeight().padding(10.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is dimmed to light grey when not selected, in both dark and light
                    // mode; maxLines = 1 keeps a long title to a single line.
                    Text(
                        text = title,
                        color = if (isDark) {
                            if (selected) {
                                Color.White
                            } else {
                                Color.LightGray
                            }
                        } else{
                            if (selected) {
                                if (utils.APPTHEME == 8){
                                    Color(0xFF666666)
                                }else{
                                    Color(0xFF7D7D7D)
                                }
                            } else {
                                Color.LightGray
                            }
                        },
                        fontSize = getNonScaledSp(
                            if (utils.APPTHEME == 8){
                                18
                            }else{
                                12
                            }
                        ),
                        fontWeight = if(utils.APPTHEME == 8){
                            FontWeight.Bold
                        }else{
                            FontWeight.Medium
                        },
                        maxLines = 1,)

                    // With APPTHEME 8 the time is split into a large hour-minute text and a
                    // smaller marker text in one row, 6 dp apart.
                    if (utils.APPTHEME == 8){
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // The "hh:mm" pattern uses the 12-hour clock, so 14:05 shows as
                            // "02:05", with the marker drawn separately beside it.
                            Text(
                                text = SimpleDateFormat(
                                    "hh:mm",
                                    Locale.getDefault()
                                ).format(alarmTime).replace("pm", "PM"),
                                fontSize = 30.sp,
                                fontWeight = FontWeight.W700,
                                color = if(isDark){
                                    Color.White
                                }else{
                                    Color(0xFF535458)
                                },
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                            // The "a" pattern yields only the am/pm marker, which is uppercased so
                            // "pm" shows as "PM" whatever case the locale returns.
                            Text(
                                text = SimpleDateFormat(
                                    "a",
                                    Locale.getDefault()
                                ).format(alarmTime).uppercase(),
                                fontSize = getNonScaledSp(18),
                                fontWeight = FontWeight.W700,
                                color = if(isDark){
                                    Color.White
                                }else{
                                    Color(0xFF535458)
                                },
                                fontFamily = FontFamily(Font(R.font.regular))
                            )


                        }
                    }else{
                        // Other themes show the whole "hh:mm a" string in one text; the two
                        // replace calls uppercase the marker, so "07:30 am" becomes "07:30 AM".
                        Text(
                            text = simpleDateFormat.format(alarmTime).replace("am", "AM").replace("pm", "PM"),
                            fontSize = 30.sp,
                            fontWeight = FontWeight.W700,
                            color = if(isDark){
                                Color.White
                            }else{
                                Color(0xFF535458)
                            },
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                    // Repeat days are shown exactly as passed in; the caller builds the string,
                    // and the font size is 12 under APPTHEME 8 and 10 otherwise.
                    Text(
                        text = repeatDays,
                        color = if(isDark){
                            Color.White
                        }else{
                            Color(0xFF7D7D7D)
                        },
                        fontSize = getNonScaledSp(
                            if (utils.APPTHEME == 8){
                                12
                            }else{
                                10
                            }
                        ),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }


            // The switch sits at the right edge of the Box and is visible only while
            // showRadioButton is true.
            AnimatedVisibility(
                visible = showRadioButton,
                modifier = Modifier.align(Alignment.CenterEnd),
                enter = fadeIn(initialAlpha = 0.0f, animationSpec = tween(durationMillis = 1000)),
                exit = fadeOut(animationSpec = tween(durationMillis = 1000))
            ){
                // The switch is inverted relative to selected: it shows checked when selected is
                // false, and a toggle passes !selected to onUpdate, so selected true shows
                // unchecked and tapping sends false.
                Switch(
                    checked = !selected,
                    onCheckedChange = {
                        onUpdate(!selected)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = color_,
                        checkedTrackColor = color_.copy(alpha = 0.5f),
                        checkedTrackAlpha = 1.0f,

                        uncheckedTrackAlpha = 0.5f,
                        uncheckedTrackColor = if(isDark){
                            // The unchecked track is grey on dark and light grey on light, with
                            // uncheckedTrackAlpha 0.5; the checked thumb and track use the theme
                            // colour instead.
                            Color.Gray
                        }else{
                            Color.LightGray
                        },
                        uncheckedThumbColor = if(isDark){
                            Color.White
                        }else{
                            Color(0xFFdbdbdb)
                        }
                    )
                )
            }
        }

    }
}
