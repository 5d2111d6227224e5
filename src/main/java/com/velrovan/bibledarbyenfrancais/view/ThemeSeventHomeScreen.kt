package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.VerseScreenUiUpdate

/**
 * File-level state shared by every caller and kept across recompositions; a var so
 * setIncrementVariable can swap it.
 */
private var IncrementVariable = mutableStateOf(0)
private val tempNumber = mutableStateOf(0)

private val sizeEnd = mutableStateOf(0)

val screenHeight = 500f

val bottom = Offset(0F, screenHeight)
val center = Offset(0F, 0F)

fun getIncrementVariable():MutableState<Int> {
    return IncrementVariable
}
fun setIncrementVariable(incrementVariable:MutableState<Int>) {
    // Replaces the state object itself, not its value, so a reference taken earlier from
    // getIncrementVariable no longer sees later changes or resets.
    IncrementVariable = incrementVariable
}

fun getTempNumber():Int {
    return tempNumber.value
}
fun setTempNumber(number:Int) {
    tempNumber.value = number
}

/**
 * Resets whichever state objects are current back to 0.
 */
fun reintializeThemeSevenIndexvalue(){

    IncrementVariable.value=0
    tempNumber.value=0

}

// Theme seven home layout: the verse content sits in a white, vertically centred area.
@Composable
fun themeSevenHomeScreen(

    VerseList: VerseScreenUiUpdate,
    navController: NavHostController,
    flag: Boolean,
    themeColor:String,
    mainActivity: MainActivity,
    incrementVariable: Int,
    verseNumber: Int,
    bookname: String,
    booksOnClick: () -> Unit,
    chapteronClick: () -> Unit,
    navigationversenum: String,
    fonterFamily: FontFamily
){
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier

                .weight(1f)
                .background(Color.White),
            verticalArrangement = Arrangement.Center

        ) {

            VerseShowScreen(VerseList,mainActivity,fonterFamily)

        }

    }

}
