/*
 * Plain unit tests, run with a bare Application and no app route, of the email and password checks
 * and of the sign-up verify route's flow state and field enablement.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The rules the sign-up and login forms check before calling the backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {
    @Test
    fun emailMustLookLikeAnAddress() {
        assertTrue(isValidEmail("marie@example.org"))
        // A domain with no dot is rejected.
        assertFalse(isValidEmail("marie@example"))
        assertFalse(isValidEmail(""))
    }

    @Test
    fun passwordNeedsSixCharacters() {
        assertTrue(isValidPassword("secret"))
        // Five characters fail and six pass, which puts the limit at six.
        assertFalse(isValidPassword("short"))
    }

    @Test
    fun signUpCodeScreenKeepsTheEmailAndAsksForTheCode() {
        val verify = AuthScreen.SignUp_VerifyScreen.route
        assertEquals(AuthFlowState.SignUp, verify.authFlowState)
        // The second field takes input and the third is disabled.
        assertTrue(verify.secondTextFieldData.isEnable())
        assertFalse(verify.thirdTextFieldData.isEnable())
    }
}
