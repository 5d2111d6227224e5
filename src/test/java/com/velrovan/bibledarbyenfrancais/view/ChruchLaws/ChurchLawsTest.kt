package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.viewModel.church_laws_DB_viewmodel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Church laws: the laws the server has are listed and kept in Room for reading offline.
@RunWith(RobolectricTestRunner::class)
class ChurchLawsTest : AppRouteTest() {
    @Test
    fun lawsAreListedAndStored() {
        installBible()
        openFromMenu("Lois de l'Église")
        settleUntil(10_000) { shownPart("Le grand commandement") }

        assertTrue(shownPart("Les dix commandements"))
        val stored = church_laws_DB_viewmodel(ApplicationProvider.getApplicationContext()).getChurchLaws()
        assertTrue(stored.map { it.law_name }.containsAll(listOf("Les dix commandements", "Le grand commandement")))
    }
}
