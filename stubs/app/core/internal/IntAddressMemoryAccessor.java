// Replacement for protobuf-lite's UnsafeUtil.Android32MemoryAccessor, renamed into this package by the app's build: memory access on 32-bit Android, native addresses cut to 32 bits for libcore's Memory.
package app.core.internal;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class IntAddressMemoryAccessor extends MemoryAccessor {
    private static final long SMALL_ADDRESS_MASK = 0xFFFFFFFFL;

    public IntAddressMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        putByte(target, offset, value ? (byte) 1 : (byte) 0);
    }

    @Override
    public boolean getBoolean(Object target, long offset) {
        return UnsafeUtil.IS_BIG_ENDIAN ? UnsafeUtil.getBooleanBigEndian(target, offset)
                : UnsafeUtil.getBooleanLittleEndian(target, offset);
    }

    @Override
    public byte getByte(long address) {
        return Memory.peekByte((int) (address & SMALL_ADDRESS_MASK));
    }

    @Override
    public double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public void copyMemoryToArray(long srcOffset, byte[] target, long dstOffset, long length) {
        Memory.peekByteArray((int) (srcOffset & SMALL_ADDRESS_MASK), target, (int) dstOffset, (int) length);
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }
}
