/*
 * Stores and reads TrackEntity rows in the tb_track_entity table through one RoomDatabase. The
 * constructor builds three reusable pieces: an insert adapter, a delete-by-id adapter and a shared
 * clear-all statement, which the write methods use. The id-list delete builds its SQL on each call
 * because its placeholder count varies. Every DAO method is a suspending call that hands a
 * Callable to CoroutinesRoom.execute. Writes commit only if their body finishes, and reads map
 * each cursor row into a new TrackEntity from id, track_type, track_priority and json_data.
 */
package app.track.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmevel.track.room.TrackDao;
import com.calmevel.track.room.TrackEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * <pre>
 *     desc   : 用户埋点数据库信息
 * </pre>
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDaoImpl implements TrackDao {
  // Every statement and transaction in this class runs against this database, and the three
  // helpers below are built on the same instance.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TrackEntity> __insertionAdapterOfTrackEntity;

  public final EntityDeletionOrUpdateAdapter<TrackEntity> __deletionAdapterOfTrackEntity;

  public final SharedSQLiteStatement __preparedStmtOfClearStatement;

  // Builds the helpers once; they hold SQL text and binding rules but no rows, and every later
  // call reuses them.
  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT fixes the bind indexes used below: 1 for id, 2 for
    // track_type, 3 for track_priority and 4 for json_data.
    this.__insertionAdapterOfTrackEntity = new EntityInsertionAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is not stored under key
        // 0, while an id of 7 goes in as 7. OR ABORT makes a constraint clash fail the statement
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `tb_track_entity` (`id`,`track_type`,`track_priority`,`json_data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTrackType());
        statement.bindLong(3, value.getTrackPriority());
        // A null JSON payload is stored as SQL NULL; the readers below turn it back into null.
        if (value.getJsonData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getJsonData());
        }
      }
    };
    this.__deletionAdapterOfTrackEntity = new EntityDeletionOrUpdateAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the entity's other fields play no part; an id that matches no
        // row deletes nothing.
        return "DELETE FROM `tb_track_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    // This clear-all statement is shared across calls. Each acquire must be paired with a release
    // so the statement can be handed out again.
    this.__preparedStmtOfClearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_track_entity";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final TrackEntity[] trackEntity, Continuation<? super Unit> continuation) {
    // Passing true makes Room run the Callable inside a transaction. The returned Object is either
    // the finished result or a suspension marker, as with any continuation-passing call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in under one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the batch, so three
        // entities either all land or none do. An empty array commits with no rows written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackEntity.insert(trackEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TrackEntity trackEntity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE with this entity's id bound; a failure rolls back through the
          // finally below.
          __deletionAdapterOfTrackEntity.handle(trackEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllData(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDataByIds(final List<Long> ids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text depends on the list size, so it is built and prepared on each call rather
        // than cached. Three ids give delete from tb_track_entity WHERE id IN (?,?,?); an empty
        // list gives IN () with nothing bound.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from tb_track_entity WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are 1-based and bound in list order. A null element binds NULL, which in
        // SQL never equals any id, so it removes no row.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is prepared and bound outside the transaction; only the execute runs
        // inside it, and a failure rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllLog(Continuation<? super List<TrackEntity>> continuation) {
    // Reads every row with no filter and no ORDER BY, so rows come back in whatever order SQLite
    // yields.
    final String _sql = "SELECT * FROM tb_track_entity";
    // The query object comes from Room's pool with zero arguments. It is released only in the
    // Callable's finalize, that is once the Callable is garbage-collected, not when the query
    // finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal goes to execute so that cancelling the coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read runs without a wrapping transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackEntity>>() {
      @Override
      public List<TrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "track_type");
          final int _cursorIndexOfTrackPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "track_priority");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          // Capacity is preset to the row count; an empty table yields an empty list, never null.
          final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTrackType;
            _tmpTrackType = _cursor.getInt(_cursorIndexOfTrackType);
            final int _tmpTrackPriority;
            _tmpTrackPriority = _cursor.getInt(_cursorIndexOfTrackPriority);
            final String _tmpJsonData;
            // json_data is the only column checked for NULL, so a stored NULL comes back as null.
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            _item = new TrackEntity(_tmpId,_tmpTrackType,_tmpTrackPriority,_tmpJsonData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getTrackByType(final int type, Continuation<? super List<TrackEntity>> continuation) {
    // Returns rows whose track_type equals the argument. type is bound at index 1 before the work
    // is scheduled, so the value passed at call time is the one used.
    final String _sql = "SELECT * FROM tb_track_entity WHERE track_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackEntity>>() {
      @Override
      public List<TrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "track_type");
          final int _cursorIndexOfTrackPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "track_priority");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTrackType;
            _tmpTrackType = _cursor.getInt(_cursorIndexOfTrackType);
            final int _tmpTrackPriority;
            _tmpTrackPriority = _cursor.getInt(_cursorIndexOfTrackPriority);
            final String _tmpJsonData;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            _item = new TrackEntity(_tmpId,_tmpTrackType,_tmpTrackPriority,_tmpJsonData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getTrackByPriority(Continuation<? super List<TrackEntity>> continuation) {
    // Highest track_priority comes first; rows that share a priority come back in no guaranteed
    // order.
    final String _sql = "SELECT * FROM tb_track_entity ORDER by track_priority DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackEntity>>() {
      @Override
      public List<TrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "track_type");
          final int _cursorIndexOfTrackPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "track_priority");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTrackType;
            _tmpTrackType = _cursor.getInt(_cursorIndexOfTrackType);
            final int _tmpTrackPriority;
            _tmpTrackPriority = _cursor.getInt(_cursorIndexOfTrackPriority);
            final String _tmpJsonData;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            _item = new TrackEntity(_tmpId,_tmpTrackType,_tmpTrackPriority,_tmpJsonData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getTrackByPriorityLimit(Continuation<? super List<TrackEntity>> continuation) {
    // Same order as getTrackByPriority but capped at 20 rows: with 35 rows stored only the 20
    // highest-priority ones return, and with 5 rows all 5 do.
    final String _sql = "SELECT * FROM tb_track_entity ORDER by track_priority DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackEntity>>() {
      @Override
      public List<TrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "track_type");
          final int _cursorIndexOfTrackPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "track_priority");
          final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
          final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTrackType;
            _tmpTrackType = _cursor.getInt(_cursorIndexOfTrackType);
            final int _tmpTrackPriority;
            _tmpTrackPriority = _cursor.getInt(_cursorIndexOfTrackPriority);
            final String _tmpJsonData;
            if (_cursor.isNull(_cursorIndexOfJsonData)) {
              _tmpJsonData = null;
            } else {
              _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
            }
            _item = new TrackEntity(_tmpId,_tmpTrackType,_tmpTrackPriority,_tmpJsonData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, continuation);
  }

  // Returns an empty list because every column here maps straight to a long, int or String, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
