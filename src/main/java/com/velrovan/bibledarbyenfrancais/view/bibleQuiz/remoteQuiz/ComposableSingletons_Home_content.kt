/*
 * Supplies a white back-arrow icon and a "Try Again" label as shared composable lambdas. The icon
 * has no receiver, so it fits any plain composable slot, while the label needs a RowScope.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

object `ComposableSingletons_Home_contentKt` {

    /**
     * With contentDescription null, accessibility services treat the icon as decorative. The
     * AutoMirrored variant flips the arrow in right-to-left layouts.
     */
    internal val backArrowIcon: @Composable (() -> Unit) = {
        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null, tint = Color.White)
    }

    /**
     * Matches tryAgainText in the group screen object but is a separate instance, and each name is
     * scoped to its own object.
     */
    internal val tryAgainText: @Composable RowScope.() -> Unit = {
        Text("Try Again", fontSize = getNonScaledSp(utils.text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
    }
}
