/*
 * A key function that returns null for any argument it receives.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

internal object RepeatViewThemeSixDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
