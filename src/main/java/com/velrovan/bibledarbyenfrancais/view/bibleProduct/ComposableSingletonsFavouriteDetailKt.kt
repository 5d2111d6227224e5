/*
 * Holds three composable lambdas as properties of one object, so callers in this package can pass
 * the same instances as content slots on every composition. They are a white left-arrow icon, a
 * bold white "Buy Now" label for a RowScope slot and a white right-arrow icon. Each is wrapped by
 * composableLambdaInstance with a fixed Int key and tracking turned off, then cast to a plain
 * composable function type. They share no state and need no call order.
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

object ComposableSingletonsFavouriteDetailKt {
    internal val previousArrowIcon: @Composable () -> Unit = composableLambdaInstance(
    -261243309,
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
     * The RowScope receiver lets this label fill a row-scoped content slot; the body ignores the
     * scope and only emits the Text.
     */
    internal val buyNowText: @Composable RowScope.() -> Unit = composableLambdaInstance(
    1470751713,
    false,
    @Composable { _: RowScope ->
    Text("Buy Now", color = Color.White, fontSize = getNonScaledSp(utils.size12to17), fontWeight
    = FontWeight.Bold) }
    ) as @Composable RowScope.() -> Unit
    internal val nextArrowIcon: @Composable () -> Unit = composableLambdaInstance(
    10442011,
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
