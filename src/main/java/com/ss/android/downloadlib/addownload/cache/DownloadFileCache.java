/*
 * Keeps a process-wide singleton of in-memory lookups keyed by non-empty strings, plus static
 * helpers that remove a download's file from disk. deleteFileForAd resolves a model's download id
 * to a DownloadInfo through the Downloader and passes it to deleteDownloadFile. deleteDownloadFile
 * deletes the file only when that download's setting value is non-zero. The instance methods add
 * and remove entries, read counts that default to 0, and record a millisecond timestamp.
 */
package com.ss.android.downloadlib.addownload.cache;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadFileCache {

    private static volatile DownloadFileCache instance = null;

    private long timestamp = 0;

    private ConcurrentHashMap<String, DownloadCacheEntry> entries = new ConcurrentHashMap();

    private HashMap<String, Integer> counts = new HashMap();

    private List<String> keys = new CopyOnWriteArrayList();

    /**
     * Double-checked locking: the volatile field means a thread that passes the unlocked null
     * check never sees a partly built instance.
     */
    public static DownloadFileCache getInstance() {
        if (instance == null) {
            synchronized (DownloadFileCache.class) {
                if (instance == null) {
                    instance = new DownloadFileCache();
                }
            }
        }
        return instance;
    }

    @WorkerThread
    public static void deleteFileForAd(DownloadModel2 model) {
        // A null model or one with a non-positive ad id is skipped, and so is a download id the
        // downloader returns no DownloadInfo for.
        if (model != null && model.getAdId() > 0L) {
            DownloadInfo info = Downloader
                    .getInstance(AdDownloadGlobals.getContext())
                    .getDownloadInfo(model.getDownloadId());
            if (info == null) {
                return;
            }
            deleteDownloadFile(info);
        }
    }

    @WorkerThread
    public static void deleteDownloadFile(DownloadInfo info) {
        if (info == null) {
            return;
        }

        // Only delete when the per-download setting enables it
        DownloadSetting downloadSetting = DownloadSetting.obtain(info.getId());
        // Reads an int option under a decrypted key with a default of 0, so a download whose
        // setting lacks the key keeps its file.
        int behaviorSetting =
                downloadSetting.optInt(StringDecryptor.decrypt(""),
                        0);
        if (0 == behaviorSetting) {
            return;
        }

        try {
            // Joining with File.separator means the path holds at least the separator, so it is
            // not empty at this point.
            String fileName = info.getSavePath() + File.separator + info.getName();
            if (TextUtils.isEmpty(fileName)) {
                return;
            }

            File downloadFile = new File(fileName);
            // Only a regular file is removed, so a directory at that path is left alone; the
            // boolean result of delete is ignored.
            if (downloadFile.isFile() && downloadFile.exists()) {
                downloadFile.delete();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null or empty keys are ignored by both remove and put; ConcurrentHashMap itself would throw
     * NullPointerException for a null key or a null entry.
     */
    public void removeEntry(String key) {
        if (!TextUtils.isEmpty(key)) {
            entries.remove(key);
        }
    }

    public void putEntry(String key, DownloadCacheEntry entry) {
        if (!TextUtils.isEmpty(key)) {
            entries.put(key, entry);
        }
    }

    /**
     * Returns 0 for an empty key or an unknown key; the map is recreated if it has been set to
     * null, so the lookup below never dereferences null.
     */
    public int getCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        } else {
            if (counts == null) {
                counts = new HashMap<>();
            }

            if (counts.containsKey(key)) {
                return counts.get(key);
            } else {
                return 0;
            }
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Stores wall-clock milliseconds; getTimestamp returns 0 until this has been called once.
     */
    public void refreshTimestamp() {
        timestamp = System.currentTimeMillis();
    }

}
