package com.velrovan.bibledarbyenfrancais.view.loginscreen

import android.os.Looper
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.view.utils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Sign up, then log in with a wrong and the right password, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass @JvmStatic
        fun startStub() {
            stub = BackendStub.start(0)
            System.setProperty("bible.backend.url", stub.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun signUpThenLogInKeepsTheAccount() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val apis = LoginApis(context)
        val nav = NavHostController(context)
        var signedUp: Boolean? = null
        apis.RegisterApi(context, "Marie", "marie@example.org", "secret1", "", { }, nav) { signedUp = it }
        waitFor { signedUp != null }
        val userId = utils.sharedHelper.getString(context, "user_id")
        assertEquals("marie@example.org", utils.sharedHelper.getString(context, "profile_email"))

        utils.sharedHelper.putString(context, "user_id", "")
        var refused: String? = null
        apis.UserLoginApi(context, "6", "", "", "marie@example.org", "wrong1", "", "", "", nav, { r, _ -> refused = r.result }, false, null)
        waitFor { refused != null }
        assertEquals("0", refused)
        assertEquals("", utils.sharedHelper.getString(context, "user_id"))

        var loggedIn: Boolean? = null
        apis.UserLoginApi(context, "6", "", "", "marie@example.org", "secret1", "", "", "", nav, { _, _ -> }, false) { loggedIn = it }
        waitFor { loggedIn != null }
        assertEquals(userId, utils.sharedHelper.getString(context, "user_id"))
    }
}
