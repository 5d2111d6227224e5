package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.lifecycle.ViewModelProvider

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

// Builds the "Alarm in ..." text for the next upcoming active alarm, or "" when there is none.
fun logicThree(mainActivity: MainActivity): String
{
    val timeStampList = mutableListOf<Long>()
    val viewModel = ViewModelProvider(mainActivity).get(alarmclock_viewModel::class.java)
    if (viewModel.getActiveAlarmList(true).isNotEmpty())
    {
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and each block below relies
        // on that numbering.
        val dayOfweek:Int=Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        //non repeating alarms..............................
        val nonrepeateest:List<alarmclockentity> =viewModel.getNonRepeatingObjects(false,
            Calendar.getInstance().timeInMillis,true)

        // Holds seven lists, one per weekday from Sunday to Saturday. Each list has the next
        // occurrence of that weekday's alarms as epoch millis.
        val alarmTimeSelectedList = listOf(
            //put sunday timestamp in list-------------
            viewModel.getSundayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=1-dayOfweek
                // Days ahead of today, wrapped into 0..6. For a Monday alarm on a Thursday, 2-5 =
                // -3 becomes 9-5 = 4 days ahead. A result of 0 means today, even if that time has
                // already passed.
                val addminute=if(minutes<0){ 8-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    // Calendar is lenient by default, so a day past the end of the month rolls
                    // into the next month.
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)

                calender.timeInMillis},
            //put monday timestamp in list-------------
            viewModel.getMondayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=2-dayOfweek
                val addminute=if(minutes<0){ 9-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                // Seconds are pinned to 20 rather than left at the current second.
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put tueday timestamp in list-------------
            viewModel.getTuedayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=3-dayOfweek
                val addminute=if(minutes<0){ 10-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put weday timestamp in list-------------
            viewModel.getWeddayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=4-dayOfweek
                val addminute=if(minutes<0){ 11-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put thday timestamp in list-------------
            viewModel.getthusdayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=5-dayOfweek
                val addminute=if(minutes<0){ 12-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put fday timestamp in list-------------
            viewModel.getfridayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=6-dayOfweek
                val addminute=if(minutes<0){ 13-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis},

            //put satday timestamp in list-------------
            viewModel.getsatdayActiveAlarmList(
                true,
                true
            ).map{it ->
                val minutes=7-dayOfweek
                val addminute=if(minutes<0){ 14-dayOfweek
                } else {
                    minutes
                }
                val calender =Calendar.getInstance()
                if(addminute >0){
                    calender.set(Calendar.DATE,calender.get(Calendar.DATE)+addminute)
                }
                calender.set(Calendar.HOUR_OF_DAY,it.hour)
                calender.set(Calendar.MINUTE,it.minite)
                calender.set(Calendar.SECOND,20)
                calender.timeInMillis}
        )

        // reorder the week so that it starts with today
        val rotatedList = alarmTimeSelectedList.let {list ->
            list.subList((dayOfweek-1),list.size)+list.subList(0,(dayOfweek-1))
        }
        if(rotatedList.isNotEmpty()){
            // With no repeating alarm on any day, only the non-repeating timestamps are used.
            if(rotatedList[0].isEmpty() && rotatedList[1].isEmpty()
                && rotatedList[2].isEmpty() && rotatedList[3].isEmpty()
                && rotatedList[4].isEmpty() && rotatedList[5].isEmpty()
                && rotatedList[6].isEmpty()){
                timeStampList.addAll(nonrepeateest.map{it1 ->
                    it1.timestamp })
            }else{
                // The week is walked starting from today. Only the first day that has a time still
                // ahead of now contributes its list, so earlier days never shadow a nearer one.
                for (list in rotatedList){
                    if(list.isNotEmpty()){
                        if(list.any { it > Calendar.getInstance().timeInMillis}){
                            timeStampList.addAll(list)
                            // The non-repeating timestamps are added with the chosen day.
                            // containsAll keeps them from being added twice.
                            if(!timeStampList.containsAll(nonrepeateest.map{it1 ->
                                    it1.timestamp })){
                                timeStampList.addAll(nonrepeateest.map{it1 ->
                                    it1.timestamp })
                            }
                            break
                        }
                    }
                    // If no day had a future time, the non-repeating timestamps are still added
                    // when indexOf places this list last.
                    if(rotatedList.indexOf(list)==rotatedList.size-1){
                        if(!timeStampList.containsAll(nonrepeateest.map{it1 ->
                                it1.timestamp })){
                            timeStampList.addAll( nonrepeateest.map{it1 ->
                                it1.timestamp })
                        }
                    }
                }
            }
        }
        if(timeStampList.isNotEmpty()){
            // This is the earliest timestamp still ahead of now.
            val nextAlarmTime:Long? = timeStampList.sorted().firstOrNull {
                it > Calendar.getInstance().timeInMillis }

            val endTime=if(nextAlarmTime != null){
                timeStampList.sorted().firstOrNull {
                    it > Calendar.getInstance().timeInMillis }
            }
            else{
                // When every collected timestamp is already past, the first one in insertion order
                // is used instead.
                timeStampList.first()
            }
            val currenttime =Calendar.getInstance()
            // The duration is measured from the start of the current minute. An alarm at 10:00:20
            // seen at 9:58:45 is counted from 9:58:00, giving 2 minutes 20 seconds, which is shown
            // as 2 minutes.
            currenttime.set(Calendar.SECOND,0)
            return  endTime?.let {
                getDuration(it,currenttime.timeInMillis)
            } ?: ""

        }
    }
    // No active alarm, or nothing collected, yields an empty string.
    return ""
}

fun getDuration(endTimeStamp:Long,initialTimeStamp:Long):String{
    // The round trip through this pattern drops milliseconds, so the difference is in whole
    // seconds.
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
    return try {
        // start time vale and end time value on below line.
        val startTimeValue = simpleDateFormat.format(initialTimeStamp)
        val endTimeValue = simpleDateFormat.format(endTimeStamp)

        // parsing both start time and end time on below line.
        val startDate = simpleDateFormat.parse(startTimeValue)
        val endDate = simpleDateFormat.parse(endTimeValue)

        // on below line we are getting time difference
        var timeDifference = (endDate?.time ?: 0) - (startDate?.time ?: 0)
        // Each unit truncates and keeps only its remainder within the next larger unit. A
        // difference of 26h 30m gives days=1, hours=2, minutes=30.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24
        val days = TimeUnit.MILLISECONDS.toDays(timeDifference) % 365

        // Only the largest non-zero unit decides the text. With days non-zero, the hours and
        // minutes are not shown, so 1 day 3 hours reads "Alarm in 1 days".
        if (days.toInt() != 0) {
            "Alarm in $days days"
        } else if (hours.toInt() != 0) {
            "Alarm in $hours hours $minutes minutes"
        } else if (minutes.toInt() != 0) {
            "Alarm in $minutes minutes"
        }else{
            "Alarm in less than 1 minute"
        }

    } catch (e: ParseException) {
        // on below line we are handling our exception.
        e.printStackTrace()
        ""
    }
}
