/*
 * Fills the law detail list with one item, Laws_content, showing the selected law's detail image
 * and the text held in webdata. Both values are read from MutableState, so a new selection or new
 * text recomposes the item.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.view.Laws.Laws_content

internal class FavLawsViewItemContent(
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val lawsDetails: MutableState<church_law_entity>,
    private val webdata: MutableState<String>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Laws_content(
            isDark = isDark,
            isTab = isTab,
            img = lawsDetails.value.law_detail_image,
            webdata = webdata.value
        )
    }
}
