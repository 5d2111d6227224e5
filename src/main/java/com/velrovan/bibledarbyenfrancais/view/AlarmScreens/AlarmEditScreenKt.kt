/*
 * Compose UI for editing an alarm, with a tone preview panel and a repeat-days row.
 * SongPlayingScreen reads the top-level tempSongNameForAlarmTone and tempSongIdForAlarmTone to
 * show which tone is being previewed. It uses the progress value to choose between a download
 * progress ring and the set-tone button, and it checks the disk for that tone's mp3.
 * RepeatViewThemeSix reads the shared dayList to show a summary of the enabled days and to build a
 * day picker. Both composables send every tap to a lambda supplied by the caller, so the caller
 * must change the state it passes back in before the UI updates.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.toMutableStateList
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel


/**
 * Draws the tone preview panel when showInfo is false and an info card when it is true. The title
 * and file lookup read tempSongNameForAlarmTone and tempSongIdForAlarmTone, so those must be set
 * before this is composed. The playpause flag controls both the icon and TonePlaySlider. The
 * progress value, a percentage, decides what sits beside the play button.
 */
@Composable
fun SongPlayingScreen(
    mainActivity: MainActivity, theme: Color,
    onCancelClick: () -> Unit, onSetAlarmButttonClick: () -> Unit,
    directory : File, isDark: Boolean,
    showInfo: Boolean, progress: Int,
    allowButtoClick: () -> Unit, onClickplayPauseIcon: () -> Unit,
    playpause: Boolean
)
{
    if (!showInfo) {
        Column(
            modifier = Modifier
                .background(if (isDark)Color(AndroidColor.parseColor("#454545")) else Color.White ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(3.dp))
            // The title is limited to one line with an ellipsis, so a long tone name cannot widen
            // the panel or push the controls below it.
            Text(
                text = tempSongNameForAlarmTone,
                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                color = if(isDark) Color.White else Color.Black,
                overflow = TextOverflow.Ellipsis, maxLines = 1 ,
                fontSize = 18.sp, fontWeight = FontWeight.Bold
            )
            // This empty Text still takes up a 15sp row, which keeps a fixed gap between the title
            // and the slider.
            Text(
                text = "",
                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                color = if(isDark) Color.White else Color.Black,
                fontSize = 15.sp
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // The slider gets the same playpause flag as the icon, so both show one shared play
            // state that the caller owns.
            TonePlaySlider(playpause,theme,isDark)
            Spacer(modifier = Modifier.padding(5.dp))
            // Play/pause control with the download progress or the set-tone button
            Row(verticalAlignment = Alignment.CenterVertically) {

                // A 55dp circle tinted with the theme color at 10% alpha sits behind the
                // play/pause button, which is centered inside it.
                Box(modifier = Modifier
                    .clip(CircleShape)
                    .size(55.dp)
                    .background(theme.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.TopStart ){
                    IconButton(
                        onClick = onClickplayPauseIcon,
                        modifier = Modifier.align(Alignment.Center)
                    ) {
                        // When playpause is false the play arrow is shown, so a tap starts
                        // playback. When it is true the pause drawable is shown. Either way the
                        // tap only calls onClickplayPauseIcon.
                        if (!playpause) {
                            Icon(
                                imageVector = Icons.Default.PlayArrow,
                                contentDescription = null, tint = if(isDark) Color.White else Color.Black
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.pause),
                                contentDescription = null, tint = if (isDark) Color.White else Color.Black
                            )
                        }
                    }
                }
                // This is true only for 1 through 99. Both 0 (no download yet) and 100 (finished)
                // fall through to the set-tone button. For example, 42 shows the ring at 0.42 with
                // "42%", while 100 shows the button.
                val showProgress = derivedStateOf {
                    progress in 1..99
                }
                if (showProgress.value)
                {
                    Box(
                        modifier = Modifier.wrapContentSize(),
                    ) {
                        // Dividing by 100f turns the percentage into the 0 to 1 fraction the
                        // indicator expects. The ring is 40dp on tablets and 30dp otherwise. Its
                        // color is parsed from the theme string stored in shared preferences under
                        // utils.theme, so that stored value must be a color string that parseColor
                        // accepts.
                        CircularProgressIndicator(
                            progress = progress.div(100f),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(if (utils.isTabDevice(mainActivity)) 40.dp else 30.dp),
                            color = Color(AndroidColor.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme)))
                        )
                        // The percentage label is drawn centered over the ring with
                        // getNonScaledSp(7), so its size does not depend on the ring's scale.
                        Text(
                            text = "$progress%",
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = getNonScaledSp(7),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            color = if(isDark) Color.White else Color.Black
                        )
                    }
                }
                else
                {
                    // The path is built as directory, a slash, the tone id and ".mp3". For
                    // example, id 12 gives "<directory>/12.mp3". The path is rebuilt and checked
                    // on every recomposition of this branch.
                    val file1 = File(directory.path + "/" + tempSongIdForAlarmTone + ".mp3")
                    Button(
                        onClick = onSetAlarmButttonClick,
                        colors = ButtonDefaults.buttonColors(backgroundColor = theme),
                        shape = CircleShape
                    ) {
                        Text(text = mainActivity.resources.getString(R.string.setalarmtone), color = Color.White)
                    }

                    // The check mark appears only when that mp3 is already on disk. The set-tone
                    // button next to it shows whether or not the file exists.
                    if (file1.exists()){
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = "",
                            modifier = Modifier.size(if(utils.isTabDevice(mainActivity)) 40.dp else  30.dp),
                            tint =
                            Color(
                                AndroidColor.parseColor(
                                    utils.sharedHelper.getString(
                                        mainActivity,
                                        utils.theme
                                    )
                                )
                            ),

                            )
                    }
                }
            }



                // Cancel sits below the control row and only calls onCancelClick. It is white in
                // dark mode and uses the theme color otherwise.
                TextButton(onClick = onCancelClick) {
                    Text(text = mainActivity.resources.getString(R.string.label_cancel), color = if ( isDark ) Color.White else theme)
                }

        }
    } else {
        // In the info branch the panel is replaced by a fixed 300 by 150 dp card. Its title and
        // description come from string resources, and the text uses non-scaled sizes based on
        // utils.default_fontSize.
        Box(
            modifier = Modifier
                .width(300.dp)
                .height(150.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            androidx.compose.material.Card(
                modifier = Modifier
                    .width(300.dp)
                    .align(Alignment.Center)
                    .height(150.dp),
                elevation = 0.dp
            ) {
                Text(
                    text = stringResource(id = R.string.label_info),
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    fontWeight = FontWeight.Black,
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    text = stringResource(id = R.string.label_info_dec)
                )
                Spacer(modifier = Modifier.padding(20.dp))
                androidx.compose.foundation.layout.Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Only this green text is clickable, and it calls allowButtoClick. The card
                    // has no other action, so the caller must clear showInfo to bring back the
                    // player panel.
                    Text(
                        text = stringResource(id = R.string.label_allow),
                        modifier = Modifier
                            .padding(end = 15.dp, bottom = 10.dp)
                            .clickable(onClick = allowButtoClick),
                        color = Color.Green,
                        fontSize = getNonScaledSp(utils.default_fontSize),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )

                }
            }

        }
    }
}





// Repeat row: title with toggle, summary of the enabled days and, while repeat is on, the day picker.
@Composable
fun RepeatViewThemeSix(mainActivity: MainActivity, color: Color, onUpdate : (Boolean) -> Unit, isRepeat:Boolean, remoteTextColor:Boolean, alarmClockViewModelObj:alarmclock_viewModel){

    // The 300 ms size animation smooths the height change when the day picker below appears or
    // disappears as isRepeat flips.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.animateContentSize(animationSpec = tween(300))) {

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 7.dp, end = 7.dp), contentAlignment = Alignment.TopStart){

            Text(text = mainActivity.resources.getString(R.string.repeat),
                color = if(remoteTextColor) Color.White else Color.Black,
                modifier = Modifier.align(Alignment.CenterStart))

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically){

                // The toggle shows isRepeat and reports taps through onUpdate, so it only moves
                // after the caller updates isRepeat. The remoteTextColor flag also serves as its
                // dark-mode flag, which picks gray or light gray for the off state.
                CustomToggleButton(
                    selected = isRepeat,
                    modifier = Modifier,
                    onUpdate = onUpdate,
                    enableColor = color,
                    disableColor = if(remoteTextColor) Color.Gray else Color.LightGray,
                    isDark = remoteTextColor
                )

            }

        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){

            // This collects the names of enabled entries in the shared dayList. When none are
            // enabled, no summary text is drawn, whether or not repeat is on.
            val repeat = dayList.filter { it.isEnable }.map { it.day }
            if(repeat.isNotEmpty()) {

                // If every entry in dayList is enabled the text is "EveryDay". Otherwise the
                // enabled names are joined in list order with ", ". For example, two enabled days
                // named A and B give "A, B".
                Text(
                    text = if (repeat.size == dayList.size) "EveryDay" else dayList.filter { it.isEnable }
                        .joinToString(", ") { it.day },
                    fontSize = 14.nonScaledSp,
                    color = if(remoteTextColor) Color.White else Color.Black,
                    modifier = Modifier.align(Alignment.CenterEnd)
                )

            }

        }

        // The day picker appears only when repeat is on and utils.APPTHEME is not 8. The summary
        // above is drawn regardless of either condition.
        if(isRepeat && utils.APPTHEME != 8){
            LazyRow(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly) {

                // Each day's cell is built by calling RepeatViewThemeSixItemContent, which returns
                // a function, and then calling that function with the item scope and the day's
                // position. The position is found with indexOf, which returns the first equal
                // entry in dayList.
                items(dayList){ day ->
                    RepeatViewThemeSixItemContent(dayList, color, alarmClockViewModelObj, mainActivity, remoteTextColor)(this, dayList.indexOf(day))
                }

            }
        }

    }

}
