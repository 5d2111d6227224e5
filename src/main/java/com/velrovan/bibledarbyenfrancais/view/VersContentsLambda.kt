/*
 * Wraps the arguments of `versContentsScreenBody` in a callable object, leaving only the `now`
 * string to be supplied per call.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlinx.coroutines.CoroutineScope

/**
 * As a `(String) -> Unit`, an instance can be passed wherever a plain lambda is expected.
 */
class VersContentsLambda(val index: Int,
                      val mainActivity: MainActivity,
                      val alertPopup: MutableState<Pair<Int?, String?>?>?,
                      val scope: CoroutineScope,
                      val navController: NavHostController
) : (String) -> Unit{
    override fun invoke(now: String) {
        versContentsScreenBody(index, mainActivity, alertPopup, scope, navController, now)
    }
}
