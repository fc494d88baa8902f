/*
 * Holds the collaborators for storing records: context, name, resource store, diagnostics writer,
 * database writer and callback. Its SessionState store comes from the AppContainer singleton at
 * construction. The static updateMaxId scans DeviceReport items and writes the largest session id
 * among the platform-2 items into one column of a table.
 */
package app.core.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.ads.browser.util.SessionState;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

public final class RecordStore {
    public final ResultCallback10 feed;
    public final DiagnosticsWriter source;
    public final Context context;
    public final String name;
    public final VersionParcelable repository;
    public final SessionState database;
    public final DatabaseWriter sender;

    public RecordStore(
            Context context,
            VersionParcelable adResourceStore,
            DiagnosticsWriter diagnosticsDataProvider,
            DatabaseWriter databaseMessageSender,
            String name,
            ResultCallback10 adsFetcher) {
        this.context = context;
        repository = adResourceStore;
        source = diagnosticsDataProvider;
        sender = databaseMessageSender;
        this.name = name;
        feed = adsFetcher;
        AppContainer appContainer = AppContainer.INSTANCE;
        // The store comes from the shared initializer, so each RecordStore uses whatever store
        // getStore returns when it is built.
        database = appContainer.sdkInitializer.getStore();
    }

    public static final void updateMaxId(SQLiteDatabase database, ArrayList ads) {
        // Starting from 0 means only a positive session id can be recorded; platform-2 ids 5 and 9
        // give 9, and a list with no platform-2 item leaves 0.
        long maxId = 0L;
        for (int i = 0; i < ads.size(); i++) {
            DeviceReport streamRecord = (DeviceReport) ads.get(i);
            if (streamRecord.getPlatform() == 2 && streamRecord.getSessionId() > maxId) {
                maxId = streamRecord.getSessionId();
            }
        }
        // When nothing qualifies, no update is issued, so this call never writes 0 over a stored
        // value.
        if (maxId != 0L) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecryptor.decrypt(""), Long.valueOf(maxId));
            String whereClause = StringDecryptor.decrypt("");
            // The where clause takes no bound arguments, so its condition is fixed, and every
            // matching row gets the same value.
            database.update(StringDecryptor.decrypt(""), contentValues, whereClause, null);
        }
    }
}
