/*
 * Version policy that asks the version source for the remote version first and selects it (1)
 * whenever it is non-zero; only then is the local version queried.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context,
                                         String name,
                                         DynamiteModule.VersionPolicy.IVersions selector) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result =
                new DynamiteModule.VersionPolicy.SelectionResult();
        result.remoteVersion = selector.zzb(context, name, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = selector.zza(context, name);
            // Local is chosen (-1) only when remote is 0; with both at 0, selection is left as
            // constructed and localVersion holds 0.
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }

}
