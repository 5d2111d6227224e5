/*
 * Exposes MyFunction as a single shared callback that takes no arguments.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

internal object PrayerRequestRefreshAction : () -> Unit {
    override fun invoke() {
        MyFunction()
    }
}
