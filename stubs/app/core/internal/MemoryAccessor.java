// Replacement for protobuf-lite's UnsafeUtil.MemoryAccessor, renamed into this package by the app's build: raw field and memory access through sun.misc.Unsafe.
package app.core.internal;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte getByte(long address);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void copyMemoryToArray(long srcOffset, byte[] target, long dstOffset, long length);

    public final void copyMemory(long srcOffset, byte[] target, long dstOffset, long length) {
        copyMemoryToArray(srcOffset, target, dstOffset, length);
    }
}
