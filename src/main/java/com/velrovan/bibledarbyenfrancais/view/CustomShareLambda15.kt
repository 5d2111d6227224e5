/*
 * Holds the main activity, a context, one string and four Boolean flags, and forwards them to
 * CustomShare24.action15 when this callback runs.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import com.velrovan.bibledarbyenfrancais.MainActivity

public final class CustomShareLambda15(
    private val activity: MainActivity,
    private val context: Context,
    private val text1: String,
    private val showShareOption: Boolean,
    private val showShareOption1: Boolean,
    private val showShareOption2: Boolean,
    private val showShareOption3: Boolean
) : Function0<Unit> {
    public final override fun invoke(): Unit {
        // The arguments keep the constructor order.
        return CustomShare24.action15(activity, context, text1, showShareOption, showShareOption1, showShareOption2, showShareOption3)
    }
}
