/*
 * Builds a new RequestParamsBuilder on each get from the context and session its two providers
 * give. The providers are cast to ContextProvider2 and SessionProvider3, so other provider types
 * fail with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

public final class NetworkFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;

    public NetworkFactory(Provider5 contextProvider, Provider5 settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RequestParamsBuilder get() {
        Context context = ((ContextProvider2) contextProvider).requireContext();
        VersionParcelable settings = ((SessionProvider3) settingsProvider).getSession();
        return new RequestParamsBuilder(context, settings);
    }
}
