package app.core.parser;

public class Presets {

    public static final Preset[] values = new Preset[]{
            Preset.FIRST,
            Preset.SECOND,
            Preset.THIRD,
            Preset.FOURTH,
    };
}
