/*
 * Stores the arguments of one AlarmItems call so that the alarm row can be drawn again by invoking
 * this object with no parameters.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.MainActivity

// Recompose callback: forwards the captured arguments together with the composer and change flags.
class AlarmItemsRestart(
  val alarmId: Long,
  val title: String,
  val enabled: Boolean,
  val onChange: (Any) -> Unit,
  val activity: MainActivity,
  val onClick: () -> Unit,
  val onEdit: () -> Unit,
  val isSelected: Boolean,
  val onDelete: () -> Unit,
  val isRepeating: Boolean,
  val description: String,
  val isActive: Boolean,
  val hour: Int,
  val minute: Int
) {
  /**
   * As a composable, invoke must run inside an active composition.
   */
  @Composable
  operator fun invoke() {
    // The values are passed by position, so their order here must match the parameter order of
    // AlarmItems.
    AlarmItems(alarmId, title, enabled, onChange, activity, onClick, onEdit, isSelected, onDelete, isRepeating,
        description, isActive)
  }
}
