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
 * Holds the caller's MutableState holders and writes to them directly. Navigation and toggles here
 * change the caller's state with no callback.
 */
internal class BottomBarRowContent(
    private val mCheckedState: MutableState<Boolean>,
    private val sampleIndex: MutableState<Int>,
    private val checkFavorite: MutableState<Boolean>,
    private val checkList: List<questionpage>,
    private val checkMark: MutableState<Boolean>,
    private val favoriteIcons: MutableState<Int>,
    private val markAsReadIcon: MutableState<Int>,
    private val webData: MutableState<String>,
    private val mainActivity: MainActivity,
    private val localDbQuestion: dbviewmodel_question_page,
    private val context: Context,
    private val startAnimation: MutableState<Boolean>,
    private val toastMessage: MutableState<String>
) {
    /**
     * This is an extension on RowScope, so it can only be called inside a Row's content.
     */
    @Composable
    fun RowScope.Content() {
        Row(Modifier
            .fillMaxSize()
            .padding(bottom = 10.dp),
            Arrangement.SpaceEvenly,
            Alignment.Bottom) {

            Column( horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center){
                //previous button
                val onPrevious = remember(
                    sampleIndex, checkFavorite, checkList,
                    checkMark, favoriteIcons, markAsReadIcon, webData, mCheckedState
                ) {
                    {
                        // At index 0 the index stays put, but the refresh below still runs and
                        // reloads the current item. checkList must not be empty, or the lookups
                        // below throw IndexOutOfBoundsException.
                        if (sampleIndex.value - 1 >= 0) {
                            sampleIndex.value -= 1
                        }
                        // Favorite and read flags are re-read after the index moves. Both the
                        // flags and their icons must be refreshed together, or the buttons show
                        // the previous item's state.
                        checkFavorite.value = checkList[sampleIndex.value].favorite
                        checkMark.value = checkList[sampleIndex.value].markasread

                        favoriteIcons.value =
                            if (checkList[sampleIndex.value].favorite) {
                                R.drawable.selected_rateus_star
                            } else {
                                R.drawable.unselected_rateus_star
                            }

                        markAsReadIcon.value =
                            if (checkList[sampleIndex.value].markasread) {
                                (R.drawable.check_story2)
                            } else {
                                (R.drawable.check_story)
                            }
                        // The page colours follow mCheckedState: true gives white text on black,
                        // false gives black on white. The item's name and description are inserted
                        // unescaped into the markup.
                        webData.value =
                            "<head><meta name=viewport" + "\"" + "content=\"width=device-width, user-scalable=no\"></head>" + "<style>body {background-color:" + ((if (mCheckedState.value) (("Black")) else ("White")) + ";" + "color:" + (if (mCheckedState.value) (("White")) else ("Black"))) + ";" + "</style><body><p><b> " + checkList[sampleIndex.value].questionName + "</b></p> <p>" + checkList[sampleIndex.value].questionDescription + "</p></body>"
                    }
                }
                Button(
                    onClick = onPrevious,
                    modifier = Modifier.size(45.dp),
                    enabled = true,
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (mCheckedState.value) Color.LightGray
                        else Color.White
                    ) ) {
                    previousButtonContent(sampleIndex = sampleIndex)
                    }
                Text( text = "Previous", color = Color.White, fontSize = utils.bottombar_icontext.getNonScaledSp(), fontWeight = FontWeight.ExtraBold)
            }

            Column( horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center){
                // mark as read button
                FloatingActionButton(
                    onClick = { },
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (mCheckedState.value) Color.LightGray
                    else Color.White ) {
                    markAsReadFabContent(
                        checkList = checkList, checkMark = checkMark, markAsReadIcon = markAsReadIcon, mainActivity = mainActivity,
                        sampleIndex = sampleIndex, localDbQuestion = localDbQuestion, context = context,
                        mCheckedState = mCheckedState, startAnimation = startAnimation, toastMessage = toastMessage )
                    }
                Text( text = "Mark as Read", color = Color.White, fontSize = utils.bottombar_icontext.getNonScaledSp(), fontWeight = FontWeight.ExtraBold)
            }

            Column( horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center){
                // Favorite button
                FloatingActionButton(
                    onClick = {},
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (mCheckedState.value) Color.LightGray
                    else Color.White ) {
                    favoriteFabContent(
                        checkList = checkList, checkFavorite = checkFavorite,
                        favoriteIcons = favoriteIcons, sampleIndex = sampleIndex, localDbQuestion = localDbQuestion,
                        context = context, mainActivity = mainActivity, mCheckedState = mCheckedState,
                        startAnimation = startAnimation, toastMessage = toastMessage ) }
                Text( text = "Favorite", color = Color.White, fontSize = utils.bottombar_icontext.getNonScaledSp(), fontWeight = FontWeight.ExtraBold)
            }

            Column( horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center){
                //share button
                val onShare = remember(checkList, sampleIndex) {
                    {
                        var html = checkList[sampleIndex.value].questionDescription
                        // Jsoup drops the HTML tags, so the share text and the 200-character cut
                        // count only visible characters.
                        var htmls = Jsoup.parse(html).body().text()
                        // share at most the first 200 characters
                        val partOfText = htmls.substring(0, minOf(200, htmls.length))
                        val value = "\n\n " + partOfText + "......."
                        // These shared values are all written before customShare's target state is
                        // flipped, so the share content is already set when the share UI reacts.
                        adView_CollapsibleBannerAds_CustomShare = null
                        contenttest = value
                        bitmaptest = null
                        customShare.setTargetState(true)
                        // This forces the lambda's type to () -> Unit for onClick, whatever
                        // setTargetState returns.
                        Unit
                    }
                }
                // share button
                FloatingActionButton(
                    onClick = onShare,
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (mCheckedState.value) Color.LightGray
                    else Color.White,
                    content = { shareFabContent() }
                    )
                Text( text = "Share", color = Color.White, fontSize = utils.bottombar_icontext.getNonScaledSp(), fontWeight = FontWeight.ExtraBold)
            }

            Column( horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center){
                //next button
                val onNext = remember(
                    checkList, sampleIndex, checkFavorite, checkMark,
                    favoriteIcons, markAsReadIcon, webData, mCheckedState
                ) {
                    {
                        // Mirrors the previous button. On the last item (for example, index 4 of
                        // 5) the index stays at 4 and the current item is reloaded. An empty list
                        // throws on the lookup below.
                        if (checkList.size > (sampleIndex.value + 1)) {
                            sampleIndex.value += 1
                        }
                        checkFavorite.value = checkList[sampleIndex.value].favorite
                        checkMark.value = checkList[sampleIndex.value].markasread
                        favoriteIcons.value =
                            if (checkList[sampleIndex.value].favorite) {
                                R.drawable.selected_rateus_star
                            } else {
                                R.drawable.unselected_rateus_star
                            }

                        markAsReadIcon.value =
                            if (checkList[sampleIndex.value].markasread) {
                                (R.drawable.check_story2)
                            } else {
                                (R.drawable.check_story)
                            }
                        // This is the same markup as the previous button, so both builders must be
                        // kept in step.
                        webData.value = "<head><meta name=viewport" + "\"" + "content=\"width=device-width, user-scalable=no\"></head>" + "<style>body {background-color:" + ((if (mCheckedState.value) (("Black")) else ("White")) + ";" + "color:" + (if (mCheckedState.value) (("White")) else ("Black"))) + ";" + "</style><body><p><b> " + checkList[sampleIndex.value].questionName + "</b></p> <p>" + checkList[sampleIndex.value].questionDescription + "</p></body>"
                        Unit
                    }
                }
                Button(
                    onClick = onNext,
                    modifier = Modifier.size(45.dp),
                    enabled = true,
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (mCheckedState.value) Color.LightGray
                        else Color.White
                    )
                    ) {
                    nextButtonContent(checkList = checkList, sampleIndex = sampleIndex)
                    }
                Text( text = "Next", color = Color.White, fontSize = utils.bottombar_icontext.getNonScaledSp(), fontWeight = FontWeight.ExtraBold)
            }

        }
    }
}

/**
 * Bottom bar for stepping through `store` by `sampleIndex`. The favorite and mark-as-read icons
 * and the row-availability flag are all kept in step with the current index. Every button turns
 * light grey while `checkedState` is true.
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

    @Composable
    operator fun RowScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ){
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // Previous is enabled by `markEnable`, not `favEnable`. `onPreviousClick` clears
                // it when the start of the list is reached.
                val isEnabled = markEnable.value
                val buttonColors = ButtonDefaults.buttonColors(backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White)
                // The key is the `sampleIndex` state holder, not its value. The lambda therefore
                // reads the current index at click time and does not need rebuilding when the
                // index changes.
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
                    content = previousButtonContent(sampleIndex)
                )
                Text(text = "Previous", color = Color.White, fontSize = utils.bottombar_icontext.nonScaledSp)

            }


            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // The button's own `onClick` does nothing. All behaviour for this control comes
                // from `markAsReadContent`.
                FloatingActionButton(onClick = { }, modifier = Modifier.size(45.dp), shape = RoundedCornerShape(5.dp), backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White, content = markAsReadContent(checkIsQidAvailable, localDbQuestion, sampleIndex, markAsReadIcon, context, checkedState, startAnimation, toastMessage) )
                Text(text = "Mark as Read",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )

            }

            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // The button's own `onClick` does nothing. All behaviour for this control comes
                // from `favoriteContent`.
                FloatingActionButton(onClick = { }, modifier = Modifier.size(45.dp), shape = RoundedCornerShape(5.dp), backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White, content = favoriteContent(checkIsQidAvailable, localDbQuestion, sampleIndex, favoriteIcons, context, checkedState, startAnimation, toastMessage) )
                Text(text = "Favorite",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {

                val handleShareEvent = remember(sampleIndex) {
                    {
                        // The description is parsed as HTML so only its visible text is shared,
                        // without tags.
                        val doc = Jsoup.parse((store[sampleIndex.value].question_description))
                        // share at most the first 200 characters of the story text
                        val mystr = doc.body().text().take(200)
                        // The text is published through shared fields rather than passed as
                        // arguments, so these four assignments together prepare the share panel's
                        // input.
                        contenttest = "\n\n $mystr......."
                        bitmaptest = null
                        customShare.targetState = true
                        adView_CollapsibleBannerAds_CustomShare = null
                    }
                }
                FloatingActionButton(onClick = handleShareEvent, modifier = Modifier.size(45.dp), shape = RoundedCornerShape(5.dp), backgroundColor = if (checkedState.value)
                    Color.LightGray else Color.White, content = {} )
                Text(text = "Share",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                // Next is enabled by `favEnable`. `onNextClick` clears it at the end of the list.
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
                    content = nextButtonContent(sampleIndex)
                )
                Text(text = "Next",
                    color = Color.White,
                    fontSize = utils.bottombar_icontext.nonScaledSp
                )

            }


        }
    }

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
        // This stops at index 0. At 0, the button is disabled and a toast is shown instead of
        // moving.
        if (sampleIndex.value - 1 >= 0) {
            // The index must change first, because every `store[sampleIndex.value]` lookup below
            // has to read the new item.
            sampleIndex.value -= 1
            markAsReadIcon.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    // `get_questionid(...)[0]` is only reached when `checkfav` reported a row, so
                    // the list is expected to be non-empty here.
                    if (localDbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())[0].markasread == true)    //true means that data marked as read
                        R.drawable.check_story2        //mark_as_read_yes
                    else
                        R.drawable.check_story    //mark_as_read_no
                } else {
                    // A question with no saved row always shows the not-read icon.
                    R.drawable.check_story    //mark_as_read_no
                }
            favoriteIcons.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    if (localDbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())[0].favorite == true)    //true means that data is favorite
                        R.drawable.ic_rate_us       //favorite_yes
                    else
                        R.drawable.unselected_rateus_star  //favorite_no
                } else {
                    // A question with no saved row always shows the not-favorite icon.
                    R.drawable.unselected_rateus_star
                }
            // Both buttons are re-enabled after any successful move. Leaving one end of the list
            // therefore undoes the disable set on reaching it.
            markEnable.value = true
            favEnable.value = true
            // This is recomputed for the new index, so the mark and favorite controls see whether
            // a row exists for this question.
            checkIsQidAvailable.value =
                localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())
        } else {
            markEnable.value = false
            Toast.makeText(mainActivity, "End of List", Toast.LENGTH_SHORT).show()
        }
    }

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
        // With 5 stories and index 4, 5 > 5 is false, so the index stays at the last item. The
        // `store[...]` reads below never go out of range.
        if (store.size>sampleIndex.value+1) {
            // The index must change first, because the lookups below have to read the new item.
            sampleIndex.value += 1
            markAsReadIcon.intValue =
                if (localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) { //true means data available in favorite table
                    // `[0]` relies on `checkfav` having confirmed that a row exists.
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
            // Re-enabling both buttons clears a Previous that was disabled at index 0.
            markEnable.value = true
            favEnable.value = true
            checkIsQidAvailable.value =
                localDbQuestion.checkfav(store[sampleIndex.value].question_id.toString())
        } else {
            // Only Next is disabled at the end of the list. Previous stays usable.
            favEnable.value = false
            Toast.makeText(mainActivity, "End of List", Toast.LENGTH_SHORT).show()
        }
    }
}
