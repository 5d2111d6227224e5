/*
 * Wraps sixteen display values and callbacks into an object that Compose can call as a content
 * lambda taking a Composer and a changed-flags Int. When invoked, it hands everything to
 * myLibraryContent.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.bibledarbyenfrancais.MainActivity

class MyLibraryLambda2(

    val color: Long,
    val title: String,
    val subtitle: String,
    val text: AnnotatedString,
    val activity: MainActivity,
    val onClick1: () -> Unit,
    val onClick2: () -> Unit,
    val onClick3: () -> Unit,
    val onClick4: () -> Unit,
    val isDark: Boolean,
    val secondaryColor:Long,
    val isSelected:Boolean,
    val showBadge:Boolean,
    val firstValue:Int,
    val secondValue:Int,
    val thirdValue:Int

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are positional, so their order must match myLibraryContent's parameters;
        // swapping same-typed ones like the four onClick callbacks or three Ints would compile
        // silently. The caller's Composer and changed flags go last.
        myLibraryContent(
            color,
            title,
            subtitle,
            text,
            activity,
            onClick1,
            onClick2,
            onClick3,
            onClick4,
            isDark,
            secondaryColor,
            isSelected,
            showBadge,
            firstValue,
            secondValue,
            thirdValue,
            composer,
            changed
        )
    }
}
