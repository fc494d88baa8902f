/*
 * Reads tag-length records from an HTTP response body and turns each entry of a record tagged 134
 * into a ClientContext built with FormatBuilder. Each entry carries a language code, a channel
 * value and an optional one-byte init flag. Records with other tags are skipped by their length.
 * When no 134 record is present, the list given at construction is returned as it is.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DescriptorParser {
    public final List entries;

    public DescriptorParser() {
        this(EmptyItemList.EMPTY);
    }

    public DescriptorParser(List list) {
        this.entries = list;
    }

    public final List parse(HttpResponse httpResponse) {
        ByteBufferReader parsableBits = new ByteBufferReader(httpResponse.body);
        List<ClientContext> list = this.entries;
        while (parsableBits.bytesLeft() > 0) {
            int readUnsignedByte = parsableBits.readUnsignedByte();
            int readUnsignedByte2 = parsableBits.readUnsignedByte();
            // The record's end is computed before its body is read, and setPosition at the bottom
            // of the loop jumps there. The next tag therefore starts at the right offset however
            // much of the body was read; for example, a record at offset 0 with length 10 puts the
            // next tag at 12.
            int i = parsableBits.position + readUnsignedByte2;
            if (readUnsignedByte == 134) {
                // Each 134 record starts a new list, so only the last such record in the body
                // decides the result.
                list = new ArrayList<>();
                // The low five bits give the entry count, from 0 to 31.
                int readUnsignedByte3 = parsableBits.readUnsignedByte() & 31;
                for (int i2 = 0; i2 < readUnsignedByte3; i2++) {
                    // Each entry is a three-byte language code, a flag byte, a byte whose bit 6
                    // gives the init flag, and one skipped byte.
                    String readString = parsableBits.readString(3, Charsets.CHARSET_3);
                    int readUnsignedByte4 = parsableBits.readUnsignedByte();
                    // When bit 7 is set, the low six bits are the channel value; otherwise the
                    // channel is 1. For example, flag byte 0x83 gives channel 3.
                    boolean z = (readUnsignedByte4 & 128) != 0;
                    String mimeType;
                    int i3;
                    if (z) {
                        mimeType = StringDecryptor.decrypt("");
                        i3 = readUnsignedByte4 & 63;
                    } else {
                        mimeType = StringDecryptor.decrypt("");
                        i3 = 1;
                    }
                    byte b = (byte) parsableBits.readUnsignedByte();
                    parsableBits.skipBytes(1);
                    List list2 = null;
                    if (z) {
                        // drmInitData is set only in the bit-7 case, to one byte holding 1 or 0;
                        // otherwise it stays null.
                        if ((b & 64) != 0) {
                            list2 = Collections.singletonList(new byte[]{1});
                        } else {
                            list2 = Collections.singletonList(new byte[]{0});
                        }
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.setMimeType(mimeType);
                    formatBuilder.language = readString;
                    formatBuilder.channel = i3;
                    formatBuilder.drmInitData = list2;
                    list.add(new ClientContext(formatBuilder));
                }
            }
            parsableBits.setPosition(i);
        }
        return list;
    }
}
