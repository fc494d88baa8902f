package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Timelines, box headers and the codec queue of the media player code. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackInternalsTest {

    @Test
    public void concatenatedTimelineStepsBackInShuffleOrderAndWrapsWhenRepeatingAll() {
        ConcatenatedTimeline timeline = new ConcatenatedTimeline(
                new Result[] {new SingleWindowTimeline(null), new SingleWindowTimeline(null)},
                new Object[] {"a", "b"}, new ShuffledIndices(new int[] {1, 0}, new Random(0)));

        assertEquals(1, timeline.getPreviousWindowIndex(0, 2, false));
        assertEquals(1, timeline.getPreviousWindowIndex(0, 0, true));
    }

    @Test
    public void forwardingTimelineWrapsToTheLastWindowWhenRepeatingAll() {
        assertEquals(0, new ForwardingTimeline(new SingleWindowTimeline(null)).getPreviousWindowIndex(0, 2, false));
    }

    @Test
    public void boxHeaderReadsItsTwoFieldsFromTheEightBytesItRead() {
        byte[] header = {0, 0, 0, 16, 0, 0, 0, 32};
        InputStream2 input = (InputStream2) Proxy.newProxyInstance(InputStream2.class.getClassLoader(),
                new Class<?>[] {InputStream2.class}, (proxy, method, args) -> {
                    System.arraycopy(header, 0, args[0], (int) args[1], (int) args[2]);
                    return true;
                });
        byte[] scratch = new byte[16];
        Arrays.fill(scratch, (byte) -1);

        BoxHeader box = BoxHeader.read(input, new ByteBufferReader(scratch));

        assertEquals(16, box.size);
        assertEquals(32, box.offset);
    }

    @Test
    public void encryptedInputKeepsItsOffsetOnTheWayToTheCodecThread() {
        int[] queuedOffset = {-1};
        AsyncCodecAdapter adapter = new AsyncCodecAdapter(null, null);
        adapter.messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                queuedOffset[0] = ((MessageParams) message.obj).offset;
            }
        };
        CryptoBuffer crypto = new CryptoBuffer();
        crypto.iv = new byte[16];
        crypto.key = new byte[16];

        new MediaCodecAdapterImpl(null, null, adapter).queueSecureInputBuffer(0, 12, crypto, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(12, queuedOffset[0]);
    }
}
