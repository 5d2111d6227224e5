package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import kotlinx.coroutines.CoroutineScope

@Composable
fun DailyVerseItem(
    i: Int,
    activity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    navController: NavHostController,
    scope : CoroutineScope,
    isDark: Boolean,
    family: FontFamily
){

     Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // i must be a valid index into dailyversedatas, or this throws. One created_at feeds both
        // the date card and the heading so they always match.
        val createdTime = dailyversedatas[i].created_at

        // Padding comes before border, so the 5dp border is drawn inside the 10dp start and top
        // inset of the 60dp card, not at its outer edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Date card at the center start
            androidx.compose.material.Card(
                modifier = Modifier
                    .size(60.dp)
                    .padding(start = 10.dp, top = 10.dp)
                    .border(5.dp, Color.Black)
                    .align(Alignment.CenterStart),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                content = {
                    DailyVerseDateLabel(createdTime)
                }
            )
            Text(text = dailyverseHeading(i,createdTime),
                modifier = Modifier
                    .padding(20.dp)
                    .align(Alignment.Center),
                color = Color.Black,
                fontSize = getNonScaledSp(utils.textcontent),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }

        // Verse body below the header receives the same index and shared state.
        Dailyversecontent(i,activity,toast,loadIssueHandler,navController,scope, isDark, family)

    }
}
