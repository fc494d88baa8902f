package app.core.internal;

import ads.webview.client.AppContainer;

import android.content.Context;

// Dagger factory of the ad-event log sender (LogEventSender, what AdLoadController takes; nothing else creates one):
// a sender over the app context and the SDK's background looper.
public final class LogEventSenderFactory implements DependencyProvider {
    public final Provider5 contextProvider;

    public LogEventSenderFactory(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        return new LogEventSender(context, AppContainer.INSTANCE.backgroundLooper.acquireLooper());
    }
}
