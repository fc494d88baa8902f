// Stand-in for the Tencent GDT ad SDK: told when a rewarded ad grants its reward.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> info);
}
