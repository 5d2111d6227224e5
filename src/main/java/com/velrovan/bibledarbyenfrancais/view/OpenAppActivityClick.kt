/*
 * Click handler that switches the string stored under APPACTIVITY_ENABLE from OPEN to CLOSE; any
 * other stored value, including none, is left unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.MainActivity

class OpenAppActivityClick(
    private val mainActivity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        if (utils.sharedHelper.getString(
                mainActivity,
                "APPACTIVITY_ENABLE"
            ) == "OPEN") {
            utils.sharedHelper.putString(
                mainActivity,
                "APPACTIVITY_ENABLE",
                "CLOSE"
            )
        }
    }
}
