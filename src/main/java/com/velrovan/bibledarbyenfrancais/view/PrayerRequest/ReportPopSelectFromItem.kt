/*
 * Click action for a report option, used as a plain function value. Each call sets the
 * other-choice flag to false and writes the report's id into the selected-report state.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClassData

class ReportPopSelectFromItem(
    private val report: reportModelClassData,
    private val otherclick: MutableState<Boolean>,
    private val selectreportindex: MutableState<String>


) : () -> Unit {
    override fun invoke() {
        otherclick.value = false
        selectreportindex.value = report.id
    }
}
