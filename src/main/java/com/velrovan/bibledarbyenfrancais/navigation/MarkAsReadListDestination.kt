/*
 * Composes the mark-as-read list. It sets the shared back condition to this list, reads the index
 * argument and passes it to MarkasreadList.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bible_story.MarkasreadList
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * A missing index argument arrives as the string "null", because toString is applied to the
 * nullable result.
 */
internal fun markAsReadListDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            utils.screenBackCondition = "markasread_list"
            val index = it.arguments?.getString("index")
                .toString()
            MarkasreadList(mainActivity, navController,index)
        }
