/*
 * Draws the video screen's 70 dp top app bar, with a white back arrow at the start and a bold,
 * centred title on the given background colour. Tapping the arrow first forwards a back press to
 * the optional dispatcher, then sets the shared hideVideoPlayer flag to false.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * statuebarColor is an ARGB Int that becomes the bar's background through Color(Int).
 */
@Composable
internal fun FavVideoTopBar(
    statuebarColor: Int,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    hideVideoPlayer: MutableState<Boolean>
) {
    TopAppBar(
        title = {
            val onBackPressed = remember(onBackPressedDispatcher) {
                {
                    // With a null dispatcher no back press is sent, but the flag below is still
                    // reset.
                    onBackPressedDispatcher?.onBackPressed()
                    hideVideoPlayer.value = false
                }
            }

            val bold = FontFamily(Font(R.font.regular))
            Box(
                modifier = Modifier
                    .fillMaxWidth(), contentAlignment = Alignment.TopStart
            ) {

                // Only the icon is clickable, not the whole bar; it is sized from
                // utils.iconfortopbar, with 5 dp of padding.
                Icon(
                    Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.CenterStart)
                        .size(utils.iconfortopbar.dp)
                        .clickable(onClick = onBackPressed),
                    tint = Color.White
                )


                // Centred in the full-width Box, so the title stays in the middle whatever the
                // width of the arrow at the start.
                Text(
                    stringResource(R.string.videos),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = bold,
                    textAlign = TextAlign.Center

                )

            }
        },
        modifier = Modifier
            .height(70.dp),
        backgroundColor = Color(statuebarColor)
    )

}
