/*
 * Checks that SharedHelper returns what it stored and gives a default for keys it was never given.
 * Each test works on the bare Robolectric application context, with no activity or screen running.
 * The second test writes one key through both the _noti and the plain int calls, then reads each
 * back.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Preferences as the screens write and read them through SharedHelper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val helper = SharedHelper()

    @Test
    fun valuesAndListsComeBackAsStoredAndUnsetKeysGiveDefaults() {
        helper.putString(context, key = "theme", value = "#3e54af")
        helper.setLists(arrayListOf("Genèse", "3", "16"), context, "search_sh_array")
        // The null long is expected to read back as 0 below.
        helper.putLong(context, "AD_KEY", null)

        assertEquals("#3e54af", helper.getString(context, "theme"))
        assertEquals(listOf("Genèse", "3", "16"), helper.getList(context, "search_sh_array"))
        assertEquals(0L, helper.getLong(context, "AD_KEY"))
        // Keys never written: "" for a string, false for a boolean, an empty list.
        assertEquals("", helper.getString(context, "fontis"))
        assertFalse(helper.getBoolean(context, "dark"))
        assertEquals(emptyList<String>(), helper.getList(context, "recentsearchListKey"))
    }

    @Test
    fun quizNotificationCountIsKeptApartFromTheSettings() {
        // The same key gets 4 here and 1 next. If both calls shared one store, the later 1 would
        // overwrite the 4 and the first assertion would fail.
        helper.putInt_noti(context, "no_of_quiz_sh", 4)
        helper.putInt(context, "no_of_quiz_sh", 1)

        assertEquals(4, helper.getInt_noti(context, "no_of_quiz_sh"))
        assertEquals(1, helper.getInt(context, "no_of_quiz_sh"))
    }
}
