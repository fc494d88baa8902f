/*
 * Version source whose zza returns the constructor's fixed version and whose zzb returns 0,
 * whatever context, name or flag is passed.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedModuleSelector implements DynamiteModule.VersionPolicy.IVersions {
    public final int fixedVersion;

    public FixedModuleSelector(int fixedVersion) {
        this.fixedVersion = fixedVersion;
    }

    @Override
    public final int zzb(
            Context context,
            String name,
            boolean forceRemote) {
        // With LocalFirstLoader this 0 forces the local branch.
        return 0;
    }

    @Override
    public final int zza(Context context, String str) {
        return fixedVersion;
    }

}
