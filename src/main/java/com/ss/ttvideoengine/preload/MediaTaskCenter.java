/*
 * Shared registry for the preload code, holding three concurrent maps: preload tasks by file key,
 * media items by file key and load progress by raw key. One instance is reached through center().
 * Each accessor rejects an empty key, and each put a null value, by logging an error and returning
 * null or doing nothing. The maps are independent, so removing an entry from one leaves the others
 * untouched.
 */
package com.ss.ttvideoengine.preload;

import media.preload.engine.strategy.MediaItem;
import media.preload.engine.strategy.PreloadTask;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.concurrent.ConcurrentHashMap;

public class MediaTaskCenter {

    /**
     * Holder class: its static field is created the first time center() touches it, which gives
     * one shared instance without explicit locking.
     */
    public static class SingleBuilder {
        public static MediaTaskCenter center = new MediaTaskCenter();
    }

    public final static String TAG = StringDecryptor.decrypt("");

    /**
     * Removing a task here leaves the media of the same key in mMedias, and the reverse.
     */
    public ConcurrentHashMap<String, PreloadTask> mMediaTasks = null;
    public ConcurrentHashMap<String, MediaItem> mMedias = null;
    /**
     * Keyed by raw key rather than file key, with its own put, get and remove methods.
     */
    public ConcurrentHashMap<String, DataLoaderHelper.DataLoaderTaskLoadProgress> mLoadProgress = null;

    private MediaTaskCenter() {
        mMediaTasks = new ConcurrentHashMap<>();
        mMedias = new ConcurrentHashMap<>();
        mLoadProgress = new ConcurrentHashMap<>();
    }

    public static MediaTaskCenter center() {
        return SingleBuilder.center;
    }

    /**
     * Returns null for an empty key or when no task is stored under it.
     */
    public PreloadTask get(String fileKey) {
        if (TextUtils.isEmpty(fileKey)) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return null;
        }

        return mMediaTasks.get(fileKey);
    }

    public DataLoaderHelper.DataLoaderTaskLoadProgress getLoadProgressByRawKey(String rawKey) {
        if (TextUtils.isEmpty(rawKey)) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return null;
        }

        return mLoadProgress.get(rawKey);
    }

    public MediaItem getMedia(String fileKey) {
        if (TextUtils.isEmpty(fileKey)) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return null;

        }

        return mMedias.get(fileKey);
    }

    public int mediaSize() {
        return mMedias.size();
    }

    /**
     * Empty keys and null tasks are logged and ignored; ConcurrentHashMap would throw on a null
     * key or value.
     */
    public void put(String fileKey, PreloadTask task) {
        if (TextUtils.isEmpty(fileKey) || task == null) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return;
        }

        mMediaTasks.put(fileKey, task);
    }

    public void putByRawKey(String rawKey, DataLoaderHelper.DataLoaderTaskLoadProgress loadProgress) {
        if (TextUtils.isEmpty(rawKey) || loadProgress == null) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return;
        }

        mLoadProgress.put(rawKey, loadProgress);
    }

    public void put(String fileKey, MediaItem mediaItem) {
        if (TextUtils.isEmpty(fileKey) || mediaItem == null) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return;
        }

        mMedias.put(fileKey, mediaItem);
    }

    public void remove(String fileKey) {
        if (TextUtils.isEmpty(fileKey)) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return;
        }

        mMediaTasks.remove(fileKey);
    }

    /**
     * Clears only the media map; tasks and load progress stay.
     */
    public void removeAllMedias() {
        mMedias.clear();
    }

    public void removeLoadProgressByRawKey(String rawKey) {
        if (TextUtils.isEmpty(rawKey)) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return;
        }

        mLoadProgress.remove(rawKey);
    }

    public void removeMedia(String fileKey) {
        if (TextUtils.isEmpty(fileKey)) {
            TTVideoEngineLog.e(TAG, StringDecryptor.decrypt(""));
            return;
        }

        mMedias.remove(fileKey);
    }

    public int taskSize() {
        return mMediaTasks.size();
    }
}
