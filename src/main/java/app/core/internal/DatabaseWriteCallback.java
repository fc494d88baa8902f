/*
 * Receives a database object from a handler call and hands it, with the stored name and
 * UrlChecker, to a PendingUpdateTask on the owner's executor.
 */
package app.core.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteCallback implements RequestHandler {

    public final UrlChecker callback;
    public final String name;
    public final CacheDbHelper owner;

    public DatabaseWriteCallback(CacheDbHelper owner, UrlChecker urlChecker, String name) {
        this.owner = owner;
        this.callback = urlChecker;
        this.name = name;
    }

    @Override
    public final Object handle(Object database) {
        CacheDbHelper owner = this.owner;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)database;
        UrlChecker callback = this.callback;
        String name = this.name;
        // The update is only queued here, so handle returns null before the update runs.
        owner.executor.execute(new PendingUpdateTask(sqLiteDatabase, name, callback));
        return null;
    }
}
