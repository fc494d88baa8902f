/*
 * Routes reward video ad events from a Bridge caller to a
 * TTRewardVideoAd.RewardAdInteractionListener. Each id from 121101 to 121108 selects one listener
 * method, and only the two reward ids unpack arguments from the incoming ValueSet by slot. Every
 * id, handled or not, ends in afterCall unless the listener is null, and call always returns null.
 * values() returns the shared constant assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.rewardbridge;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdInteractionBridge implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener listener;
    private ValueSet valueSet;

    public RewardAdInteractionBridge(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = BinderToInterfaceConverter.StateListener;
    }

    @Override
    public <T> T call(int funcId, ValueSet values, Class<T> ret) {
        if (listener == null) {
            return null;
        }
        switch (funcId) {
            case 121101:
                listener.onAdShow();
                break;
            case 121102:
                listener.onAdVideoBarClick();
                break;
            case 121103:
                listener.onAdClose();
                break;
            case 121104:
                listener.onVideoComplete();
                break;
            case 121105:
                listener.onVideoError();
                break;
            case 121106:
                // Reward verification reads five slots in order: boolean, int, String, int,
                // String. The types must match what the sender put at each index.
                boolean param1 = values.booleanValue(0);
                int param2 = values.intValue(1);
                String param3 = values.objectValue(2, String.class);
                int param4 = values.intValue(3);
                String param5 = values.objectValue(4, String.class);
                listener.onRewardVerify(param1, param2, param3, param4, param5);
                break;
            // 121108 is listed before 121107, which has no effect on matching.
            case 121108:
                listener.onSkippedVideo();
                break;
            case 121107:
                // Reward arrival reads a boolean, an int and a Bundle from slots 0 to 2, and the
                // Bundle is passed to the listener as received.
                boolean param21 = values.booleanValue(0);
                int param22 = values.intValue(1);
                Bundle param23 = values.objectValue(2, Bundle.class);
                listener.onRewardArrived(param21, param22, param23);
                break;
        }
        afterCall(funcId, values, ret);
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
