/*
 * Wraps dailyVerseSection10 in an object implementing a composable no-argument function, so the
 * section can fill a composable slot. On every invoke it forwards the stored values in constructor
 * order.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

class DailyVerseLambda10(private val colorValue: Long,private val bookName: String,private val index: Int, private val mainActivity: MainActivity,private val loadIssueHandler: MutableState<Boolean>,private val verseState: MutableState<verse>,   private val coroutineScope: CoroutineScope,private val navController: NavHostController,private val enabled: Boolean,private val expandedState:MutableState<Boolean>,private val fontFamily: FontFamily,private val textSize: Int,private val maxLines: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only mainActivity is named, and positional arguments may follow it only because it sits
        // in its own position, so reordering dailyVerseSection10's parameters breaks this call.
        dailyVerseSection10(colorValue,bookName,index,mainActivity = mainActivity,loadIssueHandler,verseState,coroutineScope,navController,enabled, expandedState,  fontFamily, textSize, maxLines)
    }
}
