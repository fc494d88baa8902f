// Stand-in for the Tencent GDT ad SDK: the plugin's banner ad; never created by this stand-in.
package com.qq.e.comm.pi;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.constants.LoadAdParams;

public interface UBVI extends ADI {
    void fetchAd();

    String getAdNetWorkName();

    void setRefresh(int seconds);

    void setLoadAdParams(LoadAdParams params);

    void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy);

    void setServerSideVerificationOptions(ServerSideVerificationOptions options);
}
