/*
 * Stores user playlists as one row per playlist and song in table userdefineplaylistEntity. In
 * these queries a playlist is known only through the playlistname of its rows, so adding its first
 * song creates it and deleting its rows removes it.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

@Dao
interface userdefineplaylist_dao {
    /**
     * Replace on conflict means inserting a conflicting row again overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertplaylistSong(userdefineplaylistEntity: userdefineplaylistEntity)

    @Query("SELECT * FROM userdefineplaylistEntity")
    fun getAllplaylistdetails(): List<userdefineplaylistEntity>

    /**
     * Returns one row per playlist name, which serves as the list of playlists. SQLite picks which
     * song row represents each group.
     */
    @Query("SELECT * FROM userdefineplaylistEntity GROUP BY playlistname")
    fun getplaylist_all(): List<userdefineplaylistEntity>

    @Query("SELECT * FROM userdefineplaylistEntity WHERE playlistname = :playlistname")
    fun getallplaylistsongs(playlistname: String): List<userdefineplaylistEntity>

    /**
     * The Boolean comes from the first row pairing this playlist with this song; with no match it
     * is false.
     */
    @Query("SELECT * FROM userdefineplaylistEntity WHERE playlistname = :playlistname AND song_id = :songid")
    fun checkifthesongisAlreadyAddedinPlaylist(playlistname: String, songid: String): Boolean

    /**
     * Removing a playlist deletes all of its song rows.
     */
    @Query("DELETE FROM userdefineplaylistEntity WHERE playlistname = :playlistname")
    fun deleteplaylist(playlistname: String)

    @Query("DELETE FROM userdefineplaylistEntity WHERE playlistname = :playlistname AND song_id = :songid")
    fun deleteplaylistsongs(playlistname: String, songid: String)

    /**
     * Removes the song from every playlist that holds it.
     */
    @Query("DELETE FROM userdefineplaylistEntity WHERE song_id = :songid")
    fun deleteSongFromplayList(songid: String)
}
