/*
 * Joins byte arrays taken from the head of a queue into one array of exactly queuePos bytes; the
 * queue must hold enough bytes, or remove throws.
 */
package app.core.internal;

import java.util.Arrays;
import java.util.Queue;

public final class ByteQueueUtils {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // The instance is created and discarded.
        new NullOutputStream();
    }

    public static byte[] drainQueue(Queue queue, int queuePos) {
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) queue.remove();
        int length = bArr.length;
        if (length == queuePos) {
            return bArr;
        }
        // Copies or cuts the first array to queuePos; e.g. arrays of 3 and 4 bytes with queuePos 5
        // give i = 2, so 2 bytes of the second array fill offsets 3 and 4.
        byte[] copyOf = Arrays.copyOf(bArr, queuePos);
        int i = queuePos - length;
        while (i > 0) {
            byte[] bArr2 = (byte[]) queue.remove();
            int min = Math.min(i, bArr2.length);
            System.arraycopy(bArr2, 0, copyOf, queuePos - i, min);
            i -= min;
        }
        return copyOf;
    }
}
