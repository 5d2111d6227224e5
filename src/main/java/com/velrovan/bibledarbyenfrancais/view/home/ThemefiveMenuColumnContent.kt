/*
 * Draws a vertical menu with one clickable 70dp row per MenuSetter in commonlist and decides what
 * each tap does. A setter flagged isScreen navigates to its screen route; otherwise its id picks
 * an action that is launched in insidescope. These actions use the pager, the two book list
 * states, the popup transition state, the theme row state and the view model. The class keeps no
 * Compose state of its own: every collaborator comes from the caller through the constructor. Its
 * UI appears only when invoke() is called from inside a composable.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.MenuSetter
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemefiveMenuColumnContent(
    private val commonlist: List<MenuSetter>,
    private val navController: NavHostController,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val insidescope: CoroutineScope,
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val darkModeChange: () -> Unit,
    private val themefiveLazyRowstate: LazyListState,
    private val homeViewmodelobj: homeViewmodel,
) {
    /**
     * Operator invoke lets a caller draw the menu by calling the instance like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (setter in commonlist) {
                // The click lambda is rebuilt only when one of these keys changes, so clickable
                // gets the same lambda across recompositions while the inputs stay the same.
                val onClickAction: () -> Unit = remember(
                    setter, navController, bookListPopup, insidescope,
                    pagerState, oldtestmentbooklazycolumn, newtestmentbooklazycolumn, darkModeChange, themefiveLazyRowstate, homeViewmodelobj
                ) {
                    {
                        // isScreen is checked first, so a screen entry navigates no matter what
                        // its id is.
                        when {
                            setter.isScreen -> navController.navigate(setter.screen)
                            else -> {
                                // Only ids 0, 1, 30 and 31 have actions; a tap on a non-screen
                                // entry with any other id does nothing.
                                when (setter.id) {
                                    0 -> {
                                        try {
                                            // Only the value 1 is reset to 0; any other value of
                                            // this shared flag is left as it is.
                                            if (objectForNavigationHelper == 1) objectForNavigationHelper = 0
                                            try {
                                                // currentState is the state the popup transition is
                                                // in now, not its target, so a popup that is still
                                                // animating is judged by where it currently is.
                                                if (bookListPopup.currentState) {
                                                    insidescope.launch { scrollOldTestamentAndHidePopup(pagerState, oldtestmentbooklazycolumn, bookListPopup) }
                                                }
                                                else {
                                                    insidescope.launch { scrollOldTestamentAndShowPopup(pagerState, oldtestmentbooklazycolumn, bookListPopup) }
                                                }
                                            }
                                            catch (ex: Exception) { ex.printStackTrace() }

                                            // This launch runs after the one above is started, but
                                            // the two coroutines run concurrently. The try blocks
                                            // here catch only exceptions thrown while starting a
                                            // coroutine, not failures inside it, because those go
                                            // to the scope.
                                            try { insidescope.launch { openBookListPopup(bookListPopup) } }
                                            catch (ex: Exception) { ex.printStackTrace() }
                                        }
                                        catch (ex: Exception) { ex.printStackTrace() }
                                    }
                                    // Same flow as id 0, but it uses the new-testament list state
                                    // and its own pair of helpers.
                                    1 -> {
                                        try {
                                            if (objectForNavigationHelper == 1) objectForNavigationHelper = 0
                                            try {
                                                if (bookListPopup.currentState) {
                                                    insidescope.launch { scrollNewTestamentAndHidePopup(pagerState, newtestmentbooklazycolumn, bookListPopup) }
                                                }
                                                else {
                                                    insidescope.launch { scrollToBookAndShowPopup(pagerState, newtestmentbooklazycolumn, bookListPopup) }
                                                }
                                            }
                                            catch (ex: Exception) { ex.printStackTrace() }

                                            try { insidescope.launch { openBookListPopup(bookListPopup) } }
                                            catch (ex: Exception) { ex.printStackTrace() }
                                        }
                                        catch (ex: Exception) { ex.printStackTrace() }
                                    }

                                    // Even the dark mode callback runs inside a coroutine rather
                                    // than directly in the click handler.
                                    30 -> insidescope.launch { runDarkModeChange(darkModeChange) }

                                    // The theme row state and the view model are passed together,
                                    // so that one helper can both scroll the row and act on the
                                    // view model.
                                    31 -> insidescope.launch { scrollThemeRowAndOpenPopup(themefiveLazyRowstate, homeViewmodelobj) }
                                }
                            }
                        }
                    }
                }
                // The clickable comes before height, so the whole 70dp row, padded 4dp at the end,
                // receives taps.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 4.dp)
                        .clickable(onClick = onClickAction)
                        .height(70.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .align(Alignment.CenterStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Padding on an unsized Spacer applies to both sides, so 8dp gives a 16dp
                        // gap. With the 40dp icon and the 20dp gap below, the text starts 76dp in.
                        Spacer(modifier = Modifier.padding(8.dp))
                        Card(modifier = Modifier.size(40.dp), backgroundColor = Color.Transparent, elevation = 0.dp) {
                            menuIconImage(setter)
                        }
                        Spacer(modifier = Modifier.padding(10.dp))
                        // The menu name uses the shared default font size, passed through
                        // getNonScaledSp, in bold.
                        Text(text = setter.menuName, fontSize = getNonScaledSp(utils.default_fontSize), fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
