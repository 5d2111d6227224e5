/*
 * Runs when the quiz alarm fires and schedules the next one. It rebuilds the shared
 * noti_timestamps list from the stored time strings. It then picks the next instant by reading the
 * noti_increase_value counter as an index into that list. Finally it passes the instant to
 * AlarmUtils, which sets the alarm and increments the counter. Because of this, each alarm moves
 * on to the next stored time until the day's list is used up or too few quizzes remain. At that
 * point the list is rebuilt for tomorrow.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.biblequiz_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.noti_timestamps
import com.velrovan.bibledarbyenfrancais.view.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AlarmReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context?, mIntent: Intent?) {
        // The non-null assertion throws if the broadcast arrives without a context.
        // NotificationUtils is constructed only while the daily-notification flag is set.
        if (utils.sharedHelper.getBoolean(context!!, utils.daily_noti)) NotificationUtils(context)
        val db = bibleDatabase.getInstance(context)

        val df = SimpleDateFormat("dd-MM-yyyy")
        val formattedDate: String = df.format(System.currentTimeMillis())

        try {
            // The list is rebuilt only when it is empty and both stored-array flags are set, so a
            // list filled earlier in the process is reused.
            if (noti_timestamps == null || noti_timestamps.isEmpty())
                if (utils.sharedHelper.getBoolean(
                        context,
                        utils.noti_time_array_sh_data_isAdded
                    ) && utils.sharedHelper.getBoolean(
                        context,
                        utils.noti_time_str_array_sh_Data_isadded
                    )
                ) {
                    // The loop bound comes from the long list, but the times are read from the
                    // string list, so both must hold the same number of entries.
                    for (i in 0 until utils.sharedHelper.getList_long(
                        context,
                        utils.noti_time_array_sh
                    ).size
                    ) {
                        // Each stored time is joined to today's date and parsed in 12-hour form
                        // with an AM/PM marker, for example today plus "07:30 PM".
                        val df2: Date = SimpleDateFormat("dd-MM-yyyy hh:mm aa").parse(
                            formattedDate + " " + utils.sharedHelper.getList(
                                context,
                                utils.noti_time_str_array_sh
                            )[i].toString()
                        )
                        noti_timestamps.add(df2.time)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val cal: Calendar = Calendar.getInstance()
        if (utils.sharedHelper.getBoolean(
                context,
                utils.noti_time_array_sh_data_isAdded
            ) && utils.sharedHelper.getBoolean(
                context,
                utils.noti_time_str_array_sh_Data_isadded
            )
        ) {
            // The next stored time is used while the counter is below the number of stored times
            // and the query count, with quiz_set 5 read as 2, meets the configured quiz number.
            // For example, with three times and a counter of 1, the alarm is set to
            // noti_timestamps[1].
            if (utils.sharedHelper.getList_long(context, utils.noti_time_array_sh).size != utils.sharedHelper.getInt(context, utils.noti_increase_value) &&
                db.dao_quizby_catid().noti_selectfor_check(false, if (utils.quiz_set == 5) 2 else utils.quiz_set).size >= utils.sharedHelper.getInt_noti(context, utils.no_of_quiz_sh)
            ) {
                cal.timeInMillis = noti_timestamps[utils.sharedHelper.getInt(context, utils.noti_increase_value)]
            } else {
                // Otherwise the day starts over: the list is cleared, the counter is reset to 0,
                // and cal is moved one day ahead so the times are rebuilt for tomorrow.
                noti_timestamps.clear()
                utils.sharedHelper.putInt(context, utils.noti_increase_value, 0)
                cal.add(Calendar.DAY_OF_YEAR, 1)
                val formattedDate_Tomorrow = df.format(cal.time)



                if (noti_timestamps == null || noti_timestamps.isEmpty())
                    if (utils.sharedHelper.getBoolean(
                            context,
                            utils.noti_time_str_array_sh_Data_isadded
                        ) && utils.sharedHelper.getBoolean(
                            context,
                            utils.noti_time_array_sh_data_isAdded
                        )
                    ) {
                        for (i in 0 until utils.sharedHelper.getList_long(
                            context,
                            utils.noti_time_array_sh
                        ).size
                        ) {
                            val df2: Date = SimpleDateFormat("dd-MM-yyyy hh:mm aa").parse(
                                formattedDate_Tomorrow + " " + utils.sharedHelper.getList(
                                    context,
                                    utils.noti_time_str_array_sh
                                )[i].toString()
                            )
                            noti_timestamps.add(df2.time)
                        }
                    }

                // This is the middle index: 4 times give index 2, and 3 times give index 1.
                val time_for_array = noti_timestamps.size.div(2)

                val count2: Int = db.dao_quizby_catid().noti_selectfor_check(false, if (utils.quiz_set == 5) 2 else utils.quiz_set).size
                // With enough quizzes, the counter (just reset to 0) picks tomorrow's first time.
                // Otherwise the middle time is used.
                if (count2 >= utils.sharedHelper.getInt_noti(context, utils.no_of_quiz_sh)) {
                    cal.timeInMillis = noti_timestamps[utils.sharedHelper.getInt(context, utils.noti_increase_value)]
                } else {
                    cal.timeInMillis = noti_timestamps[time_for_array]
                }

            }
        }
        // Scheduling happens on every broadcast. If the flags are unset, cal still holds the
        // current time.
        val utils2 = AlarmUtils(context)
        utils2.initRepeatingAlarm(cal, context)
    }
}
