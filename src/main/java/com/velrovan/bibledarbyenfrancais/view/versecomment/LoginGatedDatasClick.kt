/*
 * Gates an OnClickDatas action behind the login state. Each call builds a new OnClickDatas from
 * the captured activity, loader, ids, verse numbers and clicked-item states, and stores it in
 * selectedUnit. It runs the action only if isLogin is true; otherwise it sets screenAction to true
 * and leaves the action unrun.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity

internal class LoginGatedDatasClick(
    private val mainActivity: MainActivity,
    private val loader: MutableState<Boolean>,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val clickedcommentid: MutableState<String>,
    private val clickedreplyid: MutableState<String>,
    private val dropopen: MutableState<Boolean>,
    private val clickedforupdate: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A new instance is built per click, and the state holders are passed rather than their
        // current values.
        val onClick = OnClickDatas(
            mainActivity = mainActivity,
            loader = loader,
            app_id = app_id,
            user_id = user_id,
            booknum = booknum,
            chapternum = chapternum,
            versenum = versenum,
            clickedcommentid = clickedcommentid,
            clickedreplyid = clickedreplyid,
            dropopen = dropopen,
            clickedforupdate = clickedforupdate,
            clickedindex = clickedindex,
            clickedchildindex = clickedchildindex,
        )

        // The assignment comes before the login check, so selectedUnit holds this action in both
        // branches, not just when it runs.
        selectedUnit.value = onClick
        if (isLogin.value) {
            onClick()
        } else {
            screenAction.value = true
        }
    }
}
