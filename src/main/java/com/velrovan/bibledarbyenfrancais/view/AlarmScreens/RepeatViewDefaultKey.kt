/*
 * A key function that ignores its argument and always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

internal object RepeatViewDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
