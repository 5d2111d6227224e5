/*
 * Runs the supplied dark mode callback once from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.home

suspend fun runDarkModeChange(
    darkModeChange: () -> Unit
){
    darkModeChange()
}
