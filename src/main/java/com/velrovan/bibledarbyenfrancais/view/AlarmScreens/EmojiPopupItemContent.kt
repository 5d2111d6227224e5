/*
 * Draws one emoji drawable as a padded 65 dp image that writes its own index into the shared
 * selection state when tapped, without a ripple. The click handler is a separate function object
 * remembered with index as the key, so recomposition reuses it. The grid cell reads the same state
 * to highlight the chosen index.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

internal class EmojiPopupItemContent(private val item: Int, private val index: Int, private val selectEmpoji: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = item), contentDescription = null, modifier = Modifier
                .padding(10.dp)
                .size(65.dp)
                .noRippleClickable(true, remember(index) { EmojiPopupClick(index, selectEmpoji) })
        )
    }
}

// Tapping an emoji of the popup selects it.
internal class EmojiPopupClick(private val index: Int, private val selectEmpoji: MutableIntState) : () -> Unit {
    override fun invoke() {
        // The state holds a single int, so this replaces any earlier selection.
        selectEmpoji.intValue = index
    }
}
