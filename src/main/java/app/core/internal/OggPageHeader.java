package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.EOFException;

public final class OggPageHeader {

    public int headerSize;
    public int headerType;
    public long granulePosition;
    public int bodySize;
    public int payloadSize;

    /** The sizes of the payload segments contained by the page. */
    public final int[] pageSegmentLengths = new int[255];

    public final ByteBufferReader scratchBuffer = new ByteBufferReader(255);

    /** Returns whether reading the header was successful. */
    public boolean readHeader(InputStream2 input, boolean quiet)
            throws ParserException, EOFException {
        reset();
        scratchBuffer.reset(27);
        if (!media.extractor.InputReads.readFullyQuietly(
                input, scratchBuffer.data, 27, quiet)
                || scratchBuffer.readUnsignedInt() != 0x4f676753) {
            return false;
        }

        int revision = scratchBuffer.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForMalformed(StringDecryptor.decrypt(""));
        }

        headerType = scratchBuffer.readUnsignedByte();
        granulePosition = scratchBuffer.readLittleEndianLong();
        scratchBuffer.skipLittleEndianInt(); // streamSerialNumber
        scratchBuffer.skipLittleEndianInt(); // pageSequenceNumber
        scratchBuffer.skipLittleEndianInt(); // pageChecksum

        payloadSize = scratchBuffer.readUnsignedByte();
        headerSize = 27 + payloadSize;

        scratchBuffer.reset(payloadSize);
        if (!media.extractor.InputReads.readFullyQuietly(
                input, scratchBuffer.data, payloadSize, quiet)) {
            return false;
        }

        for (int i = 0; i < payloadSize; i++) {
            pageSegmentLengths[i] = scratchBuffer.readUnsignedByte();
            bodySize += pageSegmentLengths[i];
        }

        return true;
    }

    /**
     * Skips to the start of the next page, searching up to {@code limit} or until the end of the
     * input is reached.
     *
     * @param input The input to skip to the next page.
     * @param limit The limit up to which the search should take place, or -1 for no limit.
     * @return Whether the next page was found.
     */
    public boolean skipToPageStart(InputStream2 input, long limit) throws EOFException {
        Preconditions.checkState(input.getPeekPosition() == input.getPosition());
        scratchBuffer.reset(4);
        while ((limit == -1 || (input.getPeekPosition() + 4 < limit))
                && media.extractor.InputReads.readFullyQuietly(
                        input, scratchBuffer.data, 4, true)) {
            scratchBuffer.setPosition(0);
            if (scratchBuffer.readUnsignedInt() == 0x4f676753) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }

        while ((limit == -1 || input.getPeekPosition() < limit) && input.skip(1) != -1) {
            // Do nothing.
        }

        return false;
    }

    /** Resets the header fields. */
    public void reset() {
        headerType = 0;
        granulePosition = 0;
        payloadSize = 0;
        headerSize = 0;
        bodySize = 0;
    }
}
