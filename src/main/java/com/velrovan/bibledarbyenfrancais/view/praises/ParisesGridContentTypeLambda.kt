/*
 * Turns a per-item content-type function into a per-index one by looking up the item at index.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.Stable

@Stable
class ParisesGridContentTypeLambda (private val contentType: (Any?) -> Nothing?,
                                    private val items: List<Any>) : (Int)-> Nothing? {
    override fun invoke(index: Int) = contentType(items.get(index))
}
