/*
 * Wraps the arguments for the reading-plan days list in an object that can serve as a
 * LazyListScope content builder. Each invoke forwards the stored values, plus the scope it
 * receives, to readingplandescRowContent, so the list content is rebuilt from the same states and
 * view models on every call.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds what the reading-plan days list needs and passes it to readingplandescRowContent each
 * time the list content is built.
 */
internal class DaySelectorRowContent(
    private val intState: MutableIntState,
    private val mainActivity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val readingPlanActivityViewModel: readingplanactivity_viewmodel,
    private val daysDetailsViewModel: readingplans_daysdetails_and_status_viewmodel,
    private val intValue: Int,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>
) : Function1<LazyListScope, Unit> {
    /**
     * Called with the list's own scope; the two generic states are narrowed to Boolean states here
     * because readingplandescRowContent takes MutableState<Boolean>.
     */
    override fun invoke(listScope: LazyListScope) {
        readingplandescRowContent(
            this.intState,
            this.mainActivity,
            this.coroutineScope,
            this.listState,
            this.readingPlanActivityViewModel,
            this.daysDetailsViewModel,
            this.intValue,
            this.firstState as MutableState<Boolean>,
            this.secondState as MutableState<Boolean>,
            listScope
        )
    }
}
