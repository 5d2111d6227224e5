/*
 * Adapts a two-argument function call into the view model's DurationUpdate, forwarding the state
 * and duration unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

private class ChapterwiseVideoDurationUpdate(val viewModel: chapterwise_video_viewmodel) :
    Function2<DURATION, Long, Unit> {

    override fun invoke(state: DURATION, duration: Long) {
        viewModel.DurationUpdate(state, duration)
    }
}
