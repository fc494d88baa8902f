/*
 * Splits a byte buffer into tokens. Whitespace and block comments are skipped first. A token is
 * then the longest run of letters, digits and the characters '#', '-', '.' and '_'. When no such
 * character comes next, the single next byte becomes the token. The static methods work on the
 * reader passed in and move its position.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class TokenParser {
    public static final Pattern TOKEN_PATTERN = Pattern.compile(
        app.listeners.StringDecryptor.decrypt("")
    );
    public static final Pattern VALUE_PATTERN = Pattern.compile(
        app.listeners.StringDecryptor.decrypt("")
    );
    public final StringBuilder builder = new StringBuilder();
    public final ByteBufferReader reader = new ByteBufferReader();

    public static void skipWhitespaceAndComments(ByteBufferReader reader) {
        boolean pending = true;

        while (reader.bytesLeft() > 0 && pending) {
            int position = reader.position;
            char ch = (char) reader.data[position];
            if (ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ') {
                reader.skipBytes(1);
                pending = true;
                continue;
            }

            int limit = reader.limit;
            // Skips a "/* ... */" block comment, or up to the limit if it is unterminated.
            if (position + 2 <= limit
                && reader.data[position] == 47
                && reader.data[position + 1] == 42) {
                int index = position + 2;

                while (index + 1 < limit) {
                    if ((char) reader.data[index] == '*'
                        && (char) reader.data[index + 1] == '/') {
                        limit = index + 2;
                        break;
                    }

                    index++;
                }

                reader.skipBytes(limit - reader.position);
                pending = true;
            } else {
                pending = false;
            }
        }
    }

    @Nullable
    public static String nextToken(ByteBufferReader reader, StringBuilder builder) {
        skipWhitespaceAndComments(reader);
        if (reader.bytesLeft() == 0) {
            return null;
        }

        String token = readToken(reader, builder);
        // An empty token means the next byte is punctuation such as ':' or '{', and that byte is
        // read and returned alone.
        return !"".equals(token) ? token : "" + (char) reader.readUnsignedByte();
    }

    public static String readToken(ByteBufferReader reader, StringBuilder builder) {
        builder.setLength(0);
        int start = reader.position;
        int end = reader.limit;
        boolean open = false;

        while (start < end && !open) {
            char ch = (char) reader.data[start];
            if (ch < 'A' || ch > 'Z') {
                if (ch < 'a' || ch > 'z') {
                    if (ch < '0' || ch > '9') {
                        if (ch != '#' && ch != '-' && ch != '.' && ch != '_') {
                            open = true;
                            continue;
                        }
                    }
                }
            }

            builder.append(ch);
            start++;
        }

        reader.skipBytes(start - reader.position);
        return builder.toString();
    }
}
