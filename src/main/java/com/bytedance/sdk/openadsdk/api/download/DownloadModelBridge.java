/*
 * Adapts a DownloadModel to the Bridge protocol. values() reads the model's getters into a fresh
 * integer-keyed ValueSet, using typed putters for primitives and direct valueMap writes for
 * strings, lists, maps, JSON and other objects. call() handles four commands. Three fire one-way
 * model actions that need no arguments, and one sets the file path from the incoming ValueSet and
 * returns the model's result. Every accessor reads the single wrapped model and falls back to
 * null, 0 or false, or does nothing, when that model is null.
 */
package com.bytedance.sdk.openadsdk.api.download;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DownloadModelBridge implements Bridge {
    /**
     * The only state; assigned in the constructor and never changed, so all accessors and commands
     * act on the same model instance.
     */
    private DownloadModel model;

    public DownloadModelBridge(DownloadModel downloadModel) {
        this.model = downloadModel;
    }

    /**
     * Type 223430 is the only command that returns a value: the DownloadModel that setFilePath
     * gives back, or null without a model, cast unchecked to T. Because cls is ignored, a caller
     * expecting an unrelated type only gets a ClassCastException where it uses the result. A null
     * valueSet for 223430 breaks out and returns null.
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        switch (type) {
            case 223430:
                if (valueSet != null) {
                    return (T) setFilePath(valueSet.objectValue(223431, String.class));
                }
                break;
            // These three types never touch valueSet, so they work even when it is null, and they
            // always return null.
            case 223417:
                forceWifi();
                break;
            case 223419:
                forceHideToast();
                break;
            case 223420:
                forceHideNotification();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Built anew on each call, so it reflects the model at that moment, including a path set
     * beforehand through call type 223430. Long values such as id, expected file length and extra
     * value are written as 0 when no model is wrapped.
     */
    @Override
    public ValueSet values() {
        BinderToInterfaceConverter builder = BinderToInterfaceConverter.StateListener();
        builder.valueMap.put(223400, getDownloadUrl());
        builder.valueMap.put(223401, getBackupUrls());
        builder.valueMap.put(223402, getNotificationJumpUrl());
        // The id is a long and goes through putLong. It is 0 without a model.
        builder.putLong(223403, getId());
        builder.valueMap.put(223404, getMd5());
        builder.putLong(223405, getExpectFileLength());
        builder.putLong(223406, getExtraValue());
        builder.valueMap.put(223407, getName());
        builder.valueMap.put(223408, getMimeType());
        builder.valueMap.put(223409, getHeaders());
        builder.putBoolean(223410, isShowToast());
        builder.putBoolean(223411, isShowNotification());
        builder.putBoolean(223412, isNeedWifi());
        builder.putBoolean(223413, isInExternalPublicDir());
        builder.putBoolean(223414, isVisibleInDownloadsUi());
        builder.valueMap.put(223415, getFilePath());
        builder.valueMap.put(223416, getFileName());
        // The key sequence skips 223417, 223419 and 223420, the same numbers call() uses as
        // command types for forceWifi, forceHideToast and forceHideNotification.
        builder.valueMap.put(223418, getDownloadSettings());
        builder.putBoolean(223421, needIndependentProcess());
        builder.putInt(223422, getVersionCode());
        builder.valueMap.put(223423, getVersionName());
        builder.putBoolean(223424, isAd());
        builder.valueMap.put(223425, getLogExtra());
        builder.valueMap.put(223426, getPackageName());
        builder.valueMap.put(223427, getAppIcon());
        builder.valueMap.put(223428, getDeepLink());
        builder.valueMap.put(223429, getClickTrackUrls());
        builder.valueMap.put(223430, getExtra());
        builder.putInt(223431, getModelType());
        builder.valueMap.put(223432, getQuickAppModel());
        builder.putBoolean(223433, isAutoInstallWithoutNotification());
        builder.valueMap.put(223434, getDownloadFileUriProvider());
        builder.putBoolean(223435, isDownloadWithPatchApply());
        builder.putInt(223436, getExecutorGroup());
        builder.putInt(223437, getFunnelType());
        builder.valueMap.put(223438, getStartToast());
        builder.valueMap.put(223432, getSdkMonitorScene());
        builder.putBoolean(223433, isAutoInstall());
        builder.putBoolean(223434, isDistinctDir());
        builder.putBoolean(223435, isEnablePause());
        return builder.build();
    }

    /**
     * Getter pattern used by every getter here: copy the field to a local, then delegate or return
     * null, false or 0. The local copy keeps the null check and the call on the same reference.
     */
    public String getName() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getName() : null;
    }

    public String getMimeType() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getMimeType() : null;
    }

    public Map<String, String> getHeaders() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getHeaders() : null;
    }

    public boolean isShowToast() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isShowToast() : false;
    }

    public boolean isShowNotification() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isShowNotification() : false;
    }

    public boolean isNeedWifi() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isNeedWifi() : false;
    }

    public boolean isInExternalPublicDir() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isInExternalPublicDir() : false;
    }

    public boolean isVisibleInDownloadsUi() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isVisibleInDownloadsUi() : false;
    }

    /**
     * Returns 0 when no model is wrapped. That 0 is written into values() like any real id.
     */
    public long getId() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getId() : 0;
    }

    public String getDownloadUrl() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getDownloadUrl() : null;
    }

    /**
     * Returns the model's list as is, or null without a model. An empty list from the model stays
     * empty rather than becoming null.
     */
    public List<String> getBackupUrls() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getBackupUrls() : null;
    }

    public String getNotificationJumpUrl() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getNotificationJumpUrl() : null;
    }

    public String getMd5() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getMd5() : null;
    }

    /**
     * The expected length and the extra value below are both long and default to 0 without a
     * model, so 0 cannot be told apart from a missing model.
     */
    public long getExpectFileLength() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getExpectFileLength() : 0;
    }

    public long getExtraValue() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getExtraValue() : 0;
    }

    public String getFilePath() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getFilePath() : null;
    }

    public String getFileName() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getFileName() : null;
    }

    /**
     * One-way command, reached from call type 223417. It is forwarded only when a model exists and
     * otherwise does nothing.
     */
    public void forceWifi() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            downloadModel.forceWifi();
        }
    }

    public JSONObject getDownloadSettings() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getDownloadSettings() : null;
    }

    /**
     * Reached from call type 223419; does nothing without a model.
     */
    public void forceHideToast() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            downloadModel.forceHideToast();
        }
    }

    /**
     * Reached from call type 223420; does nothing without a model.
     */
    public void forceHideNotification() {
        DownloadModel downloadModel = this.model;
        if (downloadModel != null) {
            downloadModel.forceHideNotification();
        }
    }

    public boolean needIndependentProcess() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.needIndependentProcess() : false;
    }

    /**
     * Version code defaults to 0 and version name to null, so both sides of the version report
     * "absent" the same way when no model is wrapped.
     */
    public int getVersionCode() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getVersionCode() : 0;
    }

    public String getVersionName() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getVersionName() : null;
    }

    public boolean isAd() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isAd() : false;
    }

    public String getLogExtra() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getLogExtra() : null;
    }

    public String getPackageName() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getPackageName() : null;
    }

    public String getAppIcon() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getAppIcon() : null;
    }

    public DeepLink getDeepLink() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getDeepLink() : null;
    }

    /**
     * Reads the model's getClickTrackUrl method and exposes it under a plural name. values()
     * stores the list under key 223429.
     */
    public List<String> getClickTrackUrls() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getClickTrackUrl() : null;
    }

    public JSONObject getExtra() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getExtra() : null;
    }

    public int getModelType() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getModelType() : 0;
    }

    /**
     * Returns the same DeepLink type that getDeepLink returns, here written with its fully
     * qualified name. It is null without a model.
     */
    public com.ss.android.download.api.model.DeepLink getQuickAppModel() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getQuickAppModel() : null;
    }

    /**
     * Delegates to the model's autoInstallWithoutNotification. Returns false without a model.
     */
    public boolean isAutoInstallWithoutNotification() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.autoInstallWithoutNotification() : false;
    }

    /**
     * Returns the model's file URI provider object, which values() stores through valueMap because
     * it is not a primitive. Null without a model.
     */
    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getDownloadFileUriProvider() : null;
    }

    /**
     * Delegates to shouldDownloadWithPatchApply; false without a model.
     */
    public boolean isDownloadWithPatchApply() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.shouldDownloadWithPatchApply() : false;
    }

    public int getExecutorGroup() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getExecutorGroup() : 0;
    }

    public int getFunnelType() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getFunnelType() : 0;
    }

    public String getStartToast() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getStartToast() : null;
    }

    public String getSdkMonitorScene() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.getSdkMonitorScene() : null;
    }

    /**
     * This getter and the two after it map to the model's isAutoInstall, distinctDir and
     * enablePause, and each reports false without a model.
     */
    public boolean isAutoInstall() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.isAutoInstall() : false;
    }

    public boolean isDistinctDir() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.distinctDir() : false;
    }

    public boolean isEnablePause() {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.enablePause() : false;
    }

    /**
     * The only setter in this bridge and the only method here that returns the model. It yields
     * null both when no model is wrapped and when the model's setFilePath returns null. call()
     * hands that result back to its caller as the return value.
     */
    public DownloadModel setFilePath(String str) {
        DownloadModel downloadModel = this.model;
        return downloadModel != null ? downloadModel.setFilePath(str) : null;
    }
}
