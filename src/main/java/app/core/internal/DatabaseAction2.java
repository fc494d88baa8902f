/*
 * Handled with an SQLiteDatabase, this action calls CacheDbHelper.deleteByKey with the stored
 * string and returns null.
 */
package app.core.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseAction2 implements RequestHandler {
    public final String sql;

    public DatabaseAction2(CacheDbHelper cacheDbHelper, String sql) {
        this.sql = sql;
    }

    @Override
    public final Object handle(Object db) {
        CacheDbHelper.deleteByKey((SQLiteDatabase) db, this.sql);
        return null;
    }
}
