/*
 * Room table of quiz questions with six text option columns, the answer and its value, hint and
 * explanation, plus category and sub-category.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * pinned and pinned_time record pinning; quiz_id is not the key, so one question can be stored
 * more than once.
 */
@Entity
data class quiz_search_DB(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val category_id: String,
    val option_1: String,
    val option_2: String,
    val option_3: String,
    val option_4: String,
    val option_5: String,
    val option_6: String,
    val quiz_answer: String,
    val quiz_answer_value: String,
    val quiz_content: String,
    val quiz_explanation: String,
    val quiz_format_type: String,
    val quiz_hint: String,
    val quiz_id: String,
    val quiz_image: String,
    val quiz_name: String,
    val category_name: String,
    val sub_category_id: String,
    val sub_category_name: String,
    val pinned: Boolean,
    val pinned_time: Long
)
