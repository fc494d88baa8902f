/*
 * Parses one program map section from a transport stream and sets up a payload reader for each
 * newly listed elementary stream. consume checks the table id and the syntax bit, then records the
 * PCR PID in the shared TsExtractor. It walks each stream entry, reading its descriptors to refine
 * the type and pick up a language. New PIDs get a reader chosen by type, are marked selected,
 * initialised and stored in the extractor's handler map. Finally this parser's own PID handler is
 * removed.
 */
package app.core.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.listeners.StringDecryptor;

/**
 * Reads a table section, collects the streams it lists and sets up a handler for each new stream.
 */
public final class TableParser implements SampleConsumer
{
    // ===========================================================
    // Fields
    // ===========================================================

    public final int pid;
    public final TsExtractor state;

    /**
     * Per-section scratch maps keyed by elementary PID, cleared at the start of each section.
     * filters holds the chosen reader or null.
     */
    public final SparseArray filters = new SparseArray<>();
    /**
     * A five-byte bit buffer reused for every bit-level field: two bytes each for the PCR and
     * info-length fields, and five for each stream entry.
     */
    public final BitArrayReader reader = new BitArrayReader(new byte[5], 5);
    public final SparseIntArray streamTypes = new SparseIntArray();


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public void handle(PayloadSource data, ExtractorOutput output, ParserInput idGenerator) {}

    @Override
    public void consume(ByteBufferReader byteBufferReader)
    {
        // Only table id 2 is handled; any other section returns with nothing changed.
        if (byteBufferReader.readUnsignedByte() != 2)
            return;

        // Fetched before the syntax check and used later to initialise every new handler, so
        // payloads must hold at least one entry.
        PayloadSource payloadSource = (PayloadSource) state.payloads.get(0);
        if ((byteBufferReader.readUnsignedByte() & 0x80) == 0)
            return;

        byteBufferReader.skipBytes(1);
        int programNumber = byteBufferReader.readUnsignedShort();
        byteBufferReader.skipBytes(3);
        byteBufferReader.readBytes(reader, 2);
        reader.skipBits(3);
        // The 13-bit PCR PID after three reserved bits goes straight into the extractor state,
        // even if no stream is set up.
        state.pcrPid = reader.readBits(13);
        byteBufferReader.readBytes(reader, 2);
        reader.skipBits(4);
        int programInfoLength = reader.readBits(12);
        byteBufferReader.skipBytes(programInfoLength);
        filters.clear();
        streamTypes.clear();
        // The loop counts down from everything left in the buffer, taking 5 header bytes plus the
        // info length for each stream.
        int bytesLeft = byteBufferReader.bytesLeft();
        while (bytesLeft > 0)
        {
            byteBufferReader.readBytes(reader, 5);
            int streamType = reader.readBits(8);
            reader.skipBits(3);
            int elementaryPid = reader.readBits(13);
            reader.skipBits(4);
            int esInfoLength = reader.readBits(12);
            int position = byteBufferReader.position;
            int limit = position + esInfoLength;
            String language = null;
            ArrayList xpt = null;
            // The value -1 means no descriptor refined the type. If it is still -1 when used, no
            // case matches and the stream gets no reader.
            int streamTypeForParse = -1;
            while (byteBufferReader.position < limit)
            {
                int descriptorType = byteBufferReader.readUnsignedByte();
                int descriptorLength = byteBufferReader.readUnsignedByte();
                int endPosition = byteBufferReader.position + descriptorLength;
                // A descriptor claiming more bytes than the stream's info length stops descriptor
                // parsing; setPosition(limit) below still realigns the reader.
                if (endPosition > limit)
                    break;

                // Each recognised tag may overwrite streamTypeForParse, so when several are
                // present the last one wins.
                if (descriptorType == 5)
                {
                    long formatIdentifier = byteBufferReader.readUnsignedInt();
                    if (formatIdentifier == 0x41432D33L)
                        streamTypeForParse = 129;
                    else if (formatIdentifier == 0x45414333L)
                        streamTypeForParse = 135;
                    else if (formatIdentifier == 0x41432D34L)
                        streamTypeForParse = 172;
                    else if (formatIdentifier == 0x48455643L)
                        streamTypeForParse = 36;
                }
                else if (descriptorType == 10)
                {
                    // Keeps the first three characters, trimmed; any remaining descriptor bytes
                    // are skipped after the chain.
                    language = byteBufferReader.readString(3, Charsets.LANGUAGE_CHARSET).trim();
                }
                else if (descriptorType == 106)
                {
                    streamTypeForParse = 129;
                }
                else if (descriptorType == 89)
                {
                    // Each entry takes 8 bytes: a 3-character language, one byte read and dropped,
                    // and 4 raw bytes kept in a PmtEntry.
                    xpt = new ArrayList<>();
                    while (byteBufferReader.position < endPosition)
                    {
                        String subsLanguage = byteBufferReader.readString(3, Charsets.LANGUAGE_CHARSET).trim();
                        byteBufferReader.readUnsignedByte();

                        byte[] val = new byte[4];
                        System.arraycopy(byteBufferReader.data, byteBufferReader.position, val, 0, 4);
                        byteBufferReader.position += 4;

                        xpt.add(new PmtEntry(subsLanguage, val));
                    }
                    streamTypeForParse = 89;
                }
                else if (descriptorType == 122)
                {
                    streamTypeForParse = 135;
                }
                else if (descriptorType == 123)
                {
                    streamTypeForParse = 138;
                }
                else if (descriptorType == 111)
                {
                    streamTypeForParse = 257;
                }
                else if (descriptorType == 127)
                {
                    // Tag 127 is an extension: its first byte is a sub-tag, and only sub-tag 21
                    // sets a type.
                    descriptorType = byteBufferReader.readUnsignedByte();
                    if (descriptorType == 21)
                        streamTypeForParse = 172;
                }
                // Moves to the end of the descriptor however much of it was read, so unread bytes
                // are never parsed as a new tag.
                byteBufferReader.skipBytes(endPosition - byteBufferReader.position);
            }
            byteBufferReader.setPosition(limit);
            HttpResponse descriptor = new HttpResponse(streamTypeForParse, language, xpt, Arrays.copyOfRange(byteBufferReader.data, position, limit));
            // Only stream types 5 and 6 take the descriptor-derived type; other types keep the
            // header value. Example: type 6 with a tag 106 descriptor becomes 129 and gets a
            // ByteSource reader.
            if (streamType == 6 || streamType == 5)
                streamType = streamTypeForParse;

            // Example: an entry with info length 6 uses 11 bytes, and this is subtracted even when
            // descriptor parsing broke off early.
            bytesLeft -= esInfoLength + 5;

            // PIDs already selected by an earlier section keep their existing handler and are not
            // added in this pass.
            if (!state.selectedPids.get(elementaryPid))
            {
                DescriptorParser descriptorParser = this.state.descriptorFactory;
                Objects.requireNonNull(descriptorParser);
                Object payloadReader;
                // An unmatched type stores null, which still marks the PID as selected below but
                // installs no handler.
                switch (streamType)
                {
                    case 2:
                    case 128:
                        payloadReader = new ElementHolder(new ElementaryReader(new TrackListBuilder(descriptorParser.parse(descriptor))));
                        break;
                    case 3:
                    case 4:
                        payloadReader = new ElementHolder(new MpegFrameReader(language));
                        break;
                    case 15:
                        payloadReader = new ElementHolder(new BooleanSource(false, language));
                        break;
                    case 16:
                        payloadReader = new ElementHolder(new PacketizedReader(new TrackListBuilder(descriptorParser.parse(descriptor))));
                        break;
                    case 17:
                        payloadReader = new ElementHolder(new StringSource(language));
                        break;
                    case 21:
                        payloadReader = new ElementHolder(new Id3Reader());
                        break;
                    case 27:
                        payloadReader = new ElementHolder(new H264Reader(new TrackSetBuilder(descriptorParser.parse(descriptor))));
                        break;
                    case 36:
                        payloadReader = new ElementHolder(new SectionParser(new TrackSetBuilder(descriptorParser.parse(descriptor))));
                        break;
                    case 89:
                        payloadReader = new ElementHolder(new ChunkPacker(descriptor.headers));
                        break;
                    case 129:
                    case 135:
                        payloadReader = new ElementHolder(new ByteSource(language));
                        break;
                    case 134:
                        payloadReader = new DataSource(new SampleWriter(StringDecryptor.decrypt("")));
                        break;
                    case 138:
                        payloadReader = new ElementHolder(new NameSource(language));
                        break;
                    case 172:
                        payloadReader = new ElementHolder(new AdtsReader(language));
                        break;
                    case 257:
                        payloadReader = new DataSource(new SampleWriter(StringDecryptor.decrypt("")));
                        break;
                    default:
                        payloadReader = null;
                }
                streamTypes.put(elementaryPid, elementaryPid);
                filters.put(elementaryPid, payloadReader);
            }
        }
        // streamTypes maps each new PID to itself, so streamTypeIndex and trackId hold the same
        // PID here.
        for (int i = 0; i < streamTypes.size(); i++)
        {
            int streamTypeIndex = streamTypes.keyAt(i);
            int trackId = streamTypes.valueAt(i);
            state.selectedPids.put(streamTypeIndex, true);
            state.pmtPids.put(trackId, true);
            StreamHandler streamHandler = (StreamHandler) filters.valueAt(i);
            if (streamHandler != null)
            {
                // Each handler is bound to the program number, its PID and a fixed 8192 before
                // being stored by PID.
                streamHandler.init(payloadSource, this.state.output, new ParserInput(programNumber, streamTypeIndex, 8192));
                state.pesHandlers.put(trackId, streamHandler);
            }
        }
        // Removes this parser's own PID entry from pesHandlers once the section has been
        // processed.
        state.pesHandlers.remove(pid);
        state.sectionOffset = 0;
        state.output.reset();
        state.patParsed = true;
    }


    // ===========================================================
    // Constructors
    // ===========================================================

    public TableParser(TsExtractor tsExtractor, int pid)
    {
        this.state = tsExtractor;
        this.pid = pid;
    }
}
