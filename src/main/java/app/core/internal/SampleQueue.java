/*
 * Queues media samples in two layers: the sampleData methods append raw bytes to rollingBuffer,
 * and sampleMetadata then records each sample's time, flags, size, byte offset and crypto info in
 * parallel ring arrays. Because the offset is derived from the buffer's current append position, a
 * sample's bytes must be written before its metadata. Formats passed to format are logged in
 * formatHolders, keyed by the absolute index of the first sample that used them, and isReady and
 * discardSamples consult that log.
 */
package app.core.internal;

import androidx.annotation.CallSuper;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.EOFException;
import java.util.Objects;

import app.listeners.StringDecryptor;

public final class SampleQueue implements TrackOutput {

    /**
     * onDownstreamFormat requires this to be a non-null NoopCallback and fails otherwise.
     */
    @Nullable
    public final Defaults5 drmSessionManager;
    /**
     * Holds the sample bytes; advanceReadPosition is called after every append, so its
     * readPosition is the position from which sample offsets are computed.
     */
    public final SampleDataQueue rollingBuffer;

    public final SampleMetadata sampleInfoHolder;

    /**
     * Last format passed to onDownstreamFormat; isReady compares it by reference, not with equals.
     */
    @Nullable
    public ClientContext downstreamFormat;

    /**
     * Replaced by onDownstreamFormat; while null, hasDrmSession returns true.
     */
    @Nullable
    public HolderWrapper drmSession;

    /**
     * Maps an absolute sample index to an EncryptionParamsPair whose params is the format taking
     * effect at that sample.
     */
    public final KeyedValueHistory formatHolders;
    @Nullable
    public ClientContext upstreamFormat;
    @Nullable
    public UpstreamFormatListener upstreamListener;
    /**
     * True until the first format call and again after reset(true); getUpstreamFormat returns null
     * while set.
     */
    public boolean upstreamFormatPending;

    // Fields required for storing samples.
    public int absoluteStartIndex;
    /**
     * Ring slot of the oldest kept sample; slots wrap through relativeIndex.
     */
    public int readPosition;
    /**
     * Read cursor as a count from the oldest kept sample, from 0 up to queueSize.
     */
    public int readPositionRemaining;
    public int queueSize;
    /**
     * Ring size, starting at 1000 and growing by 1000 whenever the ring fills.
     */
    public int capacity;
    public long[] extraValues;
    public long[] offsets;
    public long[] timesUs;
    public int[] flags;
    public int[] sizes;
    public CryptoInfo[] cryptoInfos;
    public long largestDiscardedTimeUs;
    public long largestQueuedTimeUs;
    public long lastReadTimeUs;
    /**
     * Set from bit 0x20000000 of the most recently committed sample; lets isReady report ready
     * with nothing unread.
     */
    public boolean lastSampleIsDependent;
    /**
     * Cleared on every format change, so the forced key frame warning appears at most once per
     * format.
     */
    public boolean loggedUnknownFormat;
    /**
     * After construction or reset, samples are dropped until one with the key frame bit arrives.
     */
    public boolean upstreamKeyframeRequired;
    /**
     * ANDed with codec support on each format change and restored only by the constructor or
     * reset(true); while true, samples before lastReadTimeUs are dropped, every sample is stored
     * as a key frame, and seekTo picks the first sample at or after the target.
     */
    public boolean upstreamFormatRequired;


    public SampleQueue(ByteBlockAllocator allocator, @Nullable Defaults5 drmSessionManager, @Nullable ListenerHolder drmEventDispatcher) {
        this.drmSessionManager = drmSessionManager;
        rollingBuffer = new SampleDataQueue(allocator);
        sampleInfoHolder = new SampleMetadata();
        capacity = 1000;
        extraValues = new long[capacity];
        offsets = new long[capacity];
        timesUs = new long[capacity];
        flags = new int[capacity];
        sizes = new int[capacity];
        cryptoInfos = new CryptoInfo[capacity];
        formatHolders = new KeyedValueHistory(Placeholders.EMPTY);
        largestDiscardedTimeUs = Long.MIN_VALUE;
        lastReadTimeUs = Long.MIN_VALUE;
        largestQueuedTimeUs = Long.MIN_VALUE;
        upstreamFormatPending = true;
        upstreamKeyframeRequired = true;
        upstreamFormatRequired = true;
    }

    @Override
    public final void format(ClientContext format) {
        // notify carries the decision out of the lock, so the listener is posted to only after the
        // monitor is released.
        boolean notify = false;
        synchronized (this) {
            upstreamFormatPending = false;
            if (!Constants5.areEqual(format, upstreamFormat)) {
                // When the newest logged format equals the new one, that logged instance is
                // reused; isReady compares formats by reference, so this keeps upstreamFormat
                // identical to the entry.
                if (formatHolders.values.size() == 0
                        || !((EncryptionParamsPair) formatHolders.getLast()).params.equals(format)) {
                    upstreamFormat = format;
                } else {
                    upstreamFormat = ((EncryptionParamsPair) formatHolders.getLast()).params;
                }
                // Once a format is unsupported, the flag stays false until reset(true).
                upstreamFormatRequired &= Codec.isSupported(upstreamFormat.mimeType, upstreamFormat.codecs);
                loggedUnknownFormat = false;
                notify = true;
            }
        }
        UpstreamFormatListener upstreamListener = this.upstreamListener;
        if (upstreamListener != null && notify) {
            OwnerState notifier = (OwnerState) upstreamListener;
            notifier.handler.post(notifier.runnable);
        }
    }


    @Override
    public final int sampleDataFromExtractorInput(InputStream2 input, int length, boolean allowEndOfInput) {
        return sampleDataFromInput(input, length, allowEndOfInput, 0);
    }

    @Override
    public final int sampleDataFromInput(InputStream2 input, int length, boolean allowEndOfInput, int sampleDataPart) {
        try {
            // The read asks for at most the count preAppend returns and lands at the buffer's
            // append position inside its last allocation.
            length = rollingBuffer.preAppend(length);
            AllocationNode lastAllocationNode = rollingBuffer.lastHead;
            int bytesAppended = input.read(lastAllocationNode.allocation.data, lastAllocationNode.translateOffset(rollingBuffer.readPosition), length);
            if (bytesAppended == -1) {
                // End of input yields -1 only when allowed; otherwise it surfaces as EOFException,
                // and nothing is advanced in either case.
                if (allowEndOfInput) {
                    bytesAppended = -1;
                } else {
                    throw new EOFException();
                }
            }
            else {
                rollingBuffer.advanceReadPosition(bytesAppended);
            }
            return bytesAppended;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void sampleDataFromParsable(ByteBufferReader buffer, int length) {
        sampleData(buffer, length, 0);
    }

    @Override
    public final void sampleData(ByteBufferReader buffer, int length, int sampleDataPart) {
        // Copies in chunks sized by preAppend until all length bytes are consumed; a length of
        // zero or less copies nothing.
        while (length > 0) {
            int bytesAppended = rollingBuffer.preAppend(length);
            AllocationNode lastAllocationNode = rollingBuffer.lastHead;
            buffer.readBytes(lastAllocationNode.allocation.data, lastAllocationNode.translateOffset(rollingBuffer.readPosition), bytesAppended);
            length -= bytesAppended;
            rollingBuffer.advanceReadPosition(bytesAppended);
        }
    }


    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable CryptoInfo cryptoData) {
        // Bit 1 of the flags marks a key frame.
        if (upstreamKeyframeRequired) {
            // Dropped samples leave their bytes in rollingBuffer; the overlap check below allows
            // such gaps between recorded samples.
            if ((flags & 1) == 0) {
                return;
            }
            upstreamKeyframeRequired = false;
        }
        if (upstreamFormatRequired) {
            if (timeUs < lastReadTimeUs) {
                return;
            }
            if ((flags & 1) == 0) {
                // Treat the sample as a key frame, logging this only once.
                if(!loggedUnknownFormat){
                    final String message = StringDecryptor.decrypt("");
                    LogUtil.warn(StringDecryptor.decrypt(""),  message + upstreamFormat);
                    loggedUnknownFormat = true;
                }
                flags |= 1;
            }
        }
        // The sample ends offset bytes before the append position: for a position of 5000, size
        // 300 and offset 200, it starts at 4500.
        long absoluteOffset = rollingBuffer.readPosition - size - offset;
        synchronized (this) {
            if (queueSize > 0) {
                int lastSampleIndex = relativeIndex(queueSize - 1);
                // A sample must not overlap the previous one in the byte stream.
                Preconditions.checkState(offsets[lastSampleIndex] + sizes[lastSampleIndex] <= absoluteOffset);
            }
            lastSampleIsDependent = (flags & 0x20000000) != 0;
            largestQueuedTimeUs = Math.max(largestQueuedTimeUs, timeUs);
            int relativeEndIndex = relativeIndex(queueSize);
            timesUs[relativeEndIndex] = timeUs;
            offsets[relativeEndIndex] = absoluteOffset;
            sizes[relativeEndIndex] = size;
            this.flags[relativeEndIndex] = flags;
            cryptoInfos[relativeEndIndex] = cryptoData;
            extraValues[relativeEndIndex] = 0;

            // A format entry is appended only when the format has changed since the last entry;
            // requireNonNull throws if no format has been set.
            if (formatHolders.values.size() == 0 || !((EncryptionParamsPair) formatHolders.getLast()).params.equals(upstreamFormat)) {
                ClientContext upstreamFormat1 = upstreamFormat;
                Objects.requireNonNull(upstreamFormat1);
                EmptySessionReference emptyReference = EmptySessionReference.INSTANCE;
                formatHolders.append(absoluteStartIndex + queueSize, new EncryptionParamsPair(upstreamFormat1, emptyReference));
            }

            queueSize++;
            if (queueSize == capacity) {
                // Increase the capacity.
                int newCapacity = capacity + 1000;
                long[] newExtras = new long[newCapacity];
                long[] newOffsets = new long[newCapacity];
                long[] newTimestamps = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                CryptoInfo[] newCryptoDatas = new CryptoInfo[newCapacity];
                // The ring is unrolled so the oldest sample lands in slot 0: with capacity 1000
                // and readPosition 700, slots 700-999 move to 0-299 and slots 0-699 to 300-999.
                // readPositionRemaining is relative, so it needs no change.
                int beforeWrap = capacity - readPosition;
                System.arraycopy(offsets, readPosition, newOffsets, 0, beforeWrap);
                System.arraycopy(timesUs, readPosition, newTimestamps, 0, beforeWrap);
                System.arraycopy(this.flags, readPosition, newFlags, 0, beforeWrap);
                System.arraycopy(sizes, readPosition, newSizes, 0, beforeWrap);
                System.arraycopy(cryptoInfos, readPosition, newCryptoDatas, 0, beforeWrap);
                System.arraycopy(extraValues, readPosition, newExtras, 0, beforeWrap);
                int afterWrap = readPosition;
                System.arraycopy(offsets, 0, newOffsets, beforeWrap, afterWrap);
                System.arraycopy(timesUs, 0, newTimestamps, beforeWrap, afterWrap);
                System.arraycopy(this.flags, 0, newFlags, beforeWrap, afterWrap);
                System.arraycopy(sizes, 0, newSizes, beforeWrap, afterWrap);
                System.arraycopy(cryptoInfos, 0, newCryptoDatas, beforeWrap, afterWrap);
                System.arraycopy(extraValues, 0, newExtras, beforeWrap, afterWrap);
                extraValues = newExtras;
                offsets = newOffsets;
                timesUs = newTimestamps;
                this.flags = newFlags;
                sizes = newSizes;
                cryptoInfos = newCryptoDatas;
                readPosition = 0;
                capacity = newCapacity;
            }
        }
    }

    public final synchronized void rewind() {
        // Moves the read cursor back to the oldest kept sample and points the byte buffer's write
        // head at its read head.
        readPositionRemaining = 0;
        rollingBuffer.writeHead = rollingBuffer.readHead;
    }

    public final boolean hasNextSample() {
        return readPositionRemaining != queueSize;
    }

    @Nullable
    public final synchronized ClientContext getUpstreamFormat() {
        return upstreamFormatPending ? null : upstreamFormat;
    }

    public final void discardToRead() {
        long nextOffsetToRead;
        synchronized (this) {
            // Discards every queued sample, not only those already read, while holding the lock;
            // the bytes are freed outside it, and -1 is passed when nothing was queued.
            nextOffsetToRead = queueSize == 0 ? (long) -1 : discardSamples(queueSize);
        }
        rollingBuffer.discardTo(nextOffsetToRead);
    }

    @CallSuper
    public final void reset(boolean resetUpstreamFormat) {
        AllocationNode firstNode = rollingBuffer.readHead;
        // A null allocation on the head node means nothing is held, so the return loop is skipped.
        if (firstNode.allocation != null) {
            ByteBlockAllocator allocator = rollingBuffer.allocator;
            synchronized (allocator) {
                // Return every allocation of the node chain to the allocator.
                AllocationNode node = firstNode;
                while (node != null) {
                    ByteHolder[] availableAllocations = allocator.availableArrays;
                    int availableIndex = allocator.availableCount++;
                    ByteHolder allocation = node.allocation;
                    Objects.requireNonNull(allocation);
                    availableAllocations[availableIndex] = allocation;
                    allocator.allocatedCount--;
                    node = node.next;
                    // The walk ends at the first node that has no allocation.
                    if (node == null || node.allocation == null) {
                        node = null;
                    }
                }
                allocator.notifyAll();
            }
            firstNode.allocation = null;
            firstNode.next = null;
        }
        rollingBuffer.readHead.reset(0L, 65536);
        rollingBuffer.lastHead = rollingBuffer.writeHead = rollingBuffer.readHead;
        rollingBuffer.readPosition = 0L;
        rollingBuffer.allocator.trim();
        queueSize = 0;
        absoluteStartIndex = 0;
        readPosition = 0;
        readPositionRemaining = 0;
        upstreamKeyframeRequired = true;
        lastReadTimeUs = Long.MIN_VALUE;
        largestDiscardedTimeUs = Long.MIN_VALUE;
        largestQueuedTimeUs = Long.MIN_VALUE;
        lastSampleIsDependent = false;
        for (int i = 0; i < formatHolders.values.size(); i++) {
            StartValue sessionReference = ((EncryptionParamsPair) formatHolders.values.valueAt(i)).keyTemplate;
        }
        formatHolders.index = -1;
        formatHolders.values.clear();
        if (resetUpstreamFormat) {
            upstreamFormat = null;
            upstreamFormatPending = true;
            upstreamFormatRequired = true;
        }
    }


    @CallSuper
    public final synchronized boolean isReady(boolean loadingFinished) {
        if (!hasNextSample()) {
            // With nothing unread, it is ready once loading has finished, the last sample is
            // dependent, or the upstream format differs by reference from downstreamFormat.
            return loadingFinished || lastSampleIsDependent || (upstreamFormat != null && upstreamFormat != downstreamFormat);
        }
        if (((EncryptionParamsPair) formatHolders.get(absoluteStartIndex + readPositionRemaining)).params != downstreamFormat) {
            return true;
        }
        int relativeReadIndex = relativeIndex(readPositionRemaining);
        return hasDrmSession(relativeReadIndex);
    }


    /**
     * Maps a count from the oldest sample to a ring slot: readPosition 900, offset 150 and
     * capacity 1000 give 50; one subtraction suffices for offsets below capacity.
     */
    public final int relativeIndex(int offset) {
        int relativeIndex = readPosition + offset;
        return relativeIndex < capacity ? relativeIndex : relativeIndex - capacity;
    }


    /**
     * Returns true only when no session is held; with a session it returns false whatever the
     * 0x40000000 bit holds.
     */
    public final boolean hasDrmSession(int relativePlayIndex) {
        if (drmSession == null) {
            return true;
        } else if ((flags[relativePlayIndex] & 0x40000000) == 0) {
            return false;
        }
        return false;
    }


    @GuardedBy("this")
    public final long discardSamples(int discardCount) {
        long largestTimestamp = Long.MIN_VALUE;
        if (discardCount != 0) {
            // Scans back from the last discarded sample to the nearest key frame, folding the
            // timestamps into largestDiscardedTimeUs.
            int relativeSampleIndex = relativeIndex(discardCount - 1);
            for (int i = 0; i < discardCount; i++) {
                largestTimestamp = Math.max(largestTimestamp, timesUs[relativeSampleIndex]);
                if ((flags[relativeSampleIndex] & 1) != 0) {
                    break;
                }
                relativeSampleIndex--;
                if (relativeSampleIndex == -1) {
                    relativeSampleIndex = capacity - 1;
                }
            }
        }
        largestDiscardedTimeUs = Math.max(largestDiscardedTimeUs, largestTimestamp);

        queueSize -= discardCount;
        absoluteStartIndex += discardCount;
        readPosition += discardCount;
        if (readPosition >= capacity) {
            readPosition -= capacity;
        }
        readPositionRemaining -= discardCount;
        if (readPositionRemaining < 0) {
            readPositionRemaining = 0;
        }
        // Remove format entries that precede the new start index.
        int next;
        for (int i = 0; i < formatHolders.values.size() - 1; i = next) {
            next = i + 1;
            // An entry is removed only when the next entry starts at or before the new start
            // index, so the entry covering the oldest kept sample stays.
            if (absoluteStartIndex < formatHolders.values.keyAt(next)) {
                break;
            }
            StartValue sessionReference = ((EncryptionParamsPair) formatHolders.values.valueAt(i)).keyTemplate;
            formatHolders.values.removeAt(i);
            if (formatHolders.index > 0) {
                formatHolders.index--;
            }
        }
        if (queueSize == 0) {
            // Returns the byte offset where kept data starts; with nothing left, it is the end of
            // the last discarded sample, wrapping from slot 0 to capacity - 1.
            int lastReadIndex = (readPosition == 0 ? capacity : readPosition) - 1;
            return offsets[lastReadIndex] + sizes[lastReadIndex];
        } else {
            return offsets[readPosition];
        }
    }

    public final void onDownstreamFormat(ClientContext newFormat, FormatHolder outputFormatHolder) {
        ClientContext oldFormat = downstreamFormat;
        HolderWrapper newSession = null;
        java.util.List oldInitData = oldFormat == null ? null : oldFormat.initData;
        downstreamFormat = newFormat;
        java.util.List newInitData = newFormat.initData;
        Objects.requireNonNull((NoopCallback) drmSessionManager);
        // The copy sent downstream carries cryptoType 1 when the format has init data, and 0
        // otherwise.
        int cryptoType = newFormat.initData != null ? 1 : 0;
        FormatBuilder builder = new FormatBuilder(newFormat);
        builder.cryptoType = cryptoType;
        outputFormatHolder.first = new ClientContext(builder);
        outputFormatHolder.second = drmSession;
        // Equal init data keeps the current session; otherwise the session becomes an errored
        // HolderWrapper for formats with init data, or null.
        if (oldFormat != null && Constants5.areEqual(oldInitData, newInitData)) {
            return;
        }
        if (newFormat.initData != null) {
            newSession = new HolderWrapper(new SessionException(new UnsupportedSessionException()));
        }
        drmSession = newSession;
        outputFormatHolder.second = newSession;
    }

    public final synchronized boolean seekTo(
            long timeUs, boolean allowTimeBeyondBuffer) {
        // Because it rewinds first, a failed seek leaves the cursor at the oldest kept sample.
        rewind();
        int relativeReadIndex = relativeIndex(readPositionRemaining);
        if (hasNextSample() && timeUs >= timesUs[relativeReadIndex]) {
            if (timeUs > largestQueuedTimeUs && !allowTimeBeyondBuffer) {
                return false;
            }
            // Try and read from the queue.
            int offset;
            if(upstreamFormatRequired){
                // Take the first sample at or after the target time.
                int length = queueSize - readPositionRemaining;
                // If no sample is at or after the target, allowTimeBeyondBuffer sets offset to the
                // queue end; otherwise it stays -1.
                offset = allowTimeBeyondBuffer ? length : -1;
                for(int i=0; i<length; i++){
                    if(timesUs[relativeReadIndex] >= timeUs){
                        offset = i;
                        break;
                    }
                    relativeReadIndex++;
                    if(relativeReadIndex == capacity){
                        relativeReadIndex = 0;
                    }
                }
            } else {
                // Passing true limits the match to key frames.
                offset = findSampleIndex(relativeReadIndex, queueSize - readPositionRemaining, timeUs, true);
            }
            if (offset != -1) {
                lastReadTimeUs = timeUs;
                readPositionRemaining += offset;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the count from relativeStartIndex to the last qualifying sample at or before timeUs,
     * or -1. For times 0 (key), 40, 80 and 120 (key) with a target of 100, key frames only gives 0
     * and unrestricted gives 2.
     */
    public final int findSampleIndex(int relativeStartIndex, int length, long timeUs, boolean allowTimeBeyondBuffer) {
        int sampleCountToTarget = -1;
        for (int i = 0; i < length; i++) {
            long sampleTimeUs = timesUs[relativeStartIndex];
            if (sampleTimeUs > timeUs) {
                break;
            } else if (!allowTimeBeyondBuffer || (flags[relativeStartIndex] & 1) != 0) {
                sampleCountToTarget = i;
                if (sampleTimeUs == timeUs) {
                    break;
                }
            }
            relativeStartIndex++;
            if (relativeStartIndex == capacity) {
                relativeStartIndex = 0;
            }
        }
        return sampleCountToTarget;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates; the RuntimeException return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
