/*
 * Packs an action's nine values into a Function0 object that can serve as a () -> Unit callback.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.io.File

class AudiobibleLambda3(
    val action: () -> Unit,
    val state: MutableState<Boolean>,
    val player: ExoPlayer,
    val activity: MainActivity,
    val text: String,
    val file: File,
    val state1: MutableState<String>,
    val percentage: MutableIntState,
    val text1: String
) : Function0<Unit> {
    /**
     * Each call forwards all captured values, in constructor order, to audiobibleLambda3Action.
     */
    override operator fun invoke() = audiobibleLambda3Action(
        this.action, 
        this.state, 
        this.player, 
        this.activity, 
        this.text, 
        this.file, 
        this.state1, 
        this.percentage, 
        this.text1
    )
}
