/*
 * Wraps a composable lambda in a composable function-type class whose invoke just calls it.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable

class HomeVerseReportContent(
    private val verseReportView: @Composable () -> Unit
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        verseReportView()
    }


}
