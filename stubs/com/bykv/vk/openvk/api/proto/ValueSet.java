// Stand-in for the Pangle/CSJ ad SDK: the indexed values handed across the SDK's bridge calls.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    boolean booleanValue(int key);
}
