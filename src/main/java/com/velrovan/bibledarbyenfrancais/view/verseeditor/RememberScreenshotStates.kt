package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState1

// One screenshot state per screen, kept across recompositions.
@Composable
fun rememberScreenshotStates(): ScreenshotState = remember { ScreenshotState() }

@Composable
fun rememberScreenshotStates1(): ScreenshotState1 = remember { ScreenshotState1() }
