/*
 * Builds a generic voice picker screen: VoiceCollection draws a top bar with a back button and a
 * card, and DynamicUI fills the card with one clickable row per item. Each row shows the caller's
 * own name UI, a check mark on the selected item, and an optional delete slot. Selection is not
 * held here; the caller passes selectedVoice in and gets taps back through onChangeVoice. An empty
 * list shows a full-screen no-data view instead.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.FullScreenNodataFound

/**
 * In landscape the card gets 260dp horizontal padding, rounded corners and elevation; in portrait
 * it is flat and full width.
 */
@Composable
fun <T> VoiceCollection(
    themeColor: Color,
    isDark: Boolean,
    activeAudio: List<T>,
    voiceNameUI: @Composable (RowScope, T) -> Unit,
    onChangeVoice: (T) -> Unit,
    selectedVoice: T,
    onClickBackButton: () -> Unit,
    deleteButton: (@Composable (T, Int) -> Unit)? = null,
    isLanscape: Boolean
) {
    // Dark mode paints the bar black, otherwise in the theme colour; the back icon's tint is taken
    // from contentColorFor on this same colour.
    val buttonColor = if (isDark) Color(android.graphics.Color.parseColor("#000000")) else (themeColor)
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
                backgroundColor = buttonColor
            ) {
                IconButton(onClick = onClickBackButton) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = contentColorFor(buttonColor)
                    )
                }
            }
        }, content = { paddingValue ->
            Card(
                modifier = Modifier.then(if(isLanscape)Modifier.padding(horizontal=260.dp, vertical=10.dp)else Modifier),
                shape = RoundedCornerShape(if(isLanscape)7.dp else 0.dp),
                backgroundColor = if (isDark) Color(0xFF454545) else (Color.White),
                elevation = if(isLanscape)7.dp else 0.dp,
            ) {
                // Scaffold's padding is passed down as a modifier so the list starts below the top
                // bar.
                DynamicUI(
                    voiceNameUI,
                    themeColor,
                    activeAudio,
                    selectedVoice,
                    onChangeVoice,
                    deleteButton,
                    Modifier.padding(paddingValue))
            }

        })
}

@Composable
fun <T> DynamicUI(
    voiceNameUI: @Composable (RowScope, T) -> Unit,
    themeColor: Color,
    activeAudio: List<T>,
    selectedVoice: T,
    onChangeVoice: (T) -> Unit,
    deleteButton: (@Composable (T, Int) -> Unit)? = null,
    modifier: Modifier
) {
    if (activeAudio.isNotEmpty()) {
        // The list background is white in both light and dark mode.
        LazyColumn(
            modifier = modifier.background(Color.White),
            contentPadding = PaddingValues(vertical = 20.dp, horizontal = 20.dp)
        ) {
            items(activeAudio) { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onChangeVoice(item) }
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    voiceNameUI(this, item)
                    // Uses equals, so every item equal to selectedVoice shows the check mark.
                    if (item == selectedVoice) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = themeColor
                        )
                    }
                    // indexOf returns the first equal position, so duplicates share an index: for
                    // [a, b, a] the rows get 0, 1, 0. It also scans the list once per row.
                    deleteButton?.invoke(item, activeAudio.indexOf(item))
                }
            }
        }
    } else {
        // Drawing the theme colour at 20% alpha over white gives an opaque pale tint for the
        // background.
        FullScreenNodataFound(themeColor.copy(alpha = 0.2f).compositeOver(Color.White), Color.Black)
    }
}
