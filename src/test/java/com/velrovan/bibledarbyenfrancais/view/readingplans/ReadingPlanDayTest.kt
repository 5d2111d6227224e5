package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.view.home.plancompleted_all
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

// Following a started plan: ticking off the last reading of a day moves on to the next day, and
// ticking off the last reading of the plan completes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingPlanDayTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun lastReadingOfADayOpensTheNextAndLastOfThePlanCompletesIt() {
        val days = readingplanactivity_viewmodel(app)
        val status = readingplans_daysdetails_and_status_viewmodel(app)
        for (d in 1..2) {
            days.insertplanactivitys(planday_activity(0, "p9", d, "18", "${d - 1}", "1-6"))
            status.insertplandatas(readingplans_daysdetails_and_status(0, "c1", "Sagesse", "2", "", "p9", 1, "", "Job en 2 jours",
                "", "", "", d, "18", "${d - 1}", "1-6", 0, 1000L, 1, 0))
        }
        planId = "p9"
        plandayCount = "2"
        val day = mutableIntStateOf(1)
        fun tick() = readingplandescCheckChanged(mutableStateOf(false), status, day, days.getParticularPlanactivityandParticularday("p9", day.intValue),
            0, days, mutableStateOf(true), mutableStateOf(true), Ref.ObjectRef(), MainScope(), LazyListState(), true)

        tick()
        assertEquals(2, day.intValue)
        assertFalse(plancompleted_all.value)

        tick()
        assertTrue(plancompleted_all.value)
        assertEquals(listOf("p9"), status.completedPlanDetails.map { it.planId })
        assertTrue(status.activiePlanDetails.isEmpty())
    }
}
