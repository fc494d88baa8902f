/*
 * Creates one output track per format entry and forwards sample payloads to them. fillTracks must
 * run before onSampleData. For each entry it advances the PES options, requests a type-3 track,
 * checks the entry's language value and gives the track a rebuilt format. onSampleData forwards
 * data only when its header matches fixed values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import media.util.ParcelUtils;

import java.util.List;

public final class SectionBuilder {
    public final List formats;
    public final DefaultTrackOutput[] tracks;

    public SectionBuilder(List list) {
        this.formats = list;
        // The array length is fixed to the list size, and its slots stay null until fillTracks
        // runs.
        this.tracks = new DefaultTrackOutput[list.size()];
    }

    public final void fillTracks(Callback callback, PesOptions pesOptions) {
        int i = 0;
        while (true) {
            DefaultTrackOutput[] trackArray = this.tracks;
            if (i >= trackArray.length) {
                return;
            }

            pesOptions.advance();
            DefaultTrackOutput trackOutput = callback.track(pesOptions.getPid(), 3);
            ClientContext clientContext = (ClientContext) this.formats.get(i);
            String str = clientContext.language;

            boolean matchesFirstType = StringDecryptor.decrypt("").equals(str);
            boolean matchesSecondType = StringDecryptor.decrypt("").equals(str);

            // Any language value outside the two accepted ones fails the check with a message
            // ending in that value.
            Preconditions.check(matchesFirstType || matchesSecondType, StringDecryptor.decrypt("").concat(String.valueOf(str)));

            FormatBuilder formatBuilder = new FormatBuilder();
            // The rebuilt format copies the listed fields from the entry and takes its sample
            // index from the current PES position.
            formatBuilder.sampleIndex = pesOptions.getPosition();
            formatBuilder.setLanguage(str);
            formatBuilder.flags = clientContext.flags;
            formatBuilder.channelCount = clientContext.channelCount;
            formatBuilder.bitrate = clientContext.bitrate;
            formatBuilder.extra = clientContext.extra;
            ClientContext newContext = new ClientContext(formatBuilder);

            trackOutput.format(newContext);
            trackArray[i] = trackOutput;
            i++;
        }
    }

    public final void onSampleData(long time, ByteBufferReader data) {
        // Needs at least 9 bytes: two 4-byte ints and one unsigned byte. Shorter input is ignored
        // without reading.
        if (data.bytesLeft() >= 9) {
            int readInt = data.readInt();
            int readInt2 = data.readInt();
            int uInt8 = data.readUnsignedByte();
            // If the header does not match, the 9 header bytes have been consumed and nothing is
            // forwarded.
            if (readInt == 434 && readInt2 == 1195456820 && uInt8 == 3) {
                ParcelUtils.consumeSamples(time, data, this.tracks);
            }
        }
    }
}
