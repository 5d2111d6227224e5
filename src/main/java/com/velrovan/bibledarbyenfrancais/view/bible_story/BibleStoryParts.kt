/*
 * Compose pieces and small suspend helpers for the Bible story screens. They cover a FlowRow
 * wrapper, the share icon, a delay for the previous and next buttons, an empty animated body, a
 * category chip, the content of the mark-as-read dialog and a one-time scroll hint for the
 * category row. The chip compares each category with categoryId and hands taps to
 * BibleStoryCategoryClickAction. The two suspend functions must run inside a coroutine, and beyond
 * the states passed in they share only values stored through utils.sharedHelper.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import com.velrovan.bibledarbyenfrancais.R
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Button
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.material.Text
import com.velrovan.bibledarbyenfrancais.MainActivity
import androidx.compose.animation.AnimatedContentScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Lays its children in rows, starting a new row when one is full.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SimpleFlowRow(
    modifier: Modifier,
    alignment: Alignment.Horizontal,
    verticalGap: Dp,
    horizontalGap: Dp,
    content: @Composable () -> Unit
) {
    // spacedBy puts horizontalGap between items and aligns each row's items by alignment.
    // verticalGap separates the rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalGap, alignment),
        verticalArrangement = Arrangement.spacedBy(verticalGap)
    ) {
        // content runs inside the FlowRow, so each child it emits becomes one flow item.
        content()
    }
}

// Share icon of the answer's bottom bar.
@Composable
fun shareFabContent() {
    // With contentDescription null, screen readers get no label for the icon.
    Icon(imageVector = Icons.Default.Share, contentDescription = null, tint = Color.Black)
}

// Keeps the previous and next buttons off for half a second after a tap.
suspend fun resetPrevAndNextButtonDelay(prevAndNextButtonDelay: MutableState<Boolean>) {
    // The flag reads false for about 500 ms. If the coroutine is cancelled during the delay, the
    // next line never runs and the flag stays false.
    prevAndNextButtonDelay.value = false
    delay(500)
    prevAndNextButtonDelay.value = true
}

// Body of the answer's animated area; the answer itself is drawn by the web view above it.
fun questionAnswerContent(mainActivity: MainActivity): @Composable AnimatedContentScope.(Int) -> Unit = { }

// Category chip of the stories' top row; the chosen category is highlighted.
@Composable
fun lazyRowItem(
    i: Int,
    categories: List<category_table>,
    mainActivity: MainActivity,
    progresscheck: MutableState<Boolean>,
    localdbQuestion: dbviewmodel_question_page,
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    check: MutableState<Boolean>,
    nodatafound: MutableState<Boolean>,
    somethingWentWron: MutableState<Boolean>,
    lazyrowstate: LazyListState,
    dbList: Ref.ObjectRef<List<category_table>>,
    scope: CoroutineScope
) {
    // i must be a valid index into categories, and a chip is highlighted when its id equals
    // categoryId.
    val selected = categories[i].categoryId == categoryId
    // An empty stored theme falls back to "#3e54af". A stored string that Color.parseColor cannot
    // read makes it throw IllegalArgumentException.
    val theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" }))
    // The padding before background leaves a 5 dp margin outside the pill. The padding after
    // clickable is space inside it, so the whole pill responds to taps but the margin does not.
    Text(
        text = categories[i].categoryName,
        modifier = Modifier
            .padding(5.dp)
            .background(if (selected) theme else Color.LightGray, RoundedCornerShape(20.dp))
            .clickable(onClick = BibleStoryCategoryClickAction(categories[i], progresscheck, localdbQuestion, viewmodeObjQuestionbycatid,
                check, nodatafound, somethingWentWron, lazyrowstate, dbList, scope))
            .padding(horizontal = 15.dp, vertical = 8.dp),
        color = if (selected) Color.White else Color.Black
    )
}

// Message of the mark-as-read / favourite dialog with its close button.
@Composable
fun MarkUsReadFavouriteContent(mainActivity: MainActivity, toast: String, onclickDismissButton: () -> Unit) {
    // SpaceEvenly splits the free height equally above, between and below the message and the
    // button.
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(text = toast, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Button(onClick = onclickDismissButton) {
            Text(text = mainActivity.getString(R.string.label_okay))
        }
    }
}

// Shows once that the category row scrolls: moves to the next category and back, then remembers it.
suspend fun animateFirstStory(lazyListState: LazyListState, mainActivity: MainActivity) {
    // The flag is written only after both scrolls and the delay finish. A run cancelled midway
    // leaves it unset.
    lazyListState.animateScrollToItem(1)
    delay(500)
    lazyListState.animateScrollToItem(0)
    utils.sharedHelper.putBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView", true)
}
