/*
 * Bundles nineteen values with a Function2 that takes a Composer and an Int, so they can be passed
 * around as one callable. Invoking it hands all nineteen on in field order, followed by the
 * composer and the int, to FavoutiteScreenKt.`FavoutiteScreen$lambda$13$lambda$12$lambda$11`.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are set at construction and never changed here, so every invocation forwards the same
 * values and only the Composer and Int differ between calls.
 */
class FavoutiteScreenLambda13(
    val `f$0`: MutableState<Boolean>,
    val `f$1`: MutableState<*>,
    val `f$2`: Int,
    val `f$3`: MainActivity,
    val `f$4`: MutableState<Boolean>,
    val `f$5`: CoroutineScope,
    val `f$6`: SnapshotStateList<*>,
    val `f$7`: ScreenshotState,
    val `f$8`: MutableState<Array<Float?>>,
    val `f$9`: MutableState<Array<Float?>>,
    val `f$10`: MutableState<String>,
    val `f$11`: MediaPlayer,
    val `f$12`: MutableState<Boolean>,
    val `f$13`: List<Any?>,
    val `f$14`: MutableState<Boolean>,
    val `f$15`: MutableState<Boolean?>,
    val `f$16`: Boolean,
    val `f$17`: Int,
    val `f$18`: Int,
) : Function2<Composer?, kotlin.Int, Unit> {
    override fun invoke(composer: Composer?, i: kotlin.Int) {
        // Argument order must match the target's parameters exactly: several fields share the type
        // MutableState<Boolean>, so a swap would still compile.
        FavoutiteScreenKt.`FavoutiteScreen$lambda$13$lambda$12$lambda$11`(
            this.`f$0`,
            this.`f$1`,
            this.`f$2`,
            this.`f$3`,
            this.`f$4`,
            this.`f$5`,
            this.`f$6`,
            this.`f$7`,
            this.`f$8`,
            this.`f$9`,
            this.`f$10`,
            this.`f$11`,
            this.`f$12`,
            this.`f$13`,
            this.`f$14`,
            this.`f$15`,
            this.`f$16`,
            this.`f$17`,
            this.`f$18`,
            composer,
            i)
    }
}
