package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.getDropdowncolor
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.ClickHelper
import com.velrovan.bibledarbyenfrancais.view.MenuSetter
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Inside ThemefiveLazyColumnContent this is shadowed by the parameter of the same name, so the
 * submenu gets the caller's state. Reading this property before it is assigned throws
 * UninitializedPropertyAccessException.
 */
private lateinit var bookListPopup: MutableTransitionState<Boolean>

// Draws one expandable main-menu row, with its icon and optional dropdown of sub-menu entries.
@Composable
fun ThemefiveLazyColumnContent(
    mainActivity: MainActivity,
    item: NavBarSubList,
    insidescope: CoroutineScope,
    navController: NavHostController,
    themefiveLazyRowstate: LazyListState,
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    expand: MutableState<Int>,
    onJonStateHandle: (Int) -> Unit,
    rateUs: MutableState<Boolean>,
    darkModeColorChanger: (light: Color, dark: Color) -> Color,
    homeViewmodelobj: homeViewmodel,
    darkModeChange: () -> Unit,
    menuStausController: MenuStatusController,

) {
    // White is the light-mode value and Black the dark-mode value. The text and the arrow both use
    // it so they match.
    val foregroundcolor = darkModeColorChanger(Color.White, Color.Black)
    // Animates the height change when the dropdown below appears or disappears. The
    // finished-listener does nothing.
    Column(
        modifier = Modifier
            .animateContentSize { _, _ -> }, // Animate size change
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Fixed at 70dp. A Box is used so the arrow can sit at CenterEnd on top of the Row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // Debounced click on the main menu row
                .clickable {
                    ClickHelper.getInstance().clickOnce {
                        // This receives expand and onJonStateHandle, so any change to the row's
                        // open or closed state happens there, not in this composable.
                        onMainMenuItemClick(
                            insidescope,
                            item,
                            navController,
                            mainActivity,
                            rateUs,
                            expand,
                            onJonStateHandle,
                            menuStausController,
                            themefiveLazyRowstate
                        )
                    }
                }
                .height(70.dp)

                ,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                ,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A transparent card with zero elevation only bounds the icon to 40dp and shows no
                // card surface.
                Card( modifier = Modifier
                    .size(40.dp),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp

                ) {
                    Image(
                        painter = painterResource(item.mainMenuImage),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text  =  item.mainMenuName,
                    color = (foregroundcolor),
                    fontSize =  (getNonScaledSp(utils.default_fontSize)),
                    fontWeight =  (FontWeight.Bold),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

            // Rows without a sub list get no arrow.
            if (item.isHaveSubList()) {
                Icon(
                    imageVector = if (expand.value == item.mainMenuId) Icons.Default.KeyboardArrowUp
                    else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.CenterEnd),
                    tint = foregroundcolor
                )
            }
        }

        if(expand.value == item.mainMenuId){
            val subMenu: List<MenuSetter> = item.subList
            // The 40dp start padding matches the icon card's width, so the dropdown starts past
            // the icon column.
            Card(
                modifier = Modifier
                    .padding(start = 40.dp, top = 13.dp, end = 8.dp, bottom = 13.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = getDropdowncolor()
            ){
                ThemefiveLazyColumnContentSubMenu(
                    subMenu = subMenu,
                    navController = navController,
                    bookListPopup = bookListPopup,
                    insidescope = insidescope,
                    pagerState = pagerState,
                    oldtestmentbooklazycolumn = oldtestmentbooklazycolumn,
                    newtestmentbooklazycolumn = newtestmentbooklazycolumn,
                    darkModeChange = darkModeChange, // Pass as a lambda
                    themefiveLazyRowstate=themefiveLazyRowstate,
                    homeViewmodelobj=homeViewmodelobj

                )

            }
        }
    }
}
