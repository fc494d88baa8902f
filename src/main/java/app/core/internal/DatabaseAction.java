/*
 * Request handler that takes an SQLiteDatabase as its input, drains pending entries through
 * CacheDbHelper with the stored UrlChecker and always returns null. Any other input type throws
 * ClassCastException.
 */
package app.core.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseAction
        implements RequestHandler {
    public final UrlChecker action;

    public DatabaseAction(UrlChecker urlChecker) {
        this.action = urlChecker;
    }

    @Override
    public final Object handle(Object object) {
        CacheDbHelper.drainPending((SQLiteDatabase) object, this.action);
        return null;
    }
}
