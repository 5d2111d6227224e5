/*
 * Draws the localized "read more" label as white text with 10 dp padding on each side. The string
 * is read from the activity's resources at each composition. invoke accepts the RowScope of the
 * caller's Row content but does not use it, so the label sits wherever that Row places it.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

import kotlin.jvm.functions.Function3

/**
 * Holds only the activity, which is needed to resolve the string resource.
 */
private class FestivalPopupReadMoreFirst(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        Text(
            mainActivity.resources.getString(R.string.readmore),
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp),
            color = Color.White
        )
    }
}
