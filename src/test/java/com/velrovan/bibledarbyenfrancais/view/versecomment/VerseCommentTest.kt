package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerseCommentTest : AppRouteTest() {
    // Job 19: a comment posted on a verse comes back from the backend as that user's comment.
    @Test
    fun commentIsPostedOnTheVerse() {
        settleUntil(15_000) { false }
        utils.sharedHelper.putString(rule.activity, "user_id", "1")
        utils.sharedHelper.putLong(rule.activity, "CHECKACCOUNTISALREADYLOGGEDIN", 1L)
        utils.sharedHelper.putString(rule.activity, "user_name", "Paul")
        putcommentresponse = null
        rule.runOnUiThread { utils.navControllerrs!!.navigate("commentview/43/3/16") }
        settleUntil(10_000) { shownPart("Le plus beau verset de la Bible.") || shownPart("No comments") }
        rule.onNode(hasSetTextAction()).performTextInput("Amen !")
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(10_000) { putcommentresponse != null }

        assertEquals("Amen !" to "1", putcommentresponse!!.data!!.let { it.comment to it.user_id })
        apigetcommentListData.clear()
    }
}
