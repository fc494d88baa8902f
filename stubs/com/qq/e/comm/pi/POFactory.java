// Stand-in for the Tencent GDT ad SDK: the plugin's factory of ad delegates. This stand-in never loads the plugin,
// so there is no factory (SdkManager hands out none).
package com.qq.e.comm.pi;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.ads.hybrid.HybridADListener;
import com.qq.e.ads.hybrid.HybridADSetting;
import com.qq.e.comm.adevent.ADListener;

public interface POFactory {
    ACTD getActivityDelegate(String name, Activity activity);

    UBVI getUnifiedBannerViewDelegate(UnifiedBannerView view, Activity activity, String appId, String posId,
            String token, ADListener listener);

    NUADI getNativeAdManagerDelegate(Context context, String appId, String posId, String token, ADListener listener);

    HADI getHybridAD(HybridADSetting setting, HybridADListener listener);

    SVSD getAPKDownloadServiceDelegate(Service service);

    DFA getGDTApkDelegate(IGDTApkListener listener);
}
