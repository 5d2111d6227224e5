/*
 * Two wrappers that create a screenshot state on first composition and return that same instance
 * on every recomposition.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState

// One screenshot state per screen, kept across recompositions.
@Composable
fun rememberScreenshotStates(): ScreenshotState = remember { ScreenshotState() }

/**
 * Same as above for the verse editor's own state type.
 */
@Composable
fun rememberVerseEditorScreenshotStates(): VerseEditorScreenshotState = remember { VerseEditorScreenshotState() }
