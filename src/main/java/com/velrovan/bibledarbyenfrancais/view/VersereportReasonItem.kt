/*
 * Renders, as one lazy-list item, a required question label followed by a drop-down for choosing
 * why a verse is being reported. The caller owns verseReason, a MutableState that the menu writes
 * into when a reason is tapped, so the choice stays readable outside this item. The choices come
 * fixed from the constructor. The invoke extension lays out the label row, then an
 * ExposedDropdownMenuBox whose closed card is drawn by verseReasonCardContent and whose open state
 * lives in a remembered flag.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class VersereportReasonItem(
    private val verseReason: MutableState<String>,
    private val reasonList: List<String>
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(modifier = Modifier) {
            Text(
                text = "What is wrong in the above verse ? ",
                modifier = Modifier.padding(bottom = 20.dp),
                color = Color.Black,
                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // The red asterisk uses the same bottom padding as the question text so the two stay
            // aligned on one baseline.
            Text(
                text = "*",
                Modifier.padding(bottom = 20.dp),
                color = Color(0xFFFF4343),
                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }

        // Remembered, so the open flag survives recomposition but stays local to this item and
        // resets to closed if the item leaves composition.
        val expanded = remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value },
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                border = BorderStroke(1.5.dp, Color(0xFFCACACA)),
                elevation = 0.dp
            ) {
                verseReasonCardContent(verseReason, expanded)
            }
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.background(Color.White),
            ) {
                // One row is added per entry, in list order, and an empty list opens an empty
                // menu. A click closes the menu and stores that exact string, for example picking
                // the second entry puts its text into verseReason, which the card then shows in
                // black.
                reasonList.forEach { reason ->
                    DropdownMenuItem(
                        onClick = {
                            expanded.value = false
                            verseReason.value = reason
                        },
                    ) { Text(text = reason, color = Color.Black) }
                }
            }
        }
    }
}

// The closed drop-down: the chosen reason, or a prompt while none is chosen, and the arrow.
@Composable
private fun verseReasonCardContent(verseReason: MutableState<String>, expanded: MutableState<Boolean>) {
    Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // An empty string counts as no choice yet and shows the gray prompt. weight(1f) lets the
        // text take the spare width, which pushes the arrow to the right edge.
        Text(
            text = verseReason.value.ifEmpty { "Select a reason" },
            modifier = Modifier.weight(1f),
            color = if (verseReason.value.isEmpty()) Color.Gray else Color.Black
        )
        // Reads the same expanded flag as the menu, so the arrow points up exactly while the menu
        // is open.
        Icon(
            imageVector = if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            tint = Color.Gray
        )
    }
}
