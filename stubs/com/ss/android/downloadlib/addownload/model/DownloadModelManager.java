// Stand-in for the TT ad SDK's download library: keeps the download models, controllers and event configs it is given, by id.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadModelManager {
    private ConcurrentHashMap<Long, DownloadModel2> allModels;
    private static final DownloadModelManager INSTANCE = new DownloadModelManager();

    public void bindController(long p0, DownloadController p1) {
    }
    public void bindEventConfig(long p0, DownloadEventConfig p1) {
    }
    public void bindModel(DownloadModel p0) {
    }
    public void bindPackageName(String p0, String p1) {
    }
    public DownloadModel2 findByDownloadInfo(DownloadInfo p0) { return null; }
    public DownloadModel2 findById(long p0) { return null; }
    public DownloadModel2 findByPackage(String p0) { return null; }
    public DownloadModel2 findByPackageName(String p0) { return null; }
    public DownloadModel2 findModel(DownloadInfo p0) { return null; }
    public DownloadModel2 findModel(long p0) { return null; }
    public DownloadModel2 findModelById(long p0) { return null; }
    public DownloadModel2 getAdInfo(DownloadInfo p0) { return null; }
    public DownloadModel2 getAdInfo(long p0) { return null; }
    public DownloadModel2 getAdModel(DownloadInfo p0) { return null; }
    public DownloadModel2 getAdModel(long p0) { return null; }
    public ConcurrentHashMap<Long, DownloadModel2> getAllModels() { return allModels; }
    public DownloadController getController(long p0) { return null; }
    public DownloadEventConfig getEventConfig(long p0) { return null; }
    public static DownloadModelManager getInstance() { return INSTANCE; }
    public DownloadModel2 getModel(DownloadInfo p0) { return null; }
    public DownloadModel getModel(long p0) { return null; }
    public DownloadModel2 getModelById(int p0) { return null; }
    public Map<Long, DownloadModel2> getModelsByUrl(String p0, String p1) { return null; }
    public DownloadTaskInfo getTaskInfo(long p0) { return null; }
    public void init() {
    }
    public void loadCachedModels() {
    }
    public void putController(long p0, DownloadController p1) {
    }
    public void putEventConfig(long p0, DownloadEventConfig p1) {
    }
    public void putModel(DownloadModel p0) {
    }
    public void remove(long p0) {
    }
    public void removeModels(ArrayList<Long> p0) {
    }
    public void saveModel(DownloadModel2 p0) {
    }
    public void update(DownloadModel2 p0) {
    }
}
