/*
 * Holds a bitmap, the main activity, two strings, a context and four Boolean flags, and passes
 * them all to CustomShare24.action11 each time it is run as a no-argument callback.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import android.graphics.Bitmap
import com.velrovan.bibledarbyenfrancais.MainActivity

public final class CustomShareLambda11(
    private val bitmap: Bitmap,
    private val activity: MainActivity,
    private val showShareOption: Boolean,
    private val text1: String,
    private val text2: String,
    private val showShareOption1: Boolean,
    private val context: Context,
    private val showShareOption2: Boolean,
    private val showShareOption3: Boolean
) : Function0<Unit> {
    public final override fun invoke(): Unit {
        // Several values share a type, so the argument order must match action11's parameter order
        // exactly; a swap would still compile.
        return CustomShare24.action11(bitmap, activity, showShareOption, text1, text2, showShareOption1, context, showShareOption2, showShareOption3)
    }
}
