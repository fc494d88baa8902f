// Stand-in for the Pangle/CSJ ad SDK: hands the app's "play again" answer back over the bridge. With this
// stand-in no rewarded ad plays, so there is never a second one: the answer is dropped.
package com.bytedance.sdk.openadsdk.callback.bridge.listener.impl.wrapper;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class PlayAgainCallbackWrapper implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge bridge;

    public PlayAgainCallbackWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConditionReturn(Bundle condition) {
    }
}
