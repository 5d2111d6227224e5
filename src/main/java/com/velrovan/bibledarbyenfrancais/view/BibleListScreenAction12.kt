/*
 * Forwards a Boolean callback to bibleListScreenAction12, with the captured values first and the
 * received Boolean last. progressPercentage stays in its Ref.ObjectRef, so the callee sees
 * whichever state element holds at that moment.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlin.jvm.internal.Ref

internal class BibleListScreenAction12(
    private val dialogState: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val progressPercentage: Ref.ObjectRef<MutableState<Int>>,
    private val isLoading: MutableState<Boolean>,
    private val searchText: String
) : Function1<Boolean, Unit> {
    override fun invoke(`it`: Boolean) {
        bibleListScreenAction12(
            dialogState,
            mainActivity,
            progressPercentage,
            isLoading,
            searchText,
            it
        )
    }
}
