package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Time
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

/**
 * Builds the opening-hours text for a saved church from its comma-joined day columns. daySelection
 * "1" uses one range, "2" uses today's entry, and any other value uses the morning/evening fields.
 * Any verified value other than "1" returns the temporarily-closed label instead.
 */
fun openingTiming_Fav(index: churchFav): String{
    val arrayListTimes = java.util.ArrayList<Time>()
    val day_name = index.day_name.split(",")
    val day_num = index.day_number.split(",")

    val e_end =      index.E_end.split(",")
    val e_start =    index.E_start.split(",")
    val is_closed =  index.is_closed.split(",")
    val m_end =      index.M_end.split(",")

    val m_start =    index.M_start.split(",")

    // day_name sets the number of entries. A shorter list leaves "" at the missing positions, so
    // no index goes out of range while these entries are built.
    for (i in day_name.indices) {
        val times = Time(
            if (day_name.size > i) day_name[i] else "",
            if (day_num.size > i) day_num[i] else "",
            if (e_end.size > i) e_end[i] else "",
            if (e_start.size > i) e_start[i] else "",
            if (is_closed.size > i) is_closed[i] else "",
            if (m_end.size > i) m_end[i] else "",
            if (m_start.size > i) m_start[i] else "") // here we are adding opening and closing times of all the days to arrayListTimes.

        arrayListTimes.add(times)
    }


    // Splitting a string always yields at least one element, so an empty closing_time still counts
    // as 1.
    val cclength = index.closing_time.split(",").size
    var Opening_Hours = ""
    if (index.daySelection == "1") {

        // && binds tighter than ||, so each pair of midnight values is tested as a unit. Either
        // pair means "Always Open".
        if(index.opening_time == "00:00" && index.closing_time == "00:00"
            || index.opening_time == "12:00 AM" && index.closing_time == "12:00 AM"){
            Opening_Hours = "Always Open"
        }
        else if (index.opening_time.isNotEmpty()){
            Opening_Hours = "${index.opening_time} - ${index.closing_time}"
        }


    } else if (index.daySelection == "2") {//here we are getting the opening and closing time of current day
        if (cclength > 0){
            for (i in 0 until cclength) {

                val time = arrayListTimes[i]

                // Only entries marked "0" are open. Any other value ends the iteration as
                // "Closed".
                if(time.is_closed == "0" ){
                    val calendar = Calendar.getInstance()
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day_number must use
                    // the same numbering. toInt throws if day_number is not an integer.
                    val day = calendar[Calendar.DAY_OF_WEEK]

                    if(day == (time.day_number).toInt()){

                        // The branch order matters because the first match wins. For example,
                        // M_start "09:00" and E_end "18:00" with the rest empty gives "09:00 -
                        // 18:00 . ".
                        if(time.M_start.isNotEmpty() && time.M_end.isNotEmpty() && time.E_start.isNotEmpty() && time.E_end.isNotEmpty() ){
                            Opening_Hours = "${time.M_start} - ${time.M_end} , ${time.E_start} - ${time.E_end} . "
                        }
                        else if(time.M_start.isNotEmpty() && time.M_end.isEmpty() && time.E_start.isEmpty() && time.E_end.isNotEmpty() ){
                            Opening_Hours = "${time.M_start} - ${time.E_end} . "
                        }
                        else if(time.M_start.isNotEmpty() && time.M_end.isNotEmpty() && time.E_start.isEmpty() && time.E_end.isEmpty() ){
                            Opening_Hours = "${time.M_start} - ${time.M_end} . "
                        }
                        else if(time.M_start.isEmpty() && time.M_end.isEmpty() && time.E_start.isNotEmpty() && time.E_end.isNotEmpty() ){
                            Opening_Hours = "${time.E_start} - ${time.E_end} . "
                        }
                        else if(time.M_start.isEmpty() && time.M_end.isNotEmpty() && time.E_start.isNotEmpty() && time.E_end.isNotEmpty() ){
                            Opening_Hours = "${time.M_end} , ${time.E_start} - ${time.E_end} . "
                        }
                        else if(time.M_start.isNotEmpty() && time.M_end.isEmpty() && time.E_start.isNotEmpty() && time.E_end.isNotEmpty() ){
                            Opening_Hours = "${time.M_start} , ${time.E_start} - ${time.E_end} . "
                        }
                        else if(time.M_start.isNotEmpty() && time.M_end.isNotEmpty() && time.E_start.isNotEmpty() && time.E_end.isEmpty() ){
                            Opening_Hours = "${time.M_start} - ${time.M_end} , ${time.E_start} - "
                        }
                        else if(time.M_start.isNotEmpty() && time.M_end.isNotEmpty() && time.E_start.isEmpty() && time.E_end.isEmpty() ){
                            Opening_Hours = "${time.M_start} - ${time.M_end} . "
                        }
                        else if(time.E_start.isNotEmpty() && time.E_end.isEmpty() ){
                            Opening_Hours = "${time.E_start} . "
                        }
                        else if(time.E_end.isNotEmpty() && time.E_start.isNotEmpty() ){
                            Opening_Hours = "${time.E_end} . "
                        }
                        else if(time.M_start.isNotEmpty() && time.M_end.isEmpty()  ){
                            Opening_Hours = "${time.M_start} ."
                        }
                        else if(time.M_end.isNotEmpty() && time.M_start.isEmpty()){
                            Opening_Hours = "${time.M_end} . "
                        }
                        else{
                            // no usable times for this entry: keep looking at the next ones
                            Opening_Hours = "Closed"
                            continue
                        }
                        // Breaking keeps today's text. Without the break, the reset below would
                        // overwrite it.
                        break
                    }
                }
                // This runs at the end of every iteration that did not break, so the result stays
                // "Closed" unless today's open entry had times.
                Opening_Hours = "Closed"
            }
        }


    } else {

        // If all four fields are empty, no branch matches and the text stays "".
        if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} , ${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isEmpty() && index.closing_time_s.isEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} . "
        }
        else if(index.opening_time_s.isEmpty() && index.opening_time_e.isEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_e} , ${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isNotEmpty() ){
            Opening_Hours = "${index.opening_time_s} , ${index.closing_time_s} - ${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} , ${index.closing_time_s} - "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isNotEmpty() && index.closing_time_s.isEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.opening_time_s} - ${index.opening_time_e} . "
        }
        else if(index.closing_time_s.isNotEmpty() && index.closing_time_e.isEmpty() ){
            Opening_Hours = "${index.closing_time_s} . "
        }
        else if(index.closing_time_e.isNotEmpty() && index.closing_time_s.isNotEmpty() ){
            Opening_Hours = "${index.closing_time_e} . "
        }
        else if(index.opening_time_s.isNotEmpty() && index.opening_time_e.isEmpty()  ){
            Opening_Hours = "${index.opening_time_s} ."
        }
        else if(index.opening_time_e.isNotEmpty() && index.opening_time_s.isEmpty()){
            Opening_Hours = "${index.opening_time_e} . "
        }



    }


    return if(index.verified == "1"){
        if(index.daySelection == "2"){
            if(Opening_Hours.contains("00:00 - 00:00") || Opening_Hours.contains("12:00 AM - 12:00 AM")){
                "Always Open"
            }
            else{
                Opening_Hours
            }
        }
        else if(index.daySelection == "3"){
            if(Opening_Hours.contains("00:00 - 00:00") || Opening_Hours.contains("12:00 AM - 12:00 AM") ){
                "Always Open"
            }else{
                Opening_Hours
            }
        }else{
            Opening_Hours
        }
    }else{
        // This throws if utils.activity is null.
        utils.activity!!.resources.getString(R.string.label_Temporarily_closed)
    }


}
