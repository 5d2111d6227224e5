/*
 * Options block for navigate that sets launchSingleTop, so a destination already on top is not
 * stacked again.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.navigation.NavOptionsBuilder

object FMselectorLaunchSingleTop: Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
