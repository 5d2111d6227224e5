/*
 * Adapts a per-item key function to the index-based form that a lazy grid asks for.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.Stable

@Stable
class ParisesGridKeyLambda (private val key: (Any?) -> Any, private val items: List<Any>) : (Int)-> Any {
    override fun invoke(index: Int) = key(items.get(index))
}
