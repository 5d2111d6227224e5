/*
 * Runs the API view models against a BackendStub that is started once for the class, with its base
 * URL set in the bible.backend.url system property. Retrofit answers come back through callbacks,
 * so send and waitFor pump the main looper until a callback has stored its result or ten seconds
 * pass. The tests cover a list read, the sign-up code exchange, and a call to a port where no
 * server listens.
 */
package com.velrovan.bibledarbyenfrancais.apiServices

import android.app.Application
import android.os.Looper
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.otp.otpModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The API view models against the backend stand-in on 127.0.0.1.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendApiTest {
    companion object {
        private lateinit var stub: BackendStub

        /**
         * The property is set once here, so each test's calls reach the stub unless a test changes
         * it and puts it back.
         */
        @BeforeClass @JvmStatic
        fun startStub() {
            stub = BackendStub.start(0)
            System.setProperty("bible.backend.url", stub.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStub() = stub.stop()
    }

    // Runs the main looper, where the answers are delivered, until done() holds.
    private fun waitFor(done: () -> Boolean) {
        // After ten seconds the loop ends even if done() is still false, and the caller's own
        // check then fails.
        val end = System.currentTimeMillis() + 10_000
        // Each pass sleeps briefly so the network thread can make progress, then idle() runs
        // whatever is queued on the main looper.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Exactly one half of the pair is set: onResponse fills the response, onFailure fills the
     * throwable.
     */
    private fun <T> send(call: Call<T>): Pair<Response<T>?, Throwable?> {
        var result: Pair<Response<T>?, Throwable?>? = null
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) { result = response to null }
            override fun onFailure(call: Call<T>, t: Throwable) { result = null to t }
        })
        waitFor { result != null }
        // The !! throws here if neither callback ran within waitFor's ten seconds.
        return result!!
    }

    @Test
    fun readingPlanCategoriesComeWithTheCountOfTheirPlans() {
        val (response, _) = send(readingplancategory_viewmodel().readingplancatListViewmodel("com.velrovan.bibledarbyenfrancais"))
        val body: readingplancategoryList = response!!.body()!!

        assertEquals("1", body.result)
        // The stub's categories come in order with their plan counts: Espérance has 2 plans and
        // Prière has 1.
        assertEquals(listOf("Espérance" to 2, "Prière" to 1), body.data.map { it.categoryTitle to it.plan_count })
        // Image URLs are built on the stub's own base URL, so they point back at it.
        assertTrue(body.data[0].categoryImageUrl.startsWith(stub.baseUrl() + "files/image/"))
    }

    @Test
    fun signUpCodeIsRefusedWhenWrongAndAcceptedWhenItIsTheOneSent() {
        val vm = SocialService_viewModel()
        val email = "paul@example.org"
        var sent: otpModelClass? = null
        // An empty code asks for a code to be sent. The fourth argument receives the parsed answer
        // and the third receives a refusal message.
        vm.getOTPandVerifyOTP(email, "", { }, { sent = it })
        waitFor { sent != null }
        assertEquals("1", sent!!.result)
        assertEquals("60", sent!!.expiry_time)

        val code = stub.otpFor(email)
        var refused: String? = null
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        vm.getOTPandVerifyOTP(email, if (code == "000000") "111111" else "000000", { refused = it }, { })
        waitFor { refused != null }
        assertEquals("Invalid OTP", refused)

        var verified: otpModelClass? = null
        vm.getOTPandVerifyOTP(email, code, { }, { verified = it })
        waitFor { verified != null }
        assertEquals("1", verified!!.result)
    }

    @Test
    fun noServerMeansTheFailureCallback() {
        // Port 9 on the loopback address has no server here, so the call ends in onFailure with no
        // response. The finally block restores the stub URL for the other tests.
        System.setProperty("bible.backend.url", "http://127.0.0.1:9/")
        try {
            val (response, failure) = send(readingplancategory_viewmodel().readingplancatListViewmodel("com.velrovan.bibledarbyenfrancais"))
            assertEquals(null, response)
            assertNotNull(failure)
        } finally {
            System.setProperty("bible.backend.url", stub.baseUrl())
        }
    }
}
