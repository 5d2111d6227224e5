/*
 * Draws a filled heart that opens the FM favourites screen when tapped, as a composable function
 * object built from a NavHostController, a dark-mode flag and the activity. Both tint branches go
 * through parseColor: black in dark mode, otherwise the theme colour string stored under
 * utils.theme.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

internal class FMselectorFavoriteIcon(
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override  fun invoke() {
        // The empty content description leaves the icon without a label for accessibility
        // services. Because size is applied before padding, the 5.dp padding comes out of the
        // fixed size and shrinks the drawn heart.
        Icon(
            Icons.Default.Favorite, "",
            Modifier
                .size(size = utils.size30.dp)
                .padding(5.dp)
                .noRippleClickable {
                    // navigate is called with no options, so each tap pushes another favourites
                    // entry onto the back stack.
                    navController.navigate(Screen.FMfavorite.route)
                },
            Color(
                android.graphics.Color
                    .parseColor(
                        if (isDark)
                            "#000000"
                        else
                            utils.sharedHelper.getString(mainActivity,
                                utils.theme))
            )
        )
    }
}
