/*
 * Forwards an activity, two daily-verse view models, the Bible view model and a coroutine scope,
 * unchanged and in the same order, to loadDailyVerseApi from a suspending function.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.CoroutineScope

suspend fun loadDailyVerseApiStep(
    mainActivity: MainActivity,
    dailyverse_year_vm: dailyverse_by_year_viewmodel,
    verseofthedy: dailyverse_viewmodel,
    model: BibleViewModel,
    scope: CoroutineScope,
) {
    // The call is made directly rather than launched in scope, so this returns only when
    // loadDailyVerseApi returns and passes on any exception it throws.
    loadDailyVerseApi(mainActivity, dailyverse_year_vm, verseofthedy, model, scope)
}
