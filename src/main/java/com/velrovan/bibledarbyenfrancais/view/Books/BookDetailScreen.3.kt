package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun Bookdetails_card(isDark :Boolean,bookView: AllBookListTable,onclick: ()-> Unit) {
    // utils.activity must be set before this card is composed, or the !! throws a
    // NullPointerException. Tablets get a 350dp card and other devices 280dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(if(utils.isTabDevice(utils.activity!!)) 350.dp else 280.dp)
            .padding( utils.size5to10.dp)
            .noRippleClickable{
                onclick()
            },
        shape = RoundedCornerShape(10.dp),
        elevation = 5.dp,
        backgroundColor = if (isDark) Color.Black else Color.White
    ){

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The 0.8/0.2 weights split the card's height between cover and title. For a 280dp
                // card, ignoring padding, that is about 224dp for the cover and 56dp for the name.
                // FillBounds stretches the cover to that box, so its aspect ratio is not kept.
                SubcomposeAsyncImage(
                    model = bookView.bookImage,
                    contentDescription = "",
                    modifier = Modifier
                        .weight(.8f)
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                ) {
                    // Spinner while the cover is loading
                    if (painter.state is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator()
                    } else {
                        // Every state other than Loading, including a failed load, ends up here.
                        SubcomposeAsyncImageContent()
                    }
                }
                Row(
                    modifier = Modifier
                        .weight(.2f)
                        .fillMaxSize()
                        .padding(horizontal = 5.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Long names stop at two lines with an ellipsis. At a 23sp line height that is
                    // 46sp, sized to fit the 20% row.
                    Text(
                        text = bookView.bookName,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                        lineHeight = 23.nonScaledSp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }



    }
}
