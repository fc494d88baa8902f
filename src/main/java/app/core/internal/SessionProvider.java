/*
 * Supplies a new RequestFactory2 on each get call. It is built from a context, a VersionParcelable
 * session and an uploader taken from three injected providers, plus a client prefix flag read from
 * ParcelHolder.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.content.Context;

public final class SessionProvider implements Provider5 {

    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 settingsProvider;

    @Override
    public final Object get() {
        // The context and config providers are cast to ContextProvider9 and SessionProvider3, so
        // other Provider5 implementations fail here with ClassCastException.
        Context context = ((ContextProvider9) this.contextProvider).requireContext();

        VersionParcelable version = ((SessionProvider3) this.configProvider).getSession();

        ClearcutUploader uploader = (ClearcutUploader) this.settingsProvider.get();

        RequestFactory2 session;
        // The monitor is a new Object on each call, so concurrent calls do not wait for each other
        // here.
        synchronized (new Object()) {
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            Context appContext = applicationContext != null ? applicationContext : context;

            final PrefValue clientPrefix = Flags3.clientPrefix;
            String prefix = (String) ParcelHolder.instance.parcelHelpers.get(clientPrefix);

            session = new RequestFactory2(appContext, version, prefix, uploader);
        }
        // The new session is checked with Preconditions.checkNotNull before it is returned.
        Preconditions.checkNotNull(session);
        return session;
    }


    public SessionProvider(final PlaceholderModule module, final Provider5 contextProvider, final Provider5 configProvider, final Provider5 settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }
}
