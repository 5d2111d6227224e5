/*
 * Supplies the completed-plans screen with fixed composable lambdas: top-bar back and search
 * icons, a spacer for lazy lists and a tinted delete icon. Being fields of a singleton object,
 * each lambda is built once and reused on every read.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons_CompletedPlansKt` {
    /**
     * KeyboardArrowLeft here is not auto-mirrored, so it points left even in right-to-left
     * layouts; its size is utils.iconfortopbar in dp.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            null,
            Modifier.size(utils.iconfortopbar.dp),
            Color.White
        )
    }
    /**
     * No size modifier is given, so Icon falls back to its default size; only the tint is set.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Search,
            null,
            tint = Color.White
        )
    }
    /**
     * The LazyItemScope receiver lets this fill an item slot of a lazy list. 50.dp of padding on
     * every side of an empty Spacer gives a 100.dp by 100.dp block of blank space.
     */
    internal val gapSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(50.dp))
    }
    /**
     * The tint comes from a colorFilter, not from Icon's tint. parseColor turns the six-digit hex
     * string into a fully opaque ARGB int, which Color() wraps. FillBounds stretches the drawable
     * to fill the fixed 18.dp square.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_baseline_delete_24),
            "",
            Modifier.size(18.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                Color(
                    android.graphics.Color.parseColor(
                        "#fc9797"
                    )
                )
            )
        )
    }
}

