/*
 * Holds nine values and, when invoked with a Composer and a nullable Int, forwards them in field
 * order with both arguments to FavoutiteScreenKt.`FavoutiteScreen$lambda$6`.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel

class FavoutiteScreenLambda6(val `f$0`: MediaPlayer, val `f$1`: Int, val `f$2`: MutableState<StringBuilder?>, val `f$3`: textfavourite?, val `f$4`: SnapshotStateList<textfavourite?>, val `f$5`: MainActivity, val `f$6`: textFavouriteviewmodel, val `f$7`: MutableState<Boolean?>, val `f$8`: Int) : Function2<Composer?, kotlin.Int?, Unit> {
    override fun invoke(composer: Composer?, i: kotlin.Int?) {
        // The Int is passed through unchanged, null included. Order matters because f$1 and f$8
        // are both Int and f$2 and f$7 are both MutableState.
        FavoutiteScreenKt.`FavoutiteScreen$lambda$6`(
            this.`f$0`,
            this.`f$1`,
            this.`f$2`,
            this.`f$3`,
            this.`f$4`,
            this.`f$5`,
            this.`f$6`,
            this.`f$7`,
            this.`f$8`,
            composer,
            i)
    }
}
