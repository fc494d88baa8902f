package app.core.internal;

import libcore.io.Memory;

public final class MemoryConstants {
    public static final int VERSION;

    static {
        VERSION = 0;
        // Referencing the class makes initialization fail where libcore.io.Memory is unavailable.
        Class<Memory> memoryClass = Memory.class;
    }
}
