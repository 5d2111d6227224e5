/*
 * Destination wrapper that composes ProductDetails, which needs only the NavHostController; no
 * activity is held.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.view.bibleProduct.ProductDetails

class ProductDetailsContent(private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ProductDetails(navController)

    }
}
