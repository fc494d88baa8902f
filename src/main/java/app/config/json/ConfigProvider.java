/*
 * Factory that builds a new ConfigLoader on each create() call, pairing the shared default work
 * executor with a config store fetched from the store source.
 */
package app.config.json;

import shared.ConfigStore;
import shared.ConfigStoreSource;
import app.core.internal.Preconditions;
import shared.ValueFactory;
import shared.ValueSource;
import shared.WorkExecutor;
import shared.WorkExecutors;

public final class ConfigProvider implements ValueFactory {
    public final ValueSource executorProvider;
    public final ValueSource storeProvider;

    public ConfigProvider(ValueSource executorProvider, ValueSource storeProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object create() {
        WorkExecutor executor = WorkExecutors.DEFAULT;
        Preconditions.checkNotNull(executor);
        // storeProvider must be a ConfigStoreSource or this cast throws ClassCastException; get()
        // is called again on every create().
        ConfigStore store = ((ConfigStoreSource) this.storeProvider).get();
        return new ConfigLoader(executor, store);
    }
}
