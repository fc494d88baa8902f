// Stand-in for the ad SDK's base of the identifier stores (SettingsStore hands it three hidden names), which the first
// commit lacks: it keeps its context and the names and stores no id.
package app.core.internal;

import android.content.Context;

public class IdentityStore {
    public final Context context;
    public final String[] names;

    public IdentityStore(Context context, String first, String second, String third) {
        this.context = context;
        this.names = new String[] {first, second, third};
    }
}
