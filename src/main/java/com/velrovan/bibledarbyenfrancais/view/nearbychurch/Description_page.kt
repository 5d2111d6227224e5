package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Top-level state for the nearby church description page.
// It holds the shared flags for ad display, web view clicks, search filter clicks and GPS status, plus the list of current church ids.
private var oneTimeChurchbyLat_Long = 0

/**
 * Public, unlike the private flags below, so other files can set it.
 */
var interstitial_ad_initial_stop: MutableState<Boolean> = mutableStateOf(false)
private var webviewClicked = mutableStateOf(false)
private var SearchFilterHomeClicked = mutableStateOf(false)
private var gpsDisable = mutableStateOf(false)

/**
 * Plain list, not Compose state: editing it does not trigger recomposition.
 */
private var currentChurchIds = ArrayList<String>()
