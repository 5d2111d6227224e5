/*
 * Room table of quiz questions tied to a verse by book, chapter and verse numbers; options and
 * userSelectedOptionIndex are each stored as a single string.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * State flags such as isPinned, isSkipped, isCorrect, isWrong and isUnlocked are Int columns
 * rather than Booleans, so tests compare numbers.
 */
@Entity
data class quizquestion(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val quizQuestionId: Int,
    val bible_name: String,
    val book_number: Int,
    val chapter_number: Int,
    val quiz_level: String,
    val verse_image: String,
    val verse_number: Int,
    val timestamp: Long,
    val categoryId: Int,
    val verse: String,
    val level: Int,
    val isPinned: Int,
    val quizAttendTimestamp: Long,
    val isSkipped: Int,
    val isCorrect: Int,
    val isWrong: Int,
    val question: String,
    val options: String,
    val userSelectedOptionIndex: String,
    val correctAnswer: String,
    val isUnlocked: Int
)
