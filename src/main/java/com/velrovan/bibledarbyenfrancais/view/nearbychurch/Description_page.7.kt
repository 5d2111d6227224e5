package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

// Builds the opening-hours text shown for the church at the given position of the
// shared home-screen list. Unverified churches are reported as temporarily closed.
fun openingTiming(index: Int): String {
        // Stays empty when no branch below fills it, e.g. a per-day schedule with no time entries;
        // a verified church then gets an empty string back.
        var openingTiming = "";
        // daySelection is compared as a string: "1" means one range for every day, "2" means
        // per-weekday entries, and any other value uses the morning/evening fields of the else
        // branch.
        if (utils.homeScreenList.get(index).daySelection.equals("1")) {
            // Midnight to midnight, in either 24-hour or 12-hour form, is read as open all day.
            if ((utils.homeScreenList.get(index).opening_time.equals(
                    "00:00"
                ) &&
                        utils.homeScreenList.get(index).closing_time.equals(
                    "00:00"
                )) || (utils.homeScreenList.get(index).opening_time.equals("12:00 AM") && utils.homeScreenList
                    .get(index).closing_time.equals("12:00 AM"))
            ) {
                openingTiming = "Always Open";
            } else if (utils.homeScreenList.get(index).opening_time.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time + " - " + utils.homeScreenList
                            .get(index).closing_time
            }
        } else if (utils.homeScreenList.get(index).daySelection.equals("2")) {

            if (utils.homeScreenList.get(index).time.isNotEmpty()) {
                for (time in (utils.homeScreenList.get(index).time)
                ) {
                    // Every entry overwrites the result with "Closed" unless a branch breaks out
                    // first, so the loop ends with either today's hours or "Closed".
                    val day_name = time.day_number
                    // DAY_OF_WEEK counts Sunday = 1 through Saturday = 7. An entry matches only
                    // when day_number uses that numbering, and toInt() throws on a non-numeric
                    // day_number.
                    var currentdate = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                    // Only is_closed "0" counts as open. Any other value falls through to the
                    // "Closed" assignment.
                    if (time.is_closed.equals("0") && currentdate == day_name.toInt()) {
                        // The four-field patterns come first, and the later checks that test only
                        // two fields rely on that order. Example: 09:00, 12:00, 14:00, 18:00 gives
                        // "09:00 - 12:00 , 14:00 - 18:00 . ".
                        if (time.m_start.length > 0 && time.m_end.length > 0 && time.e_start.length > 0 && time.e_end.length > 0
                        ) {
                            openingTiming =
                                    time.m_start + " - " + time.m_end + " , " + time.e_start + " - " + time.e_end+" . ";
                            // Leaving here keeps the later "Closed" assignment from replacing the
                            // hours just built.
                            break
                        } else if (time.m_start.length > 0 && time.m_end.length == 0 && time.e_start.length == 0 && time.e_end.length > 0
                        ) {
                            // With only the morning start and the evening end set, the day is
                            // shown as one span, e.g. "09:00 - 18:00 . ".
                            openingTiming = time.m_start + " - " + time.e_end+" . "
                            break
                        } else if (time.m_start.length > 0 && time.m_end.length > 0 && time.e_start.length == 0 && time.e_end.length == 0
                        ) {
                            openingTiming = time.m_start + " - " + time.m_end+" . "
                            break
                        } else if (time.m_start.length == 0 && time.m_end.length == 0 && time.e_start.length > 0 && time.e_end.length > 0
                        ) {
                            openingTiming = time.e_start + " - " + time.e_end+" . "
                            break
                        } else if(time.m_start.length==0 && time.m_end.length>0 && time.e_start.length>0 && time.e_end.length>0
                        ){
                            openingTiming = time.m_end + " , " + time.e_start +" - "+time.e_end+" . "
                            break
                        }
                        else if(time.m_start.length>0 && time.m_end.length==0 && time.e_start.length>0 && time.e_end.length>0
                        ){
                            openingTiming = time.m_start + " , " + time.e_start +" - "+time.e_start+" . "
                            break
                        }else if(time.m_start.length>0 && time.m_end.length>0 && time.e_start.length>0 && time.e_end.length==0
                        ){
                            openingTiming = time.m_start + " - " + time.m_end + " , " + time.e_start +" - "
                            break
                        }else if(time.m_start.length>0 && time.m_end.length>0 && time.e_start.length==0 && time.e_end.length==0
                        ){
                            openingTiming = time.m_start + " - " + time.m_end+" . "
                            break
                        }
                        else if(time.e_start.length>0 && time.e_end.length==0
                        ){
                            openingTiming = time.e_start+" . "
                            break
                        }
                        else if(time.e_end.length>0 && time.e_start.length>0
                        ){
                            openingTiming = time.e_end+" . "
                            break
                        }
                        else if(time.m_start.length>0 && time.m_end.length==0
                        ){
                            openingTiming = time.m_start+" ."
                            break
                        }
                        else if(time.m_end.length>0 && time.m_start.length==0
                        ){
                            openingTiming = time.m_end+" . "
                            break
                        }

                    }
                    // No usable hours for today in this entry
                    openingTiming = "Closed"
                }

            }
        } else {


            // This branch uses the same precedence as the per-day chain: complete pairs first,
            // then partial ones, then single fields.
            if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                // Example: 08:00, 12:00, 15:00, 19:00 gives "08:00 - 12:00 , 15:00 - 19:00 . ".
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " - " + utils
                            .homeScreenList.get(index).opening_time_e + " , " + utils
                            .homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            }
            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length == 0 && utils
                    .homeScreenList.get(index).closing_time_s.length == 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                    utils.homeScreenList.get(index).opening_time_s + " - " + utils
                        .homeScreenList.get(index).closing_time_e+" . "
            }

            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 && utils
                    .homeScreenList.get(index).closing_time_s.length == 0 && utils
                    .homeScreenList.get(index).closing_time_e.length == 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            }
            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length == 0 && utils
                    .homeScreenList.get(index).opening_time_e.length == 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).opening_time_e+" . "
            }

            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length == 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_e + " , "  + utils
                            .homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            }
            else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length == 0 && utils
                    .homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length > 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " , "  + utils
                            .homeScreenList.get(index).closing_time_s + " - " + utils
                            .homeScreenList.get(index).closing_time_e+" . "
            } else if (utils.homeScreenList.get(index)
                    .opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 &&
                utils.homeScreenList.get(index).closing_time_s.length > 0 && utils
                    .homeScreenList.get(index).closing_time_e.length == 0
            ) {
                openingTiming =
                    utils.homeScreenList.get(index).opening_time_s + " - " + utils
                        .homeScreenList.get(index).opening_time_e + " , "  + utils
                        .homeScreenList.get(index).closing_time_s + " - "
            }
            else if (utils.homeScreenList.get(index).opening_time_s.length > 0 && utils
                    .homeScreenList.get(index).opening_time_e.length > 0 &&
                utils.homeScreenList.get(index).closing_time_s.length == 0 && utils
                    .homeScreenList.get(index).closing_time_e.length == 0
            ) {
                openingTiming =
                        utils.homeScreenList.get(index).opening_time_s + " - " + utils
                            .homeScreenList.get(index).opening_time_e+" . "
            }
            else if (utils.homeScreenList.get(index).closing_time_s.length > 0 &&
                utils.homeScreenList.get(index).closing_time_e.length == 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .closing_time_s+" . "
        }
        else if (utils.homeScreenList.get(index).closing_time_e.length > 0 &&
                utils.homeScreenList.get(index).closing_time_s.length > 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .closing_time_e+" . "
        }
        else if (utils.homeScreenList.get(index).opening_time_s.length > 0 &&
                utils.homeScreenList.get(index).opening_time_e.length == 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .opening_time_s+" ."
        } else if (utils.homeScreenList.get(index).opening_time_e.length > 0 &&
                utils.homeScreenList.get(index).opening_time_s.length == 0) {
                openingTiming = utils.homeScreenList.get(index)
                        .opening_time_e+" . "
        }


    }
    // The verified flag overrides every schedule, so an unverified church always shows the
    // temporarily-closed label.
    if (utils.homeScreenList.get(index).verified.equals("1")) {
        // contains() matches anywhere in the text, so "00:00 - 00:00 , 14:00 - 18:00 . " also
        // becomes "Always Open". "Closed" and empty results never match.
        if (utils.homeScreenList.get(index).daySelection.equals("2") && (openingTiming.contains(
                "00:00 - 00:00",
                ignoreCase = false
            ) || openingTiming.contains("12:00 AM - 12:00 AM", ignoreCase = false))
            ) {
            openingTiming = "Always Open"
        }
        else if (utils.homeScreenList.get(index).daySelection.equals("3") && (openingTiming.contains(
                "00:00 - 00:00",
                ignoreCase = false
            ) || openingTiming.contains("12:00 AM - 12:00 AM", ignoreCase = false))
        ) {
            openingTiming = "Always Open"
        }
        return openingTiming
    }
    else{
            // The label comes from the app's string resources, and activity!! throws if
            // utils.activity is null at this point.
            return utils.activity!!.resources.getString(R.string.label_Temporarily_closed)
        }
    }
