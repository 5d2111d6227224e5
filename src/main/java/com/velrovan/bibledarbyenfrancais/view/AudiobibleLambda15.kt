/*
 * Wraps a composable lambda as a class: it holds every value the lambda uses and, when Compose
 * invokes it, forwards them to audiobibleLambda15Content.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel

/**
 * Implements Function2<Composer, Int, Unit>, the shape Compose expects for a composable without
 * parameters.
 */
class AudiobibleLambda15(
    val activity: MainActivity,
    val count: Int,
    val text: String,
    val duration: Long,
    val value: Any,
    val onSelect: (Any) -> Unit,
    val items: List<Any>,
    val content: @Composable (Any) -> Unit,
    val content1: @Composable (Any, Any) -> Unit,
    val onClick: () -> Unit,
    val brush: Brush,
    val enabled: Boolean,
    val pair: Pair<Any?, Nothing?>,
    val selected: Boolean,
    val viewmodel: mainviewmodel,
    val index: Int,
    val index1: Int,
    val index2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Passes each field in constructor order, then the Composer and the changed flags. Fields are
     * vals, so new values need a new instance.
     */
    override operator fun invoke(composer: Composer, changed: Int) = audiobibleLambda15Content(
        this.activity, 
        this.count, 
        this.text, 
        this.duration, 
        this.value, 
        this.onSelect, 
        this.items, 
        this.content, 
        this.content1, 
        this.onClick, 
        this.brush, 
        this.enabled, 
        this.pair, 
        this.selected, 
        this.viewmodel, 
        this.index, 
        this.index1, 
        this.index2, 
        composer, 
        changed
    )
}
