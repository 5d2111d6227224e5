/*
 * Shows the left arrow for the search page in an enabled or disabled look, using drawable preview
 * when sampleIndex is at least 1 and preview2 at 0, with both tinted black.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun RowScope.SearchPageLeftArrowIcon(sampleIndex: MutableState<Int>) {

    // Checks whether stepping back one step would still give a valid index, so index 0 gives -1
    // and takes the disabled branch.
    if ((sampleIndex.value) - 1 >= 0) {
        // This composable has no click handler, so only the drawable and description change here.
        Icon(
            painterResource(id = R.drawable.preview),
            contentDescription = "enabled left arrow",
            tint = Color.Black,
        )
    } else {
        Icon(
            painterResource(id = R.drawable.preview2),
            contentDescription = "disable left arrow",
            tint = Color.Black,
        )
    }

}
