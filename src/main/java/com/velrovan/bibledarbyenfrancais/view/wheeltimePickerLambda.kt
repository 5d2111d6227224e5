/*
 * Stores every argument of a picker content call and replays it through invoke, handing on the
 * composer and flags it receives.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange

// Calls back into [wheeltimePicker] with the captured arguments.
@Suppress(names = ["UNUSED_PARAMETER", "ClassName"])
class wheeltimePickerLambda(
  val picker: wheeltimePicker,
  val modifier: Modifier,
  val range: IntRange,
  val index: Int,
  val size: Float,
  val onSelected: (Int) -> Unit,
  val color: Long,
  val count: Int,
  val `$changed`: Int,
) : (Composer?, Int) -> Unit {
  /**
   * The stored $changed and the incoming flags are passed as separate arguments.
   */
  public override operator fun invoke(composer: Composer?, flags: Int) {
    picker.content(modifier, range, index, size, onSelected, color, count, `$changed`, composer, flags)
  }
}
