// Stand-in for the Pangle/CSJ ad SDK (its live-streaming plugin API): the host's event log as the plugin uses it.
package com.bytedance.android.live.base.api;

import java.util.Map;

public interface ILiveHostActionParam {
    void logEvent(boolean specialEvent, String eventName, String tag, Map<String, String> params);
}
