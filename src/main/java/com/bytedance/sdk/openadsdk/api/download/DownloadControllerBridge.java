/*
 * Wraps a DownloadController so it can be driven through the generic Bridge protocol of
 * integer-keyed calls and ValueSets. call() routes four setter type codes to the matching setter,
 * reading each argument from one key of the incoming ValueSet. values() reads every getter into a
 * fresh integer-keyed ValueSet snapshot. Every getter and setter goes through the single wrapped
 * controller. When that controller is null, getters fall back to 0, false or null and setters do
 * nothing, so a bridge built around null still answers with defaults.
 */
package com.bytedance.sdk.openadsdk.api.download;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import org.json.JSONObject;

public class DownloadControllerBridge implements Bridge {
    /**
     * The only state of the bridge. It is set once in the constructor and never reassigned here,
     * so a null passed in makes every accessor return its default for the bridge's whole lifetime.
     */
    private DownloadController controller;

    public DownloadControllerBridge(DownloadController downloadController) {
        controller = downloadController;
    }

    /**
     * Returns null for every type and never looks at cls, since each handled type is a setter.
     * Unknown types and a null valueSet are ignored without error.
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        switch (type) {
            // Each case reads its argument under a key that differs from its type code.
            // objectValue gives back a boxed value, which is unboxed into the setter's primitive
            // parameter, so the key must be present or a null result throws NullPointerException.
            case 223317:
                if (valueSet != null) {
                    setEnableNewActivity(valueSet.objectValue(223323, Boolean.class));
                }
                break;
            case 223311:
                if (valueSet != null) {
                    setDownloadMode(valueSet.objectValue(223320, Integer.class));
                }
                break;
            case 223312:
                if (valueSet != null) {
                    setLinkMode(valueSet.objectValue(223321, Integer.class));
                }
                break;
            case 223313:
                if (valueSet != null) {
                    setEnableShowComplianceDialog(valueSet.objectValue(223322, Boolean.class));
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Builds a new snapshot on every call from the current getter results, so a change made
     * through call() only shows up in the next values(). Primitive results use the typed putters,
     * while object results, which may be null, go straight into the builder's valueMap.
     */
    @Override
    public ValueSet values() {
        BinderToInterfaceConverter builder = BinderToInterfaceConverter.StateListener();
        builder.putInt(223300, getLinkMode());
        builder.putInt(223301, getDownloadMode());
        builder.putBoolean(223302, isEnableBackDialog());
        builder.putBoolean(223303, isAddToDownloadManage());
        builder.putBoolean(223304, isEnableMultipleDownload());
        builder.putInt(223305, getDownloadChunkCount());
        // The extra click operation is an arbitrary Object, so it bypasses the typed putters. It
        // is null when no controller is wrapped.
        builder.valueMap.put(223306, this.getExtraClickOperation());
        builder.putBoolean(223307, shouldUseNewWebView());
        builder.putInt(223308, getInterceptFlag());
        builder.valueMap.put(223309, getExtraJson());
        builder.valueMap.put(2233010, getExtraObject());
        builder.valueMap.put(223309, getExtraJson());
        builder.putBoolean(223314, isShowComplianceDialog());
        builder.putBoolean(223315, isAutoDownloadOnCardShow());
        builder.putBoolean(223316, isEnableNewActivity());
        builder.putBoolean(223318, isEnableAh());
        builder.putBoolean(223319, isEnableAm());
        return builder.build();
    }

    /**
     * This is the null-safe pass-through used by every getter below: copy the field to a local,
     * then delegate or return false, 0 or null. The local copy means the null check and the call
     * see the same reference.
     */
    public boolean isAutoDownloadOnCardShow() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.isAutoDownloadOnCardShow()
                : false;
    }

    public boolean isEnableNewActivity() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.enableNewActivity() : false;
    }

    public boolean isEnableAh() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.enableAH() : false;
    }

    public boolean isEnableAm() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.enableAM() : false;
    }

    /**
     * Returns 0 both when no controller is wrapped and when the controller's own link mode is 0,
     * so a reader of values() cannot tell the two cases apart.
     */
    public int getLinkMode() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getLinkMode() : 0;
    }

    public int getDownloadMode() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getDownloadMode() : 0;
    }

    public boolean isEnableBackDialog() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.isEnableBackDialog() : false;
    }

    public boolean isAddToDownloadManage() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.isAddToDownloadManage() : false;
    }

    public boolean isEnableMultipleDownload() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.isEnableMultipleDownload()
                : false;
    }

    /**
     * Reads the controller's getDowloadChunkCount, spelled as the controller declares it, and
     * exposes it under the correctly spelled name. Returns 0 without a controller.
     */
    public int getDownloadChunkCount() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getDowloadChunkCount() : 0;
    }

    public Object getExtraClickOperation() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getExtraClickOperation() : null;
    }

    public boolean shouldUseNewWebView() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.shouldUseNewWebView() : false;
    }

    public int getInterceptFlag() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getInterceptFlag() : 0;
    }

    public JSONObject getExtraJson() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getExtraJson() : null;
    }

    public Object getExtraObject() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.getExtraObject() : null;
    }

    /**
     * Feeds key 223314 in values(), while the matching setter is reached through call type 223313
     * with its argument under key 223322. A write and the following read therefore use three
     * different numbers.
     */
    public boolean isShowComplianceDialog() {
        DownloadController downloadController = this.controller;
        return downloadController != null ? downloadController.enableShowComplianceDialog()
                : false;
    }

    /**
     * Setters forward only when a controller is wrapped. With a null controller the value is
     * dropped silently, so the matching getter keeps returning its default.
     */
    public void setLinkMode(int i) {
        DownloadController downloadController = this.controller;
        if (downloadController != null) {
            downloadController.setLinkMode(i);
        }
    }

    public void setDownloadMode(int i) {
        DownloadController downloadController = this.controller;
        if (downloadController != null) {
            downloadController.setDownloadMode(i);
        }
    }

    public void setEnableShowComplianceDialog(boolean z) {
        DownloadController downloadController = this.controller;
        if (downloadController != null) {
            downloadController.setEnableShowComplianceDialog(z);
        }
    }

    public void setEnableNewActivity(boolean z) {
        DownloadController downloadController = this.controller;
        if (downloadController != null) {
            downloadController.setEnableNewActivity(z);
        }
    }
}
