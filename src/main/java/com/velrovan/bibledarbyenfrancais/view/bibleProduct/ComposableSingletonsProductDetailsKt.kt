/*
 * Provides the same three composable lambdas as the favourite-detail object, but with different
 * Int keys, for this package's product-detail screens. The three lambdas are a white left arrow, a
 * bold white "Buy Now" label and a white right arrow. composableLambdaInstance creates each one
 * once, with tracking set to false, when the object is first accessed. The result is then cast to
 * a composable function type, so callers receive plain slot lambdas. No state is shared between
 * them, and no call order is needed.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

object ComposableSingletonsProductDetailsKt {
    internal val previousArrowIcon: @Composable () -> Unit = composableLambdaInstance(
    1518870901,
    false,
    @Composable {
    Icon(
    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
    contentDescription = "",
    tint = Color.White
    )
    }
    ) as @Composable () -> Unit
    /**
     * Typed with a RowScope receiver so it can fill a row-scoped slot; the scope argument is
     * discarded, and the font size goes through getNonScaledSp.
     */
    internal val buyNowText: @Composable RowScope.() -> Unit = composableLambdaInstance(
    -1844686205,
    false,
    @Composable { _: RowScope ->
    Text("Buy Now", color = Color.White, fontSize = getNonScaledSp(utils.size12to17), fontWeight
    = FontWeight.Bold) }
    ) as @Composable RowScope.() -> Unit
    internal val nextArrowIcon: @Composable () -> Unit = composableLambdaInstance(
    1983957565,
    false,
    @Composable {
    Icon(
    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
    contentDescription = "",
    tint = Color.White
    )
    }
    ) as @Composable () -> Unit
}
