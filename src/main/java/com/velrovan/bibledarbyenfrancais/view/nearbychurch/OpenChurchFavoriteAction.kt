/*
 * Click action that opens a saved church favourite: it stores the item in the package-level
 * favSelectedItem before navigating to the favourite's description screen.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.navigation.Screen

class OpenChurchFavoriteAction(
    private val item: churchFav,
    private val navController: NavHostController
) : Function0<Unit> {
    override operator fun invoke() {
        com.velrovan.bibledarbyenfrancais.view.nearbychurch.favSelectedItem =
            item
        navController.navigate(Screen.nearbychurchDescriptionFromMyLib.route)
    }
}
