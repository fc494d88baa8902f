package app.core.internal;

/**
 * Scans pack headers and their SCR timestamps in a buffered snippet of the input to find a seek position.
 */
public final class PacketReader implements SeekableExtractor {

    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long SNIPPET_LENGTH = 20000L;
    private static final int startCodePackHeader = 442;
    private static final int startCodePESPacket = 443;
    private static final int startCodeSystemHeader = 441;
    private static final int startCodeMpeg = 1;

    public final DataSource2 timestampAdjuster;
    public final ByteBufferReader packetBuffer;

    public PacketReader(DataSource2 timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        packetBuffer = new ByteBufferReader();
    }

    @Override
    public final SeekResult seek(InputStream2 input, long targetTimeUs) {
        long inputPosition = input.getPosition();

        int bytesToSearch = (int) Math.min(SNIPPET_LENGTH, input.getLength() - inputPosition);
        packetBuffer.ensureCapacity(bytesToSearch);
        input.readFully(packetBuffer.data, 0, bytesToSearch, false);
        byte[] data = packetBuffer.data;

        int lastScrValuePosition = -1;
        long lastScrValueUs = TIME_UNSET;
        int pesStartPosition = -1;
        while (packetBuffer.bytesLeft() >= 4) {
            int startCode = TsStreamExtractor.readBigEndianInt(data, packetBuffer.position);
            if (startCode != startCodePackHeader) {
                packetBuffer.skipBytes(1);
                continue;
            }
            packetBuffer.skipBytes(4);

            long scrValue = TimestampReader.parseScr(packetBuffer);
            if (scrValue != TIME_UNSET) {
                long scrTimeUs = timestampAdjuster.adjust(scrValue);
                if (scrTimeUs > targetTimeUs) {
                    if (lastScrValueUs == TIME_UNSET) {
                        // The target time is before the first timestamp.
                        return SeekResult.seekTo(scrTimeUs, inputPosition);
                    }
                    // The timestamp exceeds the target time, so position at the pack that held the previous one.
                    return SeekResult.atPosition(inputPosition + lastScrValuePosition);
                }
                if (scrTimeUs + 100000 > targetTimeUs) {
                    // The timestamp is within 100ms prior to the seek time. Stop searching and scan from
                    // the current position.
                    return SeekResult.atPosition(inputPosition + packetBuffer.position);
                }
                lastScrValuePosition = packetBuffer.position;
                lastScrValueUs = scrTimeUs;
            }
            int limit = packetBuffer.limit;

            // Set when scanning stopped at the end of the current pack; otherwise the buffer is moved to its limit.
            boolean packEndFound = false;
            if (packetBuffer.bytesLeft() >= 10) {
                packetBuffer.skipBytes(9);
                int pesHeaderPackStuffingLength = packetBuffer.readUnsignedByte() & 0x07;
                if (packetBuffer.bytesLeft() >= pesHeaderPackStuffingLength) {
                    packetBuffer.skipBytes(pesHeaderPackStuffingLength);
                    if (packetBuffer.bytesLeft() >= 4) {
                        boolean headerFits = true;
                        startCode = TsStreamExtractor.readBigEndianInt(data, packetBuffer.position);
                        if (startCode == startCodePESPacket) {
                            // Skip this header using its length field.
                            packetBuffer.skipBytes(4);
                            int pesLength = packetBuffer.readUnsignedShort();
                            if (packetBuffer.bytesLeft() >= pesLength) {
                                packetBuffer.skipBytes(pesLength);
                            } else {
                                // The header extends beyond the end of the internal buffer.
                                headerFits = false;
                            }
                        }

                        while (headerFits) {
                            if (packetBuffer.bytesLeft() < 4) {
                                packEndFound = true;
                                break;
                            }
                            startCode = TsStreamExtractor.readBigEndianInt(data, packetBuffer.position);
                            if (startCode == startCodePackHeader || startCode == startCodeSystemHeader) {
                                // We've got as much data as we need for now.
                                packEndFound = true;
                                break;
                            }
                            if (startCode >>> 8 != startCodeMpeg) {
                                // The size field is not valid as it doesn't begin with the mpeg start code.
                                packEndFound = true;
                                break;
                            }
                            packetBuffer.skipBytes(4);
                            if (packetBuffer.bytesLeft() < 2) {
                                break;
                            }
                            int pesLength = packetBuffer.readUnsignedShort();
                            packetBuffer.setPosition(Math.min(
                                    packetBuffer.limit, packetBuffer.position + pesLength));
                        }
                    }
                }
            }

            if (!packEndFound) {
                packetBuffer.setPosition(limit);
            }
            pesStartPosition = packetBuffer.position;
        }

        return lastScrValueUs != TIME_UNSET
                ? SeekResult.between(lastScrValueUs, inputPosition + pesStartPosition)
                : SeekResult.UNSEEKABLE;
    }

    @Override
    public final void reset() {
        byte[] bytes = Constants5.EMPTY;
        packetBuffer.data = bytes;
        packetBuffer.limit = 0;
        packetBuffer.position = 0;
    }
}
