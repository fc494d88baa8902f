// Stand-in for the TT ad SDK's download library: what the download lib reads of an ad app download (ids, package, event tags).
package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import org.json.JSONObject;

public interface AdInfo {
    String getAppName();
    JSONObject getBaseInfo();
    int getClickType();
    DeepLink getDeepLink();
    int getDownloadType();
    int getEnableFlag();
    String getEventTag();
    JSONObject getExtraInfo();
    long getExtraValue();
    long getId();
    int getLayer();
    long getModelId();
    int getModelType();
    String getPackageName();
    String getSource();
    String getSourceTag();
    int getSourceType();
    String getTitle();
    boolean isPromptAllowed();
    /** Whether the download is an ad's. */
    boolean isAdModel();
    DownloadController getController();
    DownloadModel getModel();
    /** Whether opening the app goes through the delegate dialog: no host enables it. */
    default boolean enableDelegateDialog() { return false; }
}
