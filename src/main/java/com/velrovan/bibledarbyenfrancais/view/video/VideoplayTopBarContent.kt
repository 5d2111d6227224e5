/*
 * Builds the top bar for the video screen: a back arrow, a centred category title and an info
 * icon. The back arrow closes the sheet when sheetState is true. Otherwise it hides the video
 * player and navigates back. The info icon stores the id of the video at videoId in the shared
 * imageid, then opens the sheet. sheetState is a plain Boolean taken at construction, so the click
 * handler only sees a changed value when a new instance is built.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.image.imageid
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoplayTopBarContent(
    private val sheetState: Boolean,
    private val coroutineScope: CoroutineScope,
    private val sheetStateChange: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val categoryName: String,
    private val columnScope: ColumnScope,
    private val hideVideoPlayer: MutableState<Boolean>,
) {
        @Composable
        operator fun invoke() {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier
                .size(Dp(utils.iconfortopbar.toFloat()))
                .clickable
                {
                    // While sheetState is true, the back arrow calls sheetStateChange(false)
                    // instead of leaving the screen.
                    if (sheetState) {
                        // sheetStateChange is not a suspend function, so the launch only moves the
                        // call into a coroutine on coroutineScope.
                        coroutineScope.launch {
                            sheetStateChange(false)
                        }
                    } else {
                        // Setting the flag before navigating means any page reading the same state
                        // drops its ReelPlayer before the screen is left.
                        hideVideoPlayer.value = true
                        navController.navigateBack()
                    }
                },
            tint = Color.White
        )

        Text(
            text = categoryName,
            modifier = with(columnScope) {
                // Modifier.weight is only reachable inside a ColumnScope receiver, which is why
                // the stored columnScope builds it. The title takes a weighted share of the
                // column's free space.
                Modifier.weight(1f)
            },
            fontSize = utils.fontsizefortoppar.nonScaledSp,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.regular))
        )

        // Because indication is null, a click shows no ripple; the interaction source comes from
        // utils.
        Icon(painter = painterResource(id = R.drawable.ic_baseline_info_24),
            contentDescription = "",
            modifier = Modifier
                .size(Dp(utils.iconfortopbar.toFloat()))
                .padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                .clickable(interactionSource = utils.interactionSource, indication = null)
                {
                    // imageid, the shown video's id, is assigned before the launch, so it is
                    // already set when sheetStateChange(true) runs.
                    imageid = videoresponse1!!.data[videoId].video_id
                    coroutineScope.launch {
                        sheetStateChange(true)
                    }
                },
            tint = Color.White
            )

    }

}
