/*
 * Packages the arguments of bottomSheetAction into one object that acts as a no-argument function.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table

import com.velrovan.bibledarbyenfrancais.MainActivity

import kotlinx.coroutines.CoroutineScope

class BottomSheetLambda(
    val context: Context,
    val first: Long,
    val second: Long,
    val items: List<quizidby_catid_table>,
    val activity: MainActivity,
    val scope: CoroutineScope,
    val state: ModalBottomSheetState
) : Function0<Unit> {

    /**
     * Forwards the stored fields in constructor order, so any code that expects a plain () -> Unit
     * can trigger the action later.
     */
    override fun invoke() {
        bottomSheetAction(context, first,second,items,activity,scope,state)
    }

}
