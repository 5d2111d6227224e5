package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.CoroutineScope

// Intentionally does nothing.
internal suspend fun CoroutineScope.bibleListSuspendBlock() {
}
