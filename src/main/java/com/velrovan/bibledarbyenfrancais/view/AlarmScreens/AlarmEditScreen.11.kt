package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Grid popup for picking one emoji from emojiUi. A pick is committed only through the "Add Emoji"
 * bar. Closing by the arrow or outside tap commits nothing.
 */
@Composable
fun EmojiPopupScreen(
    show: Boolean,
    theme: Color,
    onDismiss: () -> Unit
) {

    // The remembered selection below sits after this return, so hiding the popup drops it. Each
    // reopening starts again with nothing selected.
    if (!show) return

    // Holds -1 for no choice, otherwise a position in emojiUi.
    var selectEmpoji by remember { mutableIntStateOf(-1) }

    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Column(
                modifier = Modifier.shadow(elevation = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Dismisses without copying the pending choice into selectEmojiIndex.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.padding(2.dp)
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = "",
                            tint = MaterialTheme.colors.primary
                        )
                    }
                }

                Spacer(modifier = Modifier.padding(2.dp))

                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.padding(start = 9.dp, top = 9.dp, end = 9.dp),
                    content = {
                        itemsIndexed(emojiUi) { index, item ->
                            Box(
                                modifier = Modifier
                                    .background(color = if (index == selectEmpoji) Color.LightGray else Color.Transparent)
                                    .padding(2.dp)
                                    .clickable {
                                        // Tapping another cell moves the highlight there. Tapping
                                        // the selected cell again keeps it selected, so a choice
                                        // cannot be cleared.
                                        selectEmpoji = index
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                Image(
                                    modifier = Modifier
                                        .padding(7.dp),
                                    painter = painterResource(item),
                                    contentDescription = "emoji $index",
                                    contentScale = ContentScale.Inside
                                )
                            }
                        }
                    })

                // The confirm bar accepts taps only after some cell has been chosen.
                val enable = selectEmpoji != -1

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(61.dp)
                        .clickable(enabled = enable) {
                            // Publishes the grid position to the shared selectEmojiIndex, then
                            // closes by clearing enableEmpojiUIpopup rather than by calling
                            // onDismiss.
                            selectEmojiIndex = selectEmpoji
                            enableEmpojiUIpopup.value = false
                        }
                        .background(
                            if (selectEmpoji == -1) {
                                // Gray marks the bar as disabled, matching enable being false.
                                Color.Gray
                            } else {
                                theme
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "Add Emoji",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    )
                }
            }
        },

        shape = RoundedCornerShape(10.dp)
    )
}
