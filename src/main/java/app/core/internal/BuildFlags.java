package app.core.internal;

public final class BuildFlags {
    public static final boolean isDebugBuild;

    static {
        boolean z = StringPool.Lookup.StringDecryptor.decrypt("").equals(Constants5.buildType) && (StringPool.Lookup.StringDecryptor.decrypt("").equals(Constants5.debugBuildType) || StringPool.Lookup.StringDecryptor.decrypt("").equals(Constants5.debugBuildType));
        isDebugBuild = z;
    }
}
