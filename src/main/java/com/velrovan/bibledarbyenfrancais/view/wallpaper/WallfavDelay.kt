/*
 * Draws the body of an information dialog that tells the user the app needs a storage permission,
 * and offers one green action that opens this app's page in system settings. Every label comes
 * from the activity's string resources, and every text size comes from getNonScaledSp applied to
 * utils.default_fontSize. The caller owns the openDialog state. The action sets that state to
 * false and then starts the settings screen. Because invoke is @Composable, it can only be called
 * from inside a composition.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import kotlinx.coroutines.delay

suspend fun wallfavDelay() {
    delay(1000)
}
