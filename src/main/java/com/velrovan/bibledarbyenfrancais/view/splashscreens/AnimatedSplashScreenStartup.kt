/*
 * Runs the startup work behind the animated splash screen and then hands control to navigation. It
 * calls objectDeclaration, then refreshes the app info and the ads manager only when their stored
 * hit timestamps are zero, stale or ahead of the device clock, then calls updateDevice and
 * AutoLogOutIntialHit. These steps run one after another in this coroutine, and some of them
 * switch to Dispatchers.IO. After a two-second pause, navigationFunction receives callbacks that
 * remove the given extras from the activity's intent.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import android.os.Bundle

import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.isMoreThanThreeHours
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun animatedSplashScreenStartup(
    context: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
    useR: Bundle?,
    apis: LoginApis
) {
    
    // A failure inside objectDeclaration is printed and swallowed, so the remaining startup steps
    // still run.
    try {
        objectDeclaration(context, scope, navController)

    }
    catch (e: Exception) {
        e.printStackTrace()
    }

    // A zero stamp skips the age check and fetches the app info at once on the IO dispatcher.
    if (utils.sharedHelper.getLong(context, "API_HIT_DATE_GETAPP_INFO") == 0L) {
        withContext(Dispatchers.IO)
        {
            check_API_INFO(context)
        }
    } else {
        // Refresh the app info when it is older than three hours or stamped in the future
        if (isMoreThanThreeHours(
                Calendar.getInstance().timeInMillis,
                utils.sharedHelper.getLong(context, "API_HIT_DATE_GETAPP_INFO")
            ) || utils.sharedHelper.getLong(
                context,
                "API_HIT_DATE_GETAPP_INFO"
            ) > Calendar.getInstance().timeInMillis
        )
            withContext(Dispatchers.IO)
            {
                check_API_INFO(context)

            }
    }

    // Same pattern for the ads manager, but with a one-day threshold, and getAdsManager runs on
    // the current dispatcher.
    if (utils.sharedHelper.getLong(context, "API_HIT_DATE_ADSMANAGER") == 0L) {
        getAdsManager(context)
    } else {
        var diff = Calendar.getInstance().timeInMillis - utils.sharedHelper.getLong(
            context,
            "API_HIT_DATE_ADSMANAGER"
        )
        // Splits the elapsed millis into whole days, hours and minutes. For example, a diff of
        // 90,000,000 gives days 1 (86,400,000), which leaves 3,600,000, so hours is 1 and minutes
        // is 0. Only days feeds the check below.
        var days = (diff / (24 * 60 * 60 * 1000)).toInt()
        diff -= days * (24 * 60 * 60 * 1000).toLong()
        var hours = (diff / (60 * 60 * 1000)).toInt()
        diff -= hours * (60 * 60 * 1000).toLong()
        var minutes = (diff / (60 * 1000)).toInt()
        diff -= minutes * (60 * 1000).toLong()

        // A stamp ahead of the clock makes diff negative and days zero or less, so the separate
        // future check is what triggers the reload in that case.
        if (days >= 1 ||
            utils.sharedHelper.getLong(
                context,
                "API_HIT_DATE_ADSMANAGER"
            ) > Calendar.getInstance().timeInMillis
        ) {

            // reload
            getAdsManager(context)

        }
    }

    updateDevice(context)

    // Runs on the IO dispatcher and must return before the delay and navigation start.
    withContext(Dispatchers.IO) {
        AutoLogOutIntialHit(context,apis)
       }

    // Holds the splash for two more seconds after every earlier step has returned.
    delay(2000)
    // navigationFunction passes the extra keys to each callback, which removes them from
    // context.intent so later reads of that intent no longer find them.
    navigationFunction(
        mainActivity = context,
        navController = navController,
        extras = useR,
        clearReadingplanExtras = { message,
                                           openResultDetail,
                                           chapter_ID,
                                           Question_Id,
                                           category_id,
                                           category_title,
                                           chapter_title,
                                           adminStudyItem,
                                           languages,
                                           result_id,
                                           selected ->
            context.intent.removeExtra(message)
            context.intent.removeExtra(openResultDetail)

            context.intent.removeExtra(chapter_ID)
            context.intent.removeExtra(Question_Id)
            context.intent.removeExtra(category_id)
            context.intent.removeExtra(category_title)

            context.intent.removeExtra(chapter_title)
            context.intent.removeExtra(adminStudyItem)
            context.intent.removeExtra(languages)
            context.intent.removeExtra(result_id)
            context.intent.removeExtra(selected)
        },
        clearBibleHomescreenExtras = { category_title,
                            category_id,
                            description ->
            context.intent.removeExtra(category_title)
            context.intent.removeExtra(category_id)
            context.intent.removeExtra(description)
        },
        clearAlarmScreenExtras = { id ->
            context.intent.removeExtra(id)
        },
        clearQuizScreenExtras = { question_id,
                                      adminStudyItem ->
            context.intent.removeExtra(question_id)
            context.intent.removeExtra(adminStudyItem)
        },
        clearFMScreen = { type,
                                         loadMore ->
            context.intent.removeExtra(type)
            context.intent.removeExtra(loadMore)
        }

    )
}
