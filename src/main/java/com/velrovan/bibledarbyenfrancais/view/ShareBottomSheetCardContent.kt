/*
 * Builds the share sheet as a callable composable object. invoke() draws the verse card inside a
 * ScreenshotBox, so a capture takes only that card and not the thumbnail row or the buttons. The
 * card reads the shared index1 and verseindex to pick its background and its verse. Each button
 * starts a coroutine on the coroutineScope passed in. The MutableState values passed to the
 * constructor are shared with the caller, so when buttonHider changes, here or in the launched
 * helpers, the button row appears or disappears on the next recomposition.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The card of the share sheet: the chosen verse on the chosen background (swipe for the next
 * verse), the row of backgrounds, and the save, share-as-image, share-as-text and cancel buttons,
 * which are hidden while the picture is taken.
 */
class ShareBottomSheetCardContent(
    private val mainActivity: MainActivity,
    private val verseInDe: List<verse>,
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val isDark: Boolean,
    private val value: String,
    private val bibleViewModel: BibleViewModel,
    private val coroutineScope: CoroutineScope,
    private val onClickSaveButton: () -> Unit,
    private val alert: MutableState<Boolean>,
    private val buttonClick: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val textShareHandle: MutableState<Boolean>,
    private val verseViewModel: verse_viewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both values are remembered, so the drag handler gets the same state objects on every
        // recomposition; minSwipeOffset starts at 100.
        val offsetX = remember { mutableStateOf(0f) }
        val minSwipeOffset = remember { mutableStateOf(100) }
        // Only the save label below uses textColor; the other labels come from their own
        // composables.
        val textColor = if (isDark) Color.White else Color.Black
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ScreenshotBox(screenshotState = screenshotState) {
                // pointerInput is keyed on verseInDe, so the gesture block restarts only when the
                // list changes; a handler built on a later recomposition is ignored until then.
                Box(
                    modifier = Modifier.fillMaxWidth().height(300.dp)
                        .pointerInput(verseInDe, ShareBottomSheetDragHandler(verseInDe, offsetX, minSwipeOffset)),
                    contentAlignment = Alignment.Center
                ) {
                    // index1 must be a valid position in utils.verseBackground; the thumbnail row
                    // below only ever sets it to one.
                    Image(
                        painter = painterResource(utils.verseBackground[index1]),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                    Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // getOrNull shows an empty text when verseindex is outside the list, for
                        // example when the list is empty.
                        Text(
                            text = verseInDe.getOrNull(verseindex)?.content ?: "",
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        // Chapter and verse are shown 1-based: with chapernum 0 and verseindex 4
                        // the line reads "<book> 1 : 5".
                        Text(text = "${bibleViewModel.getBookname(utils.booknum.value.toInt())} ${chapernum.intValue + 1} : ${verseindex + 1}", color = Color.White, textAlign = TextAlign.Center)
                    }
                }
            }
            LazyRow(modifier = Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Tapping a thumbnail stores its position in index1, which the card image above
                // reads on the next recomposition.
                itemsIndexed(utils.verseBackground) { index, background ->
                    Image(
                        painter = painterResource(background),
                        contentDescription = null,
                        modifier = Modifier.size(50.dp).clickable { index1 = index },
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // While buttonHider is true the whole row leaves the composition, along with its click
            // handlers.
            if (!buttonHider.value) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // The coroutine belongs to the passed coroutineScope, not to this composable,
                    // so it keeps running if the sheet leaves the composition.
                    Row(modifier = Modifier.clickable { coroutineScope.launch { hideButtonAndSave(buttonHider, onClickSaveButton) } }) {
                        Text(text = mainActivity.resources.getString(com.velrovan.bibledarbyenfrancais.R.string.save), color = textColor)
                    }
                    Row(modifier = Modifier.clickable {
                        coroutineScope.launch { delayedScreenshotCapture(buttonClick, buttonHider, screenshotState) }
                    }) { ShareAsImageLabel(mainActivity) }
                    Row(modifier = Modifier.clickable {
                        // The text share runs on Dispatchers.IO, off the main thread.
                        coroutineScope.launch(Dispatchers.IO) { shareTextForVerse(textShareHandle, verseViewModel, bibleViewModel) }
                    }) { ShareAsTextLabel(mainActivity) }
                    // background comes before clickable and padding, so both the grey fill and the
                    // tap area include the 4 dp padding; tapping closes the sheet through
                    // sharebottomimages.
                    Row(modifier = Modifier.background(Color.Gray).clickable { sharebottomimages.value = false }.padding(4.dp)) {
                        ShareBottomSheetCancelLabel(mainActivity)
                    }
                }
            }
        }
    }
}
