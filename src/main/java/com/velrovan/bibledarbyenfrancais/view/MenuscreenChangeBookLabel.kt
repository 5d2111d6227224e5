/*
 * Shows the changebook string from the activity's resources as white text in the regular font, as
 * RowScope content for a button. The class is a Function3 of RowScope, Composer and change flags,
 * so it can be passed where a row content slot is expected.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

internal class MenuscreenChangeBookLabel(private val mainActivity: MainActivity):
    Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = {
        Text(text = mainActivity.getResources().getString(R.string.changebook), color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        (content as (RowScope, Composer, Int) -> Unit).invoke(buttonScope, composer, changed)
    }
}
