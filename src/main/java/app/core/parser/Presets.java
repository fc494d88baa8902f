/*
 * Exposes a shared static array holding the four Preset constants in a fixed order.
 */
package app.core.parser;

import tools.support.parser.Preset;

public class Presets {

    public static final Preset[] entries = new Preset[]{
            Preset.FIRST,
            Preset.SECOND,
            Preset.THIRD,
            Preset.FOURTH,
    };
}
