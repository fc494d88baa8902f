/*
 * Adapts calls arriving through the Bridge interface into callbacks on a
 * TTNativeExpressAd.AdInteractionListener. The caller passes a numeric function id and a ValueSet
 * of positional arguments. call picks the listener method by id, reads that method's arguments by
 * slot index, invokes it and then runs afterCall. The set returned by values() is fixed at
 * construction to a shared BinderToInterfaceConverter constant.
 */
package com.bytedance.sdk.openadsdk.expressbridge;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class AdInteractionBridge implements Bridge {
    private final TTNativeExpressAd.AdInteractionListener listener;
    private ValueSet valueSet;

    public AdInteractionBridge(TTNativeExpressAd.AdInteractionListener result) {
        this.listener = result;
        this.valueSet = BinderToInterfaceConverter.StateListener;
    }

    @Override
    public <T> T call(int funcId, ValueSet values, Class<T> ret) {
        // With no listener, call returns straight away, so afterCall is not run either.
        if (listener == null) {
            return null;
        }
        switch (funcId) {
            case 151101: {
                // Slot 0 holds the view and slot 1 an int; reading the slots in another order
                // would mix up the arguments.
                View param1 = values.objectValue(0, View.class);
                int param2 = values.intValue(1);
                listener.onAdClicked(param1, param2);
                break;
            }
            case 151102: {
                View param1 = values.objectValue(0, View.class);
                int param2 = values.intValue(1);
                listener.onAdShow(param1, param2);
                break;
            }
            case 151103: {
                View param1 = values.objectValue(0, View.class);
                String param2 = values.objectValue(1, String.class);
                int param3 = values.intValue(2);
                listener.onRenderFail(param1, param2, param3);
                break;
            }
            case 151104: {
                View param1 = values.objectValue(0, View.class);
                float param2 = values.floatValue(1);
                float param3 = values.floatValue(2);
                listener.onRenderSuccess(param1, param2, param3);
                break;
            }
            // Unlike ExpressAdInteractionBridge, this bridge also maps 151105, to onAdDismiss,
            // which takes no arguments.
            case 151105: {
                listener.onAdDismiss();
                break;
            }
        }
        // Ids with no case, for example 151106, skip the switch but still reach afterCall; the
        // result is null either way.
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
