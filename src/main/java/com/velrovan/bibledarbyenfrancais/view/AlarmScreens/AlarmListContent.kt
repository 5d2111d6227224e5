/*
 * Packs everything the alarm list needs into a function object of type (LazyListScope) -> Unit, so
 * it can be handed to a lazy list as its content block. When the lazy list runs that block, invoke
 * adds the alarm rows to the given scope through the alarmList extension. The view model, the
 * alarm utilities and the expanded state holder are shared with those rows.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

// Lazy list content: forwards the captured arguments together with the list scope.
class AlarmListContent(
  val alarms: List<*>,
  val isDark: Boolean,
  val navController: NavHostController,
  val activity: MainActivity,
  val isEnabled: Boolean,
  val title: String,
  val selectedIndex: Int,
  val listState: LazyListState,
  val context: Context,
  val viewModel: alarmclock_viewModel,
  val alarmUtils: alarm_AlarmUtils,
  val expanded: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
  /**
   * The lazy list supplies its own scope here, and the rows are added to that scope rather than
   * returned.
   */
  override fun invoke(scope: LazyListScope) {
    // The cast is unchecked because of type erasure, so a wrong element type only fails when
    // alarmList reads that element.
    scope.alarmList(alarms as List<alarmclockentity>, isDark, navController, activity, isEnabled, title, selectedIndex, listState, context,
        viewModel, alarmUtils, expanded)
  }
}
