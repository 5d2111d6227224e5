/*
 * Wraps dailyVerseGridContent in an object of type (LazyGridScope) -> Unit, so it can be passed
 * wherever lazy grid content is expected. Each constructor argument is kept as a private field and
 * forwarded, together with the receiving grid scope, on every invoke.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class DailyVerseGridLambda(private val calendar: Calendar,private val mainActivity: MainActivity,private val colorValue: Long,private val loadIssueHandler: MutableState<Boolean>,private val verseState: MutableState<verse>,private val coroutineScope: CoroutineScope,private val navController: NavHostController,private val enabled: Boolean,private val selected: Boolean,private val fontFamily: FontFamily,private val verses: List<Any>) : (LazyGridScope) -> Unit {
    /**
     * The parameter is named LazyGridScope, like its type, and is passed as the final argument.
     */
    override fun invoke(LazyGridScope: LazyGridScope) {
        dailyVerseGridContent(calendar,mainActivity = mainActivity,colorValue,loadIssueHandler,verseState,coroutineScope,navController,enabled, selected,fontFamily,verses,LazyGridScope)
    }
}
