package com.velrovan.bibledarbyenfrancais.view.versecomment

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backendstub.BackendStub
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerseCommentTest {

    // Job 19: a comment posted on a verse comes back from the backend as that user's comment.
    @Test
    fun commentIsPostedOnTheVerse() {
        val stub = BackendStub.start(0)
        System.setProperty("bible.backend.url", stub.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).get()
            utils.sharedHelper.putString(activity, "user_name", "Paul")
            apigetcommentListData.clear()
            val loader = mutableStateOf(false)
            putcommentApiCall(activity, loader, "3", "1", "43", "3", "16", "Amen !", "", 0)
            val end = System.currentTimeMillis() + 10_000
            while (!loader.value && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals("Amen !" to "1", putcommentresponse!!.data!!.let { it.comment to it.user_id })
        } finally {
            stub.stop()
        }
    }
}
