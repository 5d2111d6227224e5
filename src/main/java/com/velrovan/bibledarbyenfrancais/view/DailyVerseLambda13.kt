/*
 * Wraps dailyVerseSection13 in a composable no-argument function object, storing its arguments,
 * including three (Any) -> Unit callbacks, and forwarding them unchanged on each invoke.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity

//DailyVerse lambda class
class DailyVerseLambda13(private val colorValue: Long,private val index: Int,private val bookName: String, private val enabled: Boolean,private val  mainActivity: MainActivity,private val onFirst: (Any)->Unit,private val onSecond: (Any)->Unit,private val onThird: (Any)->Unit, private val selected: Boolean,private val fontFamily: FontFamily,private val textSize: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Here index comes before bookName, unlike DailyVerseLambda10 and 11.
        dailyVerseSection13(colorValue,index,bookName,enabled, mainActivity = mainActivity,onFirst,onSecond, onThird, selected, fontFamily, textSize)
    }
}
