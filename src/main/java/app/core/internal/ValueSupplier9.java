/*
 * Reads its preference key from the owner's prefs on every get, so each call returns the value
 * stored at that moment.
 */
package app.core.internal;

public final class ValueSupplier9 implements ValueProvider6 {
    public final FlagReader owner;
    public final PrefValue source;

    public ValueSupplier9(FlagReader owner, PrefValue key) {
        this.owner = owner;
        this.source = key;
    }

    @Override
    public final Object get() {
        FlagReader codec = this.owner;
        return this.source.readFromPrefs(codec.prefs);
    }
}
