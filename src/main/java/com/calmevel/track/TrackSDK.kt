package com.calmevel.track

import android.content.Context
import androidx.room.Room
import com.calmevel.track.enums.TrackType
import com.calmevel.track.room.TrackDao
import com.calmevel.track.room.TrackDatabase
import com.calmevel.track.utils.UploadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Event tracking: TrackBuilder stores events in the `tb_track_entity` table, and each stored event
 * triggers an upload of the waiting ones in batches of up to 20 (utils/UploadData.kt). init() must
 * run once at start; before it nothing is stored.
 */
object TrackSDK {
    /** The TrackType bits that are recorded. */
    var logLevel = TrackType.系统埋点.type or TrackType.业务埋点.type
    val sessionId: String = UUID.randomUUID().toString()
    val isReporting = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var database: TrackDatabase? = null

    fun init(context: Context) {
        database = Room.databaseBuilder(context.applicationContext, TrackDatabase::class.java, "track.db").build()
        triggerUpload()
    }

    fun getScope(): CoroutineScope = scope

    fun getTrackDao(): TrackDao? = database?.trackDao()

    /** Starts an upload unless one is running; a running one goes on while rows remain. */
    fun triggerUpload() {
        if (!isReporting.get()) {
            UploadUtils.uploadData()
        }
    }
}
