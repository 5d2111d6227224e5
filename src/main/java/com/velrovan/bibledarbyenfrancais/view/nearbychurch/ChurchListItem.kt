/*
 * Renders one favourite-church row in a lazy list. It takes the entry at the given index and wraps
 * it in a rounded, elevated card whose colour follows the dark flag. The inner layout is handed to
 * ChurchCardContent. A click on the card runs an OpenChurchFavoriteAction built from the entry and
 * the navigation controller. The popup callback, refresh state and activity pass through
 * unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.MainActivity

@Composable
fun LazyItemScope.ChurchListItem(
    items: List<Any?>,
    index: Int,
    cardpadding: Modifier,
    navController: NavHostController,
    isDark: Boolean,
    isTab: Boolean,
    onCommonPopupValueAsign: (churchFav) -> Unit,
    refresh: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    // The list is untyped, so an element that is not a churchFav, or an index outside the list,
    // throws here before anything is drawn.
    val item = items.get(index) as churchFav
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = cardpadding
                .fillMaxWidth()
                .clickable(
                    onClick = remember(item, navController) {
                        OpenChurchFavoriteAction(item, navController)
                    }
                ),
            shape = RoundedCornerShape(5.dp),
            backgroundColor = if (isDark) Color.Black else Color.White,
            elevation = 5.dp
        ) {
            ChurchCardContent(
                isTab = isTab,
                item = item,
                isDark = isDark,
                onCommonPopupValueAsign = onCommonPopupValueAsign,
                refresh = refresh,
                mainActivity = mainActivity
            )
        }
    }
}
