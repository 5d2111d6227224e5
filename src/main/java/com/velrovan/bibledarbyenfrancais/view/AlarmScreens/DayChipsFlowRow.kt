/*
 * Lays out the day-selection chips inside a FlowRow with 15 dp padding, so chips that don't fit on
 * one line wrap to the next. The class is a callable that takes a ColumnScope. It builds a
 * DayChipsRow from the same four values and invokes it with the FlowRow's scope, and that call
 * emits one chip per day.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmclock_viewModel

import kotlin.jvm.functions.Function3

internal class DayChipsFlowRow(
    private val isDark: Boolean,
    private val theme: Color,
    private val alarmClockViewModelObj: alarmclock_viewModel,
    private val mainActivity: MainActivity
): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(exposedDropdownMenuScope: ColumnScope) {
        // Inside content, `this` is the FlowRowScope, which DayChipsRow's invoke requires.
        FlowRow(
            modifier = Modifier.padding(15.dp), content = { DayChipsRow(
                isDark = isDark,
                theme = theme,
                alarmClockViewModelObj = alarmClockViewModelObj,
                mainActivity = mainActivity
            )(this) }
        )
    }

}
