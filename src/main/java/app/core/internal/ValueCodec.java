package app.core.internal;

/** Lookup of the proto enum whose numbers are 0, 1, 2 and 1000 (the fields NonZeroCheck verifies default to 1000). */
final class ValueCodec {
    private ValueCodec() {
    }

    /** The enum's constant (1-based) for a wire number, 0 when the number is unknown. */
    static int encode(int number) {
        switch (number) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 1000:
                return 4;
            default:
                return 0;
        }
    }
}
