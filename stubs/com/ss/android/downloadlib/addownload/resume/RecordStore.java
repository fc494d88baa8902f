// Stand-in for the TT ad SDK's download library: stores app-open records (nothing persisted: empty).
package com.ss.android.downloadlib.addownload.resume;

import com.ss.android.downloadlib.addownload.model.DownloadRecord;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecordStore {
    public CopyOnWriteArrayList<DownloadRecord> load(String p0, String p1) { return new CopyOnWriteArrayList<>(); }
    public void remove(String p0, String p1) {
    }
    public void save(String p0, String p1, CopyOnWriteArrayList<DownloadRecord> p2) {
    }
}
