/*
 * Drives a verse's comment thread. A verse is opened, its Comment action is tapped, and the first
 * attempt to write leads to sign-up. After that, two comments and a reply are posted, and the
 * result is checked both on screen and in the global apigetcommentListData list. The list outlives
 * a test, so it is cleared after each one.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerseCommentTest : AppRouteTest() {
    /**
     * Relies on exactly one text field being on screen, since onNode fails on zero or several
     * matches.
     */
    private fun send(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNode(hasSetTextAction()).performImeAction()
        settleUntil(5_000) { shownPart(text) }
    }

    @After
    fun clear() = apigetcommentListData.clear()

    // Job 19: on a verse nobody has discussed, two comments and a reply to the second show as posted.
    @Test
    fun commentsAndAReplyShowAsPosted() {
        installBible()
        // onLast is used because more than one node can hold this verse text.
        rule.onAllNodesWithText("Et Dieu dit: Que la lumière soit.", substring = true).onLast().performClick()
        settleUntil(1_000) { false }
        val comment = rule.activity.getString(R.string.Comment)
        // The Comment action can sit past the visible part of its scrolling bar, so the bar is
        // scrolled to it before the tap.
        rule.onNode(hasScrollAction() and hasAnyDescendant(hasText(comment))).performScrollToNode(hasText(comment))
        rule.onAllNodesWithText(comment).onLast().performClick()
        settleUntil(5_000) { shown("No comments") }
        // Writing asks for a login first
        rule.onNode(hasSetTextAction()).performTextInput("Amen !")
        rule.onNode(hasSetTextAction()).performImeAction()
        // This first submit posts nothing; it only opens sign-up.
        settleUntil(3_000) { shown(rule.activity.getString(R.string.signup)) }
        signUp("comments@example.org")
        // The thread comes back empty, so "Amen !" is typed and sent again through send below.
        settleUntil(5_000) { shown("No comments") }

        send("Amen !")
        send("Que la lumière soit.")
        // The thread lists its newest comment first, so the first Reply answers "Que la lumière
        // soit.".
        rule.onAllNodesWithText("Reply").onFirst().performClick()
        settleUntil(1_000) { false }
        send("Et la lumière fut.")

        // shown matches the whole text, so each message must be a node of its own.
        assertEquals(listOf(true, true, true), listOf("Amen !", "Que la lumière soit.", "Et la lumière fut.").map { shown(it) })
        // Newest first; the reply sits under the comment it answers
        assertEquals(listOf("Que la lumière soit." to listOf("Et la lumière fut."), "Amen !" to emptyList()),
            apigetcommentListData.map { it.comment to it.childData.map { reply -> reply.reply_text } })
    }
}
