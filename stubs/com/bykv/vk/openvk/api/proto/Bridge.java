// Stand-in for the Pangle/CSJ ad SDK: one side of a bridge call (a numbered function with a ValueSet of
// arguments).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int functionId, ValueSet values, Class<T> resultType);

    ValueSet values();
}
