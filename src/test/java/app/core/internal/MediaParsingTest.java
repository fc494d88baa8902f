package app.core.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaParsingTest {

    private static final long TIME_UNSET = -9223372036854775807L;

    /** An input over a byte array whose peeks run ahead of the read position, as an extractor's input does. */
    private static final class BytesInput implements InputStream2 {
        private final byte[] data;
        private int position;
        private int peekPosition;

        BytesInput(byte[] data) {
            this.data = data;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void readFully(byte[] target, int offset, int length) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int skip(int length) {
            if (position == data.length) {
                return -1;
            }
            int skipped = Math.min(length, data.length - position);
            position += skipped;
            peekPosition = position;
            return skipped;
        }

        @Override
        public boolean skipFully(int length, boolean allowEndOfInput) {
            skipFully(length);
            return true;
        }

        @Override
        public void skipFully(int length) {
            position += length;
            peekPosition = position;
        }

        @Override
        public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
            if (peekPosition + length > data.length) {
                return false;
            }
            System.arraycopy(data, peekPosition, target, offset, length);
            peekPosition += length;
            return true;
        }

        @Override
        public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
            peekPosition += length;
            return true;
        }

        @Override
        public void resetPeekPosition() {
            peekPosition = position;
        }

        @Override
        public long getPeekPosition() {
            return peekPosition;
        }

        @Override
        public long getPosition() {
            return position;
        }

        @Override
        public long getLength() {
            return data.length;
        }
    }

    /** Keeps the times of the samples written to it. */
    private static final class SampleTimes implements TrackOutput {
        final List<Long> timesUs = new ArrayList<>();

        @Override
        public void format(ClientContext format) {
        }

        @Override
        public int sampleDataFromInput(InputStream2 input, int length, boolean allowEndOfInput, int sampleDataPart) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleData(ByteBufferReader data, int length, int sampleDataPart) {
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
            timesUs.add(timeUs);
        }
    }

    @Test
    public void oggPageSearchMovesTheReadPositionToThePageStart() throws Exception {
        byte[] stream = new byte[40];
        System.arraycopy("OggS".getBytes("US-ASCII"), 0, stream, 2, 4);
        BytesInput input = new BytesInput(stream);

        assertTrue(new OggPageHeader().skipToPageStart(input, -1));
        assertEquals(2, input.getPosition());
    }

    private static boolean pageChecksumHolds(byte[] out, int start, int end) {
        byte[] page = Arrays.copyOf(out, end);
        Arrays.fill(page, start + 22, start + 26, (byte) 0);
        return ByteBuffer.wrap(out, start + 22, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt()
                == Constants5.computeCrc(page, start, end, 0);
    }

    @Test
    public void firstOpusPacketIsPrecededByIdAndCommentPagesWithTheirChecksums() {
        byte[] opusHead = {79, 112, 117, 115, 72, 101, 97, 100, 1, 1, 56, 1, -128, -69, 0, 0, 0, 0, 0};
        List<List<byte[]>> headerLists = Arrays.asList(
                Arrays.asList(opusHead, new byte[8], new byte[8]), Collections.<byte[]>emptyList());
        for (List<byte[]> headerData : headerLists) {
            ByteInputBuffer packet = new ByteInputBuffer(1);
            packet.supplementalData = ByteBuffer.wrap(new byte[] {(byte) 0xF8, 1, 2});
            new OggPageWriter().writePacket(packet, headerData);

            byte[] out = new byte[packet.supplementalData.remaining()];
            packet.supplementalData.get(out);
            assertEquals(47 + 44 + 31, out.length);
            assertEquals("OpusTags", new String(out, 47 + 28, 8, java.nio.charset.StandardCharsets.US_ASCII));
            assertTrue(pageChecksumHolds(out, 0, 47));
            assertTrue(pageChecksumHolds(out, 47, 91));
            assertTrue(pageChecksumHolds(out, 91, 122));
        }
    }

    private static AllocationNode nodeHolding(byte[] bytes) {
        AllocationNode node = new AllocationNode(0);
        node.allocation = new ByteHolder(Arrays.copyOf(bytes, 65536));
        return node;
    }

    private static byte[] written(ByteBuffer buffer) {
        return Arrays.copyOf(buffer.array(), buffer.position());
    }

    @Test
    public void encryptedSampleWithoutSupplementalDataKeepsItsWholePayload() {
        // signal byte (8-byte IV, no subsamples), the IV, then the payload
        byte[] sample = {8, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5};
        SampleMetadata info = new SampleMetadata();
        info.size = sample.length;
        info.cryptoData = new CryptoInfo(1, new byte[16], 0, 0);
        ByteInputBuffer buffer = new ByteInputBuffer(1);
        buffer.flags = 1073741824;

        SampleDataQueue.readEncryptedSample(nodeHolding(sample), buffer, info, new ByteBufferReader(32));

        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, written(buffer.supplementalData));
    }

    @Test
    public void sampleWithSupplementalDataIsSplitAtItsSizePrefix() {
        byte[] sample = {0, 0, 0, 2, 7, 8, 5, 5, 5};
        SampleMetadata info = new SampleMetadata();
        info.size = sample.length;
        ByteInputBuffer buffer = new ByteInputBuffer(1);
        buffer.flags = 268435456;

        SampleDataQueue.readEncryptedSample(nodeHolding(sample), buffer, info, new ByteBufferReader(32));

        assertArrayEquals(new byte[] {7, 8}, written(buffer.supplementalData));
        assertArrayEquals(new byte[] {5, 5, 5}, written(buffer.data));
    }

    @Test
    public void packetStartWithoutTimestampKeepsTheRunningSampleTime() throws Exception {
        SampleTimes latmTimes = new SampleTimes();
        StringSource latm = new StringSource(null);
        latm.trackOutput = latmTimes;
        latm.streamMuxConfigSeen = true;
        latm.onSeek(1000, 0);
        latm.onSeek(TIME_UNSET, 0);
        // sync 0x56 0xE0, 4 bytes: same stream mux, a 2-byte slot, its bytes
        latm.onData(new ByteBufferReader(new byte[] {0x56, (byte) 0xE0, 4, (byte) 0x81, 0, (byte) 0x80, 0}));
        assertEquals(Collections.singletonList(1000L), latmTimes.timesUs);

        SampleTimes ac4Times = new SampleTimes();
        AdtsReader ac4 = new AdtsReader(null);
        ac4.trackOutput = ac4Times;
        ac4.state = 2;
        ac4.sampleRate = 2;
        ac4.onSeek(2000, 0);
        ac4.onSeek(TIME_UNSET, 0);
        ac4.onData(new ByteBufferReader(new byte[2]));
        assertEquals(Collections.singletonList(2000L), ac4Times.timesUs);

        SampleTimes mpegTimes = new SampleTimes();
        TextSource mpeg = new TextSource(null);
        mpeg.output = mpegTimes;
        mpeg.state = 2;
        mpeg.frameSize = 2;
        mpeg.onSeek(3000, 0);
        mpeg.onSeek(TIME_UNSET, 0);
        mpeg.onData(new ByteBufferReader(new byte[2]));
        assertEquals(Collections.singletonList(3000L), mpegTimes.timesUs);
    }

    @Test
    public void mpegAudioHeaderThatFailsValidationGoesBackToTheSyncSearch() {
        TextSource mpeg = new TextSource(null);
        mpeg.output = new SampleTimes();
        mpeg.onData(new ByteBufferReader(new byte[] {(byte) 0xFF, (byte) 0xE0, 0, 0, 0x11}));

        assertEquals(0, mpeg.state);
        assertEquals((byte) 0xFF, mpeg.headerBuffer.data[0]);
    }
}
