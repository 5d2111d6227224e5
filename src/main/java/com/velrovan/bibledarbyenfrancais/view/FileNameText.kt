/*
 * Renders one downloaded file's name as a single line of fixed-size text, cut off with an ellipsis
 * when it is too long.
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
import com.velrovan.bibledarbyenfrancais.DownloadFileData
import com.velrovan.bibledarbyenfrancais.nonScaledSp

class FileNameText(
    private val columnScope: ColumnScope
) {

    @Composable
    operator fun invoke(downloadFileData: DownloadFileData?) {
        // A null entry shows empty text instead of failing.
        val fileName = downloadFileData?.fileName ?: ""

        Text(
            text = fileName,
            modifier = columnScope.run {
                // weight is only reachable inside a ColumnScope, so the scope passed to the
                // constructor supplies it. This gives the text a share of that column's remaining
                // height.
                Modifier.padding(horizontal = 20.dp, vertical = 0.dp).weight(1f)
            },
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.Normal
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
