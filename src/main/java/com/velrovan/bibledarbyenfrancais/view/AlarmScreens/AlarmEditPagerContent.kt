/*
 * Supplies the page content for a two-page accompanist pager. Page 0 shows the alarm tone category
 * sheet and page 1 the tone list for a category. Both pages get the same activity, theme values
 * and the two view models. Page 1's back action scrolls the pager back to page 0, and any other
 * page index renders nothing.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class AlarmEditPagerContent(
    private val mainActivity: MainActivity, private val isDark: Boolean,
    private val theme: Color, private val pagerState: PagerState, private val scope: CoroutineScope,
    private val alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    private val alarmToneSongsTableViewmodelObj: alarmtoneviewmodel
) : @Composable (PagerScope, Int) -> Unit{

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        when (page) {
            // Here `this.scope` is the stored CoroutineScope field, because the `scope` parameter
            // of invoke is the PagerScope and shadows it.
            0 -> AlarmToneCategorySheet(
                mainActivity, isDark, theme, pagerState, {
                    // Closing the sheet only clears the shared MusicSheetOpen flag. The pager page
                    // is left as it is.
                    MusicSheetOpen = false
                }, this.scope, alarmToneCategoryViewmodelObj, alarmToneSongsTableViewmodelObj
            )

            1 -> AlarmToneListCategory(
                mainActivity, isDark, theme, {

                    // animateScrollToPage is a suspend function, so it must be launched in the
                    // stored scope rather than called from the click lambda.
                    this.scope.launch {
                        pagerState.animateScrollToPage(0)
                    }
                }, alarmToneCategoryViewmodelObj, alarmToneSongsTableViewmodelObj
            )


        }
    }

}
