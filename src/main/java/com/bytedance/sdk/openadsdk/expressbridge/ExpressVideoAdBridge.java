/*
 * Forwards video playback events from a Bridge caller to a
 * TTNativeExpressAd.ExpressVideoAdListener. Each id from 152101 to 152108 maps to one listener
 * method. Most of these take no arguments, while the error and progress ids read their numbers
 * from the incoming ValueSet. After dispatch, call runs afterCall and returns null, and values()
 * returns the shared constant chosen in the constructor.
 */
package com.bytedance.sdk.openadsdk.expressbridge;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressVideoAdBridge implements Bridge {
    private final TTNativeExpressAd.ExpressVideoAdListener listener;
    private ValueSet valueSet;

    public ExpressVideoAdBridge(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.listener = listener;
        valueSet = BinderToInterfaceConverter.StateListener;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        if (listener == null) {
            return null;
        }
        // The cases are listed out of numeric order, which is harmless because a switch matches by
        // value.
        switch (i) {
            case 152101:
                listener.onVideoLoad();
                break;
            case 152107:
                listener.onVideoAdComplete();
                break;
            case 152103:
                listener.onVideoAdStartPlay();
                break;
            case 152104:
                listener.onVideoAdPaused();
                break;
            case 152102:
                // The error code and the extra value arrive as two ints in slots 0 and 1.
                int code = valueSet.intValue(0);
                int extra = valueSet.intValue(1);
                listener.onVideoError(code, extra);
                break;
            case 152108:
                listener.onClickRetry();
                break;
            case 152105:
                listener.onVideoAdContinuePlay();
                break;
            case 152106:
                // Progress is read as two longs, current from slot 0 and total from slot 1; for
                // example, 3000 and 15000 give onProgressUpdate(3000, 15000).
                long current = valueSet.longValue(0);
                long total = valueSet.longValue(1);
                listener.onProgressUpdate(current, total);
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
