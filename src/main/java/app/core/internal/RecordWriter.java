/*
 * Database step that receives the SQLiteDatabase as its argument and always returns null. Only
 * when the helper reports that it is not enabled does it build a DeviceReport carrying the stored
 * duration, update opt-in with both flags false, and write the encoded report.
 */
package app.core.internal;

import android.database.sqlite.SQLiteDatabase;

public final class RecordWriter implements RequestHandler {
    public final TabsRequestHelper helper;
    public final long durationMs;

    public RecordWriter(TabsRequestHelper helper, long durationMs) {
        this.helper = helper;
        this.durationMs = durationMs;
    }

    @Override
    public final Object handle(Object obj) {
        ConfigWrapper config = helper;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        if (!config.isEnabled()) {
            long duration = durationMs;
            MessageBuilder builder = DeviceReport.newBuilder();
            // The builder takes a private copy of its message before the setter below changes
            // builder.message directly.
            builder.copyOnWrite();
            DeviceReport.setDurationMs((DeviceReport) builder.message, duration);
            byte[] bytes = ((DeviceReport) builder.build()).toByteArray();
            // The opt-in update runs before the record is written, and both use the same database.
            Preconditions.updateOptIn(db, false, false);
            Preconditions.writeRecord(db, duration, bytes);
        }
        return null;
    }
}
