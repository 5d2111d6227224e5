/*
 * Shows the localized verse string as plain Text inside a lazy list item, white in dark mode and
 * black otherwise, with no custom font size or weight.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R

@Composable
internal fun LazyItemScope.CommentryBibleVerseLabel(
    mainActivity: MainActivity,
    darkMode: Boolean
){
    val myverse = mainActivity.resources.getString(R.string.verse)
    Text(text = myverse, color = if (darkMode)Color.White else Color.Black)
}
