/*
 * Passes live-host event logs to a Bridge by packing the arguments of logEvent into a ValueSet and
 * calling the bridge with function id 1.
 */
package com.bytedance.sdk.openadsdk.live.host;

import proto.values.set.builder.core.impl.BinderToInterfaceConverter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.android.live.base.api.ILiveHostActionParam;

import java.util.Map;

public class LiveHostEventLogger implements ILiveHostActionParam {
    private Bridge caller;

    public LiveHostEventLogger(Bridge caller) {
        this.caller = caller;
    }

    @Override
    public void logEvent(boolean specialEvent, String eventName, String tag, Map<String, String> jsonObj) {
        // Without a bridge, the event is dropped.
        if (caller == null) {
            return;
        }
        // Slots 0 to 3 carry the flag, the event name, the tag and the string map, in that order.
        BinderToInterfaceConverter builder = BinderToInterfaceConverter.create();
        builder.putBoolean(0, specialEvent);
        builder.map.put(1, eventName);
        builder.map.put(2, tag);
        builder.map.put(3, jsonObj);
        // The null return type and the ignored result make this fire-and-forget.
        caller.call(1, builder.build(), null);
    }
}
