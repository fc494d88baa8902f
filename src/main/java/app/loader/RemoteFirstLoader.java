/*
 * Version policy that queries both local and remote versions from the source and picks the higher
 * one, with ties going to the local copy.
 */
package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context,
                                         String name,
                                         DynamiteModule.VersionPolicy.IVersions selector) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result =
                new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = selector.zza(context, name);
        result.remoteVersion = selector.zzb(context, name, true);
        // 0: nothing available, -1: local copy, 1: remote copy.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            // Reached when local >= remote: local 5 and remote 5 give -1, local 3 and remote 7
            // give 1, local 0 and remote 4 give 1.
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
