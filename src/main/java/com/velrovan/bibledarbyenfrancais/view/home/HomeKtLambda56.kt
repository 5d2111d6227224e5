/*
 * Wraps homeLambda56 as a Function2<Composer, Int, Unit>. The constructor captures the activity,
 * fonts, sizes, the dark-mode flag, the highlight colour, the marked-edit book, chapter,
 * verse-list and title states, view models and callbacks. Invoke hands all of them to homeLambda56
 * together with the Composer and Int it is called with.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * All captures are fixed at construction. The MutableState fields such as dialogEditmarked,
 * expandedMakeredit and markedEdit_TitleTextdata are shared objects, so homeLambda56 can read and
 * write them across invocations.
 */
internal class HomeKtLambda56(
    private val activity: MainActivity,
    private val dialogEditmarked: MutableState<Boolean>,
    private val notesTitlefont: FontFamily,
    private val edittextFontsize: Float,
    private val button21fontsize: Float,
    private val buttonicon: Float,
    private val isdarkmodeatphone: Boolean,
    private val highlighterColor_Blue: MutableState<Color>,
    private val markedEdit_BookNo: String,
    private val markedEdit_ChapterNo: MutableState<Int>,
    private val markedEdit_VersesNo: LazyListState,
    private val markedEdit_TitleTextdata: MutableState<String>,
    private val markedModel: verse_viewModel,
    private val expandedMakeredit: MutableState<Boolean>,
    private val updateVerse: VerseScreenUiUpdate,
    private val manager1: MutableState<Int?>,
    private val toastMessage: (String) -> Unit,
    private val viewmodel: homeViewmodel,
    private val mutableStateIndicateMsg: Int,
    private val stringplural: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(currentComposer: Composer, p1: Int) {
        // Arguments are passed by name, so their order here can differ from the constructor
        // without effect; the Composer goes in as p2 and the Int as p3.
        homeLambda56(
            dialogEditmarked = dialogEditmarked,
            isdarkmodeatphone = isdarkmodeatphone,
            button21fontsize = button21fontsize,
            highlighterColor_Blue = highlighterColor_Blue,
            edittextFontsize = edittextFontsize,
            stringplural = stringplural,
            buttonicon = buttonicon,
            markedEdit_ChapterNo = markedEdit_ChapterNo,
            markedEdit_VersesNo = markedEdit_VersesNo,
            markedEdit_BookNo = markedEdit_BookNo,
            expandedMakeredit = expandedMakeredit,
            markedEdit_TitleTextdata = markedEdit_TitleTextdata,
            mutableStateIndicateMsg = mutableStateIndicateMsg,
            notesTitlefont = notesTitlefont,
            manager1 = manager1,
            toastMessage = toastMessage,
            activity = activity,
            viewmodel = viewmodel,
            markedModel = markedModel,
            updateVerse = updateVerse,
            p2 = currentComposer,
            p3 = p1,
        )
    }
}
