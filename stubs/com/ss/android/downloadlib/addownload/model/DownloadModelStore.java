// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;
import java.util.Collection;

public class DownloadModelStore {
    private static final DownloadModelStore INSTANCE = new DownloadModelStore();

    public static DownloadModelStore getInstance() { return INSTANCE; }
    public void save(DownloadModel2 p0) {
    }
    public void saveAll(Collection<DownloadModel2> p0) {
    }
    public void saveModel(DownloadModel2 p0) {
    }
}
