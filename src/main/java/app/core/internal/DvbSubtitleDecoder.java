/*
 * Decodes one buffer of bitmap subtitle data into cues. Input that starts with a zlib header is
 * first inflated into outputBuffer, and inputBuffer is repointed at the result. The data is then
 * read as sections, each a type byte and a 16-bit length. Palette, bitmap-fragment and geometry
 * sections fill displayState, and a type-128 section turns the gathered state into at most one
 * bitmap cue and clears it.
 */
package app.core.internal;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class DvbSubtitleDecoder implements Parser {
    /**
     * Created on the first compressed input and reused afterwards. It is reset after every
     * inflation attempt.
     */
    @Nullable
    public Inflater inflater;
    public final ByteBufferReader inputBuffer = new ByteBufferReader();
    public final ByteBufferReader outputBuffer = new ByteBufferReader();
    /**
     * Palette, bitmap and geometry collected across sections until a type-128 section consumes
     * them. It is reset at the start of every decode call.
     */
    public final SubtitleState displayState = new SubtitleState();

    /**
     * Decodes i2 bytes of bArr starting at offset i. On normal return the callback, which must be
     * a CueCollector, gets one TimedCues whose list may be empty.
     */
    @Override
    public final void decode(byte[] bArr, int i, int i2, OutputOptions outputOptions, Callback5 callback5) {
        ByteBufferReader input = inputBuffer;
        input.data = bArr;
        // The reader covers bArr from offset i up to i + i2, and section lengths are later checked
        // against this limit.
        input.limit = i + i2;
        input.position = 0;
        input.setPosition(i);
        // Data starting with a zlib header (0x78) is inflated first
        if (input.bytesLeft() > 0 && input.peekUnsignedByte() == 120) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            ByteBufferReader inflated = outputBuffer;
            Inflater currentInflater = inflater;
            int sdkInt = MediaUtil.SDK_INT;
            boolean didInflate;
            if (input.bytesLeft() <= 0) {
                didInflate = false;
            } else {
                // Output starts at twice the compressed size when the array is smaller. With 100
                // compressed bytes and a 50-byte array, it grows to 200.
                if (inflated.data.length < input.bytesLeft()) {
                    int bytesLeft = input.bytesLeft();
                    inflated.ensureCapacity(bytesLeft + bytesLeft);
                }
                if (currentInflater == null) {
                    currentInflater = new Inflater();
                }
                currentInflater.setInput(input.data, input.position, input.bytesLeft());
                int outputSize = 0;
                // The labelled blocks pick the result. A finished stream breaks out of inflation
                // with didInflate true. A stream that needs a dictionary or more input, or that
                // raises DataFormatException, falls through to didInflate = false.
                inflation: {
                    incomplete: {
                        try {
                            while (true) {
                                byte[] outputData = inflated.data;
                                outputSize += currentInflater.inflate(outputData, outputSize, outputData.length - outputSize);
                                if (currentInflater.finished()) {
                                    inflated.setLimit(outputSize);
                                    didInflate = true;
                                    break inflation;
                                }
                                if (currentInflater.needsDictionary() || currentInflater.needsInput()) {
                                    break incomplete;
                                }
                                byte[] currentData = inflated.data;
                                // A full output array is doubled before the next inflate call, so
                                // 200 filled bytes grow to 400 and inflate has space to write
                                // into.
                                if (outputSize == currentData.length) {
                                    int capacity = currentData.length;
                                    inflated.ensureCapacity(capacity + capacity);
                                }
                            }
                        } catch (DataFormatException e) {
                            // Malformed data counts as a failed inflation
                        } catch (Throwable e) {
                            // Other errors reset the inflater before rethrowing; the reset after
                            // the block covers every other outcome, so the shared inflater starts
                            // fresh next call.
                            currentInflater.reset();
                            throw e;
                        }
                    }
                    didInflate = false;
                }
                currentInflater.reset();
            }
            if (didInflate) {
                ByteBufferReader inflatedData = outputBuffer;
                // On failure the compressed bytes stay in place and are parsed as sections. On
                // success, parsing continues over the inflated data only.
                input.wrap(inflatedData.data, inflatedData.limit);
            }
        }
        displayState.reset();
        ArrayList<SubtitleCue> cues = new ArrayList<>();
        while (true) {
            ByteBufferReader buffer = inputBuffer;
            // A section header needs three bytes, so fewer remaining ends parsing and any trailing
            // bytes are ignored.
            if (buffer.bytesLeft() < 3) {
                break;
            }
            SubtitleState state = displayState;
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSectionPosition = buffer.position + sectionLength;
            SubtitleCue cue;
            // A section that claims more bytes than remain moves the reader to the limit, which
            // ends the loop on the next check.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                // Palette sections are two header bytes plus five-byte entries
                                // (index, Y, Cr, Cb, alpha), so their length leaves remainder 2. A
                                // length of 12 gives 12 / 5 = 2 entries. Indices not listed become
                                // 0, and out-of-range indices still consume their five bytes.
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                buffer.skipBytes(2);
                                Arrays.fill(state.palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int chromaRed = buffer.readUnsignedByte();
                                    int chromaBlue = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    int[] palette = state.palette;
                                    if (index >= palette.length) {
                                        continue;
                                    }
                                    // YCrCb palette entry converted to ARGB
                                    double y = luma;
                                    // Worked case: Y 235, Cr 128 and Cb 128 give cr = cb = 0, so
                                    // red, green and blue are all 235. Each channel is clamped to
                                    // 0..255, and alpha fills the top byte.
                                    double cr = chromaRed - 128;
                                    int red = Math.max(0, Math.min((int) (1.402 * cr + y), 255)) << 16;
                                    double cb = chromaBlue - 128;
                                    palette[index] = red | alpha << 24
                                            | Math.max(0, Math.min((int) (y - 0.34414 * cb - cr * 0.71414), 255)) << 8
                                            | Math.max(0, Math.min((int) (cb * 1.772 + y), 255));
                                }
                                state.paletteSet = true;
                                break;
                            }
                        case 21:
                            {
                                // Bitmap sections carry three skipped bytes and a flag byte whose
                                // top bit marks the first fragment. Later fragments append raw
                                // data to the bitmap buffer.
                                if (sectionLength < 4) {
                                    break;
                                }
                                buffer.skipBytes(3);
                                int firstFragment = buffer.readUnsignedByte() & 0x80;
                                sectionLength -= 4;
                                if (firstFragment != 0) {
                                    // A first fragment adds seven bytes: a 24-bit data length that
                                    // counts the two 16-bit dimensions, then the width and height.
                                    // A length of 1004 therefore reserves 1000 bytes of run-length
                                    // data.
                                    if (sectionLength < 7) {
                                        break;
                                    }
                                    int totalLength = buffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    state.bitmapWidth = buffer.readUnsignedShort();
                                    state.bitmapHeight = buffer.readUnsignedShort();
                                    ByteBufferReader bitmapData = state.bitmapData;
                                    totalLength -= 4;
                                    bitmapData.reset(totalLength);
                                    sectionLength -= 7;
                                }
                                ByteBufferReader bitmapData = state.bitmapData;
                                int position = bitmapData.position;
                                int bitmapLimit = bitmapData.limit;
                                // Copies only what both the section and the remaining bitmap space
                                // allow. With limit 1000, position 600 and 500 section bytes, 400
                                // are copied; the position records how much has arrived.
                                if (position < bitmapLimit && sectionLength > 0) {
                                    int count = Math.min(sectionLength, bitmapLimit - position);
                                    buffer.readBytes(bitmapData.data, position, count);
                                    state.bitmapData.setPosition(position + count);
                                }
                                break;
                            }
                        case 22:
                            // Geometry sections need 19 bytes: plane width and height, 11 skipped
                            // bytes, then bitmap x and y. Any further bytes are skipped by the
                            // jump to nextSectionPosition.
                            if (sectionLength < 19) {
                                break;
                            }
                            state.planeWidth = buffer.readUnsignedShort();
                            state.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            state.bitmapX = buffer.readUnsignedShort();
                            state.bitmapY = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    // A cue is made only when all four sizes are nonzero, the bitmap buffer is
                    // non-empty and completely filled, and a palette has been set. Otherwise this
                    // section yields no cue.
                    if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0) {
                        ByteBufferReader bitmapData = state.bitmapData;
                        int bitmapLimit = bitmapData.limit;
                        if (bitmapLimit != 0 && bitmapData.position == bitmapLimit && state.paletteSet) {
                            bitmapData.setPosition(0);
                            int pixelCount = state.bitmapWidth * state.bitmapHeight;
                            int[] argb = new int[pixelCount];
                            int pixelIndex = 0;
                            // Run-length decoding of palette indices
                            while (pixelIndex < pixelCount) {
                                // A nonzero byte is one pixel of that palette index. After a zero
                                // byte, a zero switch byte advances no pixel. Otherwise its low
                                // six bits give the run, bit 0x40 appends the next byte as the low
                                // eight bits, and bit 0x80 means a palette index follows, else the
                                // run is color 0. So 00 C1 2C 05 fills 300 pixels with entry 5.
                                int colorIndex = state.bitmapData.readUnsignedByte();
                                int nextIndex;
                                if (colorIndex != 0) {
                                    nextIndex = pixelIndex + 1;
                                    argb[pixelIndex] = state.palette[colorIndex];
                                } else {
                                    int switchBits = state.bitmapData.readUnsignedByte();
                                    if (switchBits == 0) {
                                        continue;
                                    }
                                    int runLength = switchBits & 0x3f;
                                    if ((switchBits & 0x40) != 0) {
                                        runLength = runLength << 8 | state.bitmapData.readUnsignedByte();
                                    }
                                    int color = (switchBits & 0x80) == 0 ? 0 : state.palette[state.bitmapData.readUnsignedByte()];
                                    // Runs are clamped to the pixel count, so an overlong run
                                    // cannot write past the array.
                                    nextIndex = Math.min(runLength + pixelIndex, pixelCount);
                                    Arrays.fill(argb, pixelIndex, nextIndex, color);
                                }
                                pixelIndex = nextIndex;
                            }
                            Bitmap bitmap = Bitmap.createBitmap(argb, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                            float bitmapX = state.bitmapX;
                            float planeWidth = state.planeWidth;
                            float bitmapY = state.bitmapY;
                            float planeHeight = state.planeHeight;
                            // Position and size are fractions of the plane. On a 1920-wide plane,
                            // x 480 and width 960 give 0.25 and 0.5.
                            float width = state.bitmapWidth / planeWidth;
                            float height = state.bitmapHeight / planeHeight;
                            cue = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                                    -3.4028235E38F, width, height, false, Integer.MIN_VALUE, 0.0F);
                        } else {
                            cue = null;
                        }
                    } else {
                        cue = null;
                    }
                    // State is cleared after every type-128 section, whether or not a cue was
                    // built, so the next cue starts from a reset state.
                    state.reset();
                }
                // Jumps to the section end regardless of how many bytes the handler consumed,
                // including sections skipped for bad lengths or unknown types.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        TimedCues timedCues = new TimedCues(cues, -9223372036854775807L, -9223372036854775807L);
        ((CueCollector) callback5).accept(timedCues);
    }
}
