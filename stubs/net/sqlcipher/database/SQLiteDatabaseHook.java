// Stands in for SQLCipher for Android's SQLiteDatabaseHook (see net/sqlcipher/Cursor.java).
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
