/*
 * Keeps sample bytes in a linked chain of memory blocks, where each node covers an absolute byte
 * range. Blocks are drawn from, and returned to, the pool of a shared ByteBlockAllocator. Writers
 * call preAppend to get room in the tail block and advanceReadPosition after filling it, while
 * discardTo hands fully consumed head blocks back to the pool. The static readers copy absolute
 * ranges that may span several nodes and return the node where they stopped. readEncryptedSample
 * uses these readers to unpack a sample's encryption header and optional length-prefixed part
 * before copying the rest into the decoder buffers.
 */
package app.core.internal;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataQueue {
    public final ByteBlockAllocator allocator;
    public final ByteBufferReader scratch;
    /**
     * Total bytes appended so far, as an absolute position. preAppend and advanceReadPosition
     * measure the tail node against it.
     */
    public long readPosition;
    /**
     * First node that still holds a block; discardTo frees nodes starting from here.
     */
    public AllocationNode readHead;
    /**
     * Node from which reading resumes; discardTo moves it forward whenever it falls behind
     * readHead.
     */
    public AllocationNode writeHead;

    public SampleDataQueue(ByteBlockAllocator byteBlockAllocator) {
        // All three node pointers start on one shared node at position 0, so reading, writing and
        // discarding begin together.
        AllocationNode allocationNode = new AllocationNode(0L);
        this.allocator = byteBlockAllocator;
        this.scratch = new ByteBufferReader(32);
        this.writeHead = allocationNode;
        this.readHead = allocationNode;
        this.lastHead = allocationNode;
    }

    public final void discardTo(long j) {
        // -1 means there is nothing to discard.
        if (j == -1) {
            return;
        }
        AllocationNode allocationNode;
        while (true) {
            allocationNode = this.readHead;
            // Stops at the first node that still contains position j, because every node ending at
            // or before j is fully consumed. With 65536-byte blocks, discardTo(70000) frees only
            // the node covering 0 to 65536.
            if (j < allocationNode.limit) {
                break;
            }
            ByteBlockAllocator byteBlockAllocator = this.allocator;
            ByteHolder byteHolder = allocationNode.allocation;
            // The pool is updated under the allocator's lock, and notifyAll wakes any threads
            // waiting on that monitor.
            synchronized (byteBlockAllocator) {
                ByteHolder[] byteHolderArr = byteBlockAllocator.availableArrays;
                int i = byteBlockAllocator.availableCount;
                byteBlockAllocator.availableCount = i + 1;
                byteHolderArr[i] = byteHolder;
                byteBlockAllocator.allocatedCount--;
                byteBlockAllocator.notifyAll();
            }
            AllocationNode allocationNode2 = this.readHead;
            // Clearing the allocation and the link drops this node's hold on the returned block
            // and on the rest of the chain.
            allocationNode2.allocation = null;
            AllocationNode allocationNode3 = allocationNode2.next;
            allocationNode2.next = null;
            this.readHead = allocationNode3;
        }
        // Keeps the read pointer from trailing the first live node, which would leave it on a node
        // whose block was just returned.
        if (this.writeHead.offset < allocationNode.offset) {
            this.writeHead = allocationNode;
        }
    }

    public final void advanceReadPosition(int i) {
        long j = this.readPosition + i;
        this.readPosition = j;
        AllocationNode allocationNode = this.lastHead;
        // Once the tail node is exactly full, writing moves to the successor that preAppend
        // linked. For example, with a limit of 65536 and a position of 65000, advancing by 536
        // reaches 65536 and switches nodes.
        if (j == allocationNode.limit) {
            this.lastHead = allocationNode.next;
        }
    }

    /**
     * Copies byInt bytes, starting at absolute position advance, into byArray from index 0,
     * crossing node boundaries as needed. It returns the node holding the next unread position, so
     * calls can be chained.
     */
    public static AllocationNode readToArray(AllocationNode node, long advance, byte[] byArray, int byInt) {
        // Skips nodes that end at or before the start position.
        while (advance >= node.limit) {
            node = node.next;
        }
        int remaining = byInt;
        while (remaining > 0) {
            // Each chunk stops at the node's end. For example, with a limit of 65536, advance
            // 65530 and 10 bytes, 6 bytes come from this node and 4 from the next.
            int bytesCopy = Math.min(remaining, (int) (node.limit - advance));
            System.arraycopy(node.allocation.data, node.translateOffset(advance), byArray, byInt - remaining, bytesCopy);
            remaining -= bytesCopy;
            advance += bytesCopy;
            if (advance == node.limit) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Walks the nodes the same way as readToArray, but puts the bytes at the buffer's current
     * position, which advances as the buffer fills.
     */
    public static AllocationNode readToBuffer(AllocationNode node, long advance, ByteBuffer byteBuffer, int byInt) {
        while (advance >= node.limit) {
            node = node.next;
        }
        int remaining = byInt;
        while (remaining > 0) {
            int bytesCopy = Math.min(remaining, (int) (node.limit - advance));
            byteBuffer.put(node.allocation.data, node.translateOffset(advance), bytesCopy);
            remaining -= bytesCopy;
            advance += bytesCopy;
            if (advance == node.limit) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Makes sure the tail node has a block, then returns how many of the i requested bytes fit in
     * what is left of it, which may be fewer than asked.
     */
    public final int preAppend(int i) {
        AllocationNode allocationNode = this.lastHead;
        if (allocationNode.allocation == null) {
            ByteBlockAllocator byteBlockAllocator = this.allocator;
            ByteHolder allocation;
            synchronized (byteBlockAllocator) {
                // allocatedCount counts the blocks handed out. It rises before the pool is
                // checked, so the growth test below sees the new total.
                int i2 = byteBlockAllocator.allocatedCount + 1;
                byteBlockAllocator.allocatedCount = i2;
                int i3 = byteBlockAllocator.availableCount;
                if (i3 > 0) {
                    ByteHolder[] byteHolderArr = byteBlockAllocator.availableArrays;
                    int i4 = i3 - 1;
                    byteBlockAllocator.availableCount = i4;
                    allocation = byteHolderArr[i4];
                    // Throws NullPointerException if the popped pool slot is empty. The slot is
                    // then cleared so the pool stops referencing a block that is in use.
                    allocation.getClass();
                    byteHolderArr[i4] = null;
                } else {
                    allocation = new ByteHolder(new byte[65536]);
                    ByteHolder[] byteHolderArr2 = byteBlockAllocator.availableArrays;
                    // The pool array doubles in size so it can take back every handed-out block in
                    // discardTo without running out of slots.
                    if (i2 > byteHolderArr2.length) {
                        byteBlockAllocator.availableArrays = Arrays.copyOf(byteHolderArr2, byteHolderArr2.length * 2);
                    }
                }
            }
            // The successor starts at this node's end, which keeps positions contiguous across
            // blocks.
            AllocationNode next = new AllocationNode(this.lastHead.limit);
            allocationNode.allocation = allocation;
            allocationNode.next = next;
        }
        // For example, with a tail limit of 65536, 65000 bytes written and i = 1000, this returns
        // 536.
        return Math.min(i, (int) (this.lastHead.limit - this.readPosition));
    }

    /**
     * Node that receives appended bytes. preAppend gives it a block and a successor, and
     * advanceReadPosition moves past it once it is full.
     */
    public AllocationNode lastHead;

    /**
     * Reads one sample starting at sampleInfo.offset. It first consumes the encryption header and
     * the length-prefixed part when their flags are set, then copies the rest into the input
     * buffer. sampleInfo.offset and size move past each consumed part, and the returned node lets
     * the caller continue from there.
     */
    public static AllocationNode readEncryptedSample(AllocationNode node, ByteInputBuffer byteInputBuffer, SampleMetadata sampleInfo, ByteBufferReader byteBufferReader) {
        AllocationNode read = node;
        // the sample carries encryption data ahead of its payload
        if (byteInputBuffer.hasFlag(1073741824)) {
            int subsampleCount;
            long offset = sampleInfo.offset;
            byteBufferReader.reserve(1);
            byte[] bArr = byteBufferReader.data;
            AllocationNode readToArray = readToArray(read, offset, bArr, 1);
            long l = offset + 1;
            byte encryptionFlags = byteBufferReader.data[0];
            // The first header byte holds a subsample flag in its top bit and the IV length in its
            // low seven bits. For example, 0x88 means subsamples are present and the IV is 8
            // bytes.
            boolean subsampleEncryptionEnabled = (encryptionFlags & 0x80) != 0;
            int i2 = encryptionFlags & 0x7f;
            CryptoBuffer cryptoBuffer = byteInputBuffer.formatHolder;
            byte[] bArr2 = cryptoBuffer.key;
            // The IV is read into cryptoBuffer.key, a reused 16-byte array that is zeroed first so
            // a shorter IV leaves trailing zeros.
            if (bArr2 == null) {
                cryptoBuffer.key = new byte[16];
            } else {
                Arrays.fill(bArr2, (byte) 0);
            }
            // The IV must fit the array and, together with the flag byte, lie inside the sample.
            if (i2 > cryptoBuffer.key.length || 1 + i2 > sampleInfo.size) {
                throw new IllegalStateException("Invalid IV size: " + i2);
            }
            AllocationNode allocationNode3 = readToArray(readToArray, l, cryptoBuffer.key, i2);
            boolean isEncrypted = subsampleEncryptionEnabled;
            offset = l + i2;
            if (isEncrypted) {
                // The two-byte subsample count must still lie within the sample.
                if ((offset - sampleInfo.offset) + 2L > sampleInfo.size) {
                    throw new IllegalStateException("Invalid sample size: " + sampleInfo.size);
                }
                byteBufferReader.reserve(2);
                allocationNode3 = readToArray(allocationNode3, offset, byteBufferReader.data, 2);
                offset += 2L;
                subsampleCount = byteBufferReader.readUnsignedShort();
                // Each subsample entry takes 6 bytes, a 2-byte clear length and a 4-byte encrypted
                // length, and all entries must fit in the sample. A count of zero is rejected.
                if (subsampleCount < 1 || (offset - sampleInfo.offset) + (long) subsampleCount * 6L > sampleInfo.size) {
                    throw new IllegalStateException("Invalid subsample count: " + subsampleCount);
                }
            } else {
                subsampleCount = 1;
            }
            int[] iArr = cryptoBuffer.clearSizes;
            // Size arrays are reused when they are long enough, so they may have more slots than
            // subsampleCount; numSubSamples marks how many are valid.
            if (iArr == null || iArr.length < subsampleCount) {
                iArr = new int[subsampleCount];
            }
            int[] iArr2 = cryptoBuffer.encryptedSizes;
            if (iArr2 == null || iArr2.length < subsampleCount) {
                iArr2 = new int[subsampleCount];
            }
            if (isEncrypted) {
                int bytesToRead = subsampleCount * 6;
                byteBufferReader.reserve(bytesToRead);
                AllocationNode readToArray2 = readToArray(allocationNode3, offset, byteBufferReader.data, bytesToRead);
                offset += bytesToRead;
                // Rewinds the scratch reader so the entries are parsed from the first byte just
                // read.
                byteBufferReader.setPosition(0);
                for (int i3 = 0; i3 < subsampleCount; i3++) {
                    iArr[i3] = byteBufferReader.readUnsignedShort();
                    iArr2[i3] = byteBufferReader.readInt();
                }
                allocationNode3 = readToArray2;
            } else {
                // Without subsamples, the whole rest of the sample is one encrypted run. For
                // example, a size of 1000 with an 8-byte IV uses 9 header bytes and leaves 991
                // encrypted bytes.
                iArr[0] = 0;
                iArr2[0] = sampleInfo.size - ((int) (offset - sampleInfo.offset));
            }
            CryptoInfo cryptoData = sampleInfo.cryptoData;
            int i5 = Constants5.SDK_INT;
            byte[] bArr3 = cryptoData.key;
            byte[] bArr4 = cryptoBuffer.key;
            int i6 = cryptoData.mode;
            int i7 = cryptoData.clearBlocks;
            int i8 = cryptoData.encryptedBlocks;
            cryptoBuffer.encryptedBlocks = subsampleCount;
            cryptoBuffer.clearSizes = iArr;
            cryptoBuffer.encryptedSizes = iArr2;
            cryptoBuffer.iv = bArr3;
            cryptoBuffer.key = bArr4;
            cryptoBuffer.mode = i6;
            cryptoBuffer.clearBlocks = i7;
            cryptoBuffer.unusedBlocks = i8;
            // The platform CryptoInfo receives the counts, the sizes, the key from
            // sampleInfo.cryptoData and the IV read above.
            MediaCodec.CryptoInfo cryptoInfo = cryptoBuffer.cryptoInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = iArr;
            cryptoInfo.numBytesOfEncryptedData = iArr2;
            cryptoInfo.key = bArr3;
            cryptoInfo.iv = bArr4;
            cryptoInfo.mode = i6;
            // Clear and encrypted block patterns can only be set on API 24 and above, where
            // MediaCodec.CryptoInfo.Pattern exists.
            if (i5 >= 24) {
                CryptoInfoHolder createCryptoInfoHolder = cryptoBuffer.cryptoInfoV24;
                createCryptoInfoHolder.getClass();
                createCryptoInfoHolder.pattern.set(i7, i8);
                createCryptoInfoHolder.cryptoInfo.setPattern(createCryptoInfoHolder.pattern);
            }
            // Moves the sample window past the whole header. For example, 1 flag byte, an 8-byte
            // IV, 2 count bytes and two 6-byte entries add 23 to offset and take 23 from size.
            long j3 = (long) ((int) (offset - sampleInfo.offset));
            sampleInfo.offset += j3;
            sampleInfo.size -= j3;
            read = allocationNode3;
        }
        // the sample data is prefixed by its size and followed by supplemental data
        if (byteInputBuffer.hasFlag(268435456)) {
            // The 4-byte length counts toward the sample, so offset and size move past it once it
            // is read.
            byteBufferReader.reserve(4);
            byte[] bArr = byteBufferReader.data;
            read = readToArray(read, sampleInfo.offset, bArr, 4);
            int readInt = byteBufferReader.readInt();
            sampleInfo.offset += 4;
            sampleInfo.size -= 4;
            // The length must be non-negative and fit in what remains of the sample.
            if (readInt < 0 || readInt > sampleInfo.size) {
                throw new IllegalStateException("Invalid supplemental data length: " + readInt);
            }
            byteInputBuffer.ensureSpaceForWrite(readInt);
            AllocationNode allocationNode = read;
            // That many bytes go to supplementalData, after ensureSpaceForWrite is called for that
            // length; the remainder is copied into data.
            AllocationNode readToBuffer = readToBuffer(allocationNode, sampleInfo.offset, byteInputBuffer.supplementalData, readInt);
            sampleInfo.offset += readInt;
            sampleInfo.size -= readInt;
            ByteBuffer byteBuffer = byteInputBuffer.data;
            // The data buffer is reused and cleared when it is large enough; otherwise it is
            // replaced by one of exactly the remaining size.
            if (byteBuffer == null || byteBuffer.capacity() < sampleInfo.size) {
                byteInputBuffer.data = ByteBuffer.allocate(sampleInfo.size);
            } else {
                ((Buffer) byteInputBuffer.data).clear();
            }
            return readToBuffer(readToBuffer, sampleInfo.offset, byteInputBuffer.data, sampleInfo.size);
        }
        // Without a length prefix, the whole remaining sample is copied into supplementalData,
        // after ensureSpaceForWrite is called for its full size.
        byteInputBuffer.ensureSpaceForWrite(sampleInfo.size);
        return readToBuffer(read, sampleInfo.offset, byteInputBuffer.supplementalData, sampleInfo.size);
    }
}
