package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CustomTextField
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

// Side panel of the Bible list with a language search field, a close button
// and the grouped list filtered by the typed text.
@Composable
fun BibleListSearch(
    listofVerses: ArrayList<BibleApp_StoreData>,
    modifier: Modifier,
    theme: ComposeColor,
    selectedLanuage: MutableState<String>,
    isDark: Boolean,
    mainActivity: MainActivity,
    langugaeScreenOpen: MutableTransitionState<Boolean>
) {
    // The controller can be null, so every hide() call below goes through ?. and is skipped when
    // there is none.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The query starts empty, so the clear button is hidden at first. It is remembered across
    // recompositions but resets when this panel leaves composition.
    val search = remember { mutableStateOf("") }
    // The panel is anchored to the top-right corner and keeps its fixed width whatever the screen
    // size.
    Box(Modifier.fillMaxSize()) {
        // The empty click handler makes the card take taps itself, so taps inside the 300 dp panel
        // do nothing instead of reaching what lies under the full-size Box.
        Card(
            modifier
                .fillMaxHeight()
                .align(Alignment.TopEnd)
                .noRippleClickable { }
                .width(300.dp),
            RoundedCornerShape(0.dp, 7.dp, 7.dp, 0.dp),
            if (isDark) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White,
            elevation = 0.dp
        ) {
            // The Column and Row repeat the card's dark colour, "#454545", so all three must
            // change together or seams will show.
            Column(
                Modifier
                    .background(if (isDark) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White),
                Arrangement.Top,
                Alignment.Start
            ) {
                Spacer(Modifier.height(10.dp))
                Row(
                    Modifier.background(if (isDark) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White),
                    Arrangement.Start,
                    Alignment.CenterVertically
                ) {

                    // Pressing Done only hides the keyboard; the panel and the current query stay
                    // as they are.
                    CustomTextField(
                        Modifier
                            .background(if (isDark) ComposeColor.Black else MaterialTheme.colors.surface, RoundedCornerShape(50))
                            .height(35.dp),
                        {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_search_icon),
                                contentDescription = "Select Caterogy"
                            )
                        },
                        {
                            // Clear button, shown only while there is search text
                            if (!search.value.isNullOrEmpty()) {
                                NoRippleEffectIconButton(
                                    {
                                        // Emptying the query also removes this button, because its
                                        // condition is checked again on recomposition.
                                        search.value = ""
                                    },
                                    Modifier
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_baseline_clear),
                                        contentDescription = null,
                                        tint = if (isDark) ComposeColor.White else ComposeColor.Gray
                                    )
                                }
                            }
                        },
                        "  Search Language",
                        15.sp,
                        search,
                        ComposeColor(Color.parseColor("#213293")),
                        if (isDark) ComposeColor.White else ComposeColor.Gray,
                        if (isDark) ComposeColor.White else ComposeColor.Black,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        roundedCorner = 10.dp,
                        borderColor = BorderStroke(2.dp, if (isDark) ComposeColor.White else ComposeColor.Gray)
                    )
                    NoRippleEffectIconButton(
                        {
                            // Setting targetState to false starts the exit transition. The
                            // keyboard is hidden too, since the search field may still have focus.
                            langugaeScreenOpen.targetState = false
                            keyboardController?.hide()
                        },
                        Modifier
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "Close Chapter",
                            tint = if (isDark) ComposeColor.White else ComposeColor.Gray
                        )
                    }
                }
                // search.value is read here, so the list recomposes with the new text on every
                // keystroke.
                GroupedList(theme, listofVerses, selectedLanuage, search.value, isDark, mainActivity)
            }


        }
    }


}
