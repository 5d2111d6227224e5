/*
 * Draws the layout 6 home screen as a two-column grid. It first filters the shared
 * CommonUIObjects.commonMenuList, then gives each remaining module a card showing its icon and
 * name. A tap runs the first matching case in the when block: a screen route, going back home, or
 * one of two helpers that take the activity. Dark mode and the card tint are read from shared
 * values while the screen is composed.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBabyName
import com.velrovan.bibledarbyenfrancais.commonUI.navigateToBiblecommunity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import com.velrovan.bibledarbyenfrancais.view.home.theme

// Home of layout theme 6: the enabled modules as tiles, two to a row. A tile opens its screen;
// the testament tiles open the reader, the baby-names and community tiles their store pages.
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read once per composition from preferences and not observed, so a change shows only after
    // something else causes a recomposition.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Keeps modules with isEnable set and whose except list does not contain 6, the number of this
    // layout.
    val modules = CommonUIObjects.commonMenuList.filter { it.isEnable && !it.except.contains(6) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) Color.Black else Color.White)
    ) {
        // In light mode the card tint comes from theme.value parsed with parseColor at 15 % alpha;
        // parseColor throws IllegalArgumentException on text it cannot parse.
        items(modules) { module ->
            Card(
                modifier = Modifier
                    .padding(6.dp)
                    .fillMaxWidth()
                    .clickable {
                        // The first true case wins: a module with isScreen set goes to its screen
                        // even if its id is 0, 1, 37 or 40. There is no else, so a module that
                        // matches no case does nothing when tapped.
                        when {
                            // launchSingleTop keeps a second copy of the destination off the back
                            // stack when it is already on top.
                            module.isScreen -> navController.navigate(module.screen) { launchSingleTop = true }
                            module.id == 0 || module.id == 1 -> navController.navigateBackToHomeScreen()
                            module.id == 37 -> navigateToBabyName(mainActivity)
                            module.id == 40 -> navigateToBiblecommunity(mainActivity)
                        }
                    },
                shape = RoundedCornerShape(15.dp),
                backgroundColor = if (isDark) Color.DarkGray else Color(android.graphics.Color.parseColor(theme.value)).copy(alpha = 0.15f)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(10.dp)) {
                    Image(painter = painterResource(id = module.menuIcon), contentDescription = null, modifier = Modifier.size(60.dp))
                    // The font size ignores system font scaling in the same way as the other
                    // menus, through utils.fontsizeformenu.
                    Text(
                        text = module.menuName,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.fontsizeformenu),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
