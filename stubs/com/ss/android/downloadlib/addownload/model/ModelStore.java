// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.DownloadModel2;

public class ModelStore {
    private static final ModelStore INSTANCE = new ModelStore();

    public static ModelStore getInstance() { return INSTANCE; }
    public void update(DownloadModel2 p0) {
    }
}
