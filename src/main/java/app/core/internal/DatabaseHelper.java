/*
 * SQLite helper for a version-1 database whose name and SQL statements come from StringDecryptor.
 */
package app.core.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.listeners.StringDecryptor;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, StringDecryptor.decrypt(""), null, 1);
    }

    /**
     * A downgrade is handled like an upgrade, so any version change, up or down, runs the same two
     * statements.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        onUpgrade(sQLiteDatabase, i, i2);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // The statements run without checking the old or new version, so every version pair gets
        // identical handling.
        sQLiteDatabase.execSQL(StringDecryptor.decrypt(""));
        sQLiteDatabase.execSQL(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(StringDecryptor.decrypt(""));
        sQLiteDatabase.execSQL(StringDecryptor.decrypt(""));
        // Three tables are created through ErrorReporter, each under its own name with the same 0
        // argument.
        ErrorReporter.createTable(sQLiteDatabase, StringDecryptor.decrypt(""), 0);
        ErrorReporter.createTable(sQLiteDatabase, StringDecryptor.decrypt(""), 0);
        ErrorReporter.createTable(sQLiteDatabase, StringDecryptor.decrypt(""), 0);
        // Seeds one row holding a string value and a long 0; SQLiteOpenHelper calls onCreate only
        // when the database file is first created, so this seeding happens once.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        contentValues.put(StringDecryptor.decrypt(""), Long.valueOf(0L));
        sQLiteDatabase.insert(StringDecryptor.decrypt(""), null, contentValues);
    }
}
