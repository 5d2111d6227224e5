/*
 * Shows the pinned local quiz questions as a scrollable list of cards, newest first, with a tap
 * that opens a details screen, a share action and a remove action guarded by a confirmation
 * dialog. LocalQuizPinnedQuestion reads the pinned list from quizquestionviewmodel, looks up each
 * category name through bibleCategoryViewmodel, and hands every row to PinnedUI with three
 * callbacks. The delete callback only records the question id in showDialogState, and the unpin
 * itself runs in the dialog's yes handler, which then resets that state. Sharing writes the shared
 * values contenttest, bitmaptest, customShare.targetState and
 * adView_CollapsibleBannerAds_CustomShare rather than calling a function.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.DeletePinnedQuestion
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.NoDataForPinnedQuestion
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.bibleCategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

@Composable
fun LocalQuizPinnedQuestion(mainActivity: MainActivity, navHostController: NavHostController)
{
    // First holds the id of the question awaiting removal and second whether the dialog is shown;
    // Pair(-1, false) means nothing is pending.
    val showDialogState = remember { mutableStateOf(Pair(-1, false)) }

    // Both view models are obtained with mainActivity as the owner, so this screen gets the same
    // instances as any other screen that uses that activity.
    val viewModel: quizquestionviewmodel = ViewModelProvider(mainActivity).get(
        quizquestionviewmodel::class.java
    )
    val bibleCategoryViewmodel: bibleCategoryViewmodel = ViewModelProvider(
        mainActivity).get(
        bibleCategoryViewmodel::class.java)

    // Blank questions are dropped before reversing, so a pinned list of [A, B, ""] is shown as [B,
    // A].
    var list = viewModel.pinnedQuestion
        .filter { it.question.isNotEmpty() }
        .reversed()


    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Falls back to "#454545" when no theme is stored; the string goes to the dialog while the
    // parsed Color goes to the cards.
    val themeColorCode = utils.sharedHelper.getString(mainActivity, utils.theme) ?: "#454545"
    val themeColor = Color(android.graphics.Color.parseColor(themeColorCode))

    Column (Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        LocalQuizTopAppBar(mainActivity,navHostController,stringResource(R.string.top_pinned) ,null, false)

        // The check runs after filtering, so a list holding only blank questions also shows
        // NoDataForPinnedQuestion.
        if (list.isNotEmpty()){

            LazyColumn {
                items(list){
                    // Only "1" and "2" get their own labels; any other level value, including "3"
                    // or an unexpected one, is shown as Hard.
                    val difficult = when(it.quiz_level)
                    {
                        "1" -> "Easy"
                        "2" -> "Medium"
                        else -> "Hard"
                    }
                    // The category name is looked up once per row and used both in the card title
                    // and as a path segment of the details route.
                    val cName = bibleCategoryViewmodel.getCategoryName(it.categoryId.toString())

                    // The route is the base route followed by the category name and the question
                    // id, for example base/Genesis/42.
                    PinnedUI(onClick = {
                        navHostController.navigate("${Screen.pinnedQuestionDetailsScreen.route}/$cName/${it.quizQuestionId}")
                    },
                        isDark,
                        title  = "$cName - $difficult",
                        question = it.question,
                        onDeleteClick = {showDialogState.value = Pair(it.quizQuestionId, true)},
                        onShareClick = {

                            contenttest = "${it.question} " + " \n \n "+
                                    mainActivity.resources.getString(R.string.quizShareContent)+ " "

                            bitmaptest = null
                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null

                        },
                        themeColor


                    )

                }

                // A trailing 100dp spacer after the last card keeps it from ending flush with the
                // bottom of the list.
                item {
                    Spacer(Modifier.height(100.dp))
                }


            }
        }else{
            NoDataForPinnedQuestion(isDark)
        }
    }

    // The dialog exists only while the flag is true.
    if (showDialogState.value.second) {
        // onDismissRequest is empty, so tapping outside or pressing back leaves the dialog open
        // and only the yes or no buttons close it.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                DeletePinnedQuestion(
                    onClickYes = {
                        // Remove from pinned list if user clicked "Yes"
                        viewModel.pinUnpinQuestion(0, showDialogState.value.first)
                        showDialogState.value = Pair(-1, false)

                    },
                    onClickNo = {
                        // User clicked "No": just close the dialog
                        showDialogState.value = Pair(-1, false)
                    },
                    isDark,
                    themeColorCode,
                    deleteContent = "Are sure you want to remove from pinned ?"
                )
            },
            shape = RoundedCornerShape(10.dp)

        )
    }

}

/**
 * Draws one pinned card: tapping anywhere on it runs onClick, while the two icons at the bottom
 * run onDeleteClick and onShareClick.
 */
@Composable
private fun PinnedUI(onClick : ()-> Unit,isDark : Boolean, title : String, question : String, onDeleteClick : ()-> Unit, onShareClick : ()-> Unit, themeColor : Color) {


    // Padding comes before clip and background, so the 10dp margin stays outside the rounded grey
    // shape and the whole card is the tap target.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(10.dp)
        .clip(RoundedCornerShape(10.dp))
        .background(if (isDark)  Color(android.graphics.Color.parseColor("#E6E6E6")) else Color(0xFFE1E0E0))
        .noRippleClickable { onClick() },contentAlignment = Alignment.TopStart)
    {

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 15.dp, top = 15.dp, end = 15.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            Spacer(Modifier.height(10.dp))
            Box (modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.TopStart)
            {
                // The title row is drawn only when utils.quiz_set is not 4; otherwise the Box
                // stays empty and the question follows the spacers directly.
                if (utils.quiz_set !=4){
                    // The title takes 85% of the width; with softWrap false it stays on one line,
                    // cut with an ellipsis, unless it has explicit line breaks, which maxLines
                    // caps at two.
                    Box (modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth(0.85f), contentAlignment = Alignment.TopStart){

                        Text(title, modifier = Modifier.align(Alignment.TopStart), fontSize = utils.text_size_18.getNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)), overflow = TextOverflow.Ellipsis, softWrap = false , maxLines = 2)

                    }
                }
            }
            Spacer(Modifier.height(10.dp))

            Text(question, fontSize = utils.text_size_16.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.regular)), lineHeight = 30.sp )

            Spacer(Modifier.padding(10.dp))


            // The icon row is aligned to the end of the column, placing delete and share at the
            // card's bottom-right corner.
            Row(modifier = Modifier.align(Alignment.End).padding(end = 10.dp, bottom = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){

                 // The delete icon is the pinned marker tinted with the theme colour and uses
                 // clickable, so it shows a ripple, unlike the card and the share icon.
                 Image(
                     painter = painterResource(R.drawable.btm_pinned_after),
                     contentDescription = "",
                     modifier = Modifier
                         .size(20.dp)
                         .clickable { onDeleteClick() },
                     colorFilter = ColorFilter.tint(themeColor)
                 )

                Spacer(Modifier.width(10.dp))

                // The share icon is drawn without a tint and uses noRippleClickable like the card
                // itself.
                Image(painterResource(R.drawable.share), contentDescription = "", modifier = Modifier.size(20.dp).noRippleClickable { onShareClick() })
            }


        }
    }
}
