package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp

// Card showing a verse together with the Bible name and its reference.
@Composable
fun SelectedVerseView(biblename : String, verse: String, booknameAndDetails: String,verseColor: Color, verseNoIsLarge : Boolean)
{
    val horizontalVirticalPadding = 10.dp
    // Padding comes before clip and background, so the 15dp outer margin stays untinted and the
    // rounded clip shapes the tint. The 10% verse colour is composited over white, which gives an
    // opaque pale tint whatever lies behind the card.
    Box(
        modifier = Modifier
            .padding(15.dp)
            .clip(RoundedCornerShape(12.dp))
            .shadow(0.dp)
            .fillMaxWidth()
            .background(verseColor.copy(alpha = 0.1f).compositeOver(Color.White))
    ) {
        Column(
            modifier = Modifier
                .shadow(0.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(start = horizontalVirticalPadding)
            ) {
                // Padding on an empty Spacer applies to both sides, so this gap is 20dp, not 10dp.
                // The same holds for the other Spacers.
                Spacer(modifier = Modifier.padding(horizontalVirticalPadding))

                Text(
                    text = biblename,
                    color = verseColor,
                    fontSize = if (verseNoIsLarge) 23.nonScaledSp else 20.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Spacer(modifier = Modifier.padding(horizontalVirticalPadding))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalVirticalPadding, end = horizontalVirticalPadding)
            ) {
                // The white background is set before the padding, so the white panel also covers
                // the 10dp inset around the verse.
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontalVirticalPadding),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The large setting adds 3sp here (18 to 21), the same step as the title (20
                    // to 23).
                    Text(
                        text = verse,
                        style = TextStyle(
                            color = androidx.compose.ui.graphics.Color(0xff4d4d4d),
                            fontSize = if (verseNoIsLarge) 21.nonScaledSp else 18.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )

                    // fillMaxWidth is what lets TextAlign.End push the reference to the right
                    // edge. Without it the Text wraps its content and sits at the start.
                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = verseColor,
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }
            Spacer(modifier = Modifier.padding(horizontalVirticalPadding))
        }
    }
}
