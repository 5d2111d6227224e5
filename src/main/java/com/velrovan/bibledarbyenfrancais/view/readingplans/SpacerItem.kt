/*
 * Adds empty space between lazy list items, with 10dp of padding on tablets and 5dp on other
 * devices.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

class SpacerItem(
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The spacer has no size of its own, so the padding alone sets the gap.
        Spacer(
            modifier = Modifier
                .padding(if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp)
        )
    }
}
