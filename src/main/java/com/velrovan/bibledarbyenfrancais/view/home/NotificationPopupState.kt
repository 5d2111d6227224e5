package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// Whether the notification permission prompt is open, and whether it was opened by the app.
var notificationPopupState by mutableStateOf(Pair(false, false))
