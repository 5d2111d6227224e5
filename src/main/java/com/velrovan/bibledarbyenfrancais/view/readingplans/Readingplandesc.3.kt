package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

var relatedplansapi = arrayListOf<Data>()

fun readingPlanCountHit(mainActivity: MainActivity, planId:String){
    // The country comes from the user's primary locale and may be an empty string.
    val country = mainActivity.resources.configuration.locales.get(0).country

    // Scoped to the activity, so every call gets the same view model instance.
    val readingapiviewModel = ViewModelProvider(mainActivity)[readingplancategory_viewmodel::class.java]
    val UDID = utils.GetDevice_UDID(mainActivity)
    readingapiviewModel.apiPlanHitcount("",UDID,country,planId).enqueue(object : Callback<planhitcount> {
        // The hit count is only reported; the result is not used.
        override fun onResponse(call: Call<planhitcount>, response: Response<planhitcount>) {
        }
        override fun onFailure(call: Call<planhitcount>, t: Throwable) {
        }
    })
}

 fun relatedplansApi(mainActivity: MainActivity, planId: String, relatedplanApicall: MutableState<Boolean>, relatedplanList: MutableState<ArrayList<Data>>) {
     // Both lists are emptied before the request, so results from a previously viewed plan don't
     // linger while the call runs.
     relatedplansapi.clear()
     relatedplanList.value.clear()
     val readingapiviewModel = ViewModelProvider(mainActivity)[readingplancategory_viewmodel::class.java]
     // A missing language code is sent as an empty string.
     val selctedLang = utils.sharedHelper.getString(mainActivity, "LanguageCode")


     readingapiviewModel.relatedplanApiviewmodel(
         planId,
         selctedLang ?: ""
     ).enqueue(object : Callback<relatedplans> {
         override fun onResponse(
             call: Call<relatedplans>,
             response: Response<relatedplans>
         ) {

             // Items are added only when result is "1" and data is non-empty; every path,
             // including onFailure, sets relatedplanApicall to false so the loading state always
             // ends.
             if (response.body()?.result == "1" && response.body()?.data?.isNullOrEmpty() == false) {
                 // The list is filled in place; relatedplanList.value keeps the same object, so
                 // observers see the change through relatedplanApicall.
                 relatedplanList.value.addAll(response.body()!!.data)
                 relatedplanApicall.value = false
             } else {
                 relatedplanApicall.value = false
             }
         }

         override fun onFailure(call: Call<relatedplans>, t: Throwable) {
             relatedplanApicall.value = false
         }
     })


}

fun setAlarm(taskInfo: readingplan_reminder_Entity, mainActivity: MainActivity ,  reminderTimeStamp:Long) {

    val alarmManager = mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(mainActivity, ReminderAlarmReceiver::class.java).apply {
        // The entity travels to ReminderAlarmReceiver in the extras, so it must implement
        // Serializable or this cast throws ClassCastException.
        putExtra("task_info", taskInfo as Serializable)

    }
    // The request code taskInfo.id keeps each reminder's PendingIntent apart from those of other
    // reminders.
    val pendingIntent = PendingIntent.getBroadcast(
        mainActivity,
        taskInfo.id,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )
    val openAppIntent = Intent(mainActivity, MainActivity::class.java)
    val openAppPendingIntent = PendingIntent.getActivity(
        mainActivity,
        taskInfo.id,
        openAppIntent,
        PendingIntent.FLAG_IMMUTABLE
    )
    // The time is wall-clock milliseconds since the epoch; the system shows it as the next alarm,
    // and tapping that opens MainActivity.
    val alarmClockInfo = AlarmManager.AlarmClockInfo(
        reminderTimeStamp, // Reminder time in milliseconds
        openAppPendingIntent
    )

    // canScheduleExactAlarms exists only from Android 12 (S), so older versions skip this check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val alarmManagers = ContextCompat.getSystemService(mainActivity, AlarmManager::class.java)
        if (alarmManagers?.canScheduleExactAlarms() == false) {
            // Send the user to the system settings to allow exact alarms
            val intentss = Intent()
            intentss.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            mainActivity.startActivity(intentss)
        }
    }
    alarmManager.setAlarmClock(
        alarmClockInfo,
        pendingIntent
    )

}

@Composable
fun SimpleAlertDialogForNotificationPermissition(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {

    // The dialog exists only while openDialog is true; dismissing it clears the flag.
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            buttons = {
                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .height(150.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = (20).dp)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            textAlign =  TextAlign.Center,
                            text = mainActivity.getString(R.string.notificationPermMessage),
                            style = TextStyle(
                                color = if (isSystemInDarkTheme()) Color.White else com.velrovan.bibledarbyenfrancais.view.readingplans.Readingplandesc.Helpers.Colors.textColor,
                                fontSize = (17).sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        )
    }
}
