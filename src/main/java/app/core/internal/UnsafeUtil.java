/*
 * Gives static access to low-level reads and writes on objects, arrays and raw addresses through
 * sun.misc.Unsafe. It also records at class load which of these facilities the runtime supports.
 * The static initializer obtains Unsafe, probes libcore Memory and the Unsafe class by reflection,
 * and picks a MemoryAccessor. It then fills the capability flags and offsets that the helpers
 * later read. A failed reflective probe turns a flag off or leaves a value at null or -1. Helpers
 * that dereference MEMORY_ACCESSOR throw NullPointerException when no accessor was chosen.
 */
package app.core.internal;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import libcore.io.Memory;

import sun.misc.Unsafe;

import app.listeners.StringDecryptor;

public final class UnsafeUtil {
    public static final Unsafe UNSAFE;
    public static final Class MEMORY_CLASS;
    public static final boolean HAS_LONG_ACCESS;
    public static final MemoryAccessor MEMORY_ACCESSOR;
    public static final boolean HAS_BUFFER_ADDRESS;
    public static final boolean HAS_ARRAY_OPS;
    public static final long ARRAY_BASE_OFFSET;
    public static final long BUFFER_ADDRESS_OFFSET;
    public static final boolean IS_BIG_ENDIAN;

    static {
        Class doubleArrayClass = double[].class;
        Class floatArrayClass = float[].class;
        Class longArrayClass = long[].class;
        Class intArrayClass = int[].class;
        Class booleanArrayClass = boolean[].class;
        UNSAFE = getUnsafe();
        int platformFlag = PlatformFlags.VALUE;
        // MEMORY_CLASS must be set before the checkUnsafeSupport calls below, which look up
        // methods on it; if it were still null, every probe would fail and report no support.
        MEMORY_CLASS = Memory.class;
        Class<Long> longType = long.class;
        // The long-address probe is preferred when choosing the accessor and the int one is the
        // fallback; with neither, or with no Unsafe, MEMORY_ACCESSOR stays null.
        boolean longAddressSupported = HAS_LONG_ACCESS = checkUnsafeSupport(longType);
        boolean intAddressSupported = checkUnsafeSupport(int.class);
        MemoryAccessor accessor = null;
        if (UNSAFE != null) {
            if (longAddressSupported) {
                accessor = new UnsafeMemoryAccessor(UNSAFE);
            } else if (intAddressSupported) {
                accessor = new IntAddressMemoryAccessor(UNSAFE);
            }
        }
        MEMORY_ACCESSOR = accessor;

        boolean bufferAddressSupported;
        if (MEMORY_ACCESSOR != null) {
            Unsafe unsafe = MEMORY_ACCESSOR.unsafe;
            // Buffer-address support needs both lookups on the Unsafe class to succeed and a
            // usable address field on Buffer; any failure is logged and clears the flag.
            try {
                Class<?> unsafeClass = unsafe.getClass();
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Field.class);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType);
                bufferAddressSupported = getBufferAddressField() != null;
            } catch (Throwable th) {
                logError(th);
                bufferAddressSupported = false;
            }
        } else {
            bufferAddressSupported = false;
        }
        HAS_BUFFER_ADDRESS = bufferAddressSupported;

        boolean arrayOpsSupported;
        if (MEMORY_ACCESSOR != null) {
            Unsafe unsafe = MEMORY_ACCESSOR.unsafe;
            // All nine lookups must succeed. The first missing method throws, is logged and leaves
            // HAS_ARRAY_OPS false.
            try {
                Class<?> unsafeClass = unsafe.getClass();
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Field.class);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Class.class);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Class.class);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType, int.class);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType, longType);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType);
                unsafeClass.getMethod(StringDecryptor.decrypt(""), Object.class, longType, Object.class);
                arrayOpsSupported = true;
            } catch (Throwable th) {
                logError(th);
                arrayOpsSupported = false;
            }
        } else {
            arrayOpsSupported = false;
        }
        HAS_ARRAY_OPS = arrayOpsSupported;

        // HAS_ARRAY_OPS is already assigned here, and arrayBaseOffset depends on it; moved above
        // that assignment, the call would read the default false and yield -1.
        ARRAY_BASE_OFFSET = arrayBaseOffset(byte[].class);
        // offsets and scales of the other array types are computed but not kept
        arrayBaseOffset(booleanArrayClass);
        arrayIndexScale(booleanArrayClass);
        arrayBaseOffset(intArrayClass);
        arrayIndexScale(intArrayClass);
        arrayBaseOffset(longArrayClass);
        arrayIndexScale(longArrayClass);
        arrayBaseOffset(floatArrayClass);
        arrayIndexScale(floatArrayClass);
        arrayBaseOffset(doubleArrayClass);
        arrayIndexScale(doubleArrayClass);
        arrayBaseOffset(Object[].class);
        arrayIndexScale(Object[].class);

        // The field lookup runs again here. BUFFER_ADDRESS_OFFSET stays -1 when either the field
        // or the accessor is missing.
        Field addressField = getBufferAddressField();
        long addressOffset = -1L;
        if (addressField != null) {
            MemoryAccessor offsetAccessor = MEMORY_ACCESSOR;
            if (offsetAccessor != null) {
                addressOffset = offsetAccessor.unsafe.objectFieldOffset(addressField);
            }
        }
        BUFFER_ADDRESS_OFFSET = addressOffset;
        IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    }

    /**
     * Tries a first field name on Buffer and returns that field whatever its type. Only when it is
     * absent is a second name tried, and that field is accepted only if it is declared long.
     * Lookup errors are swallowed, so the result is a field or null.
     */
    public static Field getBufferAddressField() {
        int platformFlag = PlatformFlags.VALUE;
        String fieldName = StringDecryptor.decrypt("");
        Field field = null;
        try {
            field = Buffer.class.getDeclaredField(fieldName);
        } catch (Throwable th) {
        }
        if (field == null) {
            String fallbackName = StringDecryptor.decrypt("");
            Field fallbackField = null;
            try {
                fallbackField = Buffer.class.getDeclaredField(fallbackName);
            } catch (Throwable th) {
            }
            if (fallbackField != null && fallbackField.getType() == long.class) {
                return fallbackField;
            }
            return null;
        }
        return field;
    }

    /**
     * Goes straight to the Unsafe held by MEMORY_ACCESSOR, unlike getDouble or getFloat, which
     * call the accessor's own methods.
     */
    public static int getInt(Object object, long offset) {
        return MEMORY_ACCESSOR.unsafe.getInt(object, offset);
    }

    /**
     * Returns -1 without touching Unsafe when array operations are unsupported, which also covers
     * a null accessor; arrayIndexScale does the same.
     */
    public static int arrayBaseOffset(Class clazz) {
        if (HAS_ARRAY_OPS) {
            return MEMORY_ACCESSOR.unsafe.arrayBaseOffset(clazz);
        }
        return -1;
    }

    public static int arrayIndexScale(Class clazz) {
        if (HAS_ARRAY_OPS) {
            return MEMORY_ACCESSOR.unsafe.arrayIndexScale(clazz);
        }
        return -1;
    }

    /**
     * Writes one byte by rewriting the aligned 4-byte word that holds it, with byte 0 of the word
     * as its most significant byte. For offset 6 the word is at 4 and the shift is (~6 & 3) << 3 =
     * 8, so bits 8 to 15 are replaced.
     */
    public static void putByteBigEndian(Object object, long offset, byte value) {
        MemoryAccessor accessor = MEMORY_ACCESSOR;
        Unsafe unsafe = accessor.unsafe;
        long wordOffset = ~3L & offset;
        int word = unsafe.getInt(object, wordOffset);
        int shift = (~(int) offset & 3) << 3;
        // Masking value with 0xff stops sign extension; without it a byte of -1 would become
        // 0xFFFFFFFF and overwrite the whole word.
        accessor.unsafe.putInt(object, wordOffset, (0xff & value) << shift | word & ~(255 << shift));
    }

    public static byte getByte(long address) {
        return MEMORY_ACCESSOR.getByte(address);
    }

    /**
     * Same read-modify-write, but byte 0 is least significant: offset 6 gives the shift (6 & 3) <<
     * 3 = 16, which replaces bits 16 to 23.
     */
    public static void putByteLittleEndian(Object object, long offset, byte value) {
        MemoryAccessor accessor = MEMORY_ACCESSOR;
        Unsafe unsafe = accessor.unsafe;
        long wordOffset = ~3L & offset;
        int word = unsafe.getInt(object, wordOffset);
        int shift = ((int) offset & 3) << 3;
        accessor.unsafe.putInt(object, wordOffset, (0xff & value) << shift | word & ~(255 << shift));
    }

    public static double getDouble(Object object, long offset) {
        return MEMORY_ACCESSOR.getDouble(object, offset);
    }

    public static float getFloat(Object object, long offset) {
        return MEMORY_ACCESSOR.getFloat(object, offset);
    }

    /**
     * Reads the long at BUFFER_ADDRESS_OFFSET inside the buffer object; that offset is -1 when the
     * address field was not found at class load.
     */
    public static long getBufferAddress(ByteBuffer buffer) {
        MemoryAccessor accessor = MEMORY_ACCESSOR;
        long addressOffset = BUFFER_ADDRESS_OFFSET;
        return accessor.unsafe.getLong(buffer, addressOffset);
    }

    public static long getLong(Object object, long offset) {
        return MEMORY_ACCESSOR.unsafe.getLong(object, offset);
    }

    /**
     * Creates an instance without running a constructor, and rethrows InstantiationException
     * unchecked as IllegalStateException.
     */
    public static Object allocateInstance(Class type) {
        try {
            return UNSAFE.allocateInstance(type);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    // returns null when Unsafe is not reachable
    public static Unsafe getUnsafe() {
        Unsafe unsafe = null;
        try {
            // Any failure inside the privileged lookup ends as null, not only an absent Unsafe.
            unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeFinder());
        } catch (Throwable th) {
        }
        return unsafe;
    }

    public static Object getObject(Object object, long offset) {
        return MEMORY_ACCESSOR.unsafe.getObject(object, offset);
    }

    /**
     * Logs at WARNING. The throwable's toString follows a prefix from StringDecryptor, and the
     * source class and method names also come from StringDecryptor.
     */
    public static void logError(Throwable throwable) {
        Logger logger = Logger.getLogger(UnsafeUtil.class.getName());
        String prefix = StringDecryptor.decrypt("");
        Level level = Level.WARNING;
        String message = prefix.concat(throwable.toString());
        logger.logp(level, StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), message);
    }

    public static void copyMemory(long srcAddress, byte[] target, long targetIndex, long length) {
        MEMORY_ACCESSOR.copyMemory(srcAddress, target, targetIndex, length);
    }

    public static void putDouble(Object object, long offset, double value) {
        MEMORY_ACCESSOR.putDouble(object, offset, value);
    }

    /**
     * index is an array index to which ARRAY_BASE_OFFSET is added, so index 3 writes at
     * ARRAY_BASE_OFFSET + 3.
     */
    public static void putByte(byte[] target, long index, byte value) {
        MEMORY_ACCESSOR.putByte(target, ARRAY_BASE_OFFSET + index, value);
    }

    public static void putInt(Object object, long offset, int value) {
        MEMORY_ACCESSOR.unsafe.putInt(object, offset, value);
    }

    /**
     * Reports whether Memory has eight methods, each looked up by a decrypted name, whose
     * parameter lists start with type. The first failed lookup, or any other Throwable, returns
     * false.
     */
    public static boolean checkUnsafeSupport(Class<?> type) {
        Class byteArrayClass = byte[].class;
        int platformFlag = PlatformFlags.VALUE;
        try {
            Class memoryClass = MEMORY_CLASS;
            String name = StringDecryptor.decrypt("");
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = type;
            Class<Boolean> booleanType = boolean.class;
            parameterTypes[1] = booleanType;
            memoryClass.getMethod(name, parameterTypes);
            memoryClass.getMethod(StringDecryptor.decrypt(""), type, long.class, booleanType);
            String name1 = StringDecryptor.decrypt("");
            Class[] parameterTypes1 = new Class[3];
            parameterTypes1[0] = type;
            Class<Integer> intType = int.class;
            parameterTypes1[1] = intType;
            parameterTypes1[2] = booleanType;
            memoryClass.getMethod(name1, parameterTypes1);
            memoryClass.getMethod(StringDecryptor.decrypt(""), type, booleanType);
            memoryClass.getMethod(StringDecryptor.decrypt(""), type, byte.class);
            memoryClass.getMethod(StringDecryptor.decrypt(""), type);
            memoryClass.getMethod(StringDecryptor.decrypt(""), type, byteArrayClass, intType, intType);
            memoryClass.getMethod(StringDecryptor.decrypt(""), type, byteArrayClass, intType, intType);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public static void putObject(Object object, long offset, Object value) {
        MEMORY_ACCESSOR.unsafe.putObject(object, offset, value);
    }

    public static void putLong(Object object, long offset, long value) {
        MEMORY_ACCESSOR.unsafe.putLong(object, offset, value);
    }

    /**
     * Reads the aligned word that holds the byte, shifts that byte to the low end and tests it for
     * non-zero. For offset 5 the word is at 4 and the shift is (~5 & 3) << 3 = 16.
     */
    public static boolean getBooleanBigEndian(Object object, long offset) {
        return (byte) (MEMORY_ACCESSOR.unsafe.getInt(object, ~3L & offset) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
    }

    /**
     * Little-endian counterpart: offset 5 gives the shift (5 & 3) << 3 = 8.
     */
    public static boolean getBooleanLittleEndian(Object object, long offset) {
        return (byte) (MEMORY_ACCESSOR.unsafe.getInt(object, ~3L & offset) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
    }

    public static boolean getBoolean(Object object, long offset) {
        return MEMORY_ACCESSOR.getBoolean(object, offset);
    }
}
