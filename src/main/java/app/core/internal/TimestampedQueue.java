/*
 * First-in, first-out queue of values with timestamps, stored in two parallel arrays that wrap
 * around from head. add appends a value and doubles the capacity when the queue is full, and
 * remove takes the oldest value. Every method is synchronized on the instance.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Arrays;

// Ring buffer of values with increasing timestamps; a timestamp that is not newer clears it.
public final class TimestampedQueue {
    public int head;
    public int size;
    public long[] timestamps = new long[10];
    public Object[] values = new Object[10];

    public final synchronized void add(long t, Object t2) {
        if (this.size > 0) {
            // The newest entry sits at (head + size - 1) mod capacity; for example, head 8, size 3
            // and capacity 10 give index 0.
            if (t <= this.timestamps[((this.head + this.size - 1) % this.values.length)]) {
                clear();
            }
        }
        int length = this.values.length;
        // Growing copies from head to the array end first, then the slots before head, so the
        // oldest value lands at index 0. For example, with capacity 10 and head 4, slots 4 to 9
        // move to 0 to 5 and slots 0 to 3 move to 6 to 9.
        if (this.size >= length) {
            int l2 = length + length;
            long[] timestamps = new long[l2];
            Object[] tArr = new Object[l2];
            int i = length - this.head;
            System.arraycopy(this.timestamps, this.head, timestamps, 0, i);
            System.arraycopy(this.values, this.head, tArr, 0, i);
            if (this.head > 0) {
                System.arraycopy(this.timestamps, 0, timestamps, i, this.head);
                System.arraycopy(this.values, 0, tArr, i, this.head);
            }
            this.timestamps = timestamps;
            this.values = tArr;
            this.head = 0;
        }
        // length is reused here as the index of the first free slot.
        length = (this.head + this.size) % this.values.length;
        this.timestamps[length] = t;
        this.values[length] = t2;
        this.size++;
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only values are nulled; stale timestamps stay but go unread while size is 0.
        Arrays.fill(this.values, null);
    }

    @Nullable
    public final synchronized Object remove() {
        // An empty queue fails the state check instead of returning null, and the vacated slot is
        // nulled so the queue keeps no reference to the value.
        Preconditions.checkState(this.size > 0);
        Object obj = this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        this.size--;
        return obj;
    }
}
