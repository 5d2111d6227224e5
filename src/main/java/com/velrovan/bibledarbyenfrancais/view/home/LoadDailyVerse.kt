/*
 * Chooses between refetching the daily verses and refreshing corrected verses, using two
 * timestamps kept in shared preferences. The daily verses are refetched through loadDailyVerseApi
 * when the daily-verse timestamp is missing, is at least seven whole days old, or is ahead of the
 * current clock. That call gets activity-scoped view models and the home view model's scope.
 * Otherwise the verse-update timestamp is checked, and loadCorrectVerse runs on the IO dispatcher
 * when that timestamp is missing, at least a day old, or in the future.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loadDailyVerseApi
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDailyVerse(
    context: MainActivity, biblebookviewmodel: BibleViewModel,
    viewmodel: homeViewmodel, reportverseviewmodel: reportverse_viewmodel,
    verseviewmodel: verse_viewModel
) {
    if (utils.sharedHelper.getLong(context, "API_HIT_DATE_DAILYVERSE") == 0L) {

        // ViewModelProvider scoped to the activity returns the same instances on every call while
        // the activity lives, so repeated runs reuse them.
        val dailyVerseByYearViewModel: dailyverse_by_year_viewmodel? =
            ViewModelProvider(context)[dailyverse_by_year_viewmodel::class.java]
        val dailyVerseViewModel: dailyverse_viewmodel =
            ViewModelProvider(context)[dailyverse_viewmodel::class.java]

        dailyVerseByYearViewModel?.let {
            loadDailyVerseApi(
                context,
                dailyVerseByYearViewModel,
                dailyVerseViewModel,
                biblebookviewmodel,
                viewmodel.viewModelScope
            )
        }
    } else {
        val differenceInMilliSeconds = Calendar.getInstance().timeInMillis -
                utils.sharedHelper.getLong(context, "API_HIT_DATE_DAILYVERSE")

        // Whole days come from integer division: a gap of 6.9 days gives 6, so the refetch branch
        // needs seven full days; 86,400,000 ms per day fits in Int.
        val numberOfDays = (differenceInMilliSeconds / (1000 * 60 * 60 * 24)).toInt()

        // The second check sends a stored time later than now, such as after the device clock is
        // set back, to the refetch branch below.
        if (numberOfDays < 7 && utils.sharedHelper.getLong(
                context,
                "API_HIT_DATE_DAILYVERSE"
            ) <= Calendar.getInstance().timeInMillis
        ) {

            // Zero means no verse-update time has been stored yet, so corrections are requested at
            // once.
            if (utils.sharedHelper.getLong(context, "API_HIT_DATE_VERSEUPDATE") == 0L) {

                withContext(Dispatchers.IO) {

                    loadCorrectVerse(
                        viewmodel,
                        reportverseviewmodel, verseviewmodel
                    )
                }
            } else {
                val differenceInMilliSecondsVerse = Calendar.getInstance().timeInMillis -
                        utils.sharedHelper.getLong(context, "API_HIT_DATE_VERSEUPDATE")

                val numberOfDaysVerse =
                    (differenceInMilliSecondsVerse / (1000 * 60 * 60 * 24)).toInt()

                // Requests corrections again after one full day, or when the stored time lies
                // ahead of the clock, so a clock set back cannot hold off updates.
                if (numberOfDaysVerse >= 1 || utils.sharedHelper.getLong(
                        context,
                        "API_HIT_DATE_VERSEUPDATE"
                    ) > Calendar.getInstance().timeInMillis
                ) {

                    withContext(Dispatchers.IO) {

                        loadCorrectVerse(
                            viewmodel,
                            reportverseviewmodel, verseviewmodel
                        )
                    }
                }
            }
        } else {
            // Reached when seven or more days have passed or the stored daily-verse time is in the
            // future.
            val dailyVerseByYearViewModel: dailyverse_by_year_viewmodel? =
                ViewModelProvider(context)[dailyverse_by_year_viewmodel::class.java]
            val dailyVerseViewModel: dailyverse_viewmodel =
                ViewModelProvider(context)[dailyverse_viewmodel::class.java]

            dailyVerseByYearViewModel?.let {
                loadDailyVerseApi(
                    context,
                    dailyVerseByYearViewModel,
                    dailyVerseViewModel,
                    biblebookviewmodel,
                    viewmodel.viewModelScope
                )
            }
        }
    }
}
