/*
 * Wraps the ImageQuotesScreenAds composable in a callable object, so invoking it with an
 * AnimatedVisibilityScope draws the ads for the held MainActivity with a default Modifier.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ImageQuotesScreenAds

internal class WallpaperDownloadIuiAdsContent(
    mainActivity: MainActivity,
) {
    private val mainActivity = mainActivity
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        ImageQuotesScreenAds(mainActivity, Modifier)
    }

}
