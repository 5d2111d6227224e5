package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import java.util.Locale
import kotlin.text.first

@Composable
fun UserProfileView(
    isDarkTheme: Boolean,
    themeColor: Color,
    userName: String,
    userMailId: String,
    ProfileImageUrl: String,
) {

    val family = FontFamily(
        Font(R.font.regular)
    )
    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Card(
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            border = BorderStroke(1.dp, themeColor.copy(alpha = 0.3f).compositeOver(Color.White))
        ) {

            // Only an empty URL falls back to the initial. A URL that fails to load keeps the
            // image branch.
            if (ProfileImageUrl.isNotEmpty()) {
                SubcomposeAsyncImage(
                    model = ProfileImageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                ) {
                    // Nothing is drawn while the image is still loading
                    if (painter.state !is AsyncImagePainter.State.Loading) {
                        SubcomposeAsyncImageContent()
                    }
                }
            } else {
                // No profile image: show the first letter of the user name instead
                Box( modifier = Modifier.fillMaxSize().padding(5.dp).clip(CircleShape).background(themeColor.copy(alpha = 0.3f).compositeOver(Color.White)), contentAlignment = Alignment.Center){
                    // Requires a non-empty userName, since first() throws on an empty string.
                    // Uppercasing follows the device locale, so a Turkish locale turns "i" into
                    // "İ".
                    Text(text = userName.first().toString().uppercase(Locale.getDefault()), modifier = Modifier
                        .align(Alignment.Center),
                        color = themeColor,
                        fontSize = getNonScaledSp(30)
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = userName,
                color = if (isDarkTheme) Color.White else Color.Black,
                fontSize = getNonScaledSp(24),
                fontWeight = FontWeight.Bold,
                fontFamily = family
            )
        }
    }
}
