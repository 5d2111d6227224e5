/*
 * Produces the same white, padded "read more" text as FestivalPopupReadMoreFirst. The label comes
 * from the activity's resources on every composition. The RowScope parameter only lets invoke be
 * called from Row content and plays no part in layout, so any row styling comes from the caller.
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
 * The activity is kept only to look up R.string.readmore.
 */
private class FestivalPopupReadMoreSecond(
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
