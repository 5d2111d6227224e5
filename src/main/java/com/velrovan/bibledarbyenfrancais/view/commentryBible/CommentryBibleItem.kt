/*
 * Draws one tappable verse label for a row of commentary entries. A tap launches
 * commentryBibleScroll in the given scope, which scrolls the row and the commentary list to this
 * index and writes the index into colorHighlight. That shared state is read back here, so only the
 * label whose index matches is drawn extra bold in the theme color; the rest are medium weight in
 * white or black.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.CommentryBibleItem(
    items: List<commentrybibleEntity>,
    index: Int,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    lazyRowState: LazyListState,
    commentryState: LazyListState,
    colorHighlight: MutableIntState,
    theme: MutableState<String>,
    darkMode: Boolean,
){
    val item = items[index]
    // A versenum of -1 selects the intro string; any other value is shifted to one-based, so
    // versenum 0 shows " 1 ".
    val verse = if(item.versenum == -1){" " + mainActivity.resources.getString(R.string.commentryIntro) + " "}else{" " + (item.versenum + 1)+" "}
    Text(
        text = verse,
        modifier = Modifier.clickable {
            scope.launch {
                commentryBibleScroll(
                    lazyRowState,
                    index,
                    mainActivity,
                    colorHighlight,
                    commentryState
                )
            }
        },
        color = if (colorHighlight.intValue == index) Color(android.graphics.Color.parseColor(theme.value)) else {
            if (darkMode)Color.White else Color.Black
        },
        fontSize = getNonScaledSp(19),
        fontWeight = if (colorHighlight.intValue == index) FontWeight.ExtraBold else FontWeight.Medium
    )
}
