/*
 * Converts Bridge calls into callbacks on a TTNativeExpressAd.ExpressAdInteractionListener, using
 * the same ids and argument slots as AdInteractionBridge: 151101 for onAdClicked, 151102 for
 * onAdShow, 151103 for onRenderFail and 151104 for onRenderSuccess. call reads each argument from
 * the incoming ValueSet by position, invokes the listener, then runs afterCall and returns null.
 * values() hands back the shared BinderToInterfaceConverter constant set in the constructor.
 */
package com.bytedance.sdk.openadsdk.expressbridge;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressAdInteractionBridge implements Bridge {
    private final TTNativeExpressAd.ExpressAdInteractionListener listener;
    private ValueSet valueSet;

    public ExpressAdInteractionBridge(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = BinderToInterfaceConverter.StateListener;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        // A null listener makes every call a no-op that also skips afterCall.
        if (listener == null) {
            return null;
        }
        switch (i) {
            case 151101:
                View clickView = valueSet.objectValue(0, View.class);
                int type = valueSet.intValue(1);
                listener.onAdClicked(clickView, type);
                break;
            case 151102:
                View showView = valueSet.objectValue(0, View.class);
                int type1 = valueSet.intValue(1);
                listener.onAdShow(showView, type1);
                break;
            case 151103:
                View failView = valueSet.objectValue(0, View.class);
                // A render failure carries the view, a message string and an int code in slots 0,
                // 1 and 2.
                String msg = valueSet.objectValue(1, String.class);
                int code = valueSet.intValue(2);
                listener.onRenderFail(failView, msg, code);
                break;
            case 151104:
                View sucView = valueSet.objectValue(0, View.class);
                float width = valueSet.floatValue(1);
                float height = valueSet.floatValue(2);
                listener.onRenderSuccess(sucView, width, height);
                break;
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
