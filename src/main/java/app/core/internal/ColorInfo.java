/*
 * Holds an immutable set of colour parameters (space, range, transfer, optional HDR static info
 * bytes, and luma and chroma bit depths), with -1 marking an unknown int value. Static helpers
 * translate raw integer codes into internal space and transfer codes. They also turn codes into
 * display names through StringDecryptor, and toString joins those names into one line. equals and
 * hashCode cover all six values, comparing the byte array by content, and the hash is cached in a
 * mutable field on first use.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ColorInfo {
    /**
     * Assigned once in the static block from FrameInfoBuilder.build(), with typeCode 1,
     * sourceIndex 2 and frameType 3 set on the builder.
     */
    public static final ColorInfo DEFAULT;

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int lumaBitdepth;
    public final int chromaBitdepth;
    /**
     * Stored exactly as passed to the constructor, without copying, and compared and hashed by
     * content rather than by reference.
     */
    @Nullable
    public final byte[] hdrStaticInfo;
    /**
     * A value of 0 means not yet computed, so an object whose real hash is 0 recomputes it on
     * every call. Access is unsynchronized, but every thread computes the same value.
     */
    public int hashCodeCache;

    /**
     * Only space, range and transfer are checked; bit depths and HDR info may still be -1 or null.
     */
    public final boolean isComplete() {
        return this.colorSpace != -1 && this.colorRange != -1 && this.colorTransfer != -1;
    }

    /**
     * Codes 4, 5, 6 and 7 all give 2, 1 gives 1 and 9 gives 6; anything else, for example 3, gives
     * -1.
     */
    public static int mapColorSpace(final int n) {
        if (n == 1) {
            return 1;
        }
        if (n != 9) {
            switch (n) {
                case 6:
                case 7: {
                    return 2;
                }
                case 4:
                case 5: {
                    return 2;
                }
                default: {
                    return -1;
                }
            }
        } else {
            return 6;
        }
    }

    /**
     * Codes 1, 6 and 7 give 3, 4 gives 10, 13 gives 2, 16 gives 6 and 18 gives 7; any other code
     * gives -1.
     */
    public static int mapColorTransfer(final int n) {
        if (n == 1) {
            return 3;
        }
        if (n == 4) {
            return 10;
        }
        if (n == 13) {
            return 2;
        }
        if (n == 16) {
            return 6;
        }
        if (n != 18) {
            // For 6 or 7, control reaches the return of 3; any other value breaks out of the
            // labelled block and falls through to -1.
            sixOrSeven:
            {
                if (n != 6) {
                    if (n != 7) {
                        break sixOrSeven;
                    }
                }
                return 3;
            }
            return -1;
        }
        return 7;
    }

    public static String rangeName(final int n) {
        // Picks one encoded literal for -1, 1, 2 or any other code, then returns it decoded.
        // spaceName and transferName follow the same pattern with their own code lists.
        return StringDecryptor.decrypt((n != -1) ? ((n != 1) ? ((n != 2) ? "" : "") : "") : "");
    }

    public static String transferName(final int n) {
        return StringDecryptor.decrypt((n != -1) ? ((n != 10) ? ((n != 1) ? ((n != 2) ? ((n != 3) ? ((n != 6) ? ((n != 7) ? "" : "") : "") : "") : "") : "") : "") : "");
    }

    public static String spaceName(final int n) {
        return StringDecryptor.decrypt((n != -1) ? ((n != 6) ? ((n != 1) ? ((n != 2) ? "" : "") : "") : "") : "");
    }

    public ColorInfo(final int colorSpace, final int colorRange, final int colorTransfer, final byte[] hdrStaticInfo, final int lumaBitdepth, final int chromaBitdepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (ColorInfo.class == o.getClass()) {
                final ColorInfo colorInfo = (ColorInfo) o;
                if (this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo) && this.lumaBitdepth == colorInfo.lumaBitdepth && this.chromaBitdepth == colorInfo.chromaBitdepth) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            // Folds the fields in the same order equals compares them, using a seed of 527 (17
            // times 31) and a multiplier of 31; int overflow simply wraps.
            this.hashCodeCache = ((Arrays.hashCode(this.hdrStaticInfo) + (((this.colorSpace + 527) * 31 + this.colorRange) * 31 + this.colorTransfer) * 31) * 31 + this.lumaBitdepth) * 31 + this.chromaBitdepth;
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        final int lumaBitdepth = this.lumaBitdepth;
        // A bit depth of -1 prints as a fixed decoded text instead of the number.
        final String string = lumaBitdepth != -1
                ? UiHelper.appendDecoded("", UiHelper.newBuilderWithInt(lumaBitdepth))
                : StringDecryptor.decrypt("");
        final int chromaBitdepth = this.chromaBitdepth;
        final String string2 = chromaBitdepth != -1
                ? UiHelper.appendDecoded("", UiHelper.newBuilderWithInt(chromaBitdepth))
                : StringDecryptor.decrypt("");
        final byte[] hdrStaticInfo = this.hdrStaticInfo;
        final int colorTransfer = this.colorTransfer;
        final int colorRange = this.colorRange;
        final int colorSpace = this.colorSpace;
        // Only whether HDR info is present is printed, never its bytes.
        final boolean b = hdrStaticInfo != null;
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(spaceName(colorSpace));
        sb.append(StringDecryptor.decrypt(""));
        sb.append(rangeName(colorRange));
        sb.append(StringDecryptor.decrypt(""));
        sb.append(transferName(colorTransfer));
        sb.append(StringDecryptor.decrypt(""));
        sb.append(b);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(string);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(string2);
        sb.append(StringDecryptor.decrypt(""));
        return sb.toString();
    }

    static {
        final FrameInfoBuilder frameInfoBuilder = new FrameInfoBuilder();
        frameInfoBuilder.typeCode = 1;
        frameInfoBuilder.sourceIndex = 2;
        frameInfoBuilder.frameType = 3;
        DEFAULT = frameInfoBuilder.build();
        final FrameInfoBuilder frameInfoBuilder2 = new FrameInfoBuilder();
        frameInfoBuilder2.typeCode = 1;
        frameInfoBuilder2.sourceIndex = 1;
        frameInfoBuilder2.frameType = 2;
        frameInfoBuilder2.build();
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
    }
}
