/*
 * Counts allocated blocks of 65536 bytes and caps a pool of free ByteHolder slots at what the
 * target size still needs. All three methods lock the instance.
 */
package app.core.internal;

import java.util.Arrays;

public final class ByteBlockAllocator {

	public int allocatedCount;
	public int availableCount = 0;
	public ByteHolder[] availableArrays = new ByteHolder[100];
	public int targetLength;

	public final synchronized int getAllocatedBytes() {
		return this.allocatedCount * 65536;
	}

	public final synchronized void setTargetBufferSize(int bufferSize) {
		int length = this.targetLength;
		this.targetLength = bufferSize;
		if (bufferSize < length) {
			trim();
		}
	}

	public final synchronized void trim() {
		int i3 = this.targetLength;
		int i2 = 65536;
		// Blocks needed, rounded up. A target of 200000 gives 265535 / 65536 = 4, so with 1 block
		// allocated at most 3 free slots are kept and the rest are set to null.
		int i5 = (i3 + 65535) / 65536;
		int i4 = Math.max(0, i5 - this.allocatedCount);
		int i = this.availableCount;
		if (i4 < i) {
			Arrays.fill(this.availableArrays, i4, i, null);
			this.availableCount = i4;
		}
	}

}
