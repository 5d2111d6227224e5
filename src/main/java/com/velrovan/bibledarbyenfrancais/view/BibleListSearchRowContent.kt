/*
 * Lays out the trailing icons of a search field in a row spaced 6 dp apart: a clear icon bound to
 * the shared search text and a plain search icon, both tinted by the dark flag.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

internal class BibleListSearchRowContent(
    private val searchText: MutableState<String>,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clear icon is shown only while the text is non-empty. Tapping it, with no
            // ripple, sets the state to an empty string, which recomposes the row and removes this
            // icon.
            if (!searchText.value.isNullOrEmpty()) Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .noRippleClickable { searchText.value = "" },
                tint = if (isDark) Color.White else Color.Black
            )
            // The search icon is always present and has no click handler, so in this row it is
            // decoration only.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "",
                modifier = Modifier.padding(end = 5.dp),
                tint = if (isDark) Color.White else Color.Black
            )
        }
    }
}
