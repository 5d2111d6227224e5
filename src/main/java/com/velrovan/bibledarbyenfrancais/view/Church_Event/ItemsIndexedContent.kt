/*
 * Composes one row of the church event list from the item at the given index. It tracks through
 * the view model whether that item is saved as a favourite, and hands the card its click and
 * toggle callbacks. The toggle updates three things together: the present flag of the matching
 * entry in church_event_list, the favourites in the view model, and the local isEventPresent
 * state.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel

internal class ItemsIndexedContent(
    private val items: List<Church_Event_Data>,
    private val navHostController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val viewModel: Church_event_viewmodel
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val data = items[index]
        // The view model is asked only when this state is first remembered; after that the value
        // changes only through the toggle below.
        val isEventPresent = remember { mutableStateOf(viewModel.is_church_event_present(data.id)) }
        // This is -1 when no entry in church_event_list has this id.
        val listPosition = church_event_list.indexOfFirst { it.id == data.id }
        // The card's show flag is the inverse of the saved state, so deleting a favourite turns it
        // back to true.
        val isOnEventClick = !isEventPresent.value

        val onEventClick = remember<() -> Unit>(data) {
            { onEventClicks(data) }
        }
        val onPresenceToggle = remember<() -> Unit>(viewModel, data) {
            {
                if(isEventPresent.value){
                    church_event_list.find { it.id == data.id }?.let {
                        it.present = true
                    }
                    viewModel.delete_church_event_fav(data)
                    isEventPresent.value = false
                }else{
                    church_event_list.find { it.id == data.id }?.let {
                        it.present = false
                    }
                    viewModel.add_church_event_fav(data)
                    isEventPresent.value = true
                }
            }
        }

        event_nearby_card(
            nav = navHostController, isDart = isDark, tab = isTab, data = data,
            listPosition = listPosition, show = isOnEventClick, onEventClick = onEventClick, present = onPresenceToggle
        )


    }
}
