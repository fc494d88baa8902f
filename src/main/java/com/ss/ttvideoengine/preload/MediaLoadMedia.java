/*
 * Holds one media entry for the preload strategy: its URLs, sizes, duration, start offset, file
 * key, playing source id and how many bytes to preload, as public mutable fields with plain
 * accessors. Identity rests on the file key alone, so two instances with the same key are
 * interchangeable in hash maps and equality checks.
 */
package com.ss.ttvideoengine.preload;

import media.preload.engine.strategy.MediaItem;

import java.util.List;

public class MediaLoadMedia implements MediaItem {

    public List<String> mUrls = null;
    public long mFileSize = 0, mDuration = 0;
    public String mFileKey = null;
    public String mPlaySourceId = null;
    public long mOffset = 0;
    public long mDownloadSize = 0;//size to preload for this media
    public Object mOpacity = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof MediaLoadMedia)) {
            return false;
        }

        // Equality compares only file keys, not URLs or sizes; the argument's key is dereferenced,
        // so it must be set on both instances before comparing.
        return ((MediaLoadMedia)obj).mFileKey.equals(mFileKey);
    }

    @Override
    public long getDownloadSize() {
        return mDownloadSize;
    }

    public long getDuration() {
        return mDuration;
    }

    @Override
    public String getFileKey() {
        return mFileKey;
    }

    @Override
    public long getFileSize() {
        return mFileSize;
    }

    public long getOffset() {
        return mOffset;
    }

    @Override
    public String getPlaySourceId() {
        return mPlaySourceId;
    }

    @Override
    public List<String> getUrls() {
        return mUrls;
    }

    @Override
    public int hashCode() {
        // Hashes the file key to stay consistent with equals, so a non-null key is needed before
        // the object goes into a hash map.
        return mFileKey.hashCode();
    }

    @Override
    public void setDownloadSize(long size) {
        mDownloadSize = size;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setFileKey(String fileKey) {
        mFileKey = fileKey;
    }

    @Override
    public void setFileSize(long size) {
        mFileSize = size;
    }

    public void setOffset(long offset) {
        mOffset = offset;
    }

    public void setPlaySourceId(String sourceId) {
        mPlaySourceId = sourceId;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }
}
