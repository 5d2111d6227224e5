/*
 * Renders one saved note as a card: a small transparent tap target at the top right, the note
 * text, and a clickable verse reference. When utils.APPTHEME is 3, it also shows a dashed divider,
 * a commentary text and a second reference. All inputs are held as constructor fields, and the
 * card is drawn by calling the instance from composable code, so each recomposition reads
 * noteLiveData at index again. Chapter and verse numbers are shown with 1 added, so a stored
 * versenum of 0 appears as 1.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The note text comes from item, while the reference and commentary lookups read
 * noteLiveData[index]. Index must therefore be within the list bounds, or indexing throws.
 */
class NoteItemContent(
    private val item: NoteEntity,
    private val mainActivity: MainActivity,
    private val fonterFamily: FontFamily,
    private val versecondModel: verses_viewModel?,
    private val noteLiveData: List<NoteEntity>,
    private val index: Int,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val bookname: String,
    private val loadIssueHanlderMylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val themeColor: Color,
    private val fontSize: TextUnit,
    private val bibleSecondViewModels: BibleSecondViewModel?
) {
    /**
     * As an operator, invoke lets a caller write NoteItemContent(...)() inside a composable scope,
     * which draws the whole card.
     */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    val  buttonColor = Color.Transparent
                    // The card is transparent, flat, sized 20 by 25 dp and aligned to the end
                    // edge, so it serves only as a tap area. Its onClick is the function returned
                    // by noteCardClick, which is called again on every composition with the popup
                    // callback, the list and the index.
                    Card(shape = RoundedCornerShape(0),backgroundColor = buttonColor, elevation = 0.dp,
                        modifier = Modifier
                            .shadow(0.dp)
                            .padding(start = 1.dp, top = 4.dp, end = 4.dp, bottom = 2.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = noteCardClick(onCommonPopupValueAsign,noteLiveData,index ))
                            .width(20.dp)
                            .height(25.dp)

                    ) {}
                }
                // Font size is 21 on tablets and 18 otherwise, passed through getNonScaledSp. Text
                // direction is right to left only when the isarabic string resource equals "true".
                Text(
                    text = item?.note ?: "", color = Color.Black,
                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 21 else 18),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonterFamily,
                    textAlign = TextAlign.Justify,
                    lineHeight = 25.sp,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    style = TextStyle(
                        textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                ))
                Box(modifier = Modifier.fillMaxWidth().padding(top = 10.dp, end = 10.dp)) {
                    // The reference has the form bookname, chapter, " : " and verse. For example,
                    // bookname "Jean" with chapternum 2 and versenum 15 gives "Jean 3 : 16". When
                    // APPTYPE is 2, the chapter is left out, giving "Jean  : 16". Tapping it runs
                    // the function from bookNameClick, which receives the loading flag, activity,
                    // list, index, scope and navController.
                    Text(
                        text = bookname + " " + (if (utils.APPTYPE == 2) "" else noteLiveData[index].chapternum.plus(1)) + " : " + noteLiveData[index].versenum.plus(1),
                        modifier = Modifier.clickable(onClick = bookNameClick(loadIssueHanlderMylibrary,mainActivity,noteLiveData,index,scope,navController,bookname)).align(Alignment.Center),
                        color = themeColor,  fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 21 else 18), fontWeight = FontWeight.Bold, fontFamily = fonterFamily, textDecoration = TextDecoration.Underline, lineHeight = 25.sp
                    )
                }
                // The commentary block uses the !! operator on versecondModel and, further down,
                // on bibleSecondViewModels. Both must be non-null whenever APPTHEME is 3, or a
                // NullPointerException is thrown during composition.
                if(utils.APPTHEME == 3) {
                    val commentaries = versecondModel!!.getverse(
                        noteLiveData.get(index).booknum,
                        noteLiveData.get(index).chapternum,
                        noteLiveData.get(index).versenum
                    )
                    // A null or empty commentary skips the divider, the commentary text and the
                    // second reference together.
                    if (!commentaries.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(start = 5.dp, end = 5.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            run {
                                // The dash pattern draws 10 pixels on and 10 pixels off, starting
                                // at phase 0. The stroke is 2 pixels wide, and the drawing itself
                                // is done by the lambda that dashStrokeDraw builds from it.
                                val pathEffect = PathEffect.dashPathEffect(
                                    floatArrayOf(10f, 10f), 0f
                                )
                                val stroke = Stroke(
                                    width = 2f,
                                    pathEffect = pathEffect
                                )
                                Canvas(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(top = 7.dp, bottom = 9.dp),
                                    onDraw = dashStrokeDraw(stroke)
                                )
                                // getverse is called a second time here with the same book,
                                // chapter and verse, instead of reusing the commentaries value
                                // checked above.
                                Text(
                                    text = versecondModel.getverse(
                                        noteLiveData.get(index).booknum,
                                        noteLiveData.get(index).chapternum,
                                        noteLiveData.get(index).versenum
                                    ),
                                    color = Color(android.graphics.Color.parseColor("#000000")),
                                    fontSize = fontSize,
                                    textAlign = TextAlign.Center,
                                    fontFamily = fonterFamily,
                                    modifier = Modifier.padding(5.dp)
                                )
                            }
                        }
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // This reference takes the book name from
                            // bibleSecondViewModels.getBookname for booknum and uses a colon
                            // without spaces. For example, chapternum 2 and versenum 15 give
                            // "3:16" after the name, or ":16" when APPTYPE is 2.
                            Text(
                                text = bibleSecondViewModels!!.getBookname(noteLiveData[index].booknum) + " " +
                                        (if (utils.APPTYPE == 2) "" else noteLiveData[index].chapternum.plus(1)) + ":" +
                                        noteLiveData[index].versenum.plus(1),
                                color = Color(android.graphics.Color.parseColor("#000000")),
                                fontSize = fontSize,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fonterFamily,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(3.dp)
                            )
                        }
                    }
                }
                // A Spacer with 12 dp padding on every side takes up 24 dp each way, which
                // separates this note from the next item.
                Spacer(
                    modifier = Modifier
                        .padding(12.dp)
                )
            }
        }
    }
}
