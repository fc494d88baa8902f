/*
 * Supplies module versions to a DynamiteModule version policy by passing zzb to DynamiteModule.zza
 * and zza to DynamiteModule.getLocalVersion, with arguments unchanged.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.VersionPolicy.IVersions {

    @Override
    public final int zzb(Context context, String name, boolean preferRemote) {
        return DynamiteModule.zza(context, name, preferRemote);
    }

    @Override
    public final int zza(Context context, String name) {
        return DynamiteModule.getLocalVersion(context, name);
    }

}
