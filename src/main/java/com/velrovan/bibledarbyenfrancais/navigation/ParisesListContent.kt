/*
 * Destination wrapper that composes ParisesList with the MainActivity and NavHostController held
 * from construction.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.praises.ParisesList

class ParisesListContent(private val mainActivity: MainActivity,
                         private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ParisesList(mainActivity,navController)

    }
}
