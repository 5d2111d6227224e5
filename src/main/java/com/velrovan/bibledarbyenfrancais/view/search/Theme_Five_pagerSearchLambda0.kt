/*
 * A no-argument function object that stores eight values and, each time it is invoked, calls
 * themeFivePagerSearchAction with them in order. It can be passed wherever a () -> Unit callback
 * is expected.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import kotlinx.coroutines.CoroutineScope

class Theme_Five_pagerSearchLambda0(viewModel: mainviewmodel, scope: CoroutineScope, list: List<Theme_Five_pagerList_Item>,int: Int, activity: MainActivity, callback: (Int) -> Unit, triggerSearch: MutableState<Boolean>,updateIndex: MutableState<Int>) : () -> Unit {


    val viewModel = viewModel;
    val scope = scope;
    val list = list;
    val int = int;
    val activity = activity;
    val callback = callback;
    val triggerSearch = triggerSearch;
    val updateIndex = updateIndex;


   override fun invoke() {

      // Forwards the stored state, including the triggerSearch and updateIndex holders, whose
      // updates are visible to composables reading them.
      themeFivePagerSearchAction(viewModel, scope, list, int, activity, callback, triggerSearch, updateIndex)

   }
}
