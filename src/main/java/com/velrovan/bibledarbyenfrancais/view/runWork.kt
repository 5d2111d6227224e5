/*
 * Runs the given suspend block directly in the caller's coroutine, suspending until it finishes.
 */
package com.velrovan.bibledarbyenfrancais.view

private suspend fun runWork(work: suspend () -> Unit) {
        work.invoke()
}
