package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * 0 until the first descriptionUI call has read the launch intent, then 1 for the rest of the
 * process.
 */
var oneTimeChurchbyLat_Long = 0;

var webviewClicked: MutableState<Boolean> = mutableStateOf(false)

var SearchFilterHomeClicked: MutableState<Boolean> = mutableStateOf(false)

var gpsDisable: MutableState<Boolean> = mutableStateOf(false)

var currentChurchIds: ArrayList<String> = ArrayList()

@Composable
fun descriptionUI(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    theme: Color
) {

    val clickedIndex = remember {
        mutableStateOf(0f)
    }


    if (oneTimeChurchbyLat_Long == 0) {
        // Read once per process. An extra of 3.0 gives index 2.0 and channelID 2. A missing extra
        // yields -1.
        clickedIndex.value = mainActivity.intent.getFloatExtra("clickedIndex_description", 0.0f)
            .toDouble().toFloat() - 1
        channelID = clickedIndex.value.toInt()
    }
    oneTimeChurchbyLat_Long = 1


    Scaffold(containerColor = Color.Transparent,
        bottomBar = { navigationUI(ScreenRoutes.The_Near_By__Churchs_map_List_Page) })
    {
        // The database helper is rebuilt only when navHostController changes.
        val db = remember(navHostController){ db2(mainActivity,"dbDefaultData") }


        // Not remembered, so the query runs again on every recomposition.
        val metadataa = db.runClusterQuery()


        if (checkForInternet(mainActivity)) {
            description2(navHostController, mainActivity, theme)
        } else {
            // Offline, the screen shows the locally queried data.
            StatelessCompose(metadataa, clickedIndex, mainActivity)
        }

    }
}

@Composable
fun description2(navHostController: NavHostController, mainActivity: MainActivity, theme: Color) {

    CustomShare(
        content = contenttest,
        shareContent = {
            descriptionUI(
                navHostController,
                mainActivity,
                theme,
            )
        },
        mainActivity = mainActivity,
    )

}
