/*
 * Holds two strings, a context, four Boolean flags and the main activity, but no bitmap, and
 * forwards them to CustomShare24.action14 when run as a no-argument callback.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import com.velrovan.bibledarbyenfrancais.MainActivity

public final class CustomShareLambda14(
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
        // The strings and flags share types, so only their positions tell them apart.
        return CustomShare24.action14(text1, text2, showShareOption, context, showShareOption1, showShareOption2, showShareOption3, activity)
    }
}
