/*
 * Builds two static tables that map enum ordinals to small case numbers for switch dispatch. A
 * slot left at 0 matches no listed constant.
 */
package app.core.internal;

public final class EnumSwitchMap {
    public static final int[] $SwitchMap$app$core$internal$EncodingType;
    public static final int[] $SwitchMap$app$core$internal$OutputMode;

    static
    {
        // Calling values() forces the enum to initialize before its ordinals are read.
        EncodingType.values();
        $SwitchMap$app$core$internal$EncodingType = new int[6];

        // A constant missing at run time raises NoSuchFieldError, which is ignored, so its slot
        // stays 0 and the later entries still fill.
        try
        {
            $SwitchMap$app$core$internal$EncodingType[EncodingType.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$EncodingType[EncodingType.COMPRESSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }

        // The OutputMode table is indexed by KeyParams ordinals.
        KeyParams.values();
        $SwitchMap$app$core$internal$OutputMode = new int[6];

        try
        {
            $SwitchMap$app$core$internal$OutputMode[KeyParams.TAGGED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$OutputMode[KeyParams.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$OutputMode[KeyParams.PLAIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$app$core$internal$OutputMode[KeyParams.COMPAT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) { }
    }
}
