/*
 * Draws one cell of a lazy grid of font choices, where each cell is a button showing an entry's
 * text in that entry's own font. All cells share one `MutableState<FontFamily?>`. Tapping a cell
 * stores its font there, and because every cell reads that state while composing, they all
 * recompose and only the matching one is drawn green.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.fontsetter
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class VerseEditorFontItemContent(private val share_pref_valueis1: MutableState<FontFamily?>, private val textlist: List<fontsetter>) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        Button(
            onClick = {
                share_pref_valueis1.value = textlist[index].fontStyle
            },

            modifier = Modifier.padding(start = 5.dp, end = 5.dp),
            colors =  ButtonDefaults.buttonColors(backgroundColor =  Color(if(share_pref_valueis1.value==textlist[index].fontStyle ) android.graphics.Color.parseColor("#87c15d") else  android.graphics.Color.parseColor("#FFFFFF")))
        ) {

            Text(textlist[index].text,
                modifier = Modifier.padding(0.dp),
                color = Color.Black,
                fontSize = getNonScaledSp(fontsize) ,
                fontFamily = textlist[index].fontStyle,
                textAlign = TextAlign.Center)
        }
    }
}
