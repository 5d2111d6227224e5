/*
 * Draws the calendar screen's tab strip as one lazy list item and picks its layout from
 * utils.APPTHEME. For theme 8 it shows a horizontally scrolling row of three CalendarFestivalTab
 * entries tinted with the theme colour, followed by a 10dp gap. For any other theme it adds top
 * spacing and then a row of three TabItems. Both branches pass selectedTab, so the tabs share one
 * selection state with the caller, and each branch remembers its own row scroll state.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope

/**
 * theme is a colour value turned into a Compose Color for the themed tabs. istab and
 * coroutineScope go only to CalendarFestivalTab, while scope, statuebarColor,
 * otherFestivalDataLoad and mainActivity go only to TabItems.
 */
class CalendarTabItemContent(private val scope: ColumnScope,
                             private val statuebarColor: Int,
                            private val mainActivity: MainActivity,
                             private val otherFestivalDataLoad: () -> Unit,
                             private val istab: Boolean,
                             private val theme: Long,
                             private val coroutineScope: CoroutineScope,
                             private val selectedTab: MutableState<Int>,) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // These are the icons handed to TabItems. The first is quran_festival when utils.APPTYPE
        // is 2 and festival otherwise, and the second is notes.
        val list = listOf(
            if(utils.APPTYPE== 2) R.drawable.quran_festival else  R.drawable.festival,
            R.drawable.notes)
        if (utils.APPTHEME== 8){
            Column {
                val state = rememberLazyListState()
                LazyRow(state = state, contentPadding = PaddingValues(10.dp)) {
                    items(3){
                        // The row state is passed along with the coroutine scope, so each tab has
                        // access to the same scroll position as the row that holds it.
                        CalendarFestivalTab(it, Color(theme),istab,coroutineScope,state, selectedTab)
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }else {
            // In this layout the gap above the row comes from two padded Spacers rather than a
            // fixed height.
            Spacer(modifier = Modifier.padding(8.dp))
            Spacer(modifier = Modifier.padding(7.dp))

            val state = rememberLazyListState()
            LazyRow(state = state, contentPadding = PaddingValues(10.dp)) {
                items(3) {
                    TabItems(it, scope,statuebarColor,otherFestivalDataLoad,selectedTab, list,mainActivity)
                }
            }
        }
    }
}
