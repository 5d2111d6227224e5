// Stands in for SQLCipher for Android's SQLiteDatabase (net.zetetic:android-database-sqlcipher),
// whose native library cannot load on the host JVM. It opens plain SQLite databases through the
// platform's SQLite: the password is not used. Only the members the app calls.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

public class SQLiteDatabase {
    public static final int NO_LOCALIZED_COLLATORS = android.database.sqlite.SQLiteDatabase.NO_LOCALIZED_COLLATORS;

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    // Nothing to load: the platform's SQLite is used.
    public static void loadLibs(Context context) {
    }

    // Throws android.database.sqlite.SQLiteException when the file is not a readable database.
    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags, SQLiteDatabaseHook hook) {
        SQLiteDatabase database = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
        if (hook != null) {
            hook.preKey(database);
            hook.postKey(database);
        }
        // Reading the schema fails here, as with a wrong key, when the file is no database.
        database.db.rawQuery("select count(*) from sqlite_master", null).close();
        return database;
    }

    public net.sqlcipher.Cursor query(String sql) {
        return new PlainCursor(db.rawQuery(sql, null));
    }

    public net.sqlcipher.Cursor rawQuery(String sql, Object[] args) {
        String[] strings = null;
        if (args != null) {
            strings = new String[args.length];
            for (int i = 0; i < args.length; i++) strings[i] = String.valueOf(args[i]);
        }
        return new PlainCursor(db.rawQuery(sql, strings));
    }

    public net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                                      String groupBy, String having, String orderBy) {
        return new PlainCursor(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public void close() {
        db.close();
    }

    private static class PlainCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
