package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState

/**
 * Clears the search request flag. The delayed callers switch to the main thread first, so this
 * Compose state is written there.
 */
class SearchApiEnableFalseSuspend2(val apienable: MutableState<Boolean>) {
  operator fun invoke() { apienable.value = false }
}
