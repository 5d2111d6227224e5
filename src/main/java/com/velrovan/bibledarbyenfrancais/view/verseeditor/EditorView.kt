/*
 * Shows the verse image editor as a modal popup: a dimmed full-screen backdrop with a white,
 * square-cornered card in the center, and a snackbar layer on top. All editing state is owned by
 * the caller as MutableState values and passed straight through to ImageEditorPopupLambda, so the
 * caller sees every change made there. Only the dropdown flag and the screenshot state are created
 * here, and remember keeps both across recompositions.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

class EditorView {

    @Composable
    fun ImageEditorPopupView(
        coroutineScope: CoroutineScope,
        mainActivity: MainActivity,
        hide: MutableState<Boolean>,
        hider: MutableState<Boolean>,
        alertr: MutableState<Boolean>,
        alertpopup: MutableState<Boolean>,
        buttonclick: MutableState<Boolean>,
        textsharehandle: MutableState<Boolean>,
        imageindex: MutableState<Int?>,
        refresh: MutableState<Boolean>,
        circlealert: MutableState<Bitmap?>,
        imageUri: MutableState<Uri?>,
        loadinDilaog: MutableState<Boolean>,
        themee: MutableState<String>,
        state: MutableState<Float>,
        sliderPosition: MutableState<Float>,
        share_pref_valueis1: MutableState<FontFamily?>,
        letterspace: MutableState<Int>,
        lineeheight: MutableState<Int>,
        verse: String,
        bookName_and_chapterDetails: String

    ) {

        // Tracks whether the editor's dropdown is open. It is local to this popup and resets to
        // false whenever the popup leaves composition.
        val dropDown = remember {
            mutableStateOf(false)
        }

        // Kept here so the same screenshot state instance survives recomposition and is shared
        // with the editor content.
        val screenshotState = rememberVerseEditorScreenshotStates()

        // The backdrop fills the screen and registers an empty click handler, so taps outside the
        // card trigger no action. The black at 0.6 alpha dims what lies behind it.
        Box(modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {}
            .background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center) {
            // The width is fixed by device class: 500 dp when utils.isTabDevice reports a tablet,
            // otherwise 300 dp. The height follows the content.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(
                        if (utils.isTabDevice(mainActivity))
                            500.dp
                        else
                            300.dp
                    ),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.White

            ) {
                // This builds the card's content as a function value and invokes it at once. The
                // arguments are positional, so their order must match the parameter list exactly.
                ImageEditorPopupLambda(

                    screenshotState,
                    imageindex,
                    refresh,
                    circlealert,
                    imageUri,
                    mainActivity,
                    loadinDilaog,
                    hide,
                    alertpopup,
                    hider,
                    verse,
                    bookName_and_chapterDetails,
                    themee,
                    state,
                    share_pref_valueis1,
                    letterspace,
                    lineeheight,
                    sliderPosition,
                    alertr,
                    coroutineScope,
                    dropDown,
                    textsharehandle,
                    buttonclick
                ).invoke()
            }
            // Declared after the card, so the snackbar is drawn above it, centered by the Box
            // alignment with 5 dp of padding.
            SancBarView(
                mainActivity = mainActivity,
                snackBarViewer = snacViewer,
                snackContent = {
                    ImageEditorSnackContent(
                        mainActivity = mainActivity
                    )
                },
                modifier = Modifier.padding(5.dp)
            )
        }
    }

}
