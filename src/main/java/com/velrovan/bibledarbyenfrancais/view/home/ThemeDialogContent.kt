/*
 * Builds the body of the theme colour dialog: a grid with one cell for each entry of
 * utils.color_popup, then a full-width white button that closes the dialog. Each cell is drawn by
 * ThemeColorItem, which gets the activity and the shared isDark and themeStatusBar states. The
 * button closes the dialog by clearing homeViewmodel.commonpopupvariable, the one switch for the
 * reader's single open popup. ThemeColorCardContent is the white check mark centred over a card.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * The theme colour dialog: the colours to pick from, three to a row, then a button that closes
 * it.
 */
@Composable
fun ThemeDialogContent(
    mainActivity: MainActivity,
    isDark: MutableState<Boolean>,
    themeStatusBar: MutableIntState,
    homeViewmodelObj: homeViewmodel
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // GridCells.Fixed(3) gives three columns whatever the width, so ten colours fill four rows
        // and the last row holds one cell.
        LazyVerticalGrid(columns = GridCells.Fixed(3)) {
            // Each index is a position in utils.color_popup. ThemeColorItem is built as a function
            // object and then invoked with the grid item scope (this) as its receiver.
            items(utils.color_popup.size) { index ->
                ThemeColorItem(mainActivity, isDark, themeStatusBar)(this, index)
            }
        }
        // The button fills the width, so centring the column only affects the grid.
        Button(
            onClick = { homeViewmodelObj.commonpopupvariable = "" },
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        ) {
            // CloseButtonContent is invoked with the button's row scope as its receiver.
            CloseButtonContent(mainActivity)(this)
        }
    }
}

// The tick drawn on the theme colour in use.
class ThemeColorCardContent(private val mainActivity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A null contentDescription makes accessibility services skip the tick as decorative.
            Icon(imageVector = Icons.Default.Check, contentDescription = null, tint = Color.White)
        }
    }
}
