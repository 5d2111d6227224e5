/*
 * Shows at most one AlertDialog, chosen by the exact string in viewmodel.commonpopupvariable, and
 * nothing for any other value. Each dialog's dismiss request writes the empty string back, which
 * removes the dialog on the next composition. The note editor and the next-chapter buttons are
 * drawn by PopupShowContent and MarkUsReadButtons, which receive the view model and the colour
 * from stausbarcolorFunction.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * The note popups of the reader: the note editor of the selected verse while commonpopupvariable
 * is "NotesPopup", then the saved, updated or deleted message while it is "UpDateNotes"; after a
 * chapter is marked as read ("MarkUsRead"), the prompt that offers the next chapter.
 */
@Composable
fun PopupShow(
    activity: MainActivity,
    popupImageViewmodel: popupimageEntity_viewmodel,
    navController: NavHostController,
    noteAddViewmodel: Note_viewModel,
    fonterFamily: FontFamily,
    scope: CoroutineScope,
    toolbarOffsetHeightPx: MutableIntState,
    pagerStateforlazycolumn: LazyListState,
    darkmode: Boolean,
    loginApis: LoginApis,
    eventforShowlogin: () -> Unit,
    bookNameClickableAbleNavigate: String,
    noteTitle: (String) -> Unit,
    note_title: String,
    viewmodel: homeViewmodel
) {
    // Matching is exact and case-sensitive, so the empty string or a value such as notespopup
    // falls through every branch and shows no dialog.
    when (viewmodel.commonpopupvariable) {
        "NotesPopup" -> AlertDialog(
            onDismissRequest = { viewmodel.commonpopupvariable = "" },
            buttons = {
                PopupShowContent(
                    bookNameClickableAbleNavigate, fonterFamily, note_title, noteTitle,
                    stausbarcolorFunction(activity), activity, noteAddViewmodel, loginApis,
                    eventforShowlogin, viewmodel, darkmode
                )()
            }
        )
        "UpDateNotes" -> AlertDialog(
            onDismissRequest = { viewmodel.commonpopupvariable = "" },
            buttons = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shows whatever the top-level notespopupText holds when this composes.
                    Text(text = notespopupText, color = Color.Black, fontSize = getNonScaledSp(18))
                    // Closing here only clears the state. The colour from stausbarcolorFunction is
                    // wrapped in Color for this button, while PopupShowContent and
                    // MarkUsReadButtons get it unwrapped.
                    CommonPopupButton(
                        onClick = { viewmodel.commonpopupvariable = "" },
                        modifier = Modifier.padding(top = 15.dp),
                        backgroundColor = Color(stausbarcolorFunction(activity))
                    )
                }
            }
        )
        "MarkUsRead" -> AlertDialog(
            onDismissRequest = { viewmodel.commonpopupvariable = "" },
            buttons = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // stringResource resolves the message from the app's resources for the current
                    // configuration.
                    Text(text = stringResource(R.string.marked_as_read), color = Color.Black, fontSize = getNonScaledSp(18))
                    // A new MarkUsReadButtons is built on each composition with an empty lambda as
                    // its second argument, and Content() draws it under the message. It receives
                    // the scope, list state and toolbar offset along with the view model.
                    MarkUsReadButtons(
                        viewmodel, {}, stausbarcolorFunction(activity), scope, activity,
                        pagerStateforlazycolumn, toolbarOffsetHeightPx
                    ).Content()
                }
            }
        )
    }
}
