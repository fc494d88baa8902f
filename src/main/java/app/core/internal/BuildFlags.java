/*
 * Computes once, at class load, whether the build-type constants match the decrypted values, and
 * keeps the outcome in isDebugBuild.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class BuildFlags {
    public static final boolean isDebugBuild;

    static {
        boolean z = StringDecryptor.decrypt("").equals(Constants5.buildType) && (StringDecryptor.decrypt("").equals(Constants5.debugBuildType) || StringDecryptor.decrypt("").equals(Constants5.debugBuildType));
        isDebugBuild = z;
    }
}
