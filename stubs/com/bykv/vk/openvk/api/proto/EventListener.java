// Stand-in for the Pangle/CSJ ad SDK: receives numbered events from the host.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    ValueSet onEvent(int event, ValueSet values);
}
