/*
 * Tracks quiz questions and progress on them: questions are inserted in bulk, answered, pinned,
 * given a level with an attempt time, and have a lock state set and read per category, quiz level
 * and level number. Every member forwards to one DAO on the caller's thread, and the two
 * properties run their query again on each read.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizquestionDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class quizquestionviewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: quizquestionDao = bibleDatabase.getInstance(application).quizquestiondao()

    // Named apart on the JVM from the function of the same name.
    @get:JvmName("allQuestionList")
    val allQuestion: List<quizquestion>
        get() = dao.getAllQuestion()

    /**
     * Recomputed from the DAO on every access, like allQuestion.
     */
    val pinnedQuestion: List<quizquestion>
        get() = dao.getPinnedQuestion()

    fun insertQuiz(data: List<quizquestion>) {
        dao.insertQuiz(data)
    }

    fun getRecentAttemptQuiz(): List<quizquestion> {
        return dao.getRecentAttemptQuiz()
    }

    /**
     * Same DAO query as the allQuestion property; either form gives the same rows.
     */
    fun getAllQuestion(): List<quizquestion> {
        return dao.getAllQuestion()
    }

    fun getCorrectQuestionCount(categoryId: Int, quiz_level: String, level: Int): Int {
        return dao.getCorrectQuestionCount(categoryId, quiz_level, level)
    }

    fun checkIsTheQuestionisPinned(categoryId: Int, questionID: Int): quizquestion {
        return dao.checkIsTheQuestionisPinned(categoryId, questionID)
    }

    /**
     * The return type is nullable, so callers must handle a null lock state from the DAO.
     */
    fun getLockState(categoryId: Int, quiz_level: String, level: Int): Int? {
        return dao.getLockState(categoryId, quiz_level, level)
    }

    /**
     * Applies one level number and one attempt timestamp to every question id in idList in a
     * single DAO call.
     */
    fun setQuestionLevel(idList: List<Int>, level: Int, quizAttendTimestamp: Long) {
        dao.setQuestionLevel(idList, level, quizAttendTimestamp)
    }

    fun UpdateAnswerState(categoryId: Int, quiz_level: String, level: Int, questionId: Int, isSkipped: Int, isCorrect: Int, isWrong: Int, question: String, options: String, answer: String, userSelectedOptionIndex: String) {
        // Answer state is three separate Int flags, skipped, correct and wrong, plus the question
        // text, options, answer and chosen option index, all written for the row matched by
        // category, quiz level, level and question id.
        dao.UpdateAnswerState(categoryId, quiz_level, level, questionId, isSkipped, isCorrect, isWrong, question, options, answer, userSelectedOptionIndex)
    }

    fun pinUnpinQuestion(pinned: Int, questionId: Int) {
        dao.pinUnpinQuestion(pinned, questionId)
    }

    fun lockStateset(isLock: Int, categoryId: Int, quiz_level: String, level: Int) {
        // Lock flag comes first, followed by the same category, quiz level and level triple that
        // getLockState reads.
        dao.lockStateset(isLock, categoryId, quiz_level, level)
    }
}
