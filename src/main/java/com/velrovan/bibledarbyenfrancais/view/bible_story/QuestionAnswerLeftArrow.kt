/*
 * Shows the left arrow as enabled or disabled depending on whether an earlier question exists. It
 * only draws the arrow and handles no clicks.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.bibledarbyenfrancais.R

@Composable
fun RowScope.QuestionAnswerLeftArrow(newIndex: MutableIntState) {



    // At index 0 the check gives -1, so the disabled icon appears, and any index of 1 or more
    // shows the enabled one.
    if(newIndex.intValue - 1 >= 0)
    {
        Icon(
            painter = painterResource(id = R.drawable.preview),
            contentDescription = "enabled left arrow", tint = Color.Black
        )

    }
    else
    {
        Icon(
            painter = painterResource(id = R.drawable.preview2),
            contentDescription = "disable left arrow", tint = Color.Black
        )

    }






}
