/*
 * Keeps a SQLite record of which model id and ad event tag pairs have been seen, so callers can
 * ask whether a pair occurred within the last 14 days. The tag is read from a fixed key of the
 * caller's log-extra JSON; a missing or empty tag turns every operation into a no-op. saveEvent
 * inserts a row stamped with the current time, then runs a delete using the two-week cutoff, the
 * id and the tag. hasEvent queries with the same three arguments and reports whether any row
 * matches. The database opens once in the constructor, and if opening fails every method quietly
 * does nothing.
 */
package com.ss.android.downloadlib.event;

import app.listeners.StringDecryptor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

public class EventStore {

    /**
     * volatile is needed so that double-checked locking in getInstance never publishes a partly
     * built instance.
     */
    private static volatile EventStore instance;

    public static EventStore getInstance() {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore();
                }
            }
        }
        return instance;
    }

    /**
     * If opening fails, the error is reported and database stays null, so checkParamInvalid turns
     * every later call into a no-op.
     */
    private EventStore() {
        SQLiteOpenHelper sqLiteOpenHelper = new EventDbHelper(AdDownloadGlobals.getContext());
        try {
            database = sqLiteOpenHelper.getWritableDatabase();
        } catch (Throwable e) {
            ErrorReporter.getInstance().reportError(e, StringDecryptor.decrypt(""));
        }
    }

    private SQLiteDatabase database;

    /**
     * 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms. The L suffix makes the whole product a long.
     */
    private static final long TWO_WEEK_MS = 14 * 24 * 60 * 60 * 1000L;

    private void deleteExpired(long modelId, String logExtra) {
        if (checkParamInvalid(modelId, logExtra)) {
            return;
        }
        try {
            JSONObject logExtraJson = new JSONObject(logExtra);
            String adEventTag = logExtraJson.optString(StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(adEventTag)) {
                return;
            }
            long timestamp = System.currentTimeMillis() - TWO_WEEK_MS;
            String whereClause = StringDecryptor.decrypt("");
            String[] whereArgs = new String[]{String.valueOf(timestamp), String.valueOf(modelId), adEventTag};
            database.delete(StringDecryptor.decrypt(""), whereClause, whereArgs);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * True when the database is unusable, the id is 0 or negative, or the log extra is null or
     * empty.
     */
    private boolean checkParamInvalid(long modelId, String logExtra) {
        return database == null || !database.isOpen() || modelId <= 0 || TextUtils.isEmpty(logExtra);
    }

    /**
     * Malformed JSON or an empty tag skips the insert. deleteExpired still runs afterwards, even
     * when the insert failed, and parses the log extra again.
     */
    public void saveEvent(long modelId, String logExtra) {
        if (checkParamInvalid(modelId, logExtra)) {
            return;
        }
        try {
            JSONObject logExtraJson = new JSONObject(logExtra);
            String adEventTag = logExtraJson.optString(StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(adEventTag)) {
                return;
            }
            ContentValues cv = new ContentValues();
            cv.put(StringDecryptor.decrypt(""), modelId);
            cv.put(StringDecryptor.decrypt(""), adEventTag);
            cv.put(StringDecryptor.decrypt(""), System.currentTimeMillis());
            database.insert(StringDecryptor.decrypt(""), null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        deleteExpired(modelId, logExtra);
    }


    /**
     * Returns false for invalid parameters, malformed JSON, a missing tag or a failed query. The
     * finally block closes the cursor on every path, including the early return.
     */
    public boolean hasEvent(long modelId, String logExtra) {
        if (checkParamInvalid(modelId, logExtra)) {
            return false;
        }
        boolean hasFound = false;
        Cursor cursor = null;
        try {
            JSONObject logExtraJson = new JSONObject(logExtra);
            String adEventTag = logExtraJson.optString(StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(adEventTag)) {
                return false;
            }
            long timestamp = System.currentTimeMillis() - TWO_WEEK_MS;
            String whereClause = StringDecryptor.decrypt("");
            String[] whereArgs = new String[]{String.valueOf(timestamp), String.valueOf(modelId), adEventTag};
            cursor = database.query(StringDecryptor.decrypt(""), EventDbHelper.queryColumns, whereClause, whereArgs, null, null, null, null);
            if (cursor.getCount() > 0) {
                hasFound = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return hasFound;
    }

    /**
     * Reads a global download setting that defaults to 0, so this mode is off unless the setting
     * is present and equals 1.
     */
    public boolean isMode1Enabled() {
        int mode = DownloadSetting.obtainGlobal().optInt(StringDecryptor.decrypt(""), 0);
        return mode == 1;
    }

    /**
     * Same default as above: this mode is on only when its setting equals 2.
     */
    public boolean isMode2Enabled() {
        int mode = DownloadSetting.obtainGlobal().optInt(StringDecryptor.decrypt(""), 0);
        return mode == 2;
    }
}
