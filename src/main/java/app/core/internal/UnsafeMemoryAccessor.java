/*
 * Memory accessor that combines sun.misc.Unsafe field access with libcore Memory for raw
 * addresses. Byte and boolean writes and boolean reads go through UnsafeUtil helpers chosen by the
 * platform byte order. Floating-point values are stored and read through their integer bit
 * patterns, and address-based reads use Memory peeks.
 */
package app.core.internal;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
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
    if (UnsafeUtil.IS_BIG_ENDIAN) {
      // Booleans are stored as one byte, 1 for true and 0 for false.
      UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 0x01 : (byte) 0x00);
    } else {
      UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 0x01 : (byte) 0x00);
    }
  }

  @Override
  public boolean getBoolean(Object target, long offset) {
    if (UnsafeUtil.IS_BIG_ENDIAN) {
      return UnsafeUtil.getBooleanBigEndian(target, offset);
    } else {
      return UnsafeUtil.getBooleanLittleEndian(target, offset);
    }
  }

  @Override
  public byte getByte(long address) {
    return Memory.peekByte(address);
  }

  @Override
  public double getDouble(Object target, long offset) {
    // Reverses putDouble: the eight stored bytes are read as a long and reinterpreted, so the same
    // bit pattern comes back.
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public float getFloat(Object target, long offset) {
    // Reverses putFloat in the same way, reading four bytes as an int.
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public void copyMemoryToArray(long srcOffset, byte[] target, long dstOffset, long length) {
    // Destination offset and length are narrowed to int, because Memory.peekByteArray takes int
    // positions.
    Memory.peekByteArray(srcOffset, target, (int) dstOffset, (int) length);
  }

  @Override
  public void putDouble(Object target, long offset, double value) {
    // We use "doubleToLongBits" so that we get the same representation for ALL NaN's.
    unsafe.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public void putFloat(Object target, long offset, float value) {
    // We use "floatToIntBits" so that we get the same representation for ALL NaN's.
    unsafe.putInt(target, offset, Float.floatToIntBits(value));
  }
}
