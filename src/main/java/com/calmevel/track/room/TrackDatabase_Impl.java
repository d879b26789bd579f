package com.calmevel.track.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.track.dao.TrackDaoImpl;

/**
 * The implementation of TrackDatabase in the form Room's compiler gives it (Room.databaseBuilder
 * loads it by this name); its DAO is app.track.dao.TrackDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDatabase_Impl extends TrackDatabase {
  private volatile TrackDao _trackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_track_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `track_type` INTEGER NOT NULL, `track_priority` INTEGER NOT NULL, `json_data` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tb_track_entity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "tb_track_entity_v1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tb_track_entity");
  }

  @Override
  public void clearAllTables() {
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `tb_track_entity`");
  }

  @Override
  public TrackDao trackDao() {
    if (_trackDao == null) {
      synchronized (this) {
        if (_trackDao == null) {
          _trackDao = new TrackDaoImpl(this);
        }
      }
    }
    return _trackDao;
  }
}
