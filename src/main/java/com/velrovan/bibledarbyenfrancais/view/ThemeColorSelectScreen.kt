/*
 * Shows a screen where the user picks the app's theme color from a grid of color swatches.
 * themeColorSelectScreen reads the dark-mode flag and the saved theme string through sharedHelper.
 * It keeps the current selection and the status bar color in Compose state, and it passes a click
 * handler and a check-icon slot down to themeColorScreenVerticalGrid. That grid lays out one
 * ColorThemeItem per entry of color_popup. A click flows back up: outside dark mode it updates the
 * shared theme value and the stored preference, and in dark mode it shows a toast instead.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.theme
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.color_popup
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isTabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper

@Composable
fun themeColorSelectScreen(
    mainActivity: MainActivity, navHostController: NavHostController
) {
    // Read once per composition rather than held in state, so every branch below sees the same
    // dark-mode value for the life of this composition.
    val isDark = sharedHelper.getBoolean(mainActivity, dark)
    // Starts black in dark mode, otherwise the color parsed from theme.value. parseColor throws
    // IllegalArgumentException on a malformed string. Because of remember, later changes to
    // theme.value reach this state only where it is set explicitly in the click handler.
    val themeStatusbarState =
        remember { mutableStateOf(if (isDark) android.graphics.Color.parseColor("#000000") else android.graphics.Color.parseColor(theme.value)) }
    // Seeded from the stored preference and compared by exact string equality with color_popup
    // entries, so a stored value that matches no entry shows no check mark.
    val selectedThemeColorState =
        remember { mutableStateOf(sharedHelper.getString(mainActivity, utils.theme)) }
    // Keyed on the selection, so the status bar is repainted on entry and again only when a
    // different color becomes selected. In dark mode the selection never changes, so this runs
    // once.
    LaunchedEffect(
        selectedThemeColorState.value
    ) {
        setStatusBarColor(
            mainActivity.window,
            themeStatusbarState.value
        )
    }
    Scaffold(
        modifier = Modifier.background(
            if (isDark) Color(0xFF454545)
            else Color.White
        ),
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(
                        if (isDark) Color(0xFF454545)
                        else Color.White
                    )
                    .clip(RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp)),
                backgroundColor = if (isDark) Color.Black else Color(themeStatusbarState.value),
            ) {
                // The Row repeats the app bar's color so the whole bar, including the padding
                // TopAppBar adds around its content, shows one color.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDark) Color.Black else Color(themeStatusbarState.value)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = {
                        navHostController.navigateBack()
                    }) {
                        Icon(
                            imageVector = Icons.Rounded.ChevronLeft,
                            contentDescription = "Back",
                            tint = Color.White,
                            modifier = Modifier.size(iconfortopbar.dp)
                        )
                    }
                    Text(
                        text = "Theme",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = getNonScaledSp(fontsizefortoppar),
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // A spacer the size of the back icon balances the row, so the weighted title
                    // is centered between equal widths on both sides.
                    Spacer(modifier = Modifier.size(iconfortopbar.dp))
                }
            }
        },
        backgroundColor = if (isDark) Color(0xFF454545) else Color.White,
    ) { pad ->
        themeColorScreenVerticalGrid(
            paddingValues = pad,
            isTabDevice = isTabDevice(mainActivity),
            onClickColor = { selectedThemeColor ->
                // The theme color cannot be changed while night mode is on
                if (selectedThemeColorState.value == selectedThemeColor) {
                    // Tapping the color that is already selected writes the theme again. The
                    // status bar state is not touched because it already matches this color.
                    if (!isDark) {
                        theme.value = selectedThemeColor
                        sharedHelper.putString(mainActivity, utils.theme, selectedThemeColor)
                    } else {
                        ToastMessage(
                            mainActivity,
                            mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode)
                        )
                    }
                } else {
                    // isDark is false inside this branch, so the status bar state gets the newly
                    // parsed theme color. It is set before the selection changes at the end of the
                    // handler, so the effect keyed on the selection reads the new value.
                    if (!isDark) {
                        theme.value = selectedThemeColor
                        themeStatusbarState.value =
                            if (isDark) android.graphics.Color.parseColor("#000000") else android.graphics.Color.parseColor(
                                theme.value
                            )
                        sharedHelper.putString(mainActivity, utils.theme, selectedThemeColor)
                    } else {
                        ToastMessage(
                            mainActivity,
                            mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode)
                        )
                    }
                }
                if (!isDark) {
                    // The selection moves only outside dark mode, so in dark mode the check mark
                    // stays on the saved color after the toast.
                    selectedThemeColorState.value = selectedThemeColor
                }
            },
            ShowSelectedCheckIcon = { selectedThemeColor ->
                if (selectedThemeColorState.value == selectedThemeColor) {
                    // The check is drawn only on the swatch whose string equals the current
                    // selection. It is sized 40dp on tablets and 30dp on phones.
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = "",
                        modifier = Modifier.size(if (isTabDevice(mainActivity)) 40.dp else 30.dp),
                        tint = Color.White
                    )
                }
            },
            isDark = isDark
        )
    }
}

@Composable
fun themeColorScreenVerticalGrid(
    paddingValues: PaddingValues,
    isTabDevice: Boolean,
    onClickColor: (String) -> Unit,
    ShowSelectedCheckIcon: @Composable (String) -> Unit,
    isDark: Boolean
) {
    // A phone gets 3 columns of 100dp cells, and a tablet gets 4 columns of 150dp cells.
    val numColumns = if (!isTabDevice) 3 else 4
    val itemSize = if (isTabDevice) 150.dp else 100.dp
    LazyVerticalGrid(
        columns = GridCells.Fixed(numColumns),
        modifier = Modifier
            .background(if (isDark) Color(0xFF454545) else Color.White)
            .padding(paddingValues),
        contentPadding = PaddingValues(10.dp),
    ) {
        // One cell per color string, in the order color_popup lists them.
        items(color_popup) { color ->
            ColorThemeItem(onClickColor, color, itemSize, ShowSelectedCheckIcon)
        }
    }
}

@Composable
fun ColorThemeItem(
    onClickColor: (String) -> Unit,
    color: String,
    itemSize: Dp,
    ShowSelectedCheckIcon: @Composable (String) -> Unit
) {
    // Modifier order matters here. The first 10dp padding is applied before clickable, so that
    // outer margin does not respond to taps. Background comes after clip, so the swatch has 6dp
    // rounded corners. The inner 6dp padding surrounds the check icon. A color string that
    // parseColor cannot read throws here.
    Box(
        modifier = Modifier
            .size(itemSize)
            .padding(10.dp)
            .clickable {
                onClickColor(color)
            }
            .clip(RoundedCornerShape(6.dp))
            .background(Color(android.graphics.Color.parseColor(color)))
            .padding(6.dp),
        contentAlignment = Alignment.Center
    ) {
        // The slot decides whether this swatch shows the check, so the item itself holds no
        // selection state.
        ShowSelectedCheckIcon(color)
    }
}
