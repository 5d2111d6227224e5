package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun animateFirstScrollForBibleStory(
    lazyRowState: LazyListState,
    mainActivity: MainActivity
) {
    // scroll the row forward, pause, then scroll it back as a hint that it can be scrolled
    lazyRowState.animateScrollBy(
        value = (1002 - (lazyRowState.layoutInfo.viewportEndOffset / 2)).toFloat(),
        animationSpec = tween(
            durationMillis = 600,
            easing = LinearEasing
        )
    )

    // The pause runs on the IO dispatcher, but withContext returns to the caller's context, so the
    // second scroll runs where the first did.
    withContext(Dispatchers.IO) {
        delay(500)
    }

    // The back scroll is half the viewport, less than the forward scroll. With viewport end 800,
    // it goes forward 602 and back 400, leaving the row 202 px further on.
    lazyRowState.animateScrollBy(
        value = (0 - (lazyRowState.layoutInfo.viewportEndOffset / 2)).toFloat(),
        animationSpec = tween(
            durationMillis = 600,
            easing = LinearEasing
        )
    )
    //this for animate only one time of scrollview row only
    onetimeScrollview = 1
    // The flag is saved only after both scrolls finish, so cancelling the coroutine earlier leaves
    // it unset.
    utils.sharedHelper.putBoolean(
        mainActivity,
        "FirstAnimationScrollForBibleStoryTabRowView",
        true
    )
}
