package com.velrovan.bibledarbyenfrancais.view.home

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar of the book list popup. Theme 8 gets a dark title bar with the testament tabs below it;
 * every other theme gets only the tab row. When APPTYPE is 2 the tabs are never drawn, so the
 * other themes show nothing.
 */
@ExperimentalAnimationApi
@ExperimentalPermissionsApi
@RequiresApi(Build.VERSION_CODES.R)
@ExperimentalPagerApi
@Composable
fun BookshowpopuptopAppbar(
        mainActivity: MainActivity,
        scope: CoroutineScope,
        pagerStateDerivedValue: Int,
        bookListPopup: MutableTransitionState<Boolean>,
        backgroundColor: (Color) -> Color,

        onClickNewTestament: () -> Unit,
        onClickOldTestament: () -> Unit,
        pagerState: PagerState,
        currentPagerState: State<Int>
) {
    // Only theme 8 draws the "Books" title bar; the else branch has no title.
    if (utils.APPTHEME == 8) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(60.dp)
                        .background(backgroundColor(Color.Black)),
                contentAlignment = Alignment.TopStart
            ) {
                // Sets the target to the opposite of the current state, so each tap flips the
                // popup between shown and hidden.
                IconButton(
                    onClick = { scope.launch { bookListPopup.targetState = !bookListPopup.currentState } },
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                }


                // Tablets get the smaller size here (20 vs 25), unlike the tab labels, where
                // tablets get the larger one.
                Text(
                    text = "Books",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 25.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold
                )
            }

            // TestamentTopics receives the derived pager value, not the pager itself, so it only
            // reflects the page and calls back to switch.
            if (utils.APPTYPE != 2) {
                TestamentTopics(
                        pagerStateDerivedValue,
                        onClickNewTestament,
                        onClickOldTestament
                )
            }
        }
    } else {

                if (utils.APPTYPE != 2) {
                    // Each tab has weight 1f, so the two tabs split the row width evenly.
                    Row(
                            modifier =
                                Modifier.fillMaxWidth()
                                    .height(60.dp)
                                    .background(Color.White),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                    ) {
                        // Old Testament tab, pager page 0. The selected tab is drawn 5dp shorter
                        // (55 vs 60) than the other one.
                        Column(
                                modifier =
                                    Modifier.clickable(
                                                    onClick = {
                                                        scope.launch {
                                                            // The navigation helper is set before scrolling, so
                                                            // it is updated even if the scroll throws.
                                                            setObjectForNavigationHelper(0)
                                                            // scrollToPage suspends, hence the coroutine. A
                                                            // failure is only printed, and the tab stays on its
                                                            // old page.
                                                            try {
                                                                pagerState.scrollToPage((0))
                                                            } catch (e: Exception) {
                                                                e.printStackTrace()
                                                            }
                                                        }
                                                    }
                                            )
                                            .weight(1f)
                                            .height(
                                                    if (currentPagerState.value == 0) 55.dp
                                                    else 60.dp
                                            )
                                            .background(backgroundColor(Color(0xFFB3B1B1))),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                        ) {
                            Box(modifier = Modifier.fillMaxWidth(),  contentAlignment = Alignment.TopStart) {
                            // This icon has its own clickable inside the tab's clickable, so a tap
                            // on the arrow toggles the popup instead of scrolling the pager.
                            Icon(
                                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                    contentDescription = "arrow Down",
                                    modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 3.dp)
                                        .size(if (utils.isTabDevice(mainActivity)) 45.dp else 30.dp)
                                        .clickable(
                                            onClick = {
                                                try {
                                                    // Both branches set targetState to currentState. The
                                                    // coroutine launched below runs after this one and
                                                    // flips it. The net effect is a toggle: shown (true)
                                                    // becomes target true, then false.
                                                    if (bookListPopup.currentState) {
                                                        scope.launch {
                                                                bookListPopup.targetState = true
                                                        }
                                                    } else {
                                                        scope.launch {
                                                                bookListPopup.targetState = false
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                setObjectForNavigationHelper(0)
                                                scope.launch {
                                                    // Reads targetState, not currentState, so it depends
                                                    // on the coroutine launched above having run first.
                                                    bookListPopup.targetState = !bookListPopup.targetState
                                                }
                                            }
                                        ),
                                tint = Color.White
                            )
                            // Centred in the Box while the arrow sits at CenterStart, so the label
                            // stays centred however wide the icon is.
                            Text(
                                        text =
                                            mainActivity.resources.getString(
                                                    R.string.tabrow_oldtestament
                                            ),
                                        color = Color.White,
                                    modifier = Modifier.align(Alignment.Center),
                                        fontSize =
                                            if (utils.isTabDevice(mainActivity)) 23.nonScaledSp
                                            else 15.nonScaledSp,
                                        fontWeight =
                                            if (currentPagerState.value == 0) FontWeight.ExtraBold
                                            else FontWeight.Medium,
                                        textAlign = TextAlign.Center
                                )
                            }
                        }
                        // New Testament tab, pager page 1, built like the Old Testament tab but
                        // without the arrow icon.
                        Column(
                                modifier =
                                    Modifier.clickable(
                                                    onClick = {
                                                        scope.launch {
                                                            // Like the first tab, the helper is set before the
                                                            // scroll is attempted.
                                                            setObjectForNavigationHelper(1)
                                                            try {
                                                                pagerState.scrollToPage((1))
                                                            } catch (e: Exception) {
                                                                e.printStackTrace()
                                                            }
                                                        }
                                                    }
                                            )
                                            .weight(1f)
                                            .height(
                                                    if (currentPagerState.value == 1) 55.dp
                                                    else 60.dp
                                            )
                                            .background(backgroundColor(Color(0xFFB3B1B1))),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                        ) {

                            // With no Box around it, the Column's CenterHorizontally alignment
                            // centres this label.
                            Text(
                                        text =
                                            mainActivity.resources.getString(
                                                    R.string.tabrow_newtestament
                                            ),
                                        color = Color.White,
                                        fontSize =
                                            if (utils.isTabDevice(mainActivity)) 23.nonScaledSp
                                            else 15.nonScaledSp,
                                        fontWeight =
                                            if (currentPagerState.value == 1) FontWeight.ExtraBold
                                            else FontWeight.Medium,
                            textAlign = TextAlign.Center)

                        }
                    }
                }


    }
}
