// Stand-in for the TT ad SDK's download library: the compliance info of an ad app (plain data holder).
package com.ss.android.downloadlib.addownload.model;

import android.util.Pair;
import java.util.List;

public class AdInfoModel {
    public long adId;
    public String appName;
    public String developerName;
    public List<Pair<String, String>> permissions;
    public String privacyPolicyUrl;
    public String versionName;

}
