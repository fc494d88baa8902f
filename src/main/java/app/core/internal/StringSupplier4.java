/*
 * Supplies the process name from the slot's config each time get is called.
 */
package app.core.internal;

public final class StringSupplier4 implements Provider5 {
    public final SlotInfo slotInfo;

    public StringSupplier4(SlotInfo slotInfo) {
        this.slotInfo = slotInfo;
    }

    @Override
    public final Object get() {
        String config = slotInfo.config.processName;
        // A null name fails here instead of being returned to the caller.
        Preconditions.checkNotNull(config);
        return config;
    }
}
