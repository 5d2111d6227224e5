/*
 * Room table of story pages under a subcatid, each carrying favourite, read, history and
 * notification state.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * favorite is the only var; each Boolean state has its own Long time field, and questionVersion is
 * text.
 */
@Entity
data class questionpage(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val questionId: String,
    val questionName: String,
    val questionImage: String,
    val questionDescription: String,
    val questionShotDescription: String,
    var favorite: Boolean,
    val markasread: Boolean,
    val favoriteCreatedat: Long,
    val markasreadCreatedat: Long,
    val questionCreatedat: Long,
    val notificationFilled: Boolean,
    val history: Boolean,
    val historyCreatedat: Long,
    val subcatid: String,
    val questionVersion: String
)
