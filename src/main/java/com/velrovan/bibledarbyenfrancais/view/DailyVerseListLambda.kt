/*
 * Wraps dailyVerseListContent in an object of type (LazyListScope) -> Unit, the list counterpart
 * of DailyVerseGridLambda. It stores the calendar, navigation, state and styling arguments as
 * private fields and forwards them, with the receiving list scope appended last, on each invoke.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class DailyVerseListLambda(private val calendar: Calendar,private val mainActivity: MainActivity,private val colorValue: Long,private val loadIssueHandler: MutableState<Boolean>,private val verseState: MutableState<verse>, private val coroutineScope: CoroutineScope,private val navController: NavHostController,private val enabled: Boolean,private val selected: Boolean,private val fontFamily: FontFamily,private val verses: List<Any>) : (LazyListScope) -> Unit {
    /**
     * The type is written fully qualified because the parameter itself is named LazyListScope.
     */
    override fun invoke(LazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        dailyVerseListContent(calendar,mainActivity = mainActivity,colorValue,loadIssueHandler,verseState,coroutineScope,navController,enabled, selected, fontFamily,verses,LazyListScope)
    }
}
