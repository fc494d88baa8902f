package app.core.internal;

/** Proto enum of a settings message: the 12 numbers EnumValidator accepts; value is the wire number. */
public enum Singleton {
    VALUE_ZERO(0),
    VALUE_ONE(1),
    VALUE_TWO(2),
    VALUE_THREE(3),
    VALUE_FOUR(4),
    VALUE_FIVE(5),
    VALUE_SIX(6),
    VALUE_SEVEN(7),
    VALUE_EIGHT(8),
    VALUE_NINE(9),
    VALUE_TEN(10),
    VALUE_ELEVEN(11);

    public final int value;

    Singleton(int value) {
        this.value = value;
    }
}
