package app.core.internal;

public final class EnumSwitchMap {
    public static final int[] $SwitchMap$app$core$internal$EncodingType;
    public static final int[] $SwitchMap$app$core$internal$OutputMode;

    static
    {
        EncodingType.values();
        $SwitchMap$app$core$internal$EncodingType = new int[6];

        try
        {
            $SwitchMap$app$core$internal$EncodingType[EncodingType.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$EncodingType[EncodingType.COMPRESSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }

        OutputMode.values();
        $SwitchMap$app$core$internal$OutputMode = new int[6];

        try
        {
            $SwitchMap$app$core$internal$OutputMode[OutputMode.TAGGED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$OutputMode[OutputMode.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$OutputMode[OutputMode.PLAIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$OutputMode[OutputMode.COMPAT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) { }
    }
}
