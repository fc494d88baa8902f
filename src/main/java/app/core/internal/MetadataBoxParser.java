/*
 * Parses a byte range of size-prefixed boxes into cue items and delivers them in one ParsedItems
 * to the callback, with both times set to the same constant. Each top-level box has a 4-byte size
 * and a 4-byte type. Boxes of type 'vttc' are opened and their children scanned for settings and
 * payload text, and every other box is skipped whole. The reader field is reused and reset on each
 * call, so one instance must not run two parses at once.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.Collections;

public final class MetadataBoxParser implements Parser {
    public final ByteBufferReader buffer = new ByteBufferReader();

    @Override
    public final void parse(byte[] data, int offset, int length, ParseOptions options, Callback5 callback) {
        ItemBuilder itemBuilder;
        ByteBufferReader reader = this.buffer;
        reader.data = data;
        // The limit is the absolute end, and the position is moved to offset, so for offset 10 and
        // length 40 the bytes read are 10 to 49.
        reader.limit = offset + length;
        reader.position = 0;
        reader.setPosition(offset);
        ArrayList arrayList = new ArrayList();
        while (true) {
            ByteBufferReader boxReader = this.buffer;
            // The loop stops once the range is used up, so an empty range yields an empty list.
            if (boxReader.bytesLeft() <= 0) {
                break;
            }
            // Each box needs at least its 8-byte header.
            Preconditions.checkState(boxReader.bytesLeft() >= 8, StringDecryptor.decrypt(""));
            ByteBufferReader headerReader = this.buffer;
            // The size includes the 8-byte header, so a 24-byte box leaves 16 bytes of payload.
            int remaining = headerReader.readInt() - 8;
            // 'vttc' box
            if (headerReader.readInt() == 1987343459) {
                CharSequence charSequence = null;
                itemBuilder = null;
                while (remaining > 0) {
                    // Each child needs its own 8-byte header within the parent's remaining bytes.
                    Preconditions.checkState(remaining >= 8, StringDecryptor.decrypt(""));
                    int childSize = headerReader.readInt();
                    int childType = headerReader.readInt();
                    remaining -= 8;
                    // The string is decoded at the current position first, and the reader is then
                    // advanced past it.
                    String payload = Constants5.decodeString(headerReader.data, headerReader.position, childSize - 8);
                    headerReader.skipBytes(childSize - 8);
                    // For example, 30 remaining bytes and a 20-byte child leave 30 - 8 - 12 = 10.
                    remaining -= childSize - 8;
                    // 'sttg' child box
                    if (childType == 1937011815) {
                        EntrySettings settings = new EntrySettings();
                        EntryParser.parseSettings(payload, settings);
                        itemBuilder = settings.toBuilder();
                    // 'payl' child box
                    } else if (childType == 1885436268) {
                        charSequence = EntryParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue with no payload child gets empty text rather than null.
                if (charSequence == null) {
                    charSequence = "";
                }
                if (itemBuilder != null) {
                    itemBuilder.text = charSequence;
                    arrayList.add(itemBuilder.build());
                } else {
                    // A cue without a settings child falls back to default settings.
                    EntrySettings defaultSettings = new EntrySettings();
                    defaultSettings.text = charSequence;
                    arrayList.add(defaultSettings.toBuilder().build());
                }
            } else {
                // Unknown boxes are skipped by their payload size, because the header was already
                // read.
                headerReader.skipBytes(remaining);
            }
        }
        ((ItemConsumer) callback).accept(new ParsedItems(arrayList, -9223372036854775807L, -9223372036854775807L));
    }
}
