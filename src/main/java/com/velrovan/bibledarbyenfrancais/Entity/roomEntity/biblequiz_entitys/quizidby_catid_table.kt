/*
 * Room table of quiz questions by category and level; each row also holds the reader's progress on
 * it: the answer given, correct, wrong and skipped counts, and level completion and unlock state.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each state flag (pinned, recent_viewed, pinned_last_read, search_last_read,
 * notification_recieve) has its own Long time field beside it, and notification_recieve_date adds
 * a String. option_count is text, and there are always six fixed option columns.
 */
@Entity
data class quizidby_catid_table(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val level_id: String,
    val category_id: String,
    val category_name: String,
    val sub_category_name: String,
    val sub_category_id: String,
    val option_1: String,
    val option_2: String,
    val option_3: String,
    val option_4: String,
    val option_5: String,
    val option_6: String,
    val option_count: String,
    val question_name: String,
    val quiz_answer: String,
    val quiz_answer_value: String,
    val quiz_content: String,
    val quiz_explanation: String,
    val quiz_format_type: String,
    val option_format_type: String,
    val quiz_hint: String,
    val quiz_id: String,
    val quiz_image: String,
    val quiz_name: String,
    val api_set: Int,
    val user_answered: String,
    val correct_count: Int,
    val wrong_count: Int,
    val skipped_count: Int,
    val pinned: Boolean,
    val pinned_time: Long,
    val recent_viewed: Boolean,
    val recent_time: Long,
    val pinned_last_read: Boolean,
    val pinned_last_read_time: Long,
    val search_last_read: Boolean,
    val search_last_read_time: Long,
    val level_completed: Boolean,
    val level_unlock: Boolean,
    val notification_recieve: Boolean,
    val notification_recieve_time: Long,
    val notification_recieve_date: String,
    val notification_viewed: Boolean
)
