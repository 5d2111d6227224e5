/*
 * Holds a bitmap, two strings, a context, four Boolean flags and the main activity, and hands them
 * to CustomShare24.action12 whenever this no-argument callback runs.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import android.graphics.Bitmap
import com.velrovan.bibledarbyenfrancais.MainActivity

public final class CustomShareLambda12(
    private val bitmap: Bitmap,
    private val text1: String,
    private val text2: String,
    private val showShareOption: Boolean,
    private val context: Context,
    private val showShareOption1: Boolean,
    private val showShareOption2: Boolean,
    private val showShareOption3: Boolean,
    private val activity: MainActivity
) : Function0<Unit> {
    public final override fun invoke(): Unit {
        // The fields go out in the same order they are declared in, so a change to the constructor
        // order must be made here too.
        return CustomShare24.action12(bitmap, text1, text2, showShareOption, context, showShareOption1, showShareOption2, showShareOption3, activity)
    }
}
