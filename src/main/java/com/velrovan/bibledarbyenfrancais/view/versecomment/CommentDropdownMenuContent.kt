/*
 * Renders the two items of a comment's dropdown menu, each wired to a login-gated click object.
 * The first item builds a CommentDeleteClick from the delete transition state. The second builds a
 * LoginGatedDatasClick from the verse coordinates and the clicked comment and reply state. Both
 * receive the same selectedUnit, isLogin and screenAction states, which the gated click classes
 * use to store the pending action and then either run it or raise screenAction.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.MainActivity

// Lambdas stable (remember) pour que tous les DropdownMenuItem utilisent des références stables.
@Composable
internal fun ColumnScope.CommentDropdownMenuContent(
    delete: MutableTransitionState<Boolean>,
    isLogin: MutableState<Boolean>,
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    booknum: String,
    chapternum: String,
    versenum: String,
    dropopen: MutableState<Boolean>,
    selectedUnit: MutableState<() -> Unit>,
    screenAction: MutableState<Boolean>,
    loader: MutableState<Boolean>,
    clickedcommentid: MutableState<String>,
    clickedreplyid: MutableState<String>,
    clickedforupdate: MutableState<Boolean>,
    clickedindex: MutableState<Int>,
    clickedchildindex: MutableState<Int>,
) {
    // remember keyed on delete and isLogin keeps one CommentDeleteClick instance across
    // recompositions, and builds a new one only when either key object changes.
    DropdownMenuItem(
        onClick = remember(delete, isLogin) {
            CommentDeleteClick(
                delete = delete,
                dropopen = dropopen,
                selectedUnit = selectedUnit,
                isLogin = isLogin,
                screenAction = screenAction,
            )
        },
    ) {
        SupprimerCommentaireMenuItemContent()
    }
    DropdownMenuItem(
        onClick = remember(mainActivity, app_id, user_id, booknum, chapternum, versenum, isLogin) {
            LoginGatedDatasClick(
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
                selectedUnit = selectedUnit,
                isLogin = isLogin,
                screenAction = screenAction,
            )
        },
    ) {
        MettreAJourCommentaireMenuItemContent()
    }
}
