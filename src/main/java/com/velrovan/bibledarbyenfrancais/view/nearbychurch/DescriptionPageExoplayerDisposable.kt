/*
 * Releases the shared gallery player held in utils and nulls the field, so later reads see null
 * rather than a released player.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.DisposableEffectResult
import com.velrovan.bibledarbyenfrancais.view.utils

class DescriptionPageExoplayerDisposable : DisposableEffectResult {
    override fun dispose() {
        utils.gallleryexoPlayer?.release()
        utils.gallleryexoPlayer = null
    }
}
