/*
 * Converts integer PCM in four byte layouts to 32-bit float samples. onConfigure accepts those
 * encodings and reports output encoding 4. write picks the decoder from the pending input
 * encoding, fills a buffer from replaceOutputBuffer and consumes all input.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatProcessor extends BaseAudioProcessor {

    public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

    /**
     * Multiplies the sample by 4.656612875245797E-10, so 1073741824 becomes 0.5, and writes the
     * float's bits. A result equal to the canonical NaN bits is written as 0.0.
     */
    public static void writeFloat(int sample, ByteBuffer buffer) {
        float sampleFloat = (float) (sample * 4.656612875245797E-10d);
        int floatBits = Float.floatToIntBits(sampleFloat);
        if (floatBits == CANONICAL_NAN_BITS) {
            sampleFloat = 0;
            floatBits = Float.floatToIntBits(sampleFloat);
        }
        buffer.putInt(floatBits);
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        ByteBuffer o;
        // Absolute gets leave the input position alone; after the loop it jumps to limit and the
        // output is flipped for reading. A trailing partial sample would read past limit and throw
        // IndexOutOfBoundsException.
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        switch (pendingInputFormat.encoding) {
            case 21:
                // Three bytes become four, e.g. 12 input bytes give 4 samples and a 16-byte
                // buffer. The first byte is least significant, and the three bytes fill bits 8 to
                // 31, so the sign comes from the last byte.
                o = replaceOutputBuffer((i / 3) * 4);
                while (position < limit) {
                    writeFloat(((byteBuffer.get(position) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 24), o);
                    position += 3;
                }
                break;
            case 22:
                // Four bytes per sample, first byte least significant, so output size equals input
                // size.
                o = replaceOutputBuffer(i);
                while (position < limit) {
                    writeFloat((byteBuffer.get(position) & 255) | ((byteBuffer.get(position + 1) & 255) << 8) | ((byteBuffer.get(position + 2) & 255) << 16) | ((byteBuffer.get(position + 3) & 255) << 24), o);
                    position += 4;
                }
                break;
            case 1342177280:
                // Same three-byte size, but the order is reversed: the first byte fills bits 24 to
                // 31.
                o = replaceOutputBuffer((i / 3) * 4);
                while (position < limit) {
                    writeFloat(((byteBuffer.get(position + 2) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24), o);
                    position += 3;
                }
                break;
            case 1610612736:
                // Four bytes per sample with the first byte most significant.
                o = replaceOutputBuffer(i);
                while (position < limit) {
                    writeFloat((byteBuffer.get(position + 3) & 255) | ((byteBuffer.get(position + 2) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24), o);
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) o).flip();
    }

    @Override
    public final StreamFormat onConfigure(StreamFormat format) throws AudioFormatException {
        int encoding = format.encoding;
        int apiLevel = Constants5.apiLevel;
        switch (encoding) {
            case 21:
            case 1342177280:
            case 22:
            case 1610612736:
                return new StreamFormat(format.sampleRate, format.channelCount, 4);
            // Input already in encoding 4 gets StreamFormat.UNSET instead of a new format; any
            // other encoding throws AudioFormatException.
            case 4:
                return StreamFormat.UNSET;
            default:
                throw new AudioFormatException(StringDecryptor.decrypt(""), format);
        }
    }
}
