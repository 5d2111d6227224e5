package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid

/**
 * A local-quiz question on a verse; options are joined with commas.
 */
data class Data(
    val quizQuestionId: Int,
    val bible_name: String,
    val book_number: Int,
    val chapter_number: Int,
    val quiz_level: String,
    val verse_image: String,
    val verse_number: Int,
    val categoryId: Int,
    val level: Int,
    val question: String,
    val options: String,
    val correctAnswer: String
)
