/*
 * Collects value providers into the inherited entries one at a time, then wraps those entries in a
 * new MapSnapshot on build.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ArgsBuilder extends ArgsBase {
    public ArgsBuilder() {
        super(1);
    }

    public final ArgsBuilder putValue(ValueProvider provider) {
        put(StringDecryptor.decrypt(""), provider);
        return this;
    }

    public final MapSnapshot build() {
        return new MapSnapshot(entries);
    }
}
