/*
 * SQLite helper behind EventStore, opened at schema version 1. Creation runs one fixed statement;
 * an upgrade runs another fixed statement and then onCreate, so the schema is rebuilt rather than
 * migrated.
 */
package com.ss.android.downloadlib.event;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class EventDbHelper extends SQLiteOpenHelper {

    /**
     * Projection that EventStore.hasEvent passes to its query; that method only counts the
     * matching rows and never reads these columns.
     */
    public static final String[] queryColumns = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};

    public EventDbHelper(@Nullable Context context) {
        // The last argument is the schema version; raising it makes SQLiteOpenHelper call
        // onUpgrade on the next open.
        super(context, StringDecryptor.decrypt(""), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecryptor.decrypt(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(StringDecryptor.decrypt(""));
        onCreate(db);
    }
}
