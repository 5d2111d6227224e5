/*
 * Shares composable lambdas for the pinned home content: a search-field placeholder, two list-item
 * spacers, and a gray Cancel label. Each is built once when the object is first accessed. The
 * placeholder has no receiver, the spacers need a LazyItemScope, and the label needs a RowScope,
 * which decides where each can be passed.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

object `ComposableSingletons_Home_pinned_contentKt` {

    /**
     * The placeholder text comes from a string resource, and its size is utils.text_size_14 passed
     * through getNonScaledSp.
     */
    internal val searchPlaceholderText: @Composable (() -> Unit) = {
        Text(stringResource(R.string.homescreen_textfield_placeholder), fontSize = getNonScaledSp(utils.text_size_14), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * Padding of 30 dp on every side of an empty spacer gives 30 + 30 = 60 dp in both height and
     * width. This also widens the item, not only adds height.
     */
    internal val gapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(30.dp))
    }

    /**
     * Same 60 dp gap as gapSpacer, kept as a separate instance.
     */
    internal val secondGapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(30.dp))
    }

    /**
     * The label is a literal, shown in gray bold at utils.text_size_16.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = Color.Gray, fontSize = getNonScaledSp(utils.text_size_16), fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)
    }
}
