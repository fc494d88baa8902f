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

    /** The ad action kinds ActionResolver maps to: the unknown action is the proto default (0); the wire numbers of
     *  the others are hidden, so they take the next numbers in the order of ActionResolver's cases. */
    public static final Singleton DEFAULT_ACTION = VALUE_ZERO;
    public static final Singleton PRIMARY_ACTION = VALUE_ONE;
    public static final Singleton SECONDARY_ACTION = VALUE_TWO;
    public static final Singleton ALTERNATE_ACTION = VALUE_THREE;
    public static final Singleton EXTENDED_ACTION = VALUE_FOUR;

    public final int value;

    Singleton(int value) {
        this.value = value;
    }
}
