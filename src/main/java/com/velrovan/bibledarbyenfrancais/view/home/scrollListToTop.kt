/*
 * Jumps the given lazy list to its first item without animation, suspending until done.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollListToTop(pagerStateforlazycolumn: LazyListState)
{
    pagerStateforlazycolumn.scrollToItem(0)
}
