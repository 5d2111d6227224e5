/*
 * Room data access for downloaded books: upsert, three listings sorted by bookName ascending, by
 * bookName descending or by time newest first, and a check and delete by bookId.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DownloadListTable

@Dao
interface DownloadListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun downloadListInsert(insert: DownloadListTable)

    @Query("select * from DownloadListTable ORDER BY bookName Asc ")
    fun downloadListSelectAsc(): List<DownloadListTable>

    @Query("select * from DownloadListTable ORDER BY bookName Desc")
    fun downloadListSelectDsc(): List<DownloadListTable>

    @Query("select * from DownloadListTable ORDER BY time Desc")
    fun downloadListSelectRecent(): List<DownloadListTable>

    /**
     * Yields false when no row has this bookId.
     */
    @Query("select * from DownloadListTable where bookId =:bookid")
    fun downloadListCheckIdPresent(bookid: String): Boolean

    /**
     * Removes every row with this bookId; a missing id deletes nothing.
     */
    @Query("delete from DownloadListTable where bookId =:bookid")
    fun downloadListDelete(bookid: String)
}
