/*
 * Room data access for bookmarks addressed by the pair of bookId and pageNo: upsert, a
 * newest-first listing by time, and a presence check and delete for one page of one book.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable

@Dao
interface BookMarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun bookMarkInsert(insert: BookMarkTable)

    @Query("select * from BookMarkTable order by time Desc")
    fun bookMarkSelectAll(): List<BookMarkTable>

    @Query("select * from BookMarkTable where bookId =:bookid AND pageNo =:pageNo")
    fun bookMarkCheckIdPresent(bookid: String, pageNo: Int): Boolean

    @Query("delete from BookMarkTable where bookId =:bookid AND pageNo =:pageNo")
    fun bookMarkDelete(bookid: String, pageNo: Int)
}
