/*
 * Chooses the icon for the next button by checking whether another question follows the current
 * one.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.R

@Composable
internal fun RowScope.NextArrowButtonContent(
    checklist: List<questionpage>,
    newindex: MutableIntState
) {
    // True while a later question exists. With 5 questions, index 3 gives 5 > 4 and shows next2.
    // Index 4 gives 5 > 5, which is false, so next_story shows.
    if (checklist.size > newindex.intValue + 1) {
        Icon(
            painterResource(R.drawable.next2),
            contentDescription = "right arrow", tint = Color.Black
        )
    } else {

        Icon(
            painterResource(R.drawable.next_story),
            contentDescription = "left disabled arrow",
            tint = Color.Black
        )
    }
}
