package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timestamped queue shared between threads, WebP sniffing and the ids that key creators give their keys. */
@RunWith(RobolectricTestRunner.class)
public class QueuesAndSniffingTest {

    /** An input over a byte array: reads move the position, peeks only the peek position. */
    private static final class BytesInput implements InputStream2 {
        private final byte[] data;
        private int position;
        private int peekPosition;

        BytesInput(byte[] data) {
            this.data = data;
        }

        @Override
        public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
            System.arraycopy(data, position, target, offset, length);
            position += length;
            peekPosition = position;
            return true;
        }

        @Override
        public boolean skipFully(int length, boolean allowEndOfInput) {
            position += length;
            peekPosition = position;
            return true;
        }

        @Override
        public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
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
        public long getPosition() {
            return position;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void readFully(byte[] target, int offset, int length) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int skip(int length) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void skipFully(int length) {
            throw new UnsupportedOperationException();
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
        public long getLength() {
            return data.length;
        }
    }

    @Test
    public void queueHandsOnEveryValueInOrderWhileAnotherThreadAdds() throws Exception {
        TimestampedQueue queue = new TimestampedQueue();
        int count = 1000000;
        Thread adder = new Thread(() -> {
            for (int i = 0; i < count; i++) {
                queue.add(i, i);
            }
        });
        adder.start();
        for (int next = 0; next < count; ) {
            boolean addsDone = !adder.isAlive();
            try {
                assertEquals((Object) next, queue.remove());
                next++;
            } catch (IllegalStateException empty) {
                assertFalse("values lost from " + next, addsDone);
            }
        }
        adder.join();
    }

    @Test
    public void webpFileIsRecognisedAndLeftUnreadForTheExtractor() throws Exception {
        BytesInput input = new BytesInput("RIFF\u0024\0\0\0WEBPVP8 ".getBytes(StandardCharsets.ISO_8859_1));

        assertTrue(new WebpExtractor().sniff(input));
        assertEquals(0, input.getPosition());
    }

    @Test
    public void keyCreatorsGiveTheKeyTheIdItMustCarry() throws Exception {
        AesGcmParameters aesGcm = (AesGcmParameters) KeyCreator7.INSTANCE.createKey(new AesGcmKey(16, KeyPrefixType.TINK), 7);
        KeyParams2 typed = (KeyParams2) KeyCreator9.INSTANCE.createKey(new TypedKey(32, TagToken.VARIANT_A), 9);

        assertEquals((Integer) 7, aesGcm.keyId);
        assertEquals((Integer) 9, typed.idRequirement);
    }
}
