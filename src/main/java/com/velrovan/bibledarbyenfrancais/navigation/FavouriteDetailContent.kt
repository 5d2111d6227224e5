/*
 * Destination wrapper that shows FavouriteDetail, handing it only the NavHostController it was
 * built with.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.view.bibleProduct.FavouriteDetail

class FavouriteDetailContent(private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        FavouriteDetail(navController)

    }
}
