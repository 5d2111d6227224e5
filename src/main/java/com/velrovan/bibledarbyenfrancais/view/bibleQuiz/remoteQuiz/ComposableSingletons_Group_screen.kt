/*
 * Holds three ready-made composable lambdas: a "Try Again" label and a white OK label for
 * row-scoped content such as a button, and a small gap for a lazy list item. Kotlin creates each
 * lambda once, when the object is first accessed, and every caller then reuses that same instance.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

object `ComposableSingletons_Group_screenKt` {

    /**
     * Size is taken from utils.text_size_18 through getNonScaledSp, and the label is a literal
     * string rather than a resource.
     */
    internal val tryAgainText: @Composable RowScope.() -> Unit = {
        Text("Try Again", fontSize = getNonScaledSp(utils.text_size_18), fontFamily = FontFamily(Font(R.font.regular)))
    }

    /**
     * The text comes from R.string.ok each time it composes. No fontSize is given, so the size
     * comes from the surrounding text style.
     */
    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok), color = Color.White, fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)
    }

    /**
     * Only the height is set, so the spacer adds a 2.5 dp vertical gap with zero width.
     */
    internal val listGapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(2.5.dp))
    }
}
