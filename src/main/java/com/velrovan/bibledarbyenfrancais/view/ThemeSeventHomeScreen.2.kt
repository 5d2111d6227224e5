package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages

@Composable
fun TopAppBarForThemeSeven(
    theme: String,
    bookname: String,
    booksOnClick: () -> Unit,

    chapternum: Int,
    chapteronClick: () -> Unit,

    openSettingMenu: () -> Unit

) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(android.graphics.Color.parseColor(theme)))
            .height(70.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {

        IconButton(
            onClick = {
            }, modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .size(30.dp)
        ) {
        }


        // Non-scaled sp keeps the system font scale from enlarging the title. The 200 limit below
        // is non-scaled too.
        var shrunkFontSize = getNonScaledSp(30)

        // Local composable that reads shrunkFontSize when called, so it must be called again after
        // each change. Its text and style must match the Text below, or the measured width will
        // differ from the drawn width.
        @Composable
        fun measureParagraph(): ParagraphIntrinsics {

            return ParagraphIntrinsics(
                text = " $bookname ",
                style = TextStyle(
                    fontSize = shrunkFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = getNonScaledSp(80),
                ),
                density = LocalDensity.current,
                fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
            )

        }

    var paragraph = measureParagraph()

        // Shrink the book name font until it fits within 200 non-scaled sp.
        with(LocalDensity.current) {
            // Each pass cuts the size by 10% and measures again, e.g. 30 → 27 → 24.3 → 21.87,
            // until the width fits.
            while (paragraph.maxIntrinsicWidth > getNonScaledSp(200).toPx()) {
                shrunkFontSize *= 0.9f
                paragraph = measureParagraph()
            }
        }
        Row(
           modifier = Modifier
              .weight(1.0f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        )

        {
            Card(
                modifier = Modifier
                    .background(Color(android.graphics.Color.parseColor("#0F2657")))
                    .wrapContentWidth()

                    .height(45.dp), shape = RoundedCornerShape(10.dp)) {

                Box(
                    modifier = Modifier.fillMaxHeight().background(Color(android.graphics.Color.parseColor("#0F2657"))),
                    contentAlignment = Alignment.TopStart
                ) {

                    Text(
                        text = " $bookname ",

                        modifier = Modifier.align(Alignment.Center)
                            .background(Color(android.graphics.Color.parseColor("#0F2657"))).clickable(
                                onClick = booksOnClick
                            )
                        ,style = TextStyle(
                            color = Color(android.graphics.Color.parseColor("#FFFFFF")),
                            fontSize = shrunkFontSize,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = getNonScaledSp(80),
                        ),
                    )


                }


            }

            // Only the end corners are rounded, so this card meets the book card on its start
            // side.
            Card(

                modifier = Modifier
                        .height(45.dp)
                        .clickable(
                            onClick = chapteronClick),  shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),  backgroundColor = Color(android.graphics.Color.parseColor("#0A1D43"))) {


                Row(
                    modifier = Modifier
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {

                // chapternum is zero-based; 0 shows as "1".
                Text(text = "${chapternum + 1}", modifier = Modifier.padding(start = 2.dp, end = 2.dp), color = Color.White)

               Icon(
                   painter = painterResource(id = R.drawable.down), contentDescription = null, modifier = Modifier.padding(end = 2.dp), tint = Color.White)

                }
            }



        }


        Row(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        )

        {

            IconButton(onClick = {
                sharebottomimages.value = true

                adView_CollapsibleBannerAds_ShareBottomSheet = null
            }, modifier = Modifier
                .size(30.dp)) {
            }

            Spacer(modifier = Modifier.padding(6.dp))

            IconButton(
                onClick = openSettingMenu, modifier = Modifier.size(30.dp)
            ) {
            }


        }

    }

}
