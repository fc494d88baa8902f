package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedModuleSelector implements DynamiteModule.VersionPolicy.IVersions {
    public final int fixedVersion;

    public FixedModuleSelector(int fixedVersion) {
        this.fixedVersion = fixedVersion;
    }

    @Override
    public final int OooO00o(
            Context context,
            String name,
            boolean forceRemote) {
        return 0;
    }

    @Override
    public final int OooO0O0(Context context, String str) {
        return fixedVersion;
    }

}
