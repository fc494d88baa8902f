// Stand-in for the Tencent GDT ad SDK: an ad that can grant a reward.
package com.qq.e.comm.pi;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.ADRewardListener;

public interface IReward {
    void setRewardListener(ADRewardListener listener);

    void setServerSideVerificationOptions(ServerSideVerificationOptions options);
}
