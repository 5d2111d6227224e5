/*
 * Destination wrapper that composes fundDonation with the MainActivity and NavHostController
 * supplied at construction.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.fundDonation

class FundDonationContent(private val mainActivity: MainActivity,
                          private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        fundDonation(mainActivity,navController)

    }
}
