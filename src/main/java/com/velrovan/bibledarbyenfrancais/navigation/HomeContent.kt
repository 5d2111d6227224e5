/*
 * Destination wrapper for the home screen: it records back-navigation markers in shared utils
 * fields, reads four string route arguments from the entry and composes Home, then
 * AutoIntertialAdsLoader.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.Home
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialAdsLoader
import com.velrovan.bibledarbyenfrancais.view.utils

class HomeContent(private val mainActivity: MainActivity,
                  private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These assignments run on each composition and recomposition, so the markers are
        // rewritten whenever this screen redraws.
        utils.screenBackCondition = "HomeScreen"
        // screenBackHandler keeps its previous value while readingplanScreenHandler equals the
        // readingplansdesc route; any other value resets it to "Home".
        if(utils.readingplanScreenHandler!=Screen.readingplansdesc.route){
            utils.screenBackHandler = "Home"
        }
        // Missing route arguments are passed on as the text "null"
        val counter = entry.arguments?.getString("counter").toString()
        val chap = entry.arguments?.getString("chap").toString()
        val bookname = entry.arguments?.getString("bookname").toString()
        val versecount = entry.arguments?.getString("versecount").toString()
        Home(mainActivity,navController,counter,chap,bookname,versecount)
        AutoIntertialAdsLoader()
    }
}
