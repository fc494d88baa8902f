/*
 * Supplies the labels field of the ConfigSnapshot given at construction, read fresh on every get.
 */
package app.core.internal;

public final class DefaultProvider2 implements Provider5 {
    public final ConfigSnapshot holder;

    @Override
    public final Object get() {
        return this.holder.labels;
    }

    public DefaultProvider2(ConfigSnapshot configSnapshot) {
        this.holder = configSnapshot;
    }
}
