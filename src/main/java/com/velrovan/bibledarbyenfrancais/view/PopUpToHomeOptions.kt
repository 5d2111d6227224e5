/*
 * Nav options lambda that calls popUpTo with destination id 0 on the builder.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavOptionsBuilder

private data object PopUpToHomeOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder): Unit =
        navOptionsBuilder.popUpTo(0)
}
