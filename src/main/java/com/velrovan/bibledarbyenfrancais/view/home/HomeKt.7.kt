package com.velrovan.bibledarbyenfrancais.view.home

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * File-level state shared by every Toppopupview. Changing intValue re-runs the scroll effect
 * below, so bump it to re-centre the row on the selected colour.
 */
private var PopUp_state: MutableIntState = mutableIntStateOf(0)

//<editor-fold desc="Popup Bottom-Main">
var colorforNoteUpdateIcon by mutableStateOf(Color.Unspecified)

/**
 * Popup card that lists the highlight colours in a row; each item is drawn by ToppopupviewItem.
 * Scrolls to the currently selected colour whenever PopUp_state changes.
 * @param vercolorChanger1 verseColorSaver_viewModel , size Int ,mainActivity: MainActivity,booknum Int ,chapernum Int,verseIndex Int,scope: CoroutineScope
 */
 @OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnrememberedMutableState", "CoroutineCreationDuringComposition")
@Composable
fun Toppopupview(
    vercolorChanger1: verseColorSaver_viewModel,
    size: Int,
    mainActivity: MainActivity,
    booknum: Int,
    chapernum: Int,
    verseIndex: Int,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    homeViewmodelObj: homeViewmodel,
    istherenote: Boolean
) {
    val state = rememberLazyListState()
    // Keyed only on PopUp_state, so it runs on first composition and when that counter changes,
    // not when ticksetter alone changes.
    LaunchedEffect(key1 = PopUp_state.intValue) {
       val position = utils.color_popup_highlight.indexOf(homeViewmodelObj.ticksetter.value)
           // indexOf gives -1 when the selected colour is not in the list. scrollToItem does not
           // accept a negative index, so fall back to the first item.
           state.scrollToItem(if (position == -1) 0 else position)
    }
    Card(
        modifier = Modifier
            .height(utils.heightforcircleshapeforcolor.dp)
            .fillMaxWidth(),
        backgroundColor = if (istherenote) Color.Black else Color.White
    ) {

        LazyRow(
            modifier = Modifier.padding(top = 20.dp),
            state=state
        ) {
            // size sets how many items are drawn. It is independent of the length of
            // utils.color_popup_highlight.
            items(size) { index ->

                ToppopupviewItem(
                    index,
                    homeViewmodelObj,
                    scope,
                    vercolorChanger1,
                    booknum,
                    chapernum,
                    verseIndex,
                    mainActivity,
                    showSnacBarShow,
                    loginApisObj
                )
            }
        }

    }


}


/**
 * One colour circle of the highlight popup; shows a tick when it is the selected colour.
 */
@Composable
fun HighLightItem(
    index: Int,
    false4nightMode: Boolean = true,
    onClick: () -> Unit,
    ticksetter: String
) {
    // index must be within utils.color_popup_highlight, and the entry must be a colour string
    // parseColor accepts, or this throws.
    val highlightColor = Color(android.graphics.Color.parseColor(utils.color_popup_highlight[index]))
    // RoundedCornerShape(50) is 50 percent, which makes the square card a circle. When
    // false4nightMode is false, clicks are ignored.
    Card(
        modifier = Modifier
            .size(utils.circleshapeforcolor.dp)
            .padding(10.dp)
            .clickable(
                enabled = false4nightMode,
                onClick = onClick
            ),
        shape = RoundedCornerShape(50),
        backgroundColor = highlightColor
    ) {
        // Tick the colour that is currently selected
        if (ticksetter == utils.color_popup_highlight[index]) {
            Icon(Icons.Rounded.Check, "", Modifier.padding(6.dp), tint = Color.White)
        }
    }

}

//endregion
