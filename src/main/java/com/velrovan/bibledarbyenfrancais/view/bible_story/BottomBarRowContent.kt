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
