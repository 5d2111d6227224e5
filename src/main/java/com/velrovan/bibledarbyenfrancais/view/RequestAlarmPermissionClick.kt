/*
 * Click handler that sets requestAlarmPermission to true; repeated clicks leave it true.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

class RequestAlarmPermissionClick(
    private val requestAlarmPermission: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        requestAlarmPermission.value = true
    }
}
