/*
 * Decodes 3GPP timed text (tx3g) samples into at most one styled subtitle cue. The constructor
 * reads the default style, colour, font and text size from a 48- or 53-byte sample description, or
 * uses fixed defaults otherwise. decode reads the length-prefixed text and applies the default
 * style, colour and typeface as spans. It then walks the trailing boxes for per-range styles and a
 * size override, and emits the result through the callback. The shared parsableBytes reader is
 * reset on every call, so one instance cannot decode two samples at the same time.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.nio.charset.Charset;
import java.util.List;

public final class Tx3gDecoder implements Parser {
    public final ByteBufferReader parsableBytes = new ByteBufferReader();
    public final int defaultStyle;
    public final int fontColor;
    public final int scaleDivisor;
    public final float textSizeFraction;
    public final boolean hasScaling;
    public final String fontFamily;

    /**
     * Adds bold (bit 1), italic (bit 2) and underline (bit 4) spans over the range, but only when
     * the style i differs from the reference style i2. The spans use exclusive-exclusive flags
     * (33) ORed with i6. For example, style 5 gives StyleSpan(1) plus an UnderlineSpan. Style 3
     * gives StyleSpan(3) only. Style 0 against a non-zero reference gives StyleSpan(0), which
     * resets the range to normal.
     */
    public static void applyStyleFlags(SpannableStringBuilder spannableStringBuilder, int i, int i2, int i3, int i5, int i6) {
        if (i != i2) {
            int flags = i6 | 33;
            boolean bold = (i & 1) != 0;
            boolean italic = (i & 2) != 0;
            if (bold) {
                if (italic) {
                    spannableStringBuilder.setSpan(new StyleSpan(3), i3, i5, flags);
                } else {
                    spannableStringBuilder.setSpan(new StyleSpan(1), i3, i5, flags);
                    italic = false;
                }
            } else if (italic) {
                spannableStringBuilder.setSpan(new StyleSpan(2), i3, i5, flags);
            } else {
                italic = false;
            }
            if ((i & 4) != 0) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), i3, i5, flags);
            } else if (bold || italic) {
                return;
            } else {
                spannableStringBuilder.setSpan(new StyleSpan(0), i3, i5, flags);
            }
        }
    }

    @Override
    public final void decode(byte[] bArr, int i, int i2, SubtitleOutput output, Callback5 callback) {
        ReadOnlyList list;
        SubtitleResult decodedResult;
        ByteBufferReader parsableByteArray = parsableBytes;
        // The reader is pointed at the caller's array without copying: the limit is offset plus
        // size, and reading starts at the offset.
        parsableByteArray.data = bArr;
        parsableByteArray.limit = i + i2;
        parsableByteArray.position = 0;
        parsableByteArray.setPosition(i);
        ByteBufferReader parsableByteArray2 = parsableBytes;
        // The sample must hold at least the two-byte text length.
        Preconditions.checkArgument(parsableByteArray2.bytesLeft() >= 2);
        int textLength = parsableByteArray2.readUnsignedShort();
        String text;
        if (textLength == 0) {
            text = "";
        } else {
            int startPosition = parsableByteArray2.position;
            // A null charset falls back to CHARSET_3. For example, length 7 with a two-byte mark
            // consumed reads 5 bytes of text.
            Charset charset = parsableByteArray2.detectCharset();
            // bytes consumed by a byte order mark count towards the text length
            text = parsableByteArray2.readString(textLength - (parsableByteArray2.position - startPosition),
                    charset == null ? Charsets.CHARSET_3 : charset);
        }
        if (!text.isEmpty()) {
            int length;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // The reference style here is 0, so a default style of 0 adds no span; 0xFF0000 is the
            // span priority.
            applyStyleFlags(spannableStringBuilder, this.defaultStyle, 0, 0, spannableStringBuilder.length(), 16711680);
            int i3 = this.fontColor;
            length = spannableStringBuilder.length();
            // -1 is the constructor's no-colour default. For example, RGBA 0xFF000080 becomes ARGB
            // 0x80FF0000.
            if (i3 != -1) {
                // RGBA to ARGB
                spannableStringBuilder.setSpan(new ForegroundColorSpan((i3 << 24) | (i3 >>> 8)), 0, length, 16711713);
            }
            String str = this.fontFamily;
            int length2 = spannableStringBuilder.length();
            if (str != StringDecryptor.decrypt("")) {
                spannableStringBuilder.setSpan(new TypefaceSpan(str), 0, length2, 16711713);
            }
            // f starts at the configured size fraction and can be replaced by a tbox box below.
            float f = this.textSizeFraction;
            // Each box starts with a 4-byte size and a 4-byte type. After a box is handled, the
            // reader jumps to boxPosition plus size, which skips any fields that were not read.
            while (parsableBytes.bytesLeft() >= 8) {
                int boxPosition = parsableBytes.position;
                int readInt = parsableBytes.readInt();
                int readInt2 = parsableBytes.readInt();
                // 'styl' box
                if (readInt2 == 1937013100) {
                    Preconditions.checkArgument(parsableBytes.bytesLeft() >= 2);
                    int styleCount = parsableBytes.readUnsignedShort();
                    for (int j = 0; j < styleCount; j++) {
                        ByteBufferReader parsableByteArray3 = parsableBytes;
                        // Each style record is 12 bytes: start, end, two skipped bytes, a
                        // font-face byte, one skipped byte and a 4-byte RGBA colour.
                        Preconditions.checkArgument(parsableByteArray3.bytesLeft() >= 12);
                        int styleStart = parsableByteArray3.readUnsignedShort();
                        int styleEnd = parsableByteArray3.readUnsignedShort();
                        parsableByteArray3.skipBytes(2);
                        int fontFace = parsableByteArray3.readUnsignedByte();
                        parsableByteArray3.skipBytes(1);
                        int readInt3 = parsableByteArray3.readInt();
                        // An end past the text is clamped to the text length after a warning. A
                        // start at or past the end is logged and the record is ignored. For
                        // example, with text length 10, a record from 4 to 15 styles 4 to 10.
                        if (styleEnd > spannableStringBuilder.length()) {
                            int length3 = spannableStringBuilder.length();
                            String message = StringDecryptor.decrypt("") + styleEnd
                                    + StringDecryptor.decrypt("") + length3
                                    + StringDecryptor.decrypt("");
                            Logger4.warn(StringDecryptor.decrypt(""), message);
                            styleEnd = spannableStringBuilder.length();
                        }
                        if (styleStart >= styleEnd) {
                            String message = StringDecryptor.decrypt("") + styleStart
                                    + StringDecryptor.decrypt("") + styleEnd
                                    + StringDecryptor.decrypt("");
                            Logger4.warn(StringDecryptor.decrypt(""), message);
                        } else {
                            // Flags are compared with the default style, so a range that repeats
                            // it gets no extra span. Colour is likewise set only when it differs
                            // from the default colour.
                            applyStyleFlags(spannableStringBuilder, fontFace, this.defaultStyle, styleStart, styleEnd, 0);
                            if (readInt3 != this.fontColor) {
                                spannableStringBuilder.setSpan(new ForegroundColorSpan((readInt3 << 24) | (readInt3 >>> 8)), styleStart, styleEnd, 33);
                            }
                        }
                    }
                } else if (readInt2 == 1952608120 && this.hasScaling) {
                    // 'tbox' box
                    Preconditions.checkArgument(parsableBytes.bytesLeft() >= 2);
                    // The size is the box value divided by scaleDivisor, clamped to 0 through
                    // 0.95. For example, 180 over 360 gives 0.5.
                    f = Math.max(0.0f, Math.min((float) parsableBytes.readUnsignedShort() / this.scaleDivisor, 0.95f));
                }
                parsableBytes.setPosition(boxPosition + readInt);
            }
            list = ReadOnlyList.ofOne(new Cue(spannableStringBuilder, null, null, null, f, 0, 0, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, Integer.MIN_VALUE, 0.0f));
            decodedResult = new SubtitleResult(list, -9223372036854775807L, -9223372036854775807L);
        } else {
            // Empty text yields a result with no cues, and any trailing boxes are not read.
            list = EmptyItemList.EMPTY;
            decodedResult = new SubtitleResult(list, -9223372036854775807L, -9223372036854775807L);
        }
        ((SubtitleCallback) callback).emit(decodedResult);
    }

    public Tx3gDecoder(List list) {
        boolean z2 = false;
        // Only a single description of exactly 48 or 53 bytes is parsed. Anything else gets no
        // style, no colour, scaling off and size fraction 0.85.
        if (list.size() != 1 || (((byte[]) list.get(0)).length != 48 && ((byte[]) list.get(0)).length != 53)) {
            this.defaultStyle = 0;
            this.fontColor = -1;
            this.fontFamily = StringDecryptor.decrypt("");
            this.hasScaling = false;
            this.textSizeFraction = 0.85f;
            this.scaleDivisor = -1;
        } else {
            byte[] bArr = (byte[]) list.get(0);
            // The description layout is: byte 24 holds the style flags, bytes 26 to 29 a
            // big-endian RGBA colour, bytes 43 onward the font name, byte 25 times 20 the divisor,
            // bit 5 of byte 0 the scaling switch, and bytes 10 and 11 the size.
            this.defaultStyle = bArr[24];
            this.fontColor = ((bArr[26] & 255) << 24) | ((bArr[27] & 255) << 16) | ((bArr[28] & 255) << 8) | (bArr[29] & 255);
            String decode = ByteStrings.decode(bArr, 43, bArr.length - 43);
            this.fontFamily = !StringDecryptor.decrypt("").equals(decode)
                    ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            this.scaleDivisor = bArr[25] * 20;
            if ((bArr[0] & 32) != 0) {
                z2 = true;
            }
            this.hasScaling = z2;
            if (this.hasScaling) {
                int i = (bArr[10] & 255) << 8;
                // For example, bytes 0x00 0x48 with byte 25 equal to 18 give 72 / 360 = 0.2.
                this.textSizeFraction = Math.max(0.0f, Math.min(((float) (i | (bArr[11] & 255))) / this.scaleDivisor, 0.95f));
            } else {
                this.textSizeFraction = 0.85f;
            }
        }
    }
}
