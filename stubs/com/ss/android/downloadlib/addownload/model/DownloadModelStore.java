// Stand-in for the TT ad SDK's download library: stores ad models: keeps them in DownloadModelManager.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;
import java.util.Collection;

public class DownloadModelStore {
    private static final DownloadModelStore INSTANCE = new DownloadModelStore();

    public static DownloadModelStore getInstance() { return INSTANCE; }
    public void save(DownloadModel2 p0) { DownloadModelManager.getInstance().saveModel(p0); }
    public void saveAll(Collection<DownloadModel2> p0) { for (DownloadModel2 model : p0) { DownloadModelManager.getInstance().saveModel(model); } }
    public void saveModel(DownloadModel2 p0) { DownloadModelManager.getInstance().saveModel(p0); }
}
