/*
 * Records each distinct name once in a shared static set and appends another decrypted string plus
 * the name to a static log string.
 */
package app.core.internal;

import java.util.HashSet;

import app.listeners.StringDecryptor;

public final class NameRegistry {
    public static final HashSet registeredNames = new HashSet<>();
    public static String registryLog = StringDecryptor.decrypt("");

    public static synchronized void register(String str) {
        // add returns false for a duplicate, so the log grows only on a name's first registration;
        // synchronization keeps the set and the log updated together.
        if (registeredNames.add(str)) {
            registryLog = registryLog + StringDecryptor.decrypt("") + str;
        }
    }
}
