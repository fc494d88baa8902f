// Stand-in for the ad SDK's owner of the error reporters ErrorLogTask picks (sampled or plain), which the first commit
// lacks: it keeps the context and the reporters last made.
package app.core.internal;

import android.content.Context;

public final class ErrorReporterHolder {
    public final Context context;
    public ErrorReporter4 reporter;
    public ErrorReporter4 sampledReporter;

    public ErrorReporterHolder(Context context) {
        this.context = context;
    }
}
