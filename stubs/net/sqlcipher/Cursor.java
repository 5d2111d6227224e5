// Stands in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// cannot load on the host JVM. Only the members the app calls; the databases are plain SQLite.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
