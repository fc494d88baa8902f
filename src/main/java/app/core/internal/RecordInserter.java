/*
 * Writes one LogEntry as a row of an SQLite table, then tries to register the helper's application
 * context with a service interface from BrowserUtils. The CacheDbHelper and the LogEntry are fixed
 * at construction, and the database arrives as the handle argument. Each call therefore inserts
 * the same entry again.
 */
package app.core.internal;


import app.listeners.StringDecryptor;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.ServiceCallbacks;
import ads.webview.client.AppContainer;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.util.Objects;

public final class RecordInserter implements RequestHandler {

    public final CacheDbHelper target;
    public final LogEntry record;

    @Override
    public final Object handle(Object obj) {
        CacheDbHelper cacheDbHelper = target;
        LogEntry logEntry = record;
        // The argument must be an SQLiteDatabase, or the cast throws ClassCastException.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Objects.requireNonNull(cacheDbHelper);
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt(""), Long.valueOf(logEntry.timestamp));
        contentValues.put(StringDecryptor.decrypt(""), logEntry.tag);
        contentValues.put(StringDecryptor.decrypt(""), logEntry.message);
        // The level is stored one lower than LogEntry.level. For example, level 3 is written as 2.
        contentValues.put(StringDecryptor.decrypt(""), Integer.valueOf(logEntry.level - 1));
        // The registration below runs whether or not this insert added a row.
        sQLiteDatabase.insert(StringDecryptor.decrypt(""), null, contentValues);
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        ServiceCallbacks serviceInterface = BrowserUtils.getServiceInterface(cacheDbHelper.appContext);
        // With no service interface, only the insert happens. A RemoteException from registration
        // is logged and not rethrown, and every path returns null.
        if (serviceInterface != null) {
            try {
                serviceInterface.registerCallback(ObjectWrapper.wrap(cacheDbHelper.appContext));
                return null;
            } catch (RemoteException e) {
                DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
                return null;
            }
        }
        return null;
    }

    public RecordInserter(CacheDbHelper cacheDbHelper, LogEntry logEntry) {
        this.target = cacheDbHelper;
        this.record = logEntry;
    }
}
