package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be assigned a color string that android.graphics.Color.parseColor accepts, such as
 * "#RRGGBB", before the app bar is composed. Reading it earlier throws
 * UninitializedPropertyAccessException.
 */
private lateinit var theme: MutableState<String>

// Scrolls the drawer list from a coroutine started in the given scope.
private fun scrollDrawerList(scope: CoroutineScope, state: LazyListState) {
    scope.launch {
        try {
            // Skipping while a scroll is running keeps this jump from fighting a fling or drag
            // already in progress.
            if (!state.isScrollInProgress) {
                state.animateScrollToItem(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun darkModeColorChanger(isDarkModeColor: Color, lightModeColor: Color, onColor: (Color, Color) -> Color): Color {
    return onColor(isDarkModeColor, lightModeColor)
}

@Composable
fun ThemeFive_darwerTopAppBar(
    mainActivity: MainActivity,
    onScrollToMainScreen: () -> Unit,
    darkModeColorChanger: (Color, Color) -> Color,
) {

    // The dark color goes first and the theme color second. The callback decides which one is
    // used. A malformed theme string makes parseColor throw IllegalArgumentException during
    // composition.
    val backgroundColor = darkModeColorChanger(Color(0xFF000000), Color(android.graphics.Color.parseColor(theme.value)))

    TopAppBar(
        modifier = Modifier.height(60.dp),
        backgroundColor = backgroundColor,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .background(color = backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {

            Icon(
                imageVector = Icons.Filled.Home,
                modifier = Modifier.size(40.dp).align(alignment = Alignment.CenterStart),
                tint = Color.White,
                contentDescription = null
            )

            Text(
                mainActivity.getString(R.string.home),
                modifier = Modifier.align(alignment = Alignment.Center),
                color = Color.White, fontSize = getNonScaledSp(utils.default_fontSize + 5),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            IconButton(
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                onClick = {
                    try {
                        // Errors from the callback are only printed, so a failing handler does not
                        // crash the click.
                        onScrollToMainScreen.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }) {
            }
        }
    }


}
