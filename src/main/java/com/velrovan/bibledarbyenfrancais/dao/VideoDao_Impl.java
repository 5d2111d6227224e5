package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the Video favourites table.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class VideoDao_Impl implements VideoDao {
  // Every call in this class runs against this database.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding of one VideoEntity. It is built once in the constructor
  // and reused by Insertvideo.
  private final EntityInsertAdapter<VideoEntity> __insertAdapterOfVideoEntity;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVideoEntity = new EntityInsertAdapter<VideoEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns an id of 0 into NULL, so the database can pick the id when the column is an
        // integer primary key. Any other id is written as given, and OR REPLACE first drops a row
        // already holding that id or a clashing unique value.
        return "INSERT OR REPLACE INTO `Video` (`id`,`video_id`,`video_thumb_img_url`,`video_title`,`video_url`,`video_type`,`video_duration`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final VideoEntity entity) {
        // Parameters are 1-based and follow the order of the column list: the numeric id first,
        // then the six text columns.
        statement.bindLong(1, entity.getVideoID());
        // Each text field binds NULL when the entity's value is null, so the column stores NULL.
        if (entity.getVideo_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVideo_id());
        }
        if (entity.getVideo_thumb_img_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVideo_thumb_img_url());
        }
        if (entity.getVideo_title() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVideo_title());
        }
        if (entity.getVideo_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideo_url());
        }
        if (entity.getCopyright() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCopyright());
        }
        if (entity.getVideo_duration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVideo_duration());
        }
      }
    };
  }

  @Override
  public void Insertvideo(final VideoEntity video) {
    // The flags false, true run this as a write inside a transaction, so the insert is committed
    // as a unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVideoEntity.insert(_connection, video);
      return null;
    });
  }

  @Override
  public boolean checkvideo(final String video_id) {
    final String _sql = "SELECT * FROM Video WHERE video_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null video_id binds NULL, and video_id = NULL is never true, so the check then returns
        // false.
        if (video_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, video_id);
        }
        final boolean _result;
        // Index 0 is the first column that SELECT * returns, and its integer value decides the
        // answer: a value of 7 gives true, 0 gives false, and no row gives false. Only the first
        // matching row is read.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deletevideo(final String video_id) {
    final String _sql = "DELETE FROM Video WHERE video_id = ?";
    // Runs as a write inside a transaction. Every row with this video_id is removed, and a null id
    // removes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (video_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, video_id);
        }
        // A single step executes the DELETE; it returns no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<VideoEntity> getVideosbyidDecending() {
    final String _sql = "SELECT * FROM Video ORDER BY id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once, before the loop, so a different column order
        // still decodes correctly and a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
        final int _columnIndexOfVideoThumbImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_thumb_img_url");
        final int _columnIndexOfVideoTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_title");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final int _columnIndexOfVideoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_type");
        final int _columnIndexOfVideoDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_duration");
        final List<VideoEntity> _result = new ArrayList<VideoEntity>();
        while (_stmt.step()) {
          final VideoEntity _item;
          final int _tmpVideoID;
          // The id is read as long and narrowed to int, which keeps only the low 32 bits of a
          // larger stored value.
          _tmpVideoID = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpVideo_id;
          // Each text column is checked for NULL first, so a NULL reaches the entity as null.
          if (_stmt.isNull(_columnIndexOfVideoId)) {
            _tmpVideo_id = null;
          } else {
            _tmpVideo_id = _stmt.getText(_columnIndexOfVideoId);
          }
          final String _tmpVideo_thumb_img_url;
          if (_stmt.isNull(_columnIndexOfVideoThumbImgUrl)) {
            _tmpVideo_thumb_img_url = null;
          } else {
            _tmpVideo_thumb_img_url = _stmt.getText(_columnIndexOfVideoThumbImgUrl);
          }
          final String _tmpVideo_title;
          if (_stmt.isNull(_columnIndexOfVideoTitle)) {
            _tmpVideo_title = null;
          } else {
            _tmpVideo_title = _stmt.getText(_columnIndexOfVideoTitle);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final String _tmpCopyright;
          if (_stmt.isNull(_columnIndexOfVideoType)) {
            _tmpCopyright = null;
          } else {
            _tmpCopyright = _stmt.getText(_columnIndexOfVideoType);
          }
          final String _tmpVideo_duration;
          if (_stmt.isNull(_columnIndexOfVideoDuration)) {
            _tmpVideo_duration = null;
          } else {
            _tmpVideo_duration = _stmt.getText(_columnIndexOfVideoDuration);
          }
          // The constructor arguments follow the same order as the insert's column list.
          _item = new VideoEntity(_tmpVideoID,_tmpVideo_id,_tmpVideo_thumb_img_url,_tmpVideo_title,_tmpVideo_url,_tmpCopyright,_tmpVideo_duration);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even if decoding a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<VideoEntity> AllvideoAfterDelete() {
    // With no ORDER BY, the row order is left to SQLite, unlike getVideosbyidDecending.
    final String _sql = "SELECT * FROM Video";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
        final int _columnIndexOfVideoThumbImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_thumb_img_url");
        final int _columnIndexOfVideoTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_title");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final int _columnIndexOfVideoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_type");
        final int _columnIndexOfVideoDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_duration");
        // An empty table yields an empty list, not null.
        final List<VideoEntity> _result = new ArrayList<VideoEntity>();
        while (_stmt.step()) {
          final VideoEntity _item;
          final int _tmpVideoID;
          _tmpVideoID = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpVideo_id;
          if (_stmt.isNull(_columnIndexOfVideoId)) {
            _tmpVideo_id = null;
          } else {
            _tmpVideo_id = _stmt.getText(_columnIndexOfVideoId);
          }
          final String _tmpVideo_thumb_img_url;
          if (_stmt.isNull(_columnIndexOfVideoThumbImgUrl)) {
            _tmpVideo_thumb_img_url = null;
          } else {
            _tmpVideo_thumb_img_url = _stmt.getText(_columnIndexOfVideoThumbImgUrl);
          }
          final String _tmpVideo_title;
          if (_stmt.isNull(_columnIndexOfVideoTitle)) {
            _tmpVideo_title = null;
          } else {
            _tmpVideo_title = _stmt.getText(_columnIndexOfVideoTitle);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final String _tmpCopyright;
          if (_stmt.isNull(_columnIndexOfVideoType)) {
            _tmpCopyright = null;
          } else {
            _tmpCopyright = _stmt.getText(_columnIndexOfVideoType);
          }
          final String _tmpVideo_duration;
          if (_stmt.isNull(_columnIndexOfVideoDuration)) {
            _tmpVideo_duration = null;
          } else {
            _tmpVideo_duration = _stmt.getText(_columnIndexOfVideoDuration);
          }
          _item = new VideoEntity(_tmpVideoID,_tmpVideo_id,_tmpVideo_thumb_img_url,_tmpVideo_title,_tmpVideo_url,_tmpCopyright,_tmpVideo_duration);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The list is empty because every column maps to an int or a String without a type converter.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
