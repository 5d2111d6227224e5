/*
 * Stores and reads rows of the copyVerse table through the RoomDatabase passed to the constructor;
 * each row holds a book, chapter and verse number, the verse text and a colour string. Writes
 * (insertdata, changecolor) and the single-value lookup checkcolor run on the caller's thread
 * through DBUtil.performBlocking, so the caller waits for the result. The three list queries
 * instead return LiveData whose Callable re-runs its SELECT each time Room's invalidation tracker
 * reports a change to copyVerse. As a result, an insertdata or changecolor call refreshes any
 * observed list. All three queries map rows to copyverse_entity the same way and turn SQL NULL
 * text into Java null.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.copyverse_entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class copyverse_dao_Impl implements copyverse_dao {
    private final RoomDatabase db;

    // Built once in the constructor and reused by every insertdata call; it pairs the insert SQL
    // with the rule for binding each entity field to a placeholder.
    private final EntityInsertAdapter<copyverse_entity> __insertAdapterOfcopyverseEntity;

    public copyverse_dao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.__insertAdapterOfcopyverseEntity = new EntityInsertAdapter<copyverse_entity>() {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that clashes on a key is deleted and replaced instead of
                // raising an error. nullif(?, 0) writes an id of 0 as NULL, which lets SQLite pick
                // the key for an integer primary key column. For example, id 0 adds a new row,
                // while id 7 overwrites any existing row 7.
                return "INSERT OR REPLACE INTO `copyVerse` (`id`,`book_num`,`chapter_num`,`verse_num`,`content`,`verse_color`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final copyverse_entity entity) {
                // Placeholder positions 1 to 6 must follow the column order written in
                // createQuery; reordering one side without the other stores values in the wrong
                // columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getBook_num());
                statement.bindLong(3, entity.getChapter_num());
                statement.bindLong(4, entity.getVerse_num());
                // A null string is bound with bindNull so the column holds SQL NULL, which the
                // read paths below turn back into null.
                if (entity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getContent());
                }
                if (entity.getVerse_color() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getVerse_color());
                }
            }
        };
    }

    @Override
    public void insertdata(final copyverse_entity copyverseEntity) {
        // The flags ask for a writable connection inside a transaction, and the caller's thread
        // blocks until the insert commits.
        DBUtil.performBlocking(this.db, false, true, (_connection) -> {
            __insertAdapterOfcopyverseEntity.insert(_connection, copyverseEntity);
            // The block must return a value, so null stands in for the void result.
            return null;
        });
    }

    @Override
    public LiveData<List<copyverse_entity>> getAlldata() {
        final String _sql = "SELECT * FROM copyVerse";
        // The statement has no arguments and is taken from Room's pool; the finalize method below
        // puts it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the tracker which table to watch. The Callable runs when the
        // LiveData is observed and again after each change to copyVerse, and each run builds a
        // fresh list.
        return db.getInvalidationTracker().createLiveData(new String[]{"copyVerse"}, false, new Callable<List<copyverse_entity>>() {
            @Override
            public List<copyverse_entity> call() throws Exception {
                // There is no cancellation signal, and false means the cursor is not copied into
                // memory first.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each column index is looked up by name once before the loop; if a column is
                    // missing, an exception is thrown instead of wrong data being read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
                    final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
                    final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_color");
                    final List<copyverse_entity> _result = new ArrayList<copyverse_entity>();
                    // An empty table leaves the loop unentered and yields an empty list, not null.
                    while (_cursor.moveToNext()) {
                        final copyverse_entity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBook_num;
                        _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
                        final int _tmpChapter_num;
                        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
                        final int _tmpVerse_num;
                        _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
                        final String _tmpContent;
                        // The text columns are checked with isNull so that a stored NULL becomes
                        // null instead of whatever getString would give.
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpVerse_color;
                        if (_cursor.isNull(_cursorIndexOfVerseColor)) {
                            _tmpVerse_color = null;
                        } else {
                            _tmpVerse_color = _cursor.getString(_cursorIndexOfVerseColor);
                        }
                        _item = new copyverse_entity(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpVerse_color);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same bound statement is reused for every refresh of this LiveData, so it is
                // released only when the Callable itself is collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<copyverse_entity>> getcopychapterverse(final int booknum,
            final int chapternum) {
        final String _sql = "SELECT * FROM copyVerse WHERE book_num = ? AND chapter_num = ?";
        // Two placeholders are reserved; booknum fills position 1 and chapternum position 2,
        // matching their order in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _statement.bindLong(_argIndex, chapternum);
        // The arguments are bound once, when the LiveData is created, so every refresh re-reads
        // the same book and chapter. Another chapter needs a new call. Changes to any row in
        // copyVerse trigger a re-run, not just rows of this chapter.
        return db.getInvalidationTracker().createLiveData(new String[]{"copyVerse"}, false, new Callable<List<copyverse_entity>>() {
            @Override
            public List<copyverse_entity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
                    final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
                    final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_color");
                    final List<copyverse_entity> _result = new ArrayList<copyverse_entity>();
                    // Without ORDER BY, the verses come back in whatever order SQLite returns
                    // them.
                    while (_cursor.moveToNext()) {
                        final copyverse_entity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBook_num;
                        _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
                        final int _tmpChapter_num;
                        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
                        final int _tmpVerse_num;
                        _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpVerse_color;
                        if (_cursor.isNull(_cursorIndexOfVerseColor)) {
                            _tmpVerse_color = null;
                        } else {
                            _tmpVerse_color = _cursor.getString(_cursorIndexOfVerseColor);
                        }
                        _item = new copyverse_entity(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpVerse_color);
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
        });
    }

    @Override
    public String checkcolor(final int booknum, final int chapternum, final int versenum) {
        // The lookup is by book, chapter and verse number together, for example 1, 3 and 16 for
        // one verse.
        final String _sql = "SELECT verse_color FROM copyVerse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
        // This runs read-only and outside a transaction, blocking the caller until the value is
        // read.
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, booknum);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, chapternum);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, versenum);
                final String _result;
                // Only the first matching row is read. Both an unmatched verse and a stored NULL
                // colour give null, so the caller cannot tell them apart.
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null;
                    } else {
                        _result = _stmt.getText(0);
                    }
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public LiveData<List<copyverse_entity>> gethighlighter() {
        // In SQL, NULL != '#000000' is not true, so rows with a NULL colour are left out along
        // with the '#000000' ones. For example, '#FFFF00' is kept while '#000000' and NULL are
        // dropped.
        final String _sql = "SELECT * FROM copyVerse WHERE verse_color != '#000000'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Like the other lists, this re-runs on any change to copyVerse, so a changecolor call
        // adds the verse to or removes it from the observed result.
        return db.getInvalidationTracker().createLiveData(new String[]{"copyVerse"}, false, new Callable<List<copyverse_entity>>() {
            @Override
            public List<copyverse_entity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
                    final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
                    final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfVerseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_color");
                    final List<copyverse_entity> _result = new ArrayList<copyverse_entity>();
                    while (_cursor.moveToNext()) {
                        final copyverse_entity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBook_num;
                        _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
                        final int _tmpChapter_num;
                        _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
                        final int _tmpVerse_num;
                        _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpVerse_color;
                        if (_cursor.isNull(_cursorIndexOfVerseColor)) {
                            _tmpVerse_color = null;
                        } else {
                            _tmpVerse_color = _cursor.getString(_cursorIndexOfVerseColor);
                        }
                        _item = new copyverse_entity(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent,_tmpVerse_color);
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
        });
    }

    @Override
    public void changecolor(final String newcolor, final int booknum, final int chapternum,
            final int versenum) {
        final String _sql = "UPDATE copyVerse SET verse_color = ? WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
        // The update runs in a write transaction on the caller's thread.
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null newcolor stores SQL NULL, which later drops the verse from gethighlighter
                // because of how NULL compares.
                if (newcolor == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, newcolor);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, booknum);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, chapternum);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, versenum);
                // One step runs the update on every row matching all three numbers. If no row
                // matches, nothing changes, no error is raised and no row is inserted.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    // The list is empty because every column maps directly to an int or a String without a type
    // converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
