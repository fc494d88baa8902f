// Stand-in for the TT ad SDK's download library: the compliance info of ads by id (none is given to the stand-in).
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.model.AdInfoModel;

public class AdInfoManager {
    private static final AdInfoManager INSTANCE = new AdInfoManager();

    public AdInfoModel get(long p0) { return null; }
    public AdInfoModel getAdInfo(long p0) { return null; }
    public static AdInfoManager getInstance() { return INSTANCE; }
}
