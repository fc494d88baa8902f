/*
 * Sends validation and decoding to one Utf8Processor set up in the static initializer, and encodes
 * and measures Java strings directly. encodedLength gives the same byte count that encodeUtf8Into
 * writes for a string, and both throw InvalidRangeException on an unpaired surrogate.
 * partialCodePoint and validThreeBytes pack the leading bytes of a character cut off at the end of
 * a range into one int.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


/** Static helpers for validating, measuring, encoding and decoding UTF-8 text. */
public final class Utf8Codec {

  public static final Utf8Processor codec;

  static {
    if (UnsafeUtil.HAS_ARRAY_OPS && UnsafeUtil.HAS_BUFFER_ADDRESS) {
      int platformCode = PlatformFlags.VALUE;
    }
    codec = new Utf8Decoder();
  }

  /** Returns whether the bytes between {@code index} and {@code limit} are valid UTF-8. */
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // Only a result of 0 from the processor counts as valid.
    return codec.encodeUtf8(0, bytes, index, limit) == 0;
  }

  // Packs the bytes of an incomplete trailing character into one int, or returns -1 if they are malformed.
  public static int partialCodePoint(byte[] bytes, int index, int limit) {
    // byte1 is the byte just before index, so index must be at least 1. limit - index is the
    // number of bytes that follow it, and only 0 to 2 are handled.
    int byte1 = bytes[index - 1];
    switch (limit - index) {
      case 0:
        // The lead byte passes when its signed value is at most -12, and each later byte when it
        // is at most -65 (0x80 to 0xBF). Passing bytes are XOR-packed 8 bits apart; any failed
        // check returns -1.
        return byte1 <= -12 ? byte1 : -1;
      case 1:
        byte byte2 = bytes[index];
        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ (byte2 << 8) : -1;
      case 2:
        return validThreeBytes(byte1, bytes[index], bytes[index + 1]);
      default:
        throw new AssertionError();
    }
  }

  // Writes the UTF-8 form of the string into the buffer and returns the position after the last written byte.
  public static int encodeUtf8Into(String in, byte[] out, int offset, int length) {

    int utf16Length = in.length();
    int j = offset;
    int i = 0;
    int limit = offset + length;

    // Fast path: chars below 0x80 are copied one to one until a wider char appears or the output
    // runs out. An all-ASCII string that fits returns offset plus its length.
    for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
      out[j + i] = (byte) c;
    }
    if (i == utf16Length) {
      return j + utf16Length;
    }
    // From here j is the next output index and i the next char to encode.
    j += i;
    for (char c; i < utf16Length; i++) {
      c = in.charAt(i);
      if (c < 0x80 && j < limit) {
        out[j++] = (byte) c;
      } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
        // The byte cast keeps only the low 8 bits of the shifted prefix. Example: 'é' (0xE9)
        // becomes 0xC3 0xA9.
        out[j++] = (byte) ((0xF << 6) | (c >>> 6));
        out[j++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {

        out[j++] = (byte) ((0xF << 5) | (c >>> 12));
        out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & c));
      } else if (j <= limit - 4) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
        // bytes
        final char low;
        // A high surrogate must be followed by its low half, and the condition advances i past it
        // so the loop skips it. A lone or reversed surrogate throws with the index of the first
        // char.
        if (i + 1 == in.length() || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
          throw new InvalidRangeException(i - 1, utf16Length);
        }
        int codePoint = Character.toCodePoint(c, low);
        out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & codePoint));
      } else {
        // Reached when the output has no room left. An unpaired surrogate is still reported as
        // InvalidRangeException; any other char gives ArrayIndexOutOfBoundsException naming the
        // char and the output index.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
          throw new InvalidRangeException(i, utf16Length);
        }
        throw new ArrayIndexOutOfBoundsException(
            StringDecryptor.decrypt("")
                + c
                + StringDecryptor.decrypt("")
                + j);
      }
    }
    return j;
  }

  // The name the buffered wire writer calls encodeUtf8Into under.
  public static int encode(String in, byte[] out, int offset, int length) {
    return encodeUtf8Into(in, out, offset, length);
  }

  public static int encodedLength(String utf16Str) {
    int utf16Length = utf16Str.length();
    int utf8Length = utf16Length;
    int i = 0;

    while (i < utf16Length && utf16Str.charAt(i) < 0x80) {
      i++;
    }
    while (i < utf16Length) {
      char c = utf16Str.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 for c above 0x7f and 0 otherwise, so a two-byte char adds one
        // byte to the base count of one per char.
        utf8Length += (0x7f - c) >>> 31;
        i++;
      } else {
        // The first char at or above 0x800 hands the rest of the string to the general counter.
        utf8Length += encodedLengthGeneral(utf16Str, i);
        break;
      }
    }

    // The length overflowed an int.
    if (utf8Length < utf16Length) {
      throw new IllegalArgumentException(
          StringDecryptor.decrypt("") + (utf8Length + 0x100000000L));
    }
    return utf8Length;
  }

  private static int encodedLengthGeneral(String utf16Str, int start) {
    int utf16Length = utf16Str.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = utf16Str.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31;
      } else {
        // Adding 2 to the base of 1 makes 3 bytes for a char from 0x800. A valid surrogate pair
        // adds 2 to its two base chars, making 4, and its low half is skipped. Example: "a€" plus
        // U+1F600 counts 1 + 3 + 4 = 8.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          int cp = Character.codePointAt(utf16Str, i);
          // codePointAt returns the lone char itself when no valid pair exists, and that value is
          // below the supplementary range, so an unpaired surrogate throws here.
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            throw new InvalidRangeException(i, utf16Length);
          }
          i++;
        }
      }
    }
    return utf8Length;
  }

  public static String decodeUtf8(byte[] bytes, int offset, int length) throws PoolException {
    // Decoding is done entirely by the processor chosen at class load.
    return codec.decodeBytes(bytes, offset, length);
  }

  public static int validThreeBytes(int byte1, int byte2, int byte3) {
    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
      // Packs the three bytes 8 bits apart by XOR when the lead is at most -12 and both later
      // bytes are at most -65; otherwise returns -1.
      return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
    return -1;
  }

  
}
