/*
 * A reusable navigation options block that turns on launchSingleTop for whichever navigate call
 * receives it.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavOptionsBuilder

/**
 * Being a function object, it can be passed directly wherever a NavOptionsBuilder lambda is
 * expected.
 */
object NavigateSingleTopOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
