// Stand-in for the TT ad SDK's download library: stores ad models: keeps them in DownloadModelManager.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;

public class ModelStore {
    private static final ModelStore INSTANCE = new ModelStore();

    public static ModelStore getInstance() { return INSTANCE; }
    public void update(DownloadModel2 p0) { DownloadModelManager.getInstance().saveModel(p0); }
}
