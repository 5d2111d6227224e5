/*
 * Fills the size fields kept in utils with either a tablet value or a phone value, picked on each
 * call from utils.isTabDevice. fontSize sets the general text, icon, image and padding sizes and
 * restores the reader's text slider. massReadingFontSize sets the mass reading sizes separately,
 * so either can run without the other. The fields keep whatever was last assigned, so a screen
 * that reads one before these run sees whatever it held before.
 */
package com.velrovan.bibledarbyenfrancais.Utils

import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.sliderPosition
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Sets the shared sizes for a tablet or a phone. The splash calls it before any screen reads them;
 * the quiz and Bible story sizes have their own initialisers.
 */
fun fontSize(mainActivity: MainActivity) {
    // Every line below branches on this one check; for example, a tablet gets default_fontSize 20
    // and a phone 16.
    val tab = utils.isTabDevice(mainActivity)
    // APPTEXTSIZE2 is set in sp, unlike the plain Int fields that follow.
    utils.APPTEXTSIZE2 = if (tab) 20.sp else 16.sp
    utils.berakhotquiz_explanation = if (tab) 20 else 15
    utils.buttontextsize = if (tab) 20 else 15
    utils.category_tab_text_size = if (tab) 18 else 14
    utils.circleshapeforcolor = if (tab) 45 else 35
    utils.default_fontSize = if (tab) 20 else 16
    utils.dialogefontsize = if (tab) 20 else 16
    utils.font = if (tab) 20 else 15
    utils.fontsizefor_btntext = if (tab) 20 else 16
    utils.fontsizeformenu = if (tab) 22 else 18
    utils.fontsizeformylibrary = if (tab) 18 else 14
    utils.fontsizefortoppar = if (tab) 25 else 20
    utils.heightforimage = if (tab) 300 else 200
    utils.heightfortextquotes = if (tab) 300 else 200
    utils.homescreen_topbar_height_recent = if (tab) 150 else 120
    utils.icon = if (tab) 30 else 25
    utils.iconcircle = if (tab) 50 else 40
    utils.iconfortopbar = if (tab) 35 else 25
    utils.icons = if (tab) 30 else 25
    utils.settingIcons = if (tab) 30 else 25
    // A sizeXtoY field holds the two numbers assigned on its line, which need not be X and Y. For
    // example, size20to40 becomes 20 on a phone and 200 on a tablet, size13to23 becomes 15 or 23,
    // and size10to100 is 100 on both.
    utils.size105to145 = if (tab) 145 else 105
    utils.size10to100 = if (tab) 100 else 100
    utils.size10to12 = if (tab) 12 else 10
    utils.size10to14 = if (tab) 14 else 10
    utils.size10to20 = if (tab) 20 else 10
    utils.size10to30 = if (tab) 30 else 10
    utils.size110to280 = if (tab) 280 else 110
    utils.size125to180 = if (tab) 180 else 125
    utils.size12to17 = if (tab) 17 else 12
    utils.size13to15 = if (tab) 15 else 13
    utils.size13to23 = if (tab) 23 else 15
    utils.size14to20 = if (tab) 20 else 14
    utils.size150to180 = if (tab) 180 else 150
    utils.size150to200 = if (tab) 200 else 150
    utils.size150to250 = if (tab) 250 else 170
    utils.size15to17 = if (tab) 17 else 15
    utils.size15to20 = if (tab) 20 else 15
    utils.size15to25 = if (tab) 25 else 15
    utils.size160to330 = if (tab) 330 else 160
    utils.size16to21 = if (tab) 21 else 16
    utils.size16to22 = if (tab) 22 else 16
    utils.size17to22 = if (tab) 22 else 17
    utils.size200to250 = if (tab) 350 else 200
    utils.size200to300 = if (tab) 300 else 200
    utils.size200to400 = if (tab) 400 else 200
    utils.size20to25 = if (tab) 25 else 20
    utils.size20to30 = if (tab) 30 else 20
    utils.size20to40 = if (tab) 200 else 20
    utils.size215to315 = if (tab) 295 else 222
    utils.size220to260 = if (tab) 260 else 220
    utils.size220to320 = if (tab) 320 else 220
    utils.size240to340 = if (tab) 340 else 200
    utils.size250to350 = if (tab) 400 else 250
    utils.size250to400 = if (tab) 400 else 250
    utils.size25to30 = if (tab) 30 else 25
    utils.size280to360 = if (tab) 360 else 280
    utils.size300to400 = if (tab) 400 else 300
    utils.size300to500 = if (tab) 500 else 300
    utils.size30to35 = if (tab) 35 else 30
    utils.size30to40 = if (tab) 40 else 30
    utils.size30to50 = if (tab) 50 else 30
    utils.size3to5 = if (tab) 5 else 3
    utils.size40to70 = if (tab) 70 else 40
    utils.size45to55 = if (tab) 55 else 45
    utils.size50to60 = if (tab) 60 else 50
    utils.size50to65 = if (tab) 65 else 50
    utils.size5to10 = if (tab) 10 else 5
    utils.size65to70 = if (tab) 70 else 65
    utils.size65to90 = if (tab) 90 else 65
    utils.size70to75 = if (tab) 75 else 70
    utils.size70to80 = if (tab) 80 else 70
    utils.size70to95 = if (tab) 95 else 70
    utils.size90to110 = if (tab) 110 else 90
    utils.size90to150 = if (tab) 150 else 90
    utils.size9to14 = if (tab) 14 else 9
    utils.size_10_8 = if (tab) 10 else 8
    utils.size_18_16 = if (tab) 18 else 16
    utils.sizeHome = if (tab) 15 else 10
    utils.textcontent = if (tab) 25 else 20
    // Restores the reader's text size from the saved "textsize" string. If the string is missing
    // or not a number, toFloatOrNull gives null and the slider falls back to textcontent, for
    // example 25f on a tablet. This line must stay after the textcontent assignment, or the
    // fallback would read the older value.
    sliderPosition.floatValue = utils.sharedHelper.getString(mainActivity, "textsize").toFloatOrNull() ?: utils.textcontent.toFloat()
    utils.toppaddingforiconsindownloadpage = if (tab) 20 else 10
    utils.videocategorycardheight = if (tab) 200 else 150
    utils.videoplayerheight = if (tab) 400 else 220
    utils.widthforimage = if (tab) 250 else 150
    utils.heightforcircleshapeforcolor = if (tab) 90 else 70
}

/**
 * The sizes of the mass reading screens, for a tablet or a phone.
 */
fun massReadingFontSize(mainActivity: MainActivity) {
    // Makes the same per-device choice as fontSize, but only for the mass reading fields; it sets
    // none of the fields that fontSize sets.
    val tab = utils.isTabDevice(mainActivity)
    utils.BOPpadding = if (tab) 15 else 10
    // This is the utils.fontSize field, not the fontSize function above.
    utils.fontSize = if (tab) 20 else 16
    utils.headingSize = if (tab) 22 else 18
    utils.IconSize = if (tab) 30 else 25
    utils.massImageHeight = if (tab) 300 else 200
    utils.massStagesBigFontSize = if (tab) 25 else 20
    utils.massStagesMediumFontSize = if (tab) 20 else 16
    utils.massStagesYearFontSize = if (tab) 18 else 14
    utils.MediumFontSize = if (tab) 20 else 16
    utils.Padding = if (tab) 15 else 10
    utils.quotesFontSize = if (tab) 20 else 16
    utils.TodayQuotesImageSize = if (tab) 200 else 150
}
