package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Verse counter row: a centred row with the verse label, a bordered box holding
// the current position, and the total count text.

@Composable
fun QueueVerseShowScreen(total: Int, position: Int) {



    Row(horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)) {


        Text("Verse", fontWeight = FontWeight.Bold)

        // The color string is parsed again on every recomposition.
        Box(modifier= Modifier
            .padding(start = 3.dp, end = 3.dp)
            .border(
                width = 2.dp,
                color = Color(android.graphics.Color.parseColor("#DCEEFF"))
            ), contentAlignment = Alignment.TopStart){


            // Position is zero-based, so position 0 shows "1". The child's own Center alignment
            // overrides the Box's TopStart.
            Text(modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .align(Alignment.Center), fontWeight = FontWeight.Bold,color = Color.Black,
                text = "${position + 1}"
            )

        }

        Text("of", modifier = Modifier
            .padding(start = 3.dp, end = 3.dp), fontWeight = FontWeight.Bold)

        // Shows one less than total, so total 11 reads "of 10" and total 0 reads "of -1".
        Text("${total - 1}", fontWeight = FontWeight.Bold,color = Color.Black)
    }


}
