/*
 * Shows one daily verse entry: a header row and then the verse body. The entry is picked from the
 * shared dailyversedatas list by index. Its created_at value feeds both a day-of-month badge and
 * the heading text from dailyverseHeading. The badge and heading use the R.font.regular family at
 * fixed sizes from utils. Every remaining parameter is passed unchanged to Dailyversecontent,
 * which draws below the header.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

@Composable
fun DailyVerseItem(
    index: Int,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    navController: NavHostController,
    scope: CoroutineScope,
    isDark: Boolean,
    font: FontFamily
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        // The date is read once, so the badge and the heading always show the same day.
        // SimpleDateFormat.format throws IllegalArgumentException unless this value is a Date or a
        // Number.
        val date = dailyversedatas[index].created_at

        // Day-of-month badge next to the verse heading
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Modifier order matters here. size fixes the outer box at 60 dp, then padding insets
            // it by 10 dp at start and top. The border is drawn around the remaining 50 by 50 dp
            // area, not the full 60 dp.
            Card(
                modifier = Modifier
                    .size(60.dp)
                    .padding(start = 10.dp, top = 10.dp)
                    .border(width = 5.dp, color = Color.Black)
                    .align(alignment = Alignment.CenterStart),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
            ){
                // The "dd" pattern gives a zero-padded day, so the 5th prints as "05". The 15 dp
                // top padding pushes the number down inside the card.
                Text(text = SimpleDateFormat("dd").format(date),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 15.dp),
                    color = Color.Black,fontSize = utils.default_fontSize.nonScaledSp,fontWeight = FontWeight.ExtraBold,fontFamily = FontFamily(
                        Font(
                            R.font.regular)
                    ),textAlign = TextAlign.Center)
            }

            Text(text = dailyverseHeading(index,date),
                modifier = Modifier
                    .padding(20.dp)
                    .align(alignment = Alignment.Center),
                color = Color.Black,fontSize = utils.textcontent.nonScaledSp,fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(
                        R.font.regular)
                ))
        }

        // The body is placed in the Column below the header Box.
        Dailyversecontent(index, mainActivity,toast,loadIssueHandler,navController,scope, isDark, font)



    }
}
