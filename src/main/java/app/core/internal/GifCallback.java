/*
 * Message of long counters and two int states; each static setter stores one value and sets its
 * own bit in bitField0. Most long fields start at -1 and both states at 1000, while timestamp and
 * startTimeMs start at 0. A shared default instance is registered at class load, and newBuilder
 * casts that instance's builder to ConfigBuilder4. dynamicMethod returns new instances, a builder,
 * and a MessageInfo built from 24 entries plus a layout string.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class GifCallback extends GeneratedMessage implements ComponentSupplier {
    private static final GifCallback DEFAULT_INSTANCE;
    /**
     * Bits set by the setters: 1 eventA, 2 eventB, 4 eventC, 8 eventD, 16 eventE, 32 eventF, 64
     * stateA, 128 durationA, 256 durationB, 512 durationC, 1024 stateB, 2048 countA, 4096 countB,
     * 8192 countC, 16384 countD, 32768 timestamp, 65536 startTimeMs, 131072 sizeA, 262144 sizeB.
     * No setter in this class sets a bit for sizeC or sizeD.
     */
    private int bitField0;
    private long timestamp;
    private long startTimeMs;
    private long eventA = -1;
    private long eventB = -1;
    private long eventC = -1;
    private long eventD = -1;
    private long eventE = -1;
    private long eventF = -1;
    private int stateA = 1000;
    private long durationA = -1;
    private long durationB = -1;
    private long durationC = -1;
    private int stateB = 1000;
    private long countA = -1;
    private long countB = -1;
    private long countC = -1;
    private long countD = -1;
    private long sizeA = -1;
    private long sizeB = -1;
    private long sizeC = -1;
    private long sizeD = -1;

    static {
        GifCallback instance = new GifCallback();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(GifCallback.class, instance);
    }

    public static ConfigBuilder4 newBuilder() {
        return (ConfigBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static GifCallback getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes eventB and sets bit 2, whatever the method's name suggests.
     */
    public static void setStartTime(GifCallback message, long j) {
        message.bitField0 |= 2;
        message.eventB = j;
    }

    /**
     * Writes eventA and sets bit 1.
     */
    public static void setTimestamp(GifCallback message, long j) {
        message.bitField0 |= 1;
        message.eventA = j;
    }

    public static void setEventC(GifCallback message, long j) {
        message.bitField0 |= 4;
        message.eventC = j;
    }

    public static void setEventD(GifCallback message, long j) {
        message.bitField0 |= 8;
        message.eventD = j;
    }

    /**
     * Writes the timestamp field and sets bit 32768.
     */
    public static void setTimestampMs(GifCallback message, long j) {
        message.bitField0 |= 32768;
        message.timestamp = j;
    }

    public static void setDurationA(GifCallback message, long j) {
        message.bitField0 |= 128;
        message.durationA = j;
    }

    /**
     * -9 has every bit set except 8, so this clears only eventD's bit and puts eventD back to its
     * -1 starting value.
     */
    public static void clearEventD(GifCallback message) {
        message.bitField0 &= -9;
        message.eventD = -1;
    }

    public static void setEventE(GifCallback message, long j) {
        message.bitField0 |= 16;
        message.eventE = j;
    }

    public static void setEventF(GifCallback message, long j) {
        message.bitField0 |= 32;
        message.eventF = j;
    }

    /**
     * Writes durationB, not a count field, and sets bit 256.
     */
    public static void setCountA(GifCallback message, long j) {
        message.bitField0 |= 256;
        message.durationB = j;
    }

    /**
     * Writes durationC and sets bit 512.
     */
    public static void setCountB(GifCallback message, long j) {
        message.bitField0 |= 512;
        message.durationC = j;
    }

    /**
     * Writes countB and sets bit 4096.
     */
    public static void setCountD(GifCallback message, long j) {
        message.bitField0 |= 4096;
        message.countB = j;
    }

    /**
     * Writes countA and sets bit 2048.
     */
    public static void setCountC(GifCallback message, long j) {
        message.bitField0 |= 2048;
        message.countA = j;
    }

    /**
     * Writes countC, not a size field, and sets bit 8192.
     */
    public static void setSizeC(GifCallback message, long j) {
        message.bitField0 |= 8192;
        message.countC = j;
    }

    /**
     * Writes countD and sets bit 16384.
     */
    public static void setSizeD(GifCallback message, long j) {
        message.bitField0 |= 16384;
        message.countD = j;
    }

    public static void setStateA(GifCallback message, int i) {
        // Stores the argument minus one: setStateA(m, 3) leaves stateA at 2 and sets bit 64.
        message.stateA = i - 1;
        message.bitField0 |= 64;
    }

    public static void setSizeA(GifCallback message, long j) {
        message.bitField0 |= 131072;
        message.sizeA = j;
    }

    /**
     * Writes startTimeMs and sets bit 65536.
     */
    public static void setStartTimeMs(GifCallback message, long j) {
        message.bitField0 |= 65536;
        message.startTimeMs = j;
    }

    public static void setSizeB(GifCallback message, long j) {
        message.bitField0 |= 262144;
        message.sizeB = j;
    }

    public static void setStateB(GifCallback message, int i) {
        // Stores the argument minus one, as setStateA does: passing 1 stores 0, and bit 1024 is
        // set.
        message.stateB = i - 1;
        message.bitField0 |= 1024;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one. 1 returns byte 1, 3 the MessageInfo, 4 a new
        // GifCallback, 5 a ConfigBuilder4 and 6 the default instance. Code 2 and any other code
        // return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = new Object[24];
            objects[0] = StringDecryptor.decrypt("CRIN");
            objects[1] = StringDecryptor.decrypt("CRIM");
            objects[2] = StringDecryptor.decrypt("CRIP");
            objects[3] = StringDecryptor.decrypt("CRIO");
            objects[4] = StringDecryptor.decrypt("CRIB");
            objects[5] = StringDecryptor.decrypt("CRIA");
            objects[6] = StringDecryptor.decrypt("CRID");
            objects[7] = StringDecryptor.decrypt("CRIC");
            // The same ValueChecker instance fills slots 8 and 13, placed between the string
            // entries around it.
            CodeFilter checker = ValueChecker.INSTANCE;
            objects[8] = checker;
            objects[9] = StringDecryptor.decrypt("CRIF");
            objects[10] = StringDecryptor.decrypt("CRIE");
            objects[11] = StringDecryptor.decrypt("CRIH");
            objects[12] = StringDecryptor.decrypt("CRIG");
            objects[13] = checker;
            objects[14] = StringDecryptor.decrypt("CRIZ");
            objects[15] = StringDecryptor.decrypt("CRIY");
            objects[16] = StringDecryptor.decrypt("CRIb");
            objects[17] = StringDecryptor.decrypt("CRIa");
            objects[18] = StringDecryptor.decrypt("CRId");
            objects[19] = StringDecryptor.decrypt("CRIc");
            objects[20] = StringDecryptor.decrypt("CRIf");
            objects[21] = StringDecryptor.decrypt("CRIe");
            objects[22] = StringDecryptor.decrypt("CRIR");
            objects[23] = StringDecryptor.decrypt("CRIQ");
            return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt("cn1peWh7ZmhpeGiP8+ppeoju8WlqmenscWyI+Ottdonp+m1okujrfW6P0+RvcIju8W9gmense2KI+OtneInJ9GNikujrc2SP8+pldoju8WVmmensfXiI+OthYonp+nl8kujraXqP8+p7bIju8Xt8mensZw=="), objects);
        } else if (i2 == 3) {
            return new GifCallback();
        } else {
            if (i2 == 4) {
                return new ConfigBuilder4(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
