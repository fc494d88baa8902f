// Stand-in for the Pangle/CSJ ad SDK: hands out the host's callers by number.
package com.bytedance.sdk.openadsdk.bridge;

import com.bykv.vk.openvk.api.proto.Caller;

public interface CallerProvider {
    Caller getCaller(int id);
}
