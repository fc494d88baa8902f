/*
 * Static registration constants. Two KeyFactoryWrapper entries build FipsCheckedPrimitive and
 * KeysetPrimitive from a PrimitiveConfig key, for FipsPrimitive and MarkerA respectively. There is
 * also a KeyProtoFactory for MarkerA with default options and format, and two shared instances
 * taken from their holders.
 */
package app.core.internal;

public final class PrimitiveRegistrations {

    public static final PrimitiveBase ENTRY_ONE = new KeyFactoryWrapper(
            PrimitiveConfig.class,
            FipsPrimitive.class,
            (KeyTypeFactory) key -> new FipsCheckedPrimitive((PrimitiveConfig) key)
    );

    public static final PrimitiveBase ENTRY_TWO = new KeyFactoryWrapper(
            PrimitiveConfig.class,
            MarkerA.class,
            (KeyTypeFactory) key -> new KeysetPrimitive((PrimitiveConfig) key)
    );

    public static final KeyProtoFactory ENTRY_THREE = new KeyProtoFactory(
            app.listeners.StringDecryptor.decrypt(""),
            MarkerA.class,
            KeyTypeOptions.DEFAULT,
            KeyFormatMessage2.getDefault());

    public static final Marker20 ENTRY_FOUR = Marker20Holder.INSTANCE;

    public static final Marker21 ENTRY_FIVE = InstanceHolder2.INSTANCE;
}
