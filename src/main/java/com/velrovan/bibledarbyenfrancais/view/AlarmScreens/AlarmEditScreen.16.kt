package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import java.util.Calendar

/**
 * Must be assigned before TitleSetField composes; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
private lateinit var emojiUi: List<Int>

/**
 * Stateless field: the caller keeps the text through value and onValueChange, and owns the popup
 * flag.
 */
@Composable
fun TitleSetField(
    mainActivity: MainActivity,
    value: String,
    onValueChange: (String) -> Unit,
    theme: Color,
    isDark: Boolean,
    modifier: Modifier,
    keyboardController: SoftwareKeyboardController,
    enableEmpojiUIpopup: MutableState<Boolean>
)
{
    // One colour for the cursor and both borders, so focused and unfocused look alike.
    val tColor = if (isDark) Color.White else theme

    LaunchedEffect(enableEmpojiUIpopup.value) {

    }

        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth(0.8f),
            readOnly = false,
            label = { Text(
                text = mainActivity.resources.getString(R.string.alarm_title),
                color = if (isDark) Color.White else theme
            ) },
            trailingIcon = { val selectedIndex = getSelectEmojiIndex()
                Row(verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable {
                        // Tapping only raises the flag; whatever observes enableEmpojiUIpopup
                        // shows the picker.
                        enableEmpojiUIpopup.value = true
                    }) {

                    // getSelectEmojiIndex() must return a valid index into emojiUi, or this throws
                    // IndexOutOfBoundsException.
                    Image(painterResource(emojiUi[selectedIndex]),null, modifier = Modifier.size(30.dp))
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        tint = if (isDark) Color.White else theme
                    )
                } },
            textStyle = TextStyle(color = if (isDark) Color.White else Color.Black),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController.hide()
                }
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = tColor,
                focusedBorderColor = tColor,
                unfocusedBorderColor = tColor
            )
        )
}



fun cancelAlarm(context: Context, alarmId: Int) {
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, alarm_AlarmReceiver::class.java)

    // Cancelling only matches a PendingIntent made with the same request code (alarmId) and an
    // equal Intent (same component, action and data; extras are ignored).
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        alarmId,  // Use the same alarmId for cancellation
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    manager.cancel(pendingIntent)
}



fun setAlarm(mainActivity: MainActivity, hours: Int, minites: Int, context: Context, alarmDetails: alarmclockentity, repeatDoggle: Boolean, notificationTimeSelect: Int, convertCal: Calendar) {

    var alarmUtils : alarm_AlarmUtils = alarm_AlarmUtils(mainActivity as Context)
    // A non-repeating alarm goes through initRepeatingAlarm, a repeating one through
    // repeatAlarmenable.
    if(!repeatDoggle){
        alarmUtils.initRepeatingAlarm(convertCal,context,alarmDetails)
    }else{
        alarmUtils.repeatAlarmenable(convertCal,context,alarmDetails)
    }

    // Minute of the advance notice, e.g. minute 30 with 10 selected gives 20.
    val alarmminites: Int = if(notificationTimeSelect < minites){
        (minites - notificationTimeSelect)
    } else {
        (60 - (minites - notificationTimeSelect))
    }
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = hours
    calendar[Calendar.MINUTE] = alarmminites
}
