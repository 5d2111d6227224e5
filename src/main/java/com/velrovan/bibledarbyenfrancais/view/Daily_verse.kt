package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity

var dailyversedatas by mutableStateOf<ArrayList<DailyVerseList>>(ArrayList())

/**
 * Top-level state; only assigning a new value triggers recomposition, not changing the list in
 * place.
 */
var LoaderContent by mutableStateOf<Pair<DailyverseState, Boolean?>>(
    Pair(
        DailyverseState.IDLE,
        false
    )
)


@Composable
fun daily_verse(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    val Loaderissue = remember {
        mutableStateOf(false)
    }
    CustomShare(contenttest = contenttest, composablecontent = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the verses the height the banner leaves, keeping the ad at the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VersContentsScreen(
                    mainActivity, navController, Loaderissue
                )
            }

            // Banner ad below the verse content
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                // The banner is hidden while customShare.targetState is true.
                if(!customShare.targetState){
                    ads_Controller().CollapsibleBannerAdView_DailyVerse(mainActivity, BannerAdStaus.MutipleBanner)
                }

            }
        }
    }, mainActivity = mainActivity) {
        // The flag is shared with VersContentsScreen.
        if(Loaderissue.value){
            LoaderComponent()
        }
    }
}



fun VerseErrorHandleIfEndVerseAvilable(fromVerse: Int, toVerse: Int, chapterWiseVerse:List<verse>): String {
    // Bounds compare verse numbers with size-1; -1 means no verse. If toVerse is out of range,
    // only fromVerse is returned: with 10 verses, 3..12 gives just verse 3.
    return if (fromVerse != -1 && toVerse != -1 && fromVerse <= chapterWiseVerse.size-1&& toVerse <=chapterWiseVerse.size-1) {
        // The range is inclusive; if fromVerse > toVerse it is empty and the result is "".
        val selectedlistofverse = chapterWiseVerse.filter { it.verse_num in fromVerse..toVerse }
        selectedlistofverse.joinToString("\n \n") { it.content }
    } else if (fromVerse != -1&& fromVerse <= chapterWiseVerse.size-1) {
        chapterWiseVerse.filter { it.verse_num == fromVerse }.map { it.content }.joinToString("\n \n")

    } else {

        ""
    }
}
