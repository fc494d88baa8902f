// Stand-in for the TT ad SDK's download library: a download task: model, controller and event config together.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import org.json.JSONObject;

public class DownloadTaskInfo implements AdInfo {
    public DownloadController controller;
    public DownloadEventConfig eventConfig;
    private JSONObject baseInfo;
    private int clickType;
    private int downloadId;
    private int downloadType;
    private int enableFlag;
    private String eventTag;
    private JSONObject extraInfo;
    private int funnelStage;
    public long id;
    private int layer;
    public DownloadModel model;
    private long modelId;
    private String source;
    private String sourceTag;
    private int sourceType;
    private String tag;
    private String title;
    public AdInfoModel info;
    /** The native download model of the task: no one attaches one to a task here. */
    public DownloadModel2 nativeModel;
    private int scene;

    public String getAppName() { return model == null ? null : model.getName(); }
    public JSONObject getBaseInfo() { return baseInfo; }
    public int getClickType() { return clickType; }
    public DeepLink getDeepLink() { return model == null ? null : model.getDeepLink(); }
    public int getDownloadId() { return downloadId; }
    public int getDownloadType() { return downloadType; }
    public int getEnableFlag() { return enableFlag; }
    public String getEventTag() { return eventTag; }
    public JSONObject getExtraInfo() { return extraInfo; }
    public long getExtraValue() { return model == null ? 0L : model.getExtraValue(); }
    public int getFunnelStage() { return funnelStage; }
    public long getId() { return id; }
    public int getLayer() { return layer; }
    public DownloadModel getModel() { return model; }
    public DownloadController getController() { return controller; }
    public boolean isAdModel() { return model != null && model.isAd(); }
    public int getScene() { return scene; }
    public long getModelId() { return modelId; }
    public int getModelType() { return model == null ? 0 : model.getModelType(); }
    public String getPackageName() { return model == null ? null : model.getPackageName(); }
    public String getSource() { return source; }
    public String getSourceTag() { return sourceTag; }
    public int getSourceType() { return sourceType; }
    public String getTag() { return tag; }
    public String getTitle() { return title; }
    public boolean isInvalid() { return model == null; }
    public boolean isPromptAllowed() { return false; }
    public boolean isValid() { return model != null; }

    public DownloadTaskInfo(long id, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller) {
        this.id = id;
        this.model = model;
        this.eventConfig = eventConfig;
        this.controller = controller;
    }
}
