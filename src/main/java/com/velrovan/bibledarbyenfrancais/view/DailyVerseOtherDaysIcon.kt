package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

//draws the OtherDays icon with the label "1"
class DailyVerseOtherDaysIcon(private val iconUi: @Composable (Modifier,String) -> Unit) {
    @Composable
    operator fun invoke(modifier: Modifier){
        // The label is always "1". Only the modifier changes between calls.
        return iconUi(modifier,"1")
    }
}
