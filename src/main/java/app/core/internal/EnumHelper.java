package app.core.internal;

/** DeviceReport's lookup of its int enum fields (the ones NonZeroCheck verifies): hands on to ValueCodec. */
final class EnumHelper {
    private EnumHelper() {
    }

    static int getNumber(int number) {
        return ValueCodec.encode(number);
    }
}
