/*
 * Key function that returns null for every item passed in.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.Stable

@Stable
object ParisesGridDefaultKey : (Any?)-> Nothing? {
    override fun invoke(any: Any?): Nothing? = null
}
