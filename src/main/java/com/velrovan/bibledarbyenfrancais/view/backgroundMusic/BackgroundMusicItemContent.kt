/*
 * Draws the empty state for the background music list: a placeholder image, a message and, when
 * offline, a retry button. The message and the button both read the caller-owned networkStatus.
 * Writing to it from the button's click recomposes this content. Once a check returns true, the
 * button disappears and the text switches from the no-internet string to the fixed no-music
 * message. The background and message colors follow isDark.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds the theme flag, the shared connectivity state and the activity that the connectivity check
 * needs; it keeps no state of its own.
 */
internal class BackgroundMusicItemContent(
    private val isDark: Boolean,
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity
) {

    /**
     * Declared as an extension on LazyItemScope so it can be called from inside a lazy list item;
     * the body uses nothing else from that scope.
     */
    @Composable
    fun LazyItemScope.invoke(){
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp)
                .background(if (isDark) Color(0xFF454545) else Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.background_music_placeholder),
                contentDescription = "place holder",
                modifier = Modifier.size(size = utils.size200to300.dp)
            )
            // When networkStatus is false, the localized no-internet text is shown; when it is
            // true, the hardcoded English message is shown.
            Text(
                text = if (!networkStatus.value) stringResource(id = R.string.no_internet_desc) else "No music available right now. Please check again later!",
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 10.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(15),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(

                    Font(R.font.regular)
                ),
                textAlign = TextAlign.Center
            )


            // Offered only while offline. A click replaces networkStatus with a fresh result from
            // checkForInternet, so a failed check leaves the button in place for another try.
            if (!networkStatus.value) {
                OutlinedButton(
                    onClick = {
                        networkStatus.value = checkForInternet(mainActivity)
                    },
                    interactionSource = utils.interactionSource,
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer)
                ) {
                    // The label is uppercased and white. The 15 non-scaled sp maximum and the
                    // fontSizeTuner of 0.6 go to ResponsiveText, which decides the final size.
                    ResponsiveText(
                        maximumFontSizeSp = getNonScaledSp(15),
                        text = stringResource(id = R.string.try_again).uppercase(),
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                        fontSizeTuner = 0.6f,
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                end = 10.dp,
                                top = 10.dp,
                                bottom = 10.dp
                            )
                            .fillMaxWidth()
                    )
                }
            }

        }
    }
}
