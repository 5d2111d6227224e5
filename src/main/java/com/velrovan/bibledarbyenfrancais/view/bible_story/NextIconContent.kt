/*
 * Chooses which arrow icon follows the current question: next2 while another entry comes after it,
 * and next_story at the last entry.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.R

class NextIconContent(
    private val checklist: List<questionpage>,
    private val sampleindex: MutableState<Int>
) {

    @Composable
    operator fun RowScope.invoke() {
        // With 5 entries, index 3 gives 5 > 4, so next2 is shown. Index 4 gives 5 > 5, which is
        // false, so next_story is shown.
        if (checklist.size > sampleindex.value + 1) {
            Icon(
                painter = painterResource(id = R.drawable.next2),
                contentDescription = "",
                tint = Color.Black
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.next_story),
                contentDescription = "",
                tint = Color.Black
            )
        }
    }
}
