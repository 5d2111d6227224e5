/*
 * Draws a festival banner overlay. It shows a full-size image loaded from bannerimageurl, or the
 * popup verse when that URL is null or empty, and then a dark scrim layer on top. Over that it
 * shows the banner date and festival name centred in the caller's box, with a close icon at the
 * top end. The activity, the caller's BoxScope and the popupFestival flag are fixed at
 * construction. invoke must run inside composition, and popupFestival is the only state it writes.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.menuScreenHomePopupVerse
import com.velrovan.bibledarbyenfrancais.nonScaledSp

/**
 * Holds the caller's BoxScope so that children can be aligned inside the caller's box.
 */
class MenuScreenHomeBannerLambda(
    private val mainActivity: MainActivity,
    private val boxScope: BoxScope,
    private val popupFestival: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {

        // isNullOrEmpty treats a missing URL and an empty string alike, and both fall back to the
        // verse view.
        if (!bannerimageurl.isNullOrEmpty()) {
            // Coil loads the URL asynchronously, and FillBounds stretches the image to fill the
            // whole area without keeping its aspect ratio.
            SubcomposeAsyncImage(
                model = bannerimageurl,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            ) {
                SubcomposeAsyncImageContent()
            }
        } else {
            menuScreenHomePopupVerse(mainActivity)
        }
        // This empty Box only paints the bottom-sheet scrim colour. Because it comes after the
        // image, it sits on top of the image and darkens it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart
        ) {
        }
        // The Column and the Icon call BoxScope.align, so they run inside the caller's box scope.
        with(boxScope) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The date text goes first, then the festival name, and both are centred across
                // the full width.
                Text(
                    text = bannerfefivaldate,
                    modifier = Modifier
                        .padding(utils.size18.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )

                Text(
                    text = bannerfestivalName,
                    modifier = Modifier
                        .padding(utils.size16.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }
            // Modifier order matters here. size fixes the box first, rotate turns the drawing 45
            // degrees, and padding then shrinks the drawn and clickable area inside it.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.TopEnd)
                    .rotate(45f)
                    .padding(6.dp)
                    .clickable {
                        // Clears the shared flag, so whoever reads popupFestival can stop showing
                        // the banner.
                        popupFestival.value = false
                    }, tint = Color.White
            )
        }
        // Padding on an empty Spacer applies 10.dp to each side, so it takes up 20 by 20 dp.
        Spacer(modifier = Modifier.padding(10.dp))
    }

}
