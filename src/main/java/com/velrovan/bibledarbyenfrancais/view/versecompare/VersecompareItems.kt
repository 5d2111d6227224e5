/*
 * Small composable pieces of the verse comparison screen: a header with the selected verse and its
 * reference, an ad banner, a spacer, and the button that opens the list of Bibles to compare with.
 * That button sits in the top actions for theme 8 and in the footer for every other theme. In both
 * places it sets openBibleList to true. The shared chapernum and verseIndex counters supply the
 * reference.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.home.BannerAdView
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.utils

// The verse being compared, as read in the current Bible.
@Composable
fun VersecompareHeader(
    bibleAppName: String?,
    selectedverse: String,
    bookname: String,
    theme: Color,
    istab: Boolean,
    mainActivity: MainActivity,
    isDark: Boolean
) {
    // The reference is built from the zero-based counters, so chapernum 2 and verseIndex 4 give
    // "bookname 3:5"; a null app name is shown as empty text.
    SelectedVerseView(
        bibleAppName ?: "",
        selectedverse,
        bookname + " " + (chapernum.intValue + 1) + ":" + (verseIndex.intValue + 1),
        theme,
        istab
    )
}

@Composable
fun VersecompareBanner(isDark: Boolean) {
    // Nothing is drawn while utils.activity is null.
    utils.activity?.let { BannerAdView(it, BannerAdStaus.SingleBanner) }
}

// Theme 8 offers the Bibles to compare with here, once some are available.
@Composable
fun VersecompareActions(theme: Color, isOtherBiblesAvilable: Boolean, openBibleList: MutableState<Boolean>, mainActivity: MainActivity) {
    if (utils.APPTHEME == 8) {
        // Here the dark flag is read from shared preferences, while the footer uses the isDark it
        // is given.
        addnewBible(
            true, { openBibleList.value = true }, mainActivity,
            utils.sharedHelper.getBoolean(mainActivity, utils.dark), theme, isOtherBiblesAvilable
        )
    }
}

@Composable
fun VersecompareFooterSpacer() {
    Spacer(modifier = Modifier.padding(10.dp))
}

// The other themes offer the Bibles to compare with below the results.
@Composable
fun VersecompareFooter(mainActivity: MainActivity, isDark: Boolean, theme: Color, isOtherBiblesAvilable: Boolean, openBibleList: MutableState<Boolean>) {
    // Exactly one of VersecompareActions and VersecompareFooter shows the button for any APPTHEME
    // value.
    if (utils.APPTHEME != 8) {
        addnewBible(true, { openBibleList.value = true }, mainActivity, isDark, theme, isOtherBiblesAvilable)
    }
}
