/*
 * Builds the content of a verse decoration popup as a composable lambda with a Box receiver,
 * rather than drawing it directly. The lambda lays out a Scaffold with a top bar for the verse, a
 * bottom bar themed by the given theme, and a body column. The column holds an image preview of
 * the verse and a horizontal menu row. While the menu state is loading, the row shows placeholder
 * items; once loaded, it shows the real items. Menu taps go back through onClickDecorationMenu.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.BottomMenuList
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Emits nothing by itself; the caller must invoke the returned lambda inside a Box for any of this
 * UI to appear. The Box receiver is not used in the body.
 */
@Composable
private fun VerseDecorationContent(
    popupHide: State<Float>,
    booknum : Int,
    chapernum : Int,
    verseIndex : Int,
    mainActivity: MainActivity,
    vercolorChanger1:verseColorSaver_viewModel,
    scope:CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow:()->Unit,
    homeViewmodelObj:homeViewmodel,
    theme: String,
    verse: String,
    bookname: String,
    listofbottompopupMenu:State<BottomMenuList>,
    onClickDecorationMenu: (Int) -> Unit
): @Composable (BoxScope.() -> Unit) {

    return {
        // Scaling by popupHide.value shrinks or grows the whole popup, bars included, so animating
        // that state animates the popup, and a value of 0 shrinks it to nothing.
        Scaffold(
        modifier = Modifier.scale(popupHide.value),

        topBar = {
            VerseDecorationTopBar(
                booknum = booknum,
                chapernum = chapernum,
                verseIndex = verseIndex,
                mainActivity = mainActivity,
                vercolorChanger1 = vercolorChanger1,
                scope = scope,
                loginApisObj = loginApisObj,
                showSnacBarShow = showSnacBarShow,
                homeViewmodelObj = homeViewmodelObj
            )
        },

        bottomBar = {
            VerseDecorationBottomBar(
                theme = theme,
            )
        },
        content = { paddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues), // Apply padding from Scaffold
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Weight 1f gives the image all the height left after the menu row and spacers.
                // Chapter and verse are zero-based, so chapernum 2 and verseIndex 4 give the title
                // "bookname 3:5".
                ContentImageView(
                    modifier = Modifier.weight(1f),
                    mainActivity = mainActivity,
                    verse = verse,
                    title = bookname + " " + (chapernum + 1) + ":" + (verseIndex + 1),
                    homeViewmodelObj
                )


                // The state value is read inside the composable, so a change in the loading flag
                // recomposes and swaps the placeholder row for the real one.
                if (listofbottompopupMenu.value.loading) {

                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(10.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        // A fixed count of five placeholders stands in while loading, whatever the
                        // final menu size will be.
                        items(5) {
                            VerseDecorationLoadingItem(mainActivity)
                        }

                    }
                }
                else
                {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(10.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        val menulist = listofbottompopupMenu.value.menuList
                        // The row is as long as the menu list; an empty list renders an empty row.
                        items(menulist) { menuItem ->
                            MenuItemContent(
                                menuItem,
                                onClickDecorationMenu,
                                mainActivity,
                                homeViewmodelObj
                            )
                        }
                    }
                }

                // The hint text and its spacer are left out on devices that utils.isTabDevice
                // reports as tablets.
                if (!utils.isTabDevice(mainActivity)) {
                    Spacer(
                        modifier = Modifier
                            .padding(5.dp)
                    )
                    ScrollForMoreOptionText()
                }
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                )
            }
        },
    )
    }
}
