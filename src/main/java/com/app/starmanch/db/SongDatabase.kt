package com.app.starmanch.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [SongModel::class], version = 2, exportSchema = false)
abstract class SongDatabase : RoomDatabase() {

    abstract fun songDao(): SongDao

    companion object {
        val dbName = "songs.db"

        @Volatile
        private var INSTANCE: SongDatabase? = null

        /**
         * Rows from version 1 get userId 0. NOT NULL DEFAULT 0 lets existing rows fit the non-null
         * userId field. SQLite cannot change a primary key in place, so the table is then rebuilt
         * with the key of version 2, songId plus userId.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE song ADD COLUMN userId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("CREATE TABLE IF NOT EXISTS `song_new` (`songId` INTEGER NOT NULL, `songData` TEXT, `isDownloaded` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`songId`, `userId`))")
                database.execSQL("INSERT INTO song_new (songId, songData, isDownloaded, userId) SELECT songId, songData, isDownloaded, userId FROM song")
                database.execSQL("DROP TABLE song")
                database.execSQL("ALTER TABLE song_new RENAME TO song")
            }
        }

        fun getInstance(context: Context): SongDatabase {
            // Checks again inside the lock so two threads cannot each build a database; @Volatile
            // makes the stored instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): SongDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                SongDatabase::class.java,
                dbName
            ).addMigrations(MIGRATION_1_2).build()
        }
    }
}
