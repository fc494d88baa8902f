/*
 * Extractor built on BaseExtractor from a Sequencer and a PacketReader, with a static big-endian
 * int reader.
 */
package app.core.internal;

public final class TsStreamExtractor extends BaseExtractor {
    /**
     * Assembles four bytes most significant first, masking each with 255 to drop sign extension,
     * so bytes 01 02 03 04 give 0x01020304; offset+3 must lie within the array.
     */
    public static int readBigEndianInt(byte[] data, int offset) {
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16)
                | ((data[offset + 2] & 255) << 8);
    }

    public TsStreamExtractor(DataSource2 dataSource2, long duration, long length) {
        super(new Sequencer(), new PacketReader(dataSource2), duration, duration + 1,
                0, length, 188, 1000);
    }
}
