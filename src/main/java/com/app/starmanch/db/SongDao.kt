package com.app.starmanch.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface SongDao {

    /**
     * The key is songId plus userId, so a repeat insert for the same user overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSong(songModel: SongModel): Long

    /**
     * Only rows with isDownloaded = 0 are removed; returns the number of deleted rows.
     */
    @Query("DELETE FROM song WHERE songId = :songId AND userId = :userId AND isDownloaded=0")
    fun deleteSong(songId: Int,userId:Long): Int

    @Query("SELECT * FROM song WHERE isDownloaded=1 AND userId = :userId")
    fun getAllDownloadedSongs(userId:Long): Flowable<List<SongModel>>

    @Query("SELECT * FROM song WHERE songId = :songId AND userId =:userId LIMIT 1")
    fun getSongById(songId: Int,userId:Long): Flowable<SongModel?>

    /**
     * Clears songData for this songId for every user; isDownloaded is left as it was.
     */
    @Query("UPDATE song SET songData = ''  WHERE songId = :songId")
    fun updateSongDownloadStatus(songId: Int):Int


    /**
     * Assigns rows still carrying userId 0, such as version 1 rows after migration, to a user. A
     * row the user already has under the same songId is left as it is.
     */
    @Query("UPDATE OR IGNORE song SET userId = :userId WHERE userId = 0")
    fun updateMissingUserIds(userId: Long): Int



}
