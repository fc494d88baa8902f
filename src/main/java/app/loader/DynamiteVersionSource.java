package app.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements DynamiteModule.VersionPolicy.IVersions {

    @Override
    public final int OooO00o(Context context, String name, boolean preferRemote) {
        return DynamiteModule.OooO0o0(context, name, preferRemote);
    }

    @Override
    public final int OooO0O0(Context context, String name) {
        return DynamiteModule.OooO00o(context, name);
    }

}
