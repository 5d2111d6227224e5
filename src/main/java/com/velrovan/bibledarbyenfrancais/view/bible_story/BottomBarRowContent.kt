/*
 * Draws the five-button bottom bar of a story screen (Previous, Mark as Read, Favorite, Share and
 * Next) and moves a shared index through the list `store`. All state comes in as Compose state
 * holders owned by the caller, so a click changes the index, icons and enable flags, and every
 * composable reading them recomposes. The Previous and Next handlers move the index, then look up
 * the new story's `question_id` through `localDbQuestion` to pick the icons. Share takes the
 * current story's text from the same index.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.jsoup.Jsoup
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import com.velrovan.bibledarbyenfrancais.nonScaledSp


/**
 * Holds references only; each `MutableState` passed in stays owned and observed by the caller, and
 * this class writes to them. `markEnable` gates Previous and `favEnable` gates Next, despite their
 * names.
 */
internal class BottomBarRowContent(private val markEnable: MutableState<Boolean>,
                                   private val checkedState: MutableState<Boolean>,
                                   private val sampleIndex: MutableState<Int>,
                                   private val localDbQuestion: dbviewmodel_question_page,
                                   private val favEnable: MutableState<Boolean>,
                                   private val mainActivity: MainActivity,
                                   private val markAsReadIcon: MutableIntState,
                                   private val favoriteIcons: MutableIntState,
                                   private val checkIsQidAvailable: MutableState<Boolean>,
                                   private val context: Context,
                                   private val startAnimation: MutableState<Boolean>,
                                   private val toastMessage: MutableState<String>) {

    /**
     * Declared on `RowScope` so a caller can invoke it inside a row scope; the inner `Row` fills
     * that space and spreads the five columns evenly along the bottom edge.
     */
    @Composable
    operator fun RowScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ){
            // Previous button: it is disabled once `markEnable` is false, which `onPreviousClick`
            // sets on reaching the first story.
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                val isEnabled = markEnable.value
                // `checkedState` picks light gray instead of white for every button's background
                // in this bar.
                val buttonColors = ButtonDefaults.buttonColors(backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White)
                // The lambda reads `sampleIndex.value` only when clicked, so keying `remember` on
                // the state holders rather than their values still acts on the current index.
                val onClick = remember(sampleIndex, localDbQuestion, markEnable, favEnable, mainActivity) {
                    {
                        onPreviousClick(sampleIndex, markAsReadIcon, localDbQuestion, favoriteIcons, markEnable, favEnable, checkIsQidAvailable, mainActivity)
                    }
                }
                Button(
                    onClick = onClick,
                    modifier = Modifier.size(45.dp),
                    enabled = isEnabled,
                    shape = RoundedCornerShape(5.dp),
                    colors = buttonColors,
                    content = { SearchPageLeftArrowIcon(sampleIndex) }
                )
                Text(text = "Previous", color = Color.White, fontSize = utils.bottombar_icontext.nonScaledSp)

            }


            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // The FAB's own `onClick` is empty; the mark-as-read work is passed to
                // `SearchPageMarkAsReadButton` with the shared holders, including
                // `markAsReadIcon`, which the navigation handlers keep in sync.
                FloatingActionButton(onClick = { }, modifier = Modifier.size(45.dp), shape = RoundedCornerShape(5.dp), backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White, content = { SearchPageMarkAsReadButton(checkIsQidAvailable, localDbQuestion, sampleIndex, markAsReadIcon, context, checkedState, startAnimation, toastMessage) } )
                Text(text = "Mark as Read",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )

            }

            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // Same layout as Mark as Read. The content invokes the value returned by
                // `SearchpageDesign0FavoriteIcon(...)` and shares `favoriteIcons` with the
                // navigation handlers.
                FloatingActionButton(onClick = { }, modifier = Modifier.size(45.dp), shape = RoundedCornerShape(5.dp), backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White, content = { SearchpageDesign0FavoriteIcon(checkIsQidAvailable, localDbQuestion, sampleIndex, favoriteIcons, context, checkedState, startAnimation, toastMessage)() } )
                Text(text = "Favorite",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {

                // Keyed on the `sampleIndex` holder, so the stored lambda stays the same across
                // index changes but reads the current index at click time.
                val handleShareEvent = remember(sampleIndex) {
                    {
                        // `question_description` is parsed as HTML so that only the visible body
                        // text is shared, without tags.
                        val doc = Jsoup.parse((store[sampleIndex.value].question_description))
                        // share at most the first 200 characters of the story text
                        val mystr = doc.body().text().take(200)
                        // With 500 characters of text, this gives two line breaks, a space, the
                        // first 200 characters and seven dots.
                        contenttest = "\n\n $mystr......."
                        bitmaptest = null
                        // `bitmaptest` and the collapsible-banner ad are cleared before this flag
                        // is set, so a text-only share uses `contenttest` alone.
                        customShare.targetState = true
                        adView_CollapsibleBannerAds_CustomShare = null
                    }
                }
                // The Share FAB has no icon content; only the label below it names it.
                FloatingActionButton(onClick = handleShareEvent, modifier = Modifier.size(45.dp), shape = RoundedCornerShape(5.dp), backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White, content = {} )
                Text(text = "Share",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // Next button: it is disabled once `favEnable` is false, which `onNextClick` sets
                // on reaching the last story.
                val isNextEnabled = favEnable.value
                val nextButtonColors = ButtonDefaults.buttonColors(backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White)
                val onNextClick = remember(sampleIndex, localDbQuestion, markEnable, favEnable, mainActivity) {
                    {
                        onNextClick(sampleIndex, markAsReadIcon, localDbQuestion, favoriteIcons, markEnable, favEnable, checkIsQidAvailable, mainActivity)
                    }
                }

                Button(
                    onClick = onNextClick,
                    modifier = Modifier.size(45.dp),
                    enabled = isNextEnabled,
                    shape = RoundedCornerShape(5.dp),
                    colors = nextButtonColors,
                    content = { SearchpageDesign0NextArrowIcon(sampleIndex)(this) }
                )
                Text(text = "Next",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )

            }


        }
    }

    /**
     * Moves back one story and refreshes both icons, both enable flags and `checkIsQidAvailable`
     * from the database row of the new story. It takes parameters that shadow the class fields of
     * the same names, and `invoke` passes those same fields in.
     */
    private fun onPreviousClick(
        sampleIndex: MutableState<Int>,
        markAsReadIcon: MutableIntState,
        localDbQuestion: dbviewmodel_question_page,
        favoriteIcons: MutableIntState,
        markEnable: MutableState<Boolean>,
        favEnable: MutableState<Boolean>,
        checkIsQidAvailable: MutableState<Boolean>,
        mainActivity: MainActivity
    ) {
        // At index 0, `0 - 1 >= 0` is false, so the index stays at 0, Previous is disabled and a
        // toast says the list has ended.
        if (sampleIndex.value - 1 >= 0) {
            sampleIndex.value -= 1
            // `checkfav` is checked before `get_questionid(...)[0]` is read, so the first row is
            // taken only when the id is found. `== true` treats a null `markasread` as not read.
            markAsReadIcon.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    if (localDbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())[0].markasread == true)    //true means that data marked as read
                        R.drawable.check_story2        //mark_as_read_yes
                    else
                        R.drawable.check_story    //mark_as_read_no
                } else {
                    R.drawable.check_story    //mark_as_read_no
                }
            // The same lookup is repeated for the favorite icon; an id with no row gets the
            // unselected star.
            favoriteIcons.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    if (localDbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())[0].favorite == true)    //true means that data is favorite
                        R.drawable.ic_rate_us       //favorite_yes
                    else
                        R.drawable.unselected_rateus_star  //favorite_no
                } else {
                    R.drawable.unselected_rateus_star
                }
            // Both flags are set again after any successful move, so a button disabled at one end
            // works again once the index moves away.
            markEnable.value = true
            favEnable.value = true
            // Stored for the Mark as Read and Favorite content composables. The value is the same
            // `checkfav` result used above for the new index.
            checkIsQidAvailable.value =
                localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())
        } else {
            // Only Previous is disabled; Next keeps its state so the user can move forward again.
            markEnable.value = false
            Toast.makeText(mainActivity, "End of List", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirror of `onPreviousClick` for moving forward, with the same icon, flag and
     * `checkIsQidAvailable` updates after the move.
     */
    private fun onNextClick(
        sampleIndex: MutableState<Int>,
        markAsReadIcon: MutableIntState,
        localDbQuestion: dbviewmodel_question_page,
        favoriteIcons: MutableIntState,
        markEnable: MutableState<Boolean>,
        favEnable: MutableState<Boolean>,
        checkIsQidAvailable: MutableState<Boolean>,
        mainActivity: MainActivity
    ) {
        // With 5 stories at index 3, `5 > 4` holds and the index becomes 4; a further click tests
        // `5 > 5`, which fails, so the index stays at 4.
        if (store.size>sampleIndex.value+1) {
            sampleIndex.value += 1
            markAsReadIcon.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    if (localDbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())[0].markasread == true)    //true means that data marked as read
                        R.drawable.check_story2        //mark_as_read_yes
                    else
                        R.drawable.check_story    //mark_as_read_no
                } else {
                    R.drawable.check_story    //mark_as_read_no
                }
            favoriteIcons.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    if (localDbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())[0].favorite == true)    //true means that data is favorite
                        R.drawable.ic_rate_us       //favorite_yes
                    else
                        R.drawable.unselected_rateus_star  //favorite_no
                } else {
                    R.drawable.unselected_rateus_star
                }
            markEnable.value = true
            favEnable.value = true
            checkIsQidAvailable.value =
                localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())
        } else {
            // Only Next is disabled at the last story; a following Previous click sets `favEnable`
            // true again.
            favEnable.value = false
            Toast.makeText(mainActivity, "End of List", Toast.LENGTH_SHORT).show()
        }
    }
}
