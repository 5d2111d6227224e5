package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

// Streak popup: a round bordered card with the streak image and count,
// followed by a title and a centred subtitle.
@Composable
fun Pop2(
    img: Int, titleRes: Int, subtitleRes: Int, borderColor: String,
    modifier: Modifier, streakImgModifier: Modifier
) {
    Column(
        modifier = Modifier.padding(
            start = utils.size30.dp,
            end = utils.size30.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        Spacer(modifier = Modifier.height(13.dp))
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unparseable string, so borderColor must be a valid colour
        // string. The caller's modifier sizes only this card; the outer column keeps its own
        // padding.
        Card(
            modifier = modifier,
            shape = CircleShape,
            backgroundColor = Color(android.graphics.Color.parseColor("#F1F6FF")),
            border = BorderStroke(2.dp, Color(android.graphics.Color.parseColor(borderColor))),
            content = {
                val aguafont = FontFamily(Font(R.font.regular))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // streakImgModifier is passed positionally into Image's third parameter, its
                    // modifier, so it sizes the streak image inside the circle.
                    Image(
                        painter = painterResource(id = img),
                        contentDescription = "fire",
                        streakImgModifier
                    )
                    Text(
                        text = "1",
                        modifier = Modifier.padding(start = 3.dp),
                        color = Color(0XFF272727),
                        fontSize = utils.size20to25.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = aguafont
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        val aguafont2 = FontFamily(Font(R.font.regular))
        // The column draws no background, so this white title is readable only over a dark
        // backdrop supplied by the caller.
        Text(
            text = stringResource(id = titleRes),
            color = Color.White,
            fontSize = utils.size25.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = aguafont2
        )
        Spacer(modifier = Modifier.height(10.dp))
        val aguafont3 = FontFamily(Font(R.font.regular))
        // The subtitle is centred with a fixed line height, so a wrapped subtitle keeps even
        // spacing.
        Text(
            text = stringResource(id = subtitleRes),
            color = Color.White,
            fontSize = utils.size12.getNonScaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = aguafont3,
            textAlign = TextAlign.Center,
            lineHeight = utils.size20.getNonScaledSp()
        )
    }
}
