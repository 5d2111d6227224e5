package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.CoroutineScope

// Effect body that does no work.
internal suspend fun CoroutineScope.bibleListEffectBlock() {
}
