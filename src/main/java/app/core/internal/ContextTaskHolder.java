// Stand-in for an ad-SDK signal source that the first commit lacks (built from the app context and the scheduled
// executor): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextTaskHolder extends AbsentSignalSource implements KeyTemplateSource {
    public final EmptyHolder26 holder;
    public final ScheduledExecutorService scheduler;
    public final Context context;

    public ContextTaskHolder(EmptyHolder26 holder, ScheduledExecutorService scheduler, Context context) {
        this.holder = holder;
        this.scheduler = scheduler;
        this.context = context;
    }
}
