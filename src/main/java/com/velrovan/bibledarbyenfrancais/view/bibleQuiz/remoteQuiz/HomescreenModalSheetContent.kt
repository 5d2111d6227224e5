/*
 * Fills a modal bottom sheet's column with a thin spacer followed by homescreen_sheet_content. It
 * hands over navigation, theme, font, rating state and the sheet's own state unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.homescreen_sheet_content

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.HomescreenModalSheetContent(
     navHostController: NavHostController,
     mainActivity: MainActivity,
     settingIndex: MutableIntState,
     darkmode: MutableState<Boolean>,
     theme: MutableState<String>,
     familyPosition: MutableState<String>,
     fonterfamily: MutableState<FontFamily>,
     bottomState:ModalBottomSheetState,
     rateUs:MutableState<Boolean>
) {
    // Puts a 1 dp gap above the sheet content in this column.
    Spacer(modifier = Modifier
        .height(1.dp)
    )
    // The named arguments map camelCase names to the callee's snake_case parameters. bottomState
    // and rateUs follow them without names, which Kotlin accepts only while every argument sits in
    // its own parameter position. So reordering homescreen_sheet_content's parameters would break
    // this call.
    homescreen_sheet_content(navHostController = navHostController,
        mainActivity = mainActivity,
        setting_index = settingIndex,
        dark_mode = darkmode,
        theme = theme, family_position = familyPosition,
        fonterfamily = fonterfamily, bottomState,rateUs)
}
