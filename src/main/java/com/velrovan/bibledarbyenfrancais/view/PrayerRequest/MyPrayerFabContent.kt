/*
 * Shows a round add button on the prayer screen while the list is not scrolling. Pressing it sets
 * the caller's createPost transition state's target to true. The fill is fixed dark grey in dark
 * mode; otherwise it is the theme colour string stored in utils.sharedHelper under utils.theme.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

// Floating button that opens the create-post panel; hidden while the list scrolls
@Composable
internal fun MyPrayerFabContent(
    lazyState: LazyListState,
    isDark: Boolean,
    mainActivity: MainActivity,
    createPost: MutableTransitionState<Boolean>
) {
    // The scroll flag is read during composition, so the button leaves and re-enters composition,
    // without animation, as scrolling starts and stops.
    if (!lazyState.isScrollInProgress)
        // parseColor throws if the stored theme value is not a colour string it accepts, such as
        // "#1E88E5".
        FloatingActionButton(
            onClick = {
                createPost.targetState = true
            },
            shape = CircleShape,
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (isDark) "#464646"
                    else utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            ),
            content = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "",
                    tint = Color.White
                )
            }
        )
}
