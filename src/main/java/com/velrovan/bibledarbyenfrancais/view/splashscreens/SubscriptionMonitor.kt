/*
 * Forwards the activity and coroutine scope unchanged to subScriptionvalidationCheck and does
 * nothing else.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.subScriptionvalidationCheck

import kotlinx.coroutines.CoroutineScope

fun subscriptionMonitor(context: MainActivity, scope: CoroutineScope) {
    subScriptionvalidationCheck(context, scope)
}
