/*
 * Renders one voice entry as a single line showing its multiple_audio_base_path, ending in an
 * ellipsis when too long, and sizes it through a ColumnScope captured at construction.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class AudioBibleItemContent(private val scope: ColumnScope) :
    @Composable (multiple_bible_audio_info) -> Unit {
    @Composable
    override fun invoke(item: multiple_bible_audio_info) {
        // with(scope) brings ColumnScope's weight into reach, so the text takes its weighted share
        // of the column's height, with 20 dp of padding on each side.
        Text(
            item.multiple_audio_base_path,
            modifier = with(scope) { Modifier
                .padding(horizontal = 20.dp)
                .weight(1f) },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = getNonScaledSp(18),
                fontWeight = FontWeight.Normal
            )
        )
    }
}
