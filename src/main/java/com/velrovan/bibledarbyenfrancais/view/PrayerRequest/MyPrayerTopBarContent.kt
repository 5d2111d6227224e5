/*
 * Fills the top bar row with a box that is black in dark mode and the stored theme colour
 * otherwise. A back arrow sits at the left and the localized title in the centre. The arrow works
 * in two steps: the first press closes an open create-post panel through the shared transition
 * state, and the next press leaves the screen through the navigation controller.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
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
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

// Top bar content: back arrow closes the create-post panel if open, otherwise navigates back
@Composable
internal fun RowScope.MyPrayerTopBarContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    createPost: MutableTransitionState<Boolean>,
    navController: NavHostController
) {
    // fillMaxSize takes the whole bar. TopStart is only the default placement, because each child
    // sets its own alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    android.graphics.Color.parseColor(
                        if (isDark) "#000000"
                        else utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {


        // The click handler sits on the icon alone, so the touch area is only utils.iconfortopbar
        // dp square.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .align(Alignment.CenterStart)
                .noRippleClickable {
                    // currentState, not targetState, is checked. While the panel is still
                    // animating open, currentState is false, so a press then navigates back.
                    if (createPost.currentState)
                        // Only the panel closes here; the screen stays in place.
                        createPost.targetState = false
                    else
                        navController.navigateBack()

                },
            tint = Color.White
        )

        // The title is centred in the box independently of the arrow, so it stays centred in the
        // bar and a long string can run under the arrow.
        Text(
            text = stringResource(R.string.My_Prayer),
            modifier = Modifier
                .align(Alignment.Center),
            color = Color.White,
            fontSize = utils.fontsizefortoppar.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )


    }

}
