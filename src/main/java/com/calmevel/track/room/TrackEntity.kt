package com.calmevel.track.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored event; id 0 lets the database pick the id. */
@Entity(tableName = "tb_track_entity")
class TrackEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "track_type") val trackType: Int,
    @ColumnInfo(name = "track_priority") val trackPriority: Int,
    @ColumnInfo(name = "json_data") val jsonData: String?
)
