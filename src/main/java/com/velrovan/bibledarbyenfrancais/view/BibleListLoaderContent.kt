/*
 * Supplies Bible list content as an object that can fill any @Composable () -> Unit slot. On each
 * invoke it keeps a loader effect tied to the loader flag. Once a stored flag says the list data
 * was added, and the language screen's target state is not open, it also shows a full-width 60 dp
 * card. The card's content comes from bibleListCardContent, fed with the captured view models,
 * plan lists, navigation controller and state holders. The constructor only stores references, so
 * all work happens during composition.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState parameters are held by reference, so their current values are read at
 * composition time rather than fixed when the object is built.
 */
internal class BibleListLoaderContent(
    private val loader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val theme: Long,
    private val allPlans: List<readingplans_daysdetails_and_status>,
    private val completedPlans: List<readingplans_daysdetails_and_status>,
    private val navController: NavController,
    private val bibleViewModel: BibleViewModel,
    private val verseViewModel: verse_viewModel,
    private val readingPlanSearchViewModel: readingBiblerecentlySearch_viewmodel,
    private val onDailyVerseReset: (ArrayList<verse>) -> Unit,
    private val scope: CoroutineScope,
    private val readingPlanDetailsViewModel: readplan_planDetails_viewmodel,
    private val isReadingPlanDataAvailable: MutableState<Boolean>,
    private val dbCopy: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The effect is keyed on loader.value. Each change cancels the running block and starts
        // the one returned by bibleListLoaderBlock, and the effect is cancelled when this content
        // leaves composition.
        LaunchedEffect(loader.value, bibleListLoaderBlock())
        // Both conditions are checked again on every recomposition; while either one fails, only
        // the effect above is emitted.
        if (utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_") && !langugaeScreenOpen.targetState) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp), backgroundColor = if (isDark) Color(AndroidColor.parseColor("#262626")) else Color.White,
                content = bibleListCardContent(
                    mainActivity,
                    theme,
                    allPlans,
                    completedPlans,
                    navController,
                    bibleViewModel,
                    verseViewModel,
                    readingPlanSearchViewModel,
                    onDailyVerseReset,
                    scope,
                    readingPlanDetailsViewModel,
                    isReadingPlanDataAvailable,
                    dbCopy
                )
            )
        }
    }
}
