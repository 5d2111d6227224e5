/*
 * A suspend block that does no work, for call sites that need a coroutine body.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import kotlinx.coroutines.CoroutineScope

internal class DescriptionPageNoopScope : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do when launched.
    }
}
