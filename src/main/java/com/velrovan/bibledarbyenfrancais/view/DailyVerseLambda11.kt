/*
 * Wraps dailyVerseSection11 in a composable no-argument function object, like DailyVerseLambda10
 * but also carrying a modifier, a showIcon flag and a lineHeight. Every constructor value is
 * forwarded unchanged on each invoke, and the MutableState fields such as expandedState are the
 * values that can change between recompositions.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

class  DailyVerseLambda11(private val colorValue: Long,private val bookName: String,private val index: Int, private val mainActivity: MainActivity,private val loadIssueHandler: MutableState<Boolean>,private val verseState: MutableState<verse>,   private val coroutineScope: CoroutineScope,private val navController: NavHostController,private val enabled: Boolean,private val expandedState:MutableState<Boolean>,private val modifier: Modifier, private val showIcon: Boolean,private val fontFamily: FontFamily,private val textSize: Int,private val maxLines: Int,private val lineHeight: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The returned value is simply the Unit result of the section call, and mainActivity is
        // named in its own position so the remaining positional arguments still line up.
        return dailyVerseSection11(colorValue,bookName,index,mainActivity = mainActivity,loadIssueHandler,verseState,coroutineScope,navController,enabled, expandedState,modifier,showIcon,  fontFamily, textSize, maxLines,lineHeight)
    }
}
