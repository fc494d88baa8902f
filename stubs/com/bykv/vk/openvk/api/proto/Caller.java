// Stand-in for the Pangle/CSJ ad SDK: a callee that the bridge forwards numbered calls to.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int functionId, ValueSet values, Class<T> resultType);
}
