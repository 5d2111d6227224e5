/*
 * Lays out the share bottom sheet as a top-aligned column: a banner ad first, then, only when
 * index1 is a valid position in utils.verseBackground, the verse box content. Every parameter is
 * passed straight through, so the box content reads and writes the same MutableState flags and
 * view models as the caller.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun ShareBottomSheetContent(
    mainActivity: MainActivity,
    verseInDe: List<verse>,
    screenshotState: ScreenshotState,
    buttonHider:MutableState<Boolean>,
    isDark: Boolean,
    userInput:String,
    bibleViewModels: BibleViewModel,
    coroutineScope: CoroutineScope,
    onClickSaveButton: () -> Unit,
    alert: MutableState<Boolean>,
    buttonclick: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    textsharehandle: MutableState<Boolean>,
    verseviewmodels: verse_viewModel
) {

  Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
      ads_Controller().NormalBannerAdView_ShareBottomSheet(mainActivity, BannerAdStaus.MutipleBanner)
      // index1 comes from outside this function; if it is at or past the list size, say 5 with
      // five backgrounds, only the ad is shown.
      if(index1 < utils.verseBackground.size)
      {
          BoxWithConstraints(){
              // ShareBottomSheetBoxContent returns a function that is invoked with this
              // BoxWithConstraintsScope, giving the content access to the box's measured
              // constraints.
              ShareBottomSheetBoxContent(
                  mainActivity,
                  verseInDe,
                  screenshotState,
                  buttonHider,
                  isDark,
                  userInput,
                  bibleViewModels,
                  coroutineScope,
                  onClickSaveButton,
                  alert,
                  buttonclick,
                  expandedState,
                  textsharehandle, verseviewmodels
              )(this)
          }
      }


  }

}
