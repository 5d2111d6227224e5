/*
 * Destination wrapper that composes ProductHome, passing only the NavHostController stored at
 * construction.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.view.bibleProduct.ProductHome

class ProductHomeContent(private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ProductHome(navController)

    }
}
