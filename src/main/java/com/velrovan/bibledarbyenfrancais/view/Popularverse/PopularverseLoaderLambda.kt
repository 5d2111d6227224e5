/*
 * Composable that shows LoaderComponent only while readDataLoader holds true.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.LoaderComponent

class PopularverseLoaderLambda(
    private val readDataLoader: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The anonymous function runs at once and returns readDataLoader.value. Reading the state
        // during composition makes the loader appear or vanish as it changes.
        if (fun(): Boolean {
                val loaderVisibility = readDataLoader
                return loaderVisibility.value
            }()) {
            LoaderComponent()
        }
    }
}
