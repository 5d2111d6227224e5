package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// Auto-scroll of the reader: whether a finger is on the text and whether the text is moving.
data class AutoScrollController(
    val touched: TOUCHSTATE = TOUCHSTATE.RELEASED,
    val isScrolling: Boolean = false
)

var autoScrollController by mutableStateOf(AutoScrollController())
