/*
 * Creates one track output per list entry, each with a format copied from that entry's
 * ClientContext. The mime type of each entry must match one of two accepted values, or
 * checkArgument fails with a message that names the type. A missing format id is replaced by one
 * taken from the parser input.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.List;

public final class SectionParser {
    public final List entries;
    public final TrackOutput[] outputs;

    public SectionParser(List entries) {
        this.entries = entries;
        // The outputs start empty and are filled only by createTracks, one slot per entry.
        this.outputs = new TrackOutput[entries.size()];
    }

    public final void createTracks(ExtractorOutput extractorOutput, ParserInput input) {
        for (int i = 0; i < this.outputs.length; i++) {
            // A new id is generated before each track, so each output gets its own track id.
            input.generateNewId();
            TrackOutput output = extractorOutput.track(input.getTrackId(), 3);
            ClientContext client = (ClientContext) this.entries.get(i);
            String mimeType = client.mimeType;
            boolean equals = app.listeners.StringDecryptor.decrypt("").equals(mimeType)
                || app.listeners.StringDecryptor.decrypt("").equals(mimeType);

            String mimeString = app.listeners.StringDecryptor.decrypt("").concat(String.valueOf(mimeType));
            Preconditions.checkArgument(equals, mimeString);

            String id = client.formatId;
            if (id == null) {
                id = input.getFormatId();
            }

            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.setMimeType(mimeType);
            builder.roleFlags = client.roleFlags;
            builder.label = client.label;
            builder.options = client.options;
            builder.initData = client.initData;
            output.format(new ClientContext(builder));
            this.outputs[i] = output;
        }
    }
}
