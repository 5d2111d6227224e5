/*
 * Draws a small round back button pinned to the top-left of an enclosing box, with a white
 * left-arrow icon on a scrim-coloured circle. A tap either goes to a caller-supplied donation
 * callback, or hides the keyboard and then closes the terms overlay or navigates back.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Keeps the parent BoxScope so the button can align itself inside that box; the other fields only
 * decide what a tap does.
 */
internal class LoginBackButton(
    private val thisBox: BoxScope,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavHostController
) {
    @Composable
    fun Content() {
        Box(
            modifier = with(thisBox) { Modifier.align(Alignment.TopStart) }
                .padding(8.dp)
                .clip(CircleShape)
                .noRippleClickable {
                    // invoke returns Unit, which is non-null, so the run block runs only when
                    // donationBackPress is null; a supplied callback fully replaces the default
                    // handling and is passed false.
                    donationBackPress?.invoke(false) ?: run {
                        keyboardController?.hide()
                        // While the terms and privacy overlay is fully shown, a tap closes it by
                        // setting its target state to false instead of leaving the screen;
                        // otherwise the back stack is popped.
                        if (!termsandConditionAndPrivacypolicy.currentState) navController.navigateBack(
                        )
                        else termsandConditionAndPrivacypolicy.targetState =
                            false
                    }
                }
                .background(color = ModalBottomSheetDefaults.scrimColor)
            , contentAlignment = Alignment.Center
        )
        {
            Icon(Icons.Rounded.KeyboardArrowLeft, null,
                modifier = Modifier
                    .padding(7.dp)
                    .size(utils.icon_size.dp),
                tint = Color.White)
        }
    }
}
