/*
 * Parses an MPEG-2 transport stream Program Association Table section. For each program the table
 * lists, it registers a section reader on the demuxer for that program's map-table PID. It then
 * removes the reader at PID 0, so the association table is read only once. A four-byte scratch bit
 * buffer is refilled for each entry, and handle does nothing.
 */
package app.core.internal;

public final class PatSectionHandler implements SectionConsumer
{
    public final BitArrayReader bitBuffer;
    public final StreamDemuxer demuxer;

    public PatSectionHandler(StreamDemuxer demuxer)
    {
        this.demuxer = demuxer;
        byte[] entryBytes = new byte[4];
        // The scratch buffer is sized for exactly one four-byte program entry.
        this.bitBuffer = new BitArrayReader(entryBytes, 4);
    }

    @Override
    public final void handle(DataSource2 dataSource, Callback callback, PesOptions options)
    {
    }

    @Override
    public final void consume(ByteBufferReader byteBufferReader)
    {
        int tableId = byteBufferReader.readUnsignedByte();
        int patPid = 0;
        boolean isPat;
        if (tableId == 0)
        {
            isPat = true;
        } else
        {
            isPat = false;
        }
        if (isPat)
        {
            // The top bit of the second byte is the section syntax indicator; sections without it
            // are ignored.
            int syntaxFlag = byteBufferReader.readUnsignedByte() & 0x80;
            if (syntaxFlag != 0)
            {
                // Skips the rest of the section header so that the reader sits on the first
                // program entry.
                byteBufferReader.skipBytes(6);
                // Each program entry is four bytes: program number, reserved bits and PID.
                int programCount = byteBufferReader.bytesLeft() / 4;
                for (int index = 0; index < programCount; index++)
                {
                    byteBufferReader.readBytes(bitBuffer, 4);
                    BitArrayReader bitArray = bitBuffer;
                    int programNumber = bitArray.readBits(16);
                    bitBuffer.skipBits(3);
                    // Program number 0 carries the network PID rather than a program map, so its
                    // 13 PID bits are skipped.
                    if (programNumber == 0)
                    {
                        bitBuffer.skipBits(13);
                    } else
                    {
                        BitArrayReader pidReader = bitBuffer;
                        int pid = pidReader.readBits(13);
                        // A PID that already has a reader keeps it, and pidCount counts only new
                        // registrations. For example, two entries that both name PID 0x100 add one
                        // reader and raise pidCount by one.
                        if (demuxer.payloadReaders.get(pid) == null)
                        {
                            StreamDemuxer owner = demuxer;
                            owner.payloadReaders.put(pid, new SectionAssembler(new TableParser(owner, pid)));
                            demuxer.pidCount++;
                        }
                    }
                }

                // patPid is 0, so this drops the association-table reader once the section has
                // been parsed.
                demuxer.payloadReaders.remove(patPid);
            }
        }
    }
}
