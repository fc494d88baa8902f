// Stand-in for the TT ad SDK's download library: stores ad models: keeps them in DownloadModelManager.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class AdModelRepository {
    private static final AdModelRepository INSTANCE = new AdModelRepository();

    public static AdModelRepository getInstance() { return INSTANCE; }
    public void save(DownloadModel2 p0) { DownloadModelManager.getInstance().saveModel(p0); }
}
