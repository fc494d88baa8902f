/*
 * Creates a new ScriptStore on every get from the source of the RequestFactory2 its Provider5
 * returns; any other type fails the cast.
 */
package app.core.internal;

public final class ResponseProvider implements DependencyProvider {
    public final Provider5 provider;

    @Override
    public final Object get() {
        RequestFactory2 settingsFactory = (RequestFactory2) this.provider.get();
        return new ScriptStore(settingsFactory.source);
    }

    public ResponseProvider(Provider5 supplier) {
        this.provider = supplier;
    }
}
