package com.calmevel.track.room

import androidx.room.Database
import androidx.room.RoomDatabase

/** The events database; Room.databaseBuilder loads its implementation, TrackDatabase_Impl. */
@Database(entities = [TrackEntity::class], version = 1, exportSchema = false)
abstract class TrackDatabase : RoomDatabase() {
    abstract fun trackDao(): TrackDao
}
