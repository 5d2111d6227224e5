/*
 * Draws the FM screen's top bar as a RowScope operator. The bar is a full-size box, pure black in
 * dark mode and otherwise the theme color string stored through utils.sharedHelper. A back arrow
 * sits at the start, the bold "FM_Radio" title in the center, and the favorite icon in a white
 * rounded card at the end. Each tap on the arrow pauses FMexoPlayer when one exists. Then, while
 * the location popup is shown, the tap hides it. Otherwise the tap navigates back and sets
 * pause_action to false.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

class FMselectorTopBarContent(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val locationPop: MutableTransitionState<Boolean>,
    private val navController: NavHostController,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun RowScope.invoke() {
        // parseColor throws IllegalArgumentException on a string it cannot parse, such as an unset
        // theme value. Dark mode skips this parse by using "#000000".
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (isDark) "#000000" else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {

            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .noRippleClickable(onClick = {
                        if (utils.FMexoPlayer != null) {
                            // Playback pauses on this path too, even when the tap only closes the
                            // popup and the screen stays open.
                            utils.FMexoPlayer!!.pause()
                        }
                        // Close the location popup first; only leave the screen when it is hidden
                        if (locationPop.currentState) {
                            // This starts the hide transition. Once it settles, currentState
                            // becomes false, so a later tap takes the back branch.
                            locationPop.targetState = false
                        } else {
                            navController.navigateBack()
                            // pause_action is cleared only when the screen is left, not when the
                            // popup is closed.
                            pause_action = false
                        }

                    }), tint = Color.White
            )

            Text(
                text = stringResource(R.string.FM_Radio),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // RoundedCornerShape(50) means 50 percent corners, so the white card is round
                // around the icon. Only its end edge is padded, by utils.size5 dp.
                Card(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = utils.size5.dp,
                            bottom = 0.dp
                        ),
                    shape = RoundedCornerShape(50),
                    backgroundColor = Color.White
                ) {
                    // On each recomposition the favorite icon is built anew with the same
                    // navController, theme flag and activity, and it is invoked right away.
                    FMselectorFavoriteIcon(navController, isDark, mainActivity)()
                }

            }
        }
    }


}
