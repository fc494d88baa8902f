// Stand-in for the ad SDK's mediation-adapter start-up coordinator, which the first commit lacks: it only holds the
// context RequestRunner starts an adapter with (also weakly, as the runner reads it first).
package app.core.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class StartupCoordinator {
    public final Context context;
    public final WeakReference weakContext;

    public StartupCoordinator(Context context) {
        this.context = context;
        this.weakContext = new WeakReference(context);
    }
}
