/*
 * Converts audio samples in several input encodings to two bytes per sample. onConfigure accepts
 * the supported encodings and reports an output format with the same sample rate and channel count
 * and encoding 2. write then reads pendingInputFormat.encoding twice, first to size the output
 * buffer and then to pick the byte mapping. Each call consumes all remaining input and leaves the
 * output flipped for reading.
 */
package app.core.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import text.codec.DecryptStrSw;

public final class PcmFormatConverter extends BaseAudioProcessor {
    @Override
    public final void write(ByteBuffer src) {
        final int srcPos;
        final int srcLimit;
        final int outBufferSize;
        final ByteBuffer outBuffer;

        srcPos = src.position();
        srcLimit = src.limit();

        // Output is two bytes per input sample: double for case 3, half for the four-byte layouts,
        // two thirds for the three-byte layouts and unchanged for two-byte input. Integer division
        // drops a trailing partial sample, so 301 bytes of three-byte samples give 100 * 2 = 200.
        switch (pendingInputFormat.encoding) {
            case 2:
                // Encoding 2 is rejected here; onConfigure returns StreamFormat.UNSET for it
                // instead of a converted format.
                throw new IllegalStateException();
            case 3:
                outBufferSize = 2 * (srcLimit - srcPos);
                break;
            case 4:
                outBufferSize = (srcLimit - srcPos) / 2;
                break;
            case 21:
                outBufferSize = (srcLimit - srcPos) / 3 * 2;
                break;
            case 22:
                outBufferSize = (srcLimit - srcPos) / 2;
                break;
            case 268435456:
                outBufferSize = srcLimit - srcPos;
                break;
            case 1342177280:
                outBufferSize = (srcLimit - srcPos) / 3 * 2;
                break;
            case 1610612736:
                outBufferSize = (srcLimit - srcPos) / 2;
                break;
            default:
                throw new IllegalStateException();
        }

        // replaceOutputBuffer supplies the buffer that the loops below fill with exactly
        // outBufferSize bytes.
        outBuffer = replaceOutputBuffer(outBufferSize);
        switch (pendingInputFormat.encoding) {
            case 2:
                throw new IllegalStateException();
            case 3:
                for (int i = srcPos; i < srcLimit; ++i) {
                    outBuffer.put((byte) 0);
                    // Subtracting 128 recenters an unsigned byte around zero. It becomes the high
                    // byte after a zero low byte, so 0x80 maps to 0x0000 and 0xFF to 0x7F00.
                    outBuffer.put((byte) ((src.get(i) & 0xFF) - 128));
                }
                break;
            case 4:
                for (int pos = srcPos; pos < srcLimit; pos += 4) {
                    // Clamps to [-1, 1] before scaling and writes the result low byte first; 0.5f
                    // becomes 16383 after truncation.
                    float sample = Math.max(-1f, Math.min(src.getFloat(pos), 1f));
                    short quantized = (short) (sample * 32767f);
                    outBuffer.put((byte) (quantized & 0xFF));
                    outBuffer.put((byte) ((quantized >> 8) & 0xFF));
                }
                break;
            case 21:
                for (int i = srcPos; i < srcLimit; i += 3) {
                    // Keeps bytes 1 and 2 of each three-byte sample in order and discards byte 0.
                    outBuffer.put(src.get(1 + i));
                    outBuffer.put(src.get(2 + i));
                }
                break;
            case 22:
                for (int i = srcPos; i < srcLimit; i += 4) {
                    // Keeps bytes 2 and 3 of each four-byte sample and discards the first two.
                    outBuffer.put(src.get(2 + i));
                    outBuffer.put(src.get(3 + i));
                }
                break;
            case 268435456:
                for (int i = srcPos; i < srcLimit; i += 2) {
                    // Swaps each byte pair, reversing the byte order of two-byte samples.
                    outBuffer.put(src.get(1 + i));
                    outBuffer.put(src.get(i));
                }
                break;
            case 1342177280:
                for (int i = srcPos; i < srcLimit; i += 3) {
                    // Takes byte 1 then byte 0 of each three-byte sample, dropping byte 2.
                    outBuffer.put(src.get(1 + i));
                    outBuffer.put(src.get(i));
                }
                break;
            case 1610612736:
                for (int i = srcPos; i < srcLimit; i += 4) {
                    // Takes byte 1 then byte 0 of each four-byte sample, dropping bytes 2 and 3.
                    outBuffer.put(src.get(1 + i));
                    outBuffer.put(src.get(i));
                }
                break;
            default:
                throw new IllegalStateException();
        }

        ((Buffer) src).position(src.limit());
        ((Buffer) outBuffer).flip();
    }

    @Override
    public final StreamFormat onConfigure(StreamFormat inputFormat)
            throws AudioFormatException {
        // All seven convertible encodings map to encoding 2 with rate and channel count unchanged;
        // any other value raises AudioFormatException carrying the input format.
        switch (inputFormat.encoding) {
            case 2:
                return StreamFormat.UNSET;
            case 3:
            case 4:
            case 21:
            case 22:
            case 268435456:
            case 1342177280:
            case 1610612736:
                return new StreamFormat(
                        inputFormat.sampleRate,
                        inputFormat.channelCount,
                        2);
            default:
                throw new AudioFormatException(
                        DecryptStrSw.decrypt(""),
                        inputFormat);
        }
    }
}
