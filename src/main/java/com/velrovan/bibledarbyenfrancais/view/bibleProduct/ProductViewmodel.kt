package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Top-level state shared by every screen, starting at INIT.
 */
var ProductAPiState by mutableStateOf(PRODUCTAPISTATE.INIT)
