package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// Lays out the part-of-day title (with optional trailing content at its end),
// the verse text and the book name with its details.
@Composable
fun PartOfDay(
    verse:String,
    booknameAndDetails:String,
    flag:Boolean,
    partOfDayName:String,
    flag1:Boolean = true,
    trailingContent: (@Composable (Modifier) -> Unit)? = null,
    isLarge :Boolean = true,
    color:Color = Color.Black,
    font:FontFamily
){
    Column  {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(20.dp),
            ){

            Text(text = partOfDayName,
                modifier = Modifier.align(Alignment.CenterStart),
                color = color,
                fontSize = if(isLarge) 22.getNonScaledSp() else  18.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = font,
                textAlign = TextAlign.Center
            )

            // The trailing slot gets a CenterEnd-aligned modifier, so it sits opposite the
            // start-aligned title in the same padded row only if it applies that modifier.
            trailingContent?.invoke(Modifier.align(Alignment.CenterEnd))
        }

        // Verse size follows utils.textcontent: with a value of 20 it is 18 when isLarge and 15
        // otherwise, under a fixed 30 line height.
        Text(text = verse, modifier = Modifier.padding(15.dp),
            color = color,
            fontSize =if(isLarge)  ((utils.textcontent) -2 ).getNonScaledSp() else  (  (utils.textcontent)-5).getNonScaledSp(),
            fontFamily = font,
            lineHeight = 30.getNonScaledSp()

        )


        // The book name uses the full utils.textcontent size when large and 5 less otherwise.
        Text(text = booknameAndDetails, modifier = Modifier.fillMaxWidth().padding(end = 15.dp),
            textAlign = TextAlign.End,
            color = color,
            fontSize = if(isLarge) utils.textcontent.getNonScaledSp() else  (utils.textcontent-5).getNonScaledSp(),
            fontFamily = font,
        )

        // Padding on both sides gives this Spacer 20dp of height below the block.
        Spacer(modifier = Modifier.padding(10.dp))

    }
}
