/*
 * Exposes a DownloadShortInfo's public fields through the Bridge protocol. values() copies id,
 * status, byte counts, file name, fail status and the Wi-Fi flag into a new ValueSet. call()
 * answers hashCode and equals requests. Every read goes to the single wrapped info. When that info
 * is null, reads fall back to -1, 0, false or an empty string.
 */
package com.bytedance.sdk.openadsdk.api.download;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

public class DownloadShortInfoBridge implements Bridge {
    private DownloadShortInfo info;

    public DownloadShortInfoBridge(DownloadShortInfo downloadShortInfo) {
        this.info = downloadShortInfo;
    }

    @Override
    public ValueSet values() {
        BinderToInterfaceConverter builder = BinderToInterfaceConverter.StateListener();
        builder.putLong(223702, getId());
        builder.putInt(223703, getStatus());
        builder.putLong(223704, getTotalBytes());
        builder.putLong(223705, getCurrentBytes());
        builder.valueMap.put(223706, getFileName());
        builder.putInt(223707, getFailStatus());
        builder.putBoolean(223708, isOnlyWifi());
        return builder.build();
    }

    /**
     * Type 223701 returns this bridge's hashCode boxed as an Integer. Type 223700 compares the
     * wrapped info against the object under key 223709. Type 223700 needs a non-null valueSet,
     * since it is dereferenced directly.
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        switch (type) {
            case 223701:
                return (T) Integer.valueOf(hashCode());
            case 223700:
                return (T) Boolean.valueOf(equals(valueSet.objectValue(223709, Object.class)));
            default:
                break;
        }
        return null;
    }

    /**
     * -1 marks a missing info for id, status and both byte counts. For example, a null-wrapped
     * bridge reports totalBytes -1 and currentBytes -1.
     */
    public long getId() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.id : -1;
    }

    public int getStatus() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.status : -1;
    }

    public long getTotalBytes() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.totalBytes : -1;
    }

    public long getCurrentBytes() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.currentBytes : -1;
    }

    /**
     * Without an info the file name is an empty string rather than null, unlike the object
     * fallbacks in the other bridges.
     */
    public String getFileName() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.fileName : "";
    }

    /**
     * Delegates to the info's own equals with the raw argument, so the result depends on what
     * DownloadShortInfo.equals accepts. It is false whenever no info is wrapped.
     */
    @Override
    public boolean equals(Object obj) {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.equals(obj) : false;
    }

    public int getFailStatus() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.failStatus : 0;
    }

    public boolean isOnlyWifi() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.onlyWifi : false;
    }

    /**
     * Returns 0 for every null-wrapped bridge. Such bridges never report equal to anything, so
     * this stays consistent with equals.
     */
    @Override
    public int hashCode() {
        DownloadShortInfo downloadShortInfo = this.info;
        return downloadShortInfo != null ? downloadShortInfo.hashCode() : 0;
    }
}
