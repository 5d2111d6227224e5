/*
 * A composable delete icon that draws the delete drawable at a fixed size, tinted white when dark
 * is set and red otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class DeleteIcon(
    private val isDark:Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_delete_24),
            contentDescription = "",
            modifier = Modifier.size(utils.size20.dp),
            tint = if (isDark) Color.White else Color.Red
        )
    }

}
