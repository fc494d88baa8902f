/*
 * Lets a Bridge caller ask a TTRewardVideoAd.RewardAdPlayAgainController for its play-again
 * condition. The only handled id, 122101, reads a reward type and a callback Bridge from the
 * ValueSet. It wraps the callback in a PlayAgainCallbackWrapper and hands both to the controller.
 * call itself returns null, so any answer has to come back through that callback.
 */
package com.bytedance.sdk.openadsdk.rewardbridge;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.callback.bridge.listener.impl.wrapper.PlayAgainCallbackWrapper;

public class RewardAdPlayAgainBridge implements Bridge {
    private final TTRewardVideoAd.RewardAdPlayAgainController controller;
    private ValueSet valueSet;

    public RewardAdPlayAgainBridge(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.controller = controller;
        this.valueSet = BinderToInterfaceConverter.StateListener;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        // With no controller, nothing is dispatched and afterCall is skipped.
        if (controller == null) {
            return null;
        }
        switch (i) {
            case 122101: {
                int rewardType = valueSet.intValue(0);
                // Slot 1 must hold a Bridge. The controller receives the wrapper around it rather
                // than the raw Bridge.
                Bridge callback = valueSet.objectValue(1, Bridge.class);
                PlayAgainCallbackWrapper res = new PlayAgainCallbackWrapper(callback);
                controller.getPlayAgainCondition(rewardType, res);
                break;
            }
        }
        afterCall(i, valueSet, aClass);
        return null;
    }

    // Hook run after every dispatched call.
    public void afterCall(int i, ValueSet valueSet, Class aClass) {

    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
