/*
 * Renders one tab's title text, styled by comparing this tab's fixed index against the shared
 * selectedTabIndex so the label restyles when the selection changes.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class TabTitleLambda(
    private val item: TabItem,
    private val index: Int,
    private val selectedTabIndex: MutableIntState
) :
    @Composable
    () -> Unit {

    @Composable
    override operator fun invoke() {
        // With index 2 and selectedTabIndex 2, the title is white and bold, while any other
        // selection gives the lighter 0xFFEFEFEF colour at normal weight.
        Text(
            text = item.title,
            color = if (index == selectedTabIndex.intValue) Color.White else Color(0xFFEFEFEF),
            fontSize = getNonScaledSp(utils.size12),
            fontWeight = if (index == selectedTabIndex.intValue) FontWeight.Bold else FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
