/*
 * Room data access for book preview rows looked up by bookId: upsert, read, presence check and an
 * update of selected fields.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable

@Dao
interface PreviewDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun preview_insert(preview_insert: PreviewTable)

    @Query("select * from PreviewTable where bookId = :bookid")
    fun preview_bookid(bookid: String): PreviewTable

    @Query("SELECT * FROM PreviewTable WHERE bookId =:bookid ")
    fun checkbook_available(bookid: String): Boolean

    /**
     * Overwrites book_pagenumber, formats, count and preview_image for the book and keeps the
     * other columns, whereas preview_insert replaces the whole row.
     */
    @Query("update PreviewTable set  book_pagenumber = :book_pagenumber , formats = :formats, count =:count ,preview_image =:preview_image where bookId =:bookId ")
    fun upadate_preview(book_pagenumber: String, formats: String, count: Int, preview_image: String, bookId: String)
}
