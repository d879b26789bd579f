package com.calmevel.track.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/** Implemented by app.track.dao.TrackDaoImpl. */
@Dao
interface TrackDao {
    @Insert
    suspend fun insertData(vararg trackEntity: TrackEntity)

    @Delete
    suspend fun delete(trackEntity: TrackEntity)

    @Query("delete from tb_track_entity")
    suspend fun deleteAllData()

    @Query("delete from tb_track_entity WHERE id IN (:ids)")
    suspend fun deleteDataByIds(ids: List<Long>)

    @Query("SELECT * FROM tb_track_entity")
    suspend fun getAllLog(): List<TrackEntity>

    @Query("SELECT * FROM tb_track_entity WHERE track_type=:type")
    suspend fun getTrackByType(type: Int): List<TrackEntity>

    @Query("SELECT * FROM tb_track_entity ORDER by track_priority DESC")
    suspend fun getTrackByPriority(): List<TrackEntity>

    @Query("SELECT * FROM tb_track_entity ORDER by track_priority DESC LIMIT 20")
    suspend fun getTrackByPriorityLimit(): List<TrackEntity>
}
