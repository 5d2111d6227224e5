/*
 * Renders a five-button bottom bar for moving through a list of question pages: previous, mark as
 * read, favorite, share and next. The class keeps Compose state objects owned by the caller, and
 * Content reads newIndex, checkList and prevAndNextButtonDelay on each recomposition to decide
 * which arrows are enabled. The previous and next handlers launch resetPrevAndNextButtonDelay and
 * a scroll-to-top in coroutines on the given scope. They then move newIndex by one and reload the
 * favorite icon and mark-as-read state from localDbQuestion for the new question. Sharing strips
 * the current question's HTML and hands the text to the shared custom share variables.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

/**
 * newIndex is the position in checkList shared by every button, so each change to it retargets the
 * check icon, favorite icon, share text and arrow contents at once; isChecked only picks the
 * LightGray or White button background.
 */
class QuestionAnswerBottomBarContent(
    private val newIndex: MutableIntState,
    private val isChecked: Boolean,
    private val scope: CoroutineScope,
    private val columnScrollState: ScrollState,
    private val localDbQuestion: dbviewmodel_question_page,
    private val checkList: List<questionpage>,
    private val prevAndNextButtonDelay: MutableState<Boolean>,
    private val favoriteIcons: MutableIntState,
    private val markAsReadIcon: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val context: Context,
    private val startAnimation: MutableState<Boolean>,
    private val toastMessage: MutableState<String>,
    private val subCatIndex: String


) {

    /**
     * Declared as a RowScope extension, so it can only be called from inside a Row (or other
     * RowScope) block; it passes its own fields to the handlers, so the handler parameters are the
     * same state objects.
     */
    @Composable
    fun RowScope.Content() {

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
            // Previous is enabled only while the delay flag is true and the list is not at its
            // first item, e.g. at index 0 the check 0 - 1 >= 0 is false and the button is
            // disabled.
            val prevbuttonIsEnabled = prevAndNextButtonDelay.value && newIndex.intValue - 1 >= 0
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Button(
                    onClick = { onPreviousClick(scope, newIndex, favoriteIcons, localDbQuestion, checkList, markAsReadIcon, prevAndNextButtonDelay, columnScrollState) },
                    modifier = Modifier.size(45.dp),
                    enabled = prevbuttonIsEnabled,
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = if (isChecked) Color.LightGray else Color.White)
                ) {
                    QuestionAnswerLeftArrow(newIndex)
                }
                Text("Previous", color = Color.White, fontSize = getNonScaledSp(utils.bottombar_icontext))
            }

            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The check icon composable gets markAsReadIcon, checkList, newIndex and the
                // database view model, so what it shows follows whichever question newIndex
                // currently points to.
                FloatingActionButton(onClick = { },
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (isChecked) Color.LightGray else Color.White
                ) { QuestionAnswerCheckIcon(markAsReadIcon, isChecked, checkList, localDbQuestion, mainActivity, context, newIndex, startAnimation, toastMessage) }
                Text("Mark as Read", color = Color.White, fontSize = getNonScaledSp(utils.bottombar_icontext), )
            }

            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // favoriteIcons holds a drawable id that the previous and next handlers overwrite
                // on every move, so this icon is refreshed for the new question without a database
                // read here.
                FloatingActionButton(onClick = { },
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (isChecked) Color.LightGray else Color.White
                ) { FavoriteToggleIcon(localDbQuestion, checkList, newIndex, favoriteIcons, isChecked, subCatIndex, context, startAnimation, toastMessage) }

                Text("Favorite", color = Color.White, fontSize = getNonScaledSp(utils.bottombar_icontext))
            }
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // Shares whichever question is at newIndex when the button is tapped.
                FloatingActionButton(onClick = { shareQuestionText(checkList, newIndex)  },
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (isChecked) Color.LightGray else Color.White
                ) { shareFabContent() }
                Text("Share", color = Color.White, fontSize = getNonScaledSp(utils.bottombar_icontext), )
            }
            // Next is enabled only while the delay flag is true and another item follows, e.g.
            // with 5 items index 3 gives 5 > 4 (enabled) and index 4 gives 5 > 5 (disabled); an
            // empty list always disables it.
            val nextButtonIsEnabled = prevAndNextButtonDelay.value && checkList.size > newIndex.intValue + 1
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Button(
                    onClick = { onNextClick(scope, checkList, newIndex, favoriteIcons, localDbQuestion, markAsReadIcon, prevAndNextButtonDelay, columnScrollState)  },
                    modifier = Modifier.size(45.dp),
                    enabled = nextButtonIsEnabled,
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = if (isChecked) Color.LightGray else Color.White)
                ) {
                    NextArrowButtonContent(checkList, newIndex)
                }
                Text("Next", color = Color.White, fontSize = getNonScaledSp(utils.bottombar_icontext))
            }

        }
    }

    /**
     * The parameters shadow the class fields of the same names; Content passes those fields, so
     * both refer to the same state.
     */
    private fun onPreviousClick(
        scope: CoroutineScope,
        newIndex: MutableIntState,
        favoriteIcons: MutableIntState,
        localDbQuestion: dbviewmodel_question_page,
        checkList: List<questionpage>,
        markAsReadIcon: MutableState<Boolean>,
        prevAndNextButtonDelay: MutableState<Boolean>,
        columnScrollState: ScrollState
    ) {
        // Launched before the bound check, so the delay coroutine starts on every tap, even one
        // that does not move the index.
        scope.launch {
            resetPrevAndNextButtonDelay(prevAndNextButtonDelay)
        }
        // The bound is checked again here so newIndex never drops below 0 before it is used to
        // index checkList.
        if (newIndex.intValue - 1 >= 0) {
            scope.launch { scrollColumnToTop(columnScrollState) }
            // The index is decremented before the lookups below, so both the favorite and
            // mark-as-read statuses are read for the newly shown question, not the old one.
            newIndex.intValue -= 1
            // A favorited question shows R.drawable.ic_rate_us and any other shows
            // R.drawable.unselected_rateus_star.
            favoriteIcons.intValue = if (localDbQuestion.getFavoriteStatus(checkList[newIndex.intValue].questionId)) R.drawable.ic_rate_us else R.drawable.unselected_rateus_star
            markAsReadIcon.value = localDbQuestion.getMarkasReadStatus(checkList[newIndex.intValue].questionId)
        }
    }

    // Opens the custom share sheet with up to the first 200 characters of the question text
    private fun shareQuestionText(checkList: List<questionpage>, newIndex: MutableIntState) {
        // questionDescription holds HTML; Jsoup parses it and body().text() keeps only the visible
        // text without tags.
        val describeTextQuestion = Jsoup.parse(checkList[newIndex.intValue].questionDescription)
        val textQuestion = describeTextQuestion.body().text()
        // take(200) returns the whole string when it is shorter than 200 characters, so short
        // questions are shared in full but still get the trailing dots.
        val sliceText200Char = textQuestion.take(200)
        val newtextQuestion = "\n\n $sliceText200Char......."
        // The share variables are set before targetState is flipped to true, with no banner ad
        // value and no bitmap, so only the text is passed along.
        adView_CollapsibleBannerAds_CustomShare = null
        contenttest = newtextQuestion
        bitmaptest = null
        customShare.targetState = true
    }


    /**
     * Mirrors onPreviousClick in the other direction, with the same ordering of the delay
     * coroutine, bound check, scroll and state refresh.
     */
    private fun onNextClick(
        scope: CoroutineScope,
        checkList: List<questionpage>,
        newIndex: MutableIntState,
        favoriteIcons: MutableIntState,
        localDbQuestion: dbviewmodel_question_page,
        markAsReadIcon: MutableState<Boolean>,
        prevAndNextButtonDelay: MutableState<Boolean>,
        columnScrollState: ScrollState
    ) {
        scope.launch {
            resetPrevAndNextButtonDelay(prevAndNextButtonDelay)
        }
        // Requires index + 1 to be a valid position, so checkList[newIndex.intValue] below stays
        // in range after the increment.
        if (checkList.size > newIndex.intValue + 1) {
            scope.launch { scrollColumnToTop(columnScrollState) }
            // Incremented before the status reads so the icons match the question that is now
            // displayed.
            newIndex.intValue += 1
            favoriteIcons.intValue = if (localDbQuestion.getFavoriteStatus(checkList[newIndex.intValue].questionId)) R.drawable.ic_rate_us else R.drawable.unselected_rateus_star
            markAsReadIcon.value = localDbQuestion.getMarkasReadStatus(checkList[newIndex.intValue].questionId)
        }
    }
}
