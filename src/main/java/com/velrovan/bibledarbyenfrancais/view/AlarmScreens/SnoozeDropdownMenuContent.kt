package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function3

/**
 * Lambda implementation representing the content displayed in a drop down menu representing
 * options to select how long the snooze will be.
 */
internal class SnoozeDropdownMenuContent(
    private val snoozeDoggleDropDown: MutableState<Boolean>
): @Composable (ColumnScope) -> Unit {

    /**
     * Represents a for loop through the list of snooze time options, leaving out the last one.
     * Tapping on an item will dismiss the menu and make the clicked menu item the selected item.
     *
     * @param dropdownMenuScope `ColumnScope` of the dropdown menu.
     * @param composer Used to emit and show the content into the menu.
     * @param i Change flags passed by the composition.
     */
    @Composable
    override fun invoke(dropdownMenuScope: ColumnScope) {
        // Subtracting one leaves the last snooze option out of the menu. With an empty list this
        // gives -1, and "0 until -1" is an empty range, so no items are shown.
        val listSnoozeSize = listofSnoozeTime.size - 1
        // This loop variable hides the change-flags parameter "i". Each onClick lambda keeps its
        // own index, so tapping an item selects that same entry from listofSnoozeTime.
        for(i in 0 until listSnoozeSize) {
            DropdownMenuItem(
                onClick = {
                    // Assigning the value of dropdown item's text to our snoozetimeselect variable
                    snoozetimeselect = listofSnoozeTime.get(i)
                    // Dismissing the dropdown menu
                    snoozeDoggleDropDown.value = false
                },
                interactionSource = MutableInteractionSource(),
                content = { SnoozeItemContent(i) }
            )
        }

    }

}
