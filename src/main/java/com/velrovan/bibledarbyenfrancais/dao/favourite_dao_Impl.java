/*
 * Keeps the Favourite table of images, each row holding an image id, an image URL and a timestamp.
 * Every method blocks the caller through DBUtil.performBlocking and reads SQLiteStatement results
 * directly, so nothing here is observable as LiveData. insertimage goes through an adapter built
 * in the constructor, while checkfaver and deletefav find rows by image_id.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class favourite_dao_Impl implements favourite_dao {
    private final RoomDatabase db;

    private final EntityInsertAdapter<favourite> __insertAdapterOffavourite;

    public favourite_dao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.__insertAdapterOffavourite = new EntityInsertAdapter<favourite>() {
            @Override
            protected String createQuery() {
                // OR ABORT makes an insert that clashes on a key fail with a constraint error and
                // undoes that statement, unlike the REPLACE used by the other tables. An id of 0
                // is still written as NULL so that SQLite can choose it.
                return "INSERT OR ABORT INTO `Favourite` (`id`,`image_id`,`favourite_imageurl`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final favourite entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getImage_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getImage_id());
                }
                if (entity.getFavourite_imageurl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getFavourite_imageurl());
                }
                // The timestamp is bound as a 64-bit integer and read back with getLong.
                statement.bindLong(4, entity.getTimestamp());
            }
        };
    }

    @Override
    public void insertimage(final favourite favourite) {
        DBUtil.performBlocking(this.db, false, true, (_connection) -> {
            __insertAdapterOffavourite.insert(_connection, favourite);
            return null;
        });
    }

    @Override
    public List<favourite> getallimages_List() {
        final String _sql = "SELECT * FROM favourite";
        // The read is read-only and outside a transaction; the caller waits for the full list.
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column indices come from the prepared statement's result columns, and a missing
                // name throws.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfImageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_id");
                final int _columnIndexOfFavouriteImageurl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_imageurl");
                final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                final List<favourite> _result = new ArrayList<favourite>();
                // step() advances one row at a time and returns false after the last one, so an
                // empty table gives an empty list.
                while (_stmt.step()) {
                    final favourite _item;
                    final int _tmpId;
                    // The id is read as a long and narrowed to int to fit the favourite
                    // constructor.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final String _tmpImage_id;
                    if (_stmt.isNull(_columnIndexOfImageId)) {
                        _tmpImage_id = null;
                    } else {
                        _tmpImage_id = _stmt.getText(_columnIndexOfImageId);
                    }
                    final String _tmpFavourite_imageurl;
                    if (_stmt.isNull(_columnIndexOfFavouriteImageurl)) {
                        _tmpFavourite_imageurl = null;
                    } else {
                        _tmpFavourite_imageurl = _stmt.getText(_columnIndexOfFavouriteImageurl);
                    }
                    final long _tmpTimestamp;
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                    _item = new favourite(_tmpId,_tmpImage_id,_tmpFavourite_imageurl,_tmpTimestamp);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public boolean checkfaver(final String imageid) {
        final String _sql = "SELECT * FROM favourite WHERE image_id = ?";
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Binding NULL makes image_id = NULL match no row in SQL, so a null imageid gives
                // false.
                if (imageid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, imageid);
                }
                final boolean _result;
                // Only the first matching row is read. Its column 0 is read as a number, so any
                // non-zero value gives true, for example 5. No match gives false.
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
    public void deletefav(final String imageid) {
        final String _sql = "DELETE FROM favourite WHERE image_id = ?";
        // The delete runs on the caller's thread inside a write transaction.
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null imageid binds NULL, which matches no row, so nothing is deleted.
                if (imageid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, imageid);
                }
                // One step removes every row with that image_id; if none match, nothing happens
                // and no error is raised.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * No type converters are needed because each column maps to an int, a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
