/*
 * Draws a black delete icon for one downloaded-file row. Tapping it writes the row's file and
 * index into the deleteSingleFile state owned by the caller, which is how a deletion request
 * leaves this composable.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.DownloadFileData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

import java.io.File

class DeleteIconContent(
    private val deleteSingleFile:MutableState<Pair<File?, Int?>>
) {
    @Composable
    operator fun invoke(data: DownloadFileData?, index: Int) {
        val icon= painterResource(id = R.drawable.alarm_deleteicon)
        val modifier=Modifier.padding(horizontal = 6.dp).size(30.dp)
        // Marks the file at this position for deletion
        val className = remember(data,index) { {
            data?.filePath?.let { deleteSingleFile.value = Pair(it,index) }
        } }
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = modifier.noRippleClickable { className.invoke() },
            tint = Color.Black
        )
    }
}
