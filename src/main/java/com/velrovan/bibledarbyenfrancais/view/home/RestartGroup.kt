package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Composes the content again from a restart group, which calls back with the Composer and the
// changed flags of the first composition.
@Suppress("UNCHECKED_CAST")
internal fun restartGroup(composer: Composer?, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer!!, changed or 1)
}
