/*
 * Builds the Bible story detail route's content. It pulls five string arguments out of the back
 * stack entry and passes them, in a fixed order, to DetailScreen along with the activity and nav
 * controller.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bible_story.DetailScreen

/**
 * Each argument goes through a safe call and then toString on the nullable result. A missing
 * argument bundle or key therefore reaches DetailScreen as the text "null", not as a Kotlin null.
 */
internal fun bibleStoryDetailDestination(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            val qid = it.arguments?.getString("qid")
                .toString()

            val index = it.arguments?.getString("index")
                .toString()

            val isSubCategoryAvailable = it.arguments?.getString("is_sub_category_avalilable").toString()
            val subCatIndex = it.arguments?.getString("subcatindex").toString()
            val questionVersion = it.arguments?.getString("question_version").toString()

            DetailScreen(
                mainActivity,
                navController,
                qid,
                index,
                isSubCategoryAvailable,
                subCatIndex,
                questionVersion
            )
        }
