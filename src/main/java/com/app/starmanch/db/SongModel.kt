/*
 * A row of the song table, keyed by songId and userId together.
 */
package com.app.starmanch.db

import androidx.room.Entity

@Entity(tableName = "song", primaryKeys = ["songId", "userId"])
data class SongModel(
    val songId: Int,
    val songData: String?,
    val isDownloaded: Int,
    val userId: Int
)
