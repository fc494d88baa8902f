// Stand-in for the TT ad SDK's download library: keeps the download models, controllers, event configs and ad models it is given, by id (in memory only).
package com.ss.android.downloadlib.addownload.model;

import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadModelManager {
    private static final DownloadModelManager INSTANCE = new DownloadModelManager();
    private final ConcurrentHashMap<Long, DownloadModel> models = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadController> controllers = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, DownloadModel2> adModels = new ConcurrentHashMap<>();

    public static DownloadModelManager getInstance() {
        return INSTANCE;
    }

    /** Nothing is stored between runs: there are no cached models to load. */
    public void init() {
    }

    public void loadCachedModels() {
    }

    public void putModel(DownloadModel model) {
        if (model != null) {
            models.put((long) model.getId(), model);
        }
    }

    public void bindModel(DownloadModel model) {
        putModel(model);
    }

    public void putController(long id, DownloadController controller) {
        if (controller != null) {
            controllers.put(id, controller);
        }
    }

    public void bindController(long id, DownloadController controller) {
        putController(id, controller);
    }

    public void putEventConfig(long id, DownloadEventConfig eventConfig) {
        if (eventConfig != null) {
            eventConfigs.put(id, eventConfig);
        }
    }

    public void bindEventConfig(long id, DownloadEventConfig eventConfig) {
        putEventConfig(id, eventConfig);
    }

    /** The app of a download url turned out to be this package: the ad models of that url take it. */
    public void bindPackageName(String downloadUrl, String packageName) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(packageName)) {
            return;
        }
        for (DownloadModel2 model : adModels.values()) {
            if (downloadUrl.equals(model.getDownloadUrl())) {
                model.setPackageName(packageName);
            }
        }
    }

    public DownloadModel getModel(long id) {
        return models.get(id);
    }

    public DownloadController getController(long id) {
        return controllers.get(id);
    }

    public DownloadEventConfig getEventConfig(long id) {
        return eventConfigs.get(id);
    }

    public DownloadTaskInfo getTaskInfo(long id) {
        return new DownloadTaskInfo(id, getModel(id), getEventConfig(id), getController(id));
    }

    public void saveModel(DownloadModel2 model) {
        if (model != null) {
            adModels.put(model.getId(), model);
        }
    }

    public void update(DownloadModel2 model) {
        saveModel(model);
    }

    public ConcurrentHashMap<Long, DownloadModel2> getAllModels() {
        return adModels;
    }

    public DownloadModel2 findById(long id) {
        return adModels.get(id);
    }

    public DownloadModel2 findModel(long id) {
        return adModels.get(id);
    }

    public DownloadModel2 findModelById(long id) {
        return adModels.get(id);
    }

    public DownloadModel2 getAdInfo(long id) {
        return adModels.get(id);
    }

    public DownloadModel2 getAdModel(long id) {
        return adModels.get(id);
    }

    public DownloadModel2 getModelById(int downloadId) {
        for (DownloadModel2 model : adModels.values()) {
            if (model.getDownloadId() == downloadId) {
                return model;
            }
        }
        return null;
    }

    /** The ad model of a download: by its download id, else by its url. */
    public DownloadModel2 getModel(DownloadInfo info) {
        if (info == null) {
            return null;
        }
        DownloadModel2 model = getModelById(info.getId());
        if (model == null && !TextUtils.isEmpty(info.getUrl())) {
            for (DownloadModel2 candidate : adModels.values()) {
                if (info.getUrl().equals(candidate.getDownloadUrl())) {
                    return candidate;
                }
            }
        }
        return model;
    }

    public DownloadModel2 findByDownloadInfo(DownloadInfo info) {
        return getModel(info);
    }

    public DownloadModel2 findModel(DownloadInfo info) {
        return getModel(info);
    }

    public DownloadModel2 getAdInfo(DownloadInfo info) {
        return getModel(info);
    }

    public DownloadModel2 getAdModel(DownloadInfo info) {
        return getModel(info);
    }

    public DownloadModel2 findByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (DownloadModel2 model : adModels.values()) {
            if (packageName.equals(model.getPackageName())) {
                return model;
            }
        }
        return null;
    }

    public DownloadModel2 findByPackage(String packageName) {
        return findByPackageName(packageName);
    }

    public Map<Long, DownloadModel2> getModelsByUrl(String downloadUrl, String packageName) {
        Map<Long, DownloadModel2> found = new HashMap<>();
        for (DownloadModel2 model : adModels.values()) {
            if ((!TextUtils.isEmpty(downloadUrl) && downloadUrl.equals(model.getDownloadUrl()))
                    || (!TextUtils.isEmpty(packageName) && packageName.equals(model.getPackageName()))) {
                found.put(model.getId(), model);
            }
        }
        return found;
    }

    public void remove(long id) {
        models.remove(id);
        controllers.remove(id);
        eventConfigs.remove(id);
        adModels.remove(id);
    }

    public void removeModels(ArrayList<Long> ids) {
        for (Long id : ids) {
            remove(id);
        }
    }
}
