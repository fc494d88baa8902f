/*
 * A runnable that sets one column to 1 in rows selected by a where clause bound to key, then calls
 * CacheDbHelper.drainPending with the same database and checker.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * 把与 key 匹配的记录更新为 1，然后交给 {@link CacheDbHelper} 继续处理。
 */
public final class PendingUpdateTask implements Runnable {
    public final SQLiteDatabase database;
    public final String key;
    public final UrlChecker checker;

    public PendingUpdateTask(SQLiteDatabase database, String key, UrlChecker checker) {
        this.database = database;
        this.key = key;
        this.checker = checker;
    }

    @Override
    public void run() {
        SQLiteDatabase db = database;
        String value = key;
        UrlChecker callback = checker;
        ContentValues cv = new ContentValues();
        cv.put(StringDecryptor.decrypt(""), 1);
        db.update(StringDecryptor.decrypt(""), cv, StringDecryptor.decrypt(""),
                new String[]{value});
        // drainPending runs even when no row matched, since the update count is ignored.
        CacheDbHelper.drainPending(db, callback);
    }

}
