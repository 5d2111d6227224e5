/*
 * Holds the values that customShareContent needs and calls it whenever this lambda runs. The
 * Composer and Int parameters give it the shape that Compose uses for composable content. The
 * stored fields include two untyped function values, a dismiss callback and three Int values.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.MainActivity

public final class CustomeShareLambda2(
    private val bitmap: Bitmap,
    private val text1: String,
    private val text2: String,
    private val content: Function3<*, *, *, *>,
    private val activity: MainActivity,
    private val showShareOption: Boolean,
    private val showCustomeShareOption: Boolean,
    private val showShareOption1: Boolean,
    private val showShareOption2: Boolean,
    private val onDismiss: () -> Unit,
    private val content2: Function2<*, *, *>,
    private val dirty: Int,
    private val dirty1: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The composer and changedFlags come from the caller on each call. They are passed last, after
     * the three stored Int values dirty, dirty1 and changed, which are set once when the object is
     * built.
     */
    public final override fun invoke(composer: Composer, changedFlags: Int): Unit {
        return customShareContent(bitmap, text1, text2, content, activity, showShareOption, showCustomeShareOption, showShareOption1, showShareOption2, onDismiss, content2, dirty, dirty1, changed, composer, changedFlags)
    }
}
