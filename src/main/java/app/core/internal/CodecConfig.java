// Stand-in for the ad video engine's codec configuration (what MediaFormatSessionHelper tags with the log session), which the first commit lacks: it only holds the MediaFormat.
package app.core.internal;

import android.media.MediaFormat;

public final class CodecConfig {
    public final MediaFormat format;

    public CodecConfig(MediaFormat format) {
        this.format = format;
    }
}
