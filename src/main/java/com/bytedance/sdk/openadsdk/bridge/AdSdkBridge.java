/*
 * Process-wide singleton that answers integer-coded requests from the Bridge protocol. It hands
 * out the current activity and the application context, and forwards a range of codes to callers
 * supplied by a CallerProvider. It also turns foreground and background changes seen by its
 * activity lifecycle tracker into events for a registered listener. setProvider must be called
 * before the forwarding codes can return anything but null.
 */
package com.bytedance.sdk.openadsdk.bridge;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

public final class AdSdkBridge implements Bridge {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AdSdkBridge instance;
    private ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker();
    private CallerProvider provider;

    private AdSdkBridge() {

    }

    public static AdSdkBridge getInstance() {
        if (instance == null) {
            synchronized (AdSdkBridge.class) {
                if (instance == null) {
                    instance = new AdSdkBridge();
                }
            }
        }
        return instance;
    }

    public void setProvider(CallerProvider provider) {
        this.provider = provider;
    }

    /**
     * 获得注册器，外部通过此方法来获取相应的生命周期回调
     */
    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    /**
     * Codes 4 to 8 all go to the caller numbered 4 with the original code, params and type. Code
     * 10 returns the caller whose number is read from key 0 of paramsValue. Codes 9 and 10 need a
     * non-null paramsValue, since it is read without a check.
     */
    @Override
    public <T> T call(int code, ValueSet paramsValue, Class<T> type) {
        switch (code) {
            case 2:
                return (T) lifecycleCallbacks.getCurrentActivity();

            case 3:
                return (T) TTAppContextHolder.getContext();
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (provider != null) {
                    Caller caller = provider.getCaller(4);
                    if (caller != null) {
                        return caller.call(code, paramsValue, type);
                    }
                }
                return null;
            case 9:
                // A value under key 0 that is not an EventListener is ignored and nothing is
                // registered.
                Object eventListener = paramsValue.objectValue(0, Object.class);
                if (eventListener instanceof EventListener) {
                    addEventListener((EventListener) eventListener);
                }
                break;
            case 10:
                return provider != null ? (T) provider.getCaller(paramsValue.intValue(0)) : null;
            default:
                break;
        }
        return null;
    }

    private void addEventListener(final EventListener listener) {
        // A foreground change becomes event 0 and a background change becomes event 1, each sent
        // with a null ValueSet.
        lifecycleCallbacks.setStateCallback(new ActivityLifecycleTracker.StateCallback() {
            @Override
            public void onForeground() {
                listener.onEvent(0, null);

            }

            @Override
            public void onBackground() {
                listener.onEvent(1, null);

            }
        });
    }

    @Override
    public ValueSet values() {
        BinderToInterfaceConverter builder = BinderToInterfaceConverter.create();
        builder.putInt(10000, 5);
        return builder.build();
    }
}
