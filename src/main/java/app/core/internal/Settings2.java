/*
 * A mutable holder of settings. level starts at AudioCapabilities.DEFAULT, defaultPolicy is fixed
 * to EmptyHolder14.EMPTY, and listener may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class Settings2 {
    public boolean enabled;
    @Nullable
    public ModuleBundle listener;
    public AudioCapabilities level = AudioCapabilities.DEFAULT;
    public BooleanHolder store;
    public final EmptyHolder14 defaultPolicy = EmptyHolder14.EMPTY;

    @Deprecated
    public Settings2() {
    }
}
