/*
 * Returns a composable header for a popup: a full-width white box with a bold title taken from
 * booktitle_toalerttop and a close icon at its end. Tapping the icon clears commonpopupvariable,
 * the shared string state passed in by the caller.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

@Composable
fun MenuScreenPopupTitle(commonpopupvariable:MutableState<String>):@Composable () -> Unit={
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(android.graphics.Color.parseColor("#FFFFFF")))
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // getNonScaledSp converts the default font size from utils into the sp value used for
            // the title.
            val scaleSpToSp = utils.default_fontSize.getNonScaledSp()
            // The font family is built from the bundled R.font.regular resource on each
            // composition, and the title is still drawn with bold weight.
            val futurallight = FontFamily(
                Font(R.font.regular)
            )
            // The title fills the box and centers its text horizontally, and the 12 dp top padding
            // moves it down below the box's top edge.
            Text(
                text = booktitle_toalerttop,
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.CenterStart)
                    .padding(top = 12.dp),
                color = Color.Black,
                fontSize = scaleSpToSp,
                fontFamily = futurallight,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
            )
            // The close icon is pinned to the center-end with 5 dp padding, so it overlaps the end
            // of the full-size title area.
            Icon(
                imageVector = Icons.Default.Close, contentDescription = "arrow Down",
                modifier = Modifier
                    .padding(5.dp)
                    .align(alignment = Alignment.CenterEnd)
                    .clickable {
                                                // Setting the shared state to an empty string is the
                                                // only action taken here, and code that reads
                                                // commonpopupvariable reacts to that empty value.
                                                commonpopupvariable.value=""
                    },
                tint = Color.Black
            )
        }
}
