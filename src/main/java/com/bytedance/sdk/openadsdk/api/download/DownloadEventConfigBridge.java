/*
 * Exposes a DownloadEventConfig through the Bridge protocol. call() handles two setter type codes,
 * one for the download scene and one for the refer string. values() copies all fifteen getter
 * results into a new integer-keyed ValueSet. Each accessor reads the one wrapped config. When that
 * config is null, getters yield null, 0 or false and writes are ignored.
 */
package com.bytedance.sdk.openadsdk.api.download;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import org.json.JSONObject;

public class DownloadEventConfigBridge implements Bridge {
    /**
     * Set once by the constructor and only read afterwards, so a null config stays null and every
     * accessor falls back to its default.
     */
    private DownloadEventConfig config;

    public DownloadEventConfigBridge(DownloadEventConfig downloadEventConfig) {
        this.config = downloadEventConfig;
    }

    /**
     * Returns null for every type and ignores cls; a null valueSet or an unknown type does
     * nothing. For 223515 the Integer under key 223516 is unboxed into setDownloadScene's int
     * parameter, so that key must be present. For 223517, whatever objectValue returns for key
     * 223518, null included, is handed to setRefer unchanged.
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        switch (type) {

            case 223515:
                if (valueSet != null) {
                    setDownloadScene(valueSet.objectValue(223516, Integer.class));
                }
                break;
            case 223517:
                if (valueSet != null) {
                    setRefer(valueSet.objectValue(223518, String.class));
                }
                break;
            default:
                break;
        }
        return null;

    }

    /**
     * Takes a snapshot at call time, so it reflects any scene or refer set earlier through call().
     * String, JSON and extra-object values go through valueMap and may be null. The scene and the
     * two flags use typed putters and so always carry a value, for example 0 and false when no
     * config is wrapped.
     */
    @Override
    public ValueSet values() {
        BinderToInterfaceConverter builder = BinderToInterfaceConverter.StateListener();
        builder.valueMap.put(223500, getRefer());
        builder.valueMap.put(223501, getClickButtonTag());
        builder.valueMap.put(223502, getClickItemTag());
        builder.valueMap.put(223503, getClickLabel());
        builder.valueMap.put(223504, getClickStartLabel());
        builder.valueMap.put(223505, getClickPauseLabel());
        builder.valueMap.put(223506, getClickContinueLabel());
        builder.valueMap.put(223507, getClickInstallLabel());
        builder.valueMap.put(223508, getStorageDenyLabel());
        builder.valueMap.put(223509, getExtraEventObject());
        builder.putInt(223510, getDownloadScene());
        builder.putBoolean(223511, isEnableClickEvent());
        builder.putBoolean(223512, isEnableV3Event());
        builder.valueMap.put(223513, getExtraJson());
        builder.valueMap.put(223514, getParamsJson());
        return builder.build();
    }

    /**
     * getRefer feeds key 223500 in values(), whereas setRefer is reached through call type 223517
     * reading key 223518. The write and read sides of the same field therefore use different keys.
     */
    public String getRefer() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getRefer() : null;
    }

    /**
     * This and the other label and tag getters through getStorageDenyLabel return null without a
     * config. Otherwise they pass the config's string through as is.
     */
    public String getClickButtonTag() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickButtonTag() : null;
    }

    public String getClickItemTag() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickItemTag() : null;
    }

    public String getClickLabel() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickLabel() : null;
    }

    public String getClickStartLabel() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickStartLabel() : null;
    }

    public String getClickPauseLabel() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickPauseLabel() : null;
    }

    public String getClickContinueLabel() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickContinueLabel() : null;
    }

    public String getClickInstallLabel() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getClickInstallLabel() : null;
    }

    public String getStorageDenyLabel() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getStorageDenyLabel() : null;
    }

    public Object getExtraEventObject() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getExtraEventObject() : null;
    }

    /**
     * Returns 0 without a config, the same value a config whose scene is 0 would report.
     */
    public int getDownloadScene() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getDownloadScene() : 0;
    }

    /**
     * Both event flags read false when no config is wrapped, so a null-wrapped bridge reports
     * click and V3 events as disabled.
     */
    public boolean isEnableClickEvent() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.isEnableClickEvent() : false;
    }

    public boolean isEnableV3Event() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.isEnableV3Event() : false;
    }

    public JSONObject getExtraJson() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getExtraJson() : null;
    }

    public JSONObject getParamsJson() {
        DownloadEventConfig downloadEventConfig = this.config;
        return downloadEventConfig != null ? downloadEventConfig.getParamsJson() : null;
    }

    /**
     * Writes are forwarded only when a config exists and are otherwise dropped. A later values()
     * call then still reports 0 for the scene.
     */
    public void setDownloadScene(int i) {
        DownloadEventConfig downloadEventConfig = this.config;
        if (downloadEventConfig != null) {
            downloadEventConfig.setDownloadScene(i);
        }
    }

    /**
     * The string is passed on as given, null included. The wrapped config decides what a null
     * refer means.
     */
    public void setRefer(String str) {
        DownloadEventConfig downloadEventConfig = this.config;
        if (downloadEventConfig != null) {
            downloadEventConfig.setRefer(str);
        }
    }
}
