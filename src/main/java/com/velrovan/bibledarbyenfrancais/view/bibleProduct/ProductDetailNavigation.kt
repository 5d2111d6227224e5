/*
 * Builds the click action for a product. It opens the detail route as a single top entry, then
 * stores the tapped index and a copy of the current pager page in shared state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.velrovan.bibledarbyenfrancais.navigation.Screen

class ProductDetailNavigation(private val navController: NavHostController, private val index: Int):
    Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.bibleProductDetailScreen.route,productDetailNavOptions)
        indexProduct.value = index
        stateProduct.intValue = pagerState.intValue
    }
}

// A second tap on a product does not stack another detail screen
val productDetailNavOptions: NavOptions = navOptions { launchSingleTop = true }
