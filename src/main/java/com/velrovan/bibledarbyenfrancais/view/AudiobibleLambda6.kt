/*
 * Holds the values a composable block needs and implements Function2<Composer, Int, Unit>, so
 * Compose can invoke it like a lambda.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel

class AudiobibleLambda6(
    val player: ExoPlayer,
    val activity: MainActivity,
    val state: MutableState<String>,
    val text: String,
    val state1: MutableState<List<String>>,
    val text1: String,
    val state2: MutableState<Long>,
    val action: () -> Unit,
    val index: Int,
    val enabled: Boolean,
    val viewmodel: mainviewmodel,
    val action1: () -> Unit,
    val index1: Int,
    val index2: Int,
    val index3: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards the fifteen fields in constructor order, followed by the Composer and the changed
     * flags Compose passes in, to audiobibleLambda6Content.
     */
    override operator fun invoke(composer: Composer, changed: Int) = audiobibleLambda6Content(
        this.player, 
        this.activity, 
        this.state, 
        this.text, 
        this.state1, 
        this.text1, 
        this.state2, 
        this.action, 
        this.index, 
        this.enabled, 
        this.viewmodel, 
        this.action1, 
        this.index1, 
        this.index2, 
        this.index3, 
        composer, 
        changed
    )
}
