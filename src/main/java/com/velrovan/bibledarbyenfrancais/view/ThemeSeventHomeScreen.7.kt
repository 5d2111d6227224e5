package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * Draws a verse badge whose number is the zero-based index plus one, padded to two digits: index 0
 * shows "01", index 99 shows "100".
 */
@Composable
fun VerseNumberView(index: Int,modifier: Modifier, backgroundColor: Color){
    //Verse number
    val versenum = String.format("%02d",index + 1)

    Box(modifier = Modifier.size(110.dp),
        contentAlignment = Alignment.TopStart) {

        // Declared first so it is drawn underneath; the filled card below covers most of it,
        // leaving only the top-right corner of the white outline visible.
        Card(modifier = Modifier.size(60.dp).align(Alignment.TopEnd),
            backgroundColor = Color.Transparent,
            border = BorderStroke(2.dp, Color.White),
            elevation = 0.dp
        ) {}

        Card(modifier = Modifier.size(width = 90.dp, height = 85.dp)
            .align(Alignment.Center),
            backgroundColor = backgroundColor,
            elevation =  0.dp
          )
        {
            // The caller's modifier is applied here only, not to the outer box.
            Column(modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                Text(text = "VERSE",
                    color = Color.White,
                    fontSize = 18.getNonScaledSp(),
                    fontWeight = FontWeight.Thin
                )

                Text(text = versenum,
                    color = Color.White,
                    fontSize = 35.getNonScaledSp(),
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }
    }
}
