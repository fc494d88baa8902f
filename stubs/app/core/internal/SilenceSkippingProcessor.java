// Stand-in for the ad SDK's video engine silence-skipping audio processor, which the first commit lacks: skipping is never enabled, so it stays inactive and passes input through.
package app.core.internal;

import java.nio.ByteBuffer;

public final class SilenceSkippingProcessor extends BaseAudioProcessor {
    @Override
    public StreamFormat onConfigure(StreamFormat streamFormat) {
        return StreamFormat.UNSET;
    }

    @Override
    public void write(ByteBuffer inputBuffer) {
        replaceOutputBuffer(inputBuffer.remaining()).put(inputBuffer).flip();
    }
}
