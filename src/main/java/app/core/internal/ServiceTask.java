/*
 * Builds a TaskInfoCollector when run as a Callable. The context, the session's ad size and the
 * configuration all come from the single ServiceInput captured at construction, and each call
 * creates a new collector.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ServiceTask implements Callable {
    public final ServiceInput input;

    public ServiceTask(ServiceInput serviceInput) {
        this.input = serviceInput;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ServiceInput serviceInput = this.input;
        SessionRequest session = serviceInput.session;
        Context context = serviceInput.context;
        AdSizeParcel adSizeParcel = session.adSize;
        return new TaskInfoCollector(context, adSizeParcel, serviceInput.configuration());
    }
}
