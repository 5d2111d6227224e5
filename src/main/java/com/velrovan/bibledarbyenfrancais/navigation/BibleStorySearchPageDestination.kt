/*
 * Composes the search page. It marks the shared utils back condition as the search page, then
 * reads qid and index from the entry and passes them to SearchPage.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bible_story.SearchPage
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * The assignment runs on every composition of this lambda and before SearchPage is called, so the
 * value is already set while SearchPage composes.
 */
internal fun bibleStorySearchPageDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            utils.screenBackCondition = "search_page"
            val qid = it.arguments?.getString("qid")
                .toString()

            val index = it.arguments?.getString("index")
                .toString()

            SearchPage(
                mainActivity,
                navController,
                qid,
                index
            )
        }
