/*
 * Builds a no-argument click action for one report option. Invoking it turns off the other-choice
 * flag and stores this option's id as the selected report.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClassData

class ReportPopSelect(
    private val report: reportModelClassData,
    private val otherclick: MutableState<Boolean>,
    private val selectreportindex: MutableState<String>


) : () -> Unit {
    override fun invoke() {
        otherclick.value = false
        selectreportindex.value = report.id
    }
}
