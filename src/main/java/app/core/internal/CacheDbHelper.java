/*
 * Keeps a SQLite database whose name, schema statements and queries come from StringDecryptor and
 * whose version comes from ParcelHolder, and runs work on it through a ListeningExecutor.
 * runOnDatabase opens the writable database on the executor and then passes it to a RequestHandler
 * through DatabaseCallback. enqueue uses that path with a DatabaseAction2 for one url.
 * drainPending reads one column from the matching rows, deletes rows bound to 1, and commits. Only
 * after the transaction ends does it hand each string it read to UrlChecker.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Callable;

public final class CacheDbHelper extends SQLiteOpenHelper {
    public final Context appContext;
    public final ListeningExecutor executor;

    public CacheDbHelper(Context context, ListeningExecutor executor) {
        // The schema version is read from the parcelHelpers map under Flags3.versionKey and
        // unboxed, so a missing entry throws a NullPointerException while the helper is being
        // built.
        super(context, StringDecryptor.decrypt(""), null, ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.versionKey)).intValue());
        this.appContext = context;
        this.executor = executor;
    }

    public static final void deleteByKey(SQLiteDatabase db, String key) {
        // The key and 0 are bound, in that order, to the two placeholders of the delete's where
        // clause.
        String[] strArr = {key, Integer.toString(0)};
        db.delete(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), strArr);
    }

    public static void drainPending(SQLiteDatabase db, UrlChecker urlChecker) {
        String[] strArr;
        db.beginTransaction();
        try {
            String[] strArr2 = {StringDecryptor.decrypt("")};
            // The literal 1 is appended to the selection text rather than bound, so the filter
            // value is part of the SQL string.
            String str = StringDecryptor.decrypt("") + "1";
            String decrypt = StringDecryptor.decrypt("");
            Cursor query = db.query(StringDecryptor.decrypt(""), strArr2, str, null, null, null, decrypt, null);
            int count = query.getCount();
            // The array is sized from the row count before iterating, so each row has a slot. If
            // the column is not found, i2 still advances and that slot stays null.
            strArr = new String[count];
            int i2 = 0;
            while (query.moveToNext()) {
                int columnIndex = query.getColumnIndex(StringDecryptor.decrypt(""));
                if (columnIndex != -1) {
                    strArr[i2] = query.getString(columnIndex);
                }
                i2++;
            }
            // The cursor is closed before the delete runs inside the same transaction.
            query.close();
            String whereClause = StringDecryptor.decrypt("");
            String[] strArr3 = {Integer.toString(1)};
            db.delete(StringDecryptor.decrypt(""), whereClause, strArr3);
            // Marking success before endTransaction makes the read and the delete commit together.
            // An exception before this line rolls both back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The strings are checked only after the transaction has ended, so a failure in UrlChecker
        // cannot undo the delete. If the transaction throws, nothing is checked.
        for (String str2 : strArr) {
            urlChecker.checkUrl(str2);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(StringDecryptor.decrypt(""));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrade ignores both version numbers and runs one fixed statement, as downgrade does.
        db.execSQL(StringDecryptor.decrypt(""));
    }

    public final void enqueue(String url) {
        runOnDatabase(new DatabaseAction2(this, url));
    }

    public final void runOnDatabase(RequestHandler op) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                // getWritableDatabase can create or upgrade the schema, so it runs on the executor
                // rather than the caller's thread.
                return CacheDbHelper.this.getWritableDatabase();
            }
        };
        ListeningExecutor listeningExecutor = this.executor;
        ListenableFuture submitCallable = listeningExecutor.submitCallable(callable);
        DatabaseCallback sessionProcessor = new DatabaseCallback(op);
        ListeningExecutor listeningExecutor2 = this.executor;
        // When the open completes, the listener runs on the same executor and receives both the
        // future and the DatabaseCallback that wraps op.
        submitCallable.addListener(new FutureCallbackRunner(submitCallable, sessionProcessor), listeningExecutor2);
    }
}
