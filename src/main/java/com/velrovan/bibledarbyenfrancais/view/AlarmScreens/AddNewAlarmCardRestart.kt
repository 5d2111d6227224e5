/*
 * Holds the arguments of one AddNewAlarmCard call so that the card can be drawn again later just
 * by invoking this object with no parameters.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recompose callback: forwards the captured arguments together with the composer and change flags.
class AddNewAlarmCardRestart(
  val modifier: Modifier,
  val backgroundColor: Long,
  val onClick: () -> Unit,
  val isDark: Boolean,
  val onEdit: () -> Unit,
  val onDelete: () -> Unit,
  val isEnabled: Boolean,
  val isSelected: Boolean,
  val isExpanded: Boolean,
  val index: Int
) {
  /**
   * Because invoke is composable, it can only be called from inside another composable.
   */
  @Composable
  operator fun invoke() {
    // The background colour is stored as a packed ARGB Long and is rebuilt into a Color on every
    // call.
    AddNewAlarmCard(modifier, Color(backgroundColor), onClick, isDark, onEdit, onDelete, isEnabled, isSelected, isExpanded)
  }
}
