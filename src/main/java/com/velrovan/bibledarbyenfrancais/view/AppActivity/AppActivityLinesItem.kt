/*
 * Builds a lazy-list item that shows three fixed text lines beside an illustration inside a card
 * tinted with the saved theme colour. Paddings and the image size arrive as plain Int values and
 * become dp here. MainActivity is used only to read the stored theme colour. The returned lambda
 * needs a LazyItemScope receiver, so it is handed to a lazy list's item builder.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Nothing is composed when this is called; the lambda captures the four arguments and re-reads the
 * theme and string resources whenever it recomposes.
 */
fun AppActivityLinesItem(padd30: Int, mainActivity: MainActivity, size95to145: Int, padd10: Int): @Composable LazyItemScope.() -> Unit {
    // The card colour is the stored theme string, parsed by android.graphics.Color.parseColor
    // (which throws on a malformed value), at 20% alpha blended over white. For example, theme
    // #FF0000 keeps red at 255 while green and blue become about 0.8 × 255 ≈ 204, giving roughly
    // #FFCCCC.
    return {
        // Adjust padding for the Card to add space around it, above and below
        Card(
            modifier = Modifier
                .padding(start = padd30.dp, top = utils.size20.dp, end = padd30.dp, bottom = utils.size20.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))).copy(alpha = 0.2f).compositeOver(Color.White),
            elevation = 0.dp
        ) {
            // Bottom alignment puts the image's lower edge level with the text column's. When the
            // image is taller than the text, the extra space falls above the text.
            Row(modifier = Modifier.padding(start = 10.dp, top = 0.dp,end = 10.dp, bottom = 0.dp), verticalAlignment = Alignment.Bottom) {
                // weight(1f) gives the column whatever width the fixed-size image leaves, so long
                // strings wrap instead of pushing the image out of the card.
                Column(
                    modifier = Modifier
                        .padding(top = utils.size15.dp, bottom = utils.size15.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.line1),
                        color = Color(0xFF272727),
                        fontSize = utils.size18.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // padd10 sets the gap between consecutive lines.
                    Spacer(Modifier.height(padd10.dp))
                    Text(
                        text = stringResource(R.string.line2),
                        color = Color(0xFF272727),
                        fontSize = utils.size18.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Spacer(Modifier.height(padd10.dp))
                    Text(
                        text = stringResource(R.string.line3),
                        color = Color(0xFF272727),
                        fontSize = utils.size18.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                // Image aligned at the bottom
                Image(
                    painterResource(R.drawable.appactivityimg),
                    contentDescription = "plc",
                    modifier = Modifier
                        .size(size95to145.dp)
                )
            }

        }
    }
}
